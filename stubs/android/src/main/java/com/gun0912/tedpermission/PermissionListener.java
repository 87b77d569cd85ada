/*
 * Stand-in for TedPermission (com.gun0912.tedpermission): told whether the asked permissions are
 * all granted. Most callers take the denied list as List (2.x); two take it as ArrayList (1.x), so
 * both forms are here: the List form hands a copy on to the ArrayList form unless overridden.
 */
package com.gun0912.tedpermission;

import java.util.ArrayList;
import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    default void onPermissionDenied(List<String> deniedPermissions) {
        onPermissionDenied(new ArrayList<>(deniedPermissions));
    }

    default void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }
}
