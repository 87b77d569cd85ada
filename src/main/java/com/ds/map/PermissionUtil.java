package com.ds.map;

/**
 * The same permission helper as com.ds.core.utils.PermissionUtil, where its code now lives.
 */
public class PermissionUtil extends com.ds.core.utils.PermissionUtil {
}
