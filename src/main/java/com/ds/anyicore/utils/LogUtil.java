/*
 * Debug and error logging (core's LogUtil).
 */
package com.ds.anyicore.utils;

public class LogUtil extends com.ds.core.utils.LogUtil {
}
