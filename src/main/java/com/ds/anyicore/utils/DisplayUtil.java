/*
 * dp/sp/pixel conversions (core's DisplayUtil).
 */
package com.ds.anyicore.utils;

public class DisplayUtil extends com.ds.core.utils.DisplayUtil {
}
