/*
 * Runs tasks on worker threads or the main thread (core's ThreadDispatchUtil).
 */
package com.ds.anyicore.utils;

public class ThreadDispatchUtil extends com.ds.core.utils.ThreadDispatchUtil {
}
