package com.ds.core.utils;

import android.content.Context;

import com.ds.core.R;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

public class PermissionUtil {

    /**
     * Asks for all given permissions at once. If any is denied, denied_message is shown and the
     * listener is told. (Moved here from com.ds.map.PermissionUtil, which now extends this class.)
     */
    public static void check(Context context, PermissionListener listener, String... permissions){

        TedPermission.with(context).setDeniedMessage(context.getString(R.string.denied_message))
                .setPermissions(permissions)
                .setPermissionListener(listener)
                .check();
    }
}
