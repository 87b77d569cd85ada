/*
 * Short toasts for the director sub-app (core's ToastUtil).
 */
package com.ds.anyicore.utils;

public class ToastUtil extends com.ds.core.utils.ToastUtil {
}
