/*
 * Checks the network before a URL is played and answers through CheckCallBack: without a
 * connection it answers false; on Wi-Fi it answers true; on mobile data it first asks the user
 * (when the context is an Activity) whether to play over mobile data, and answers with the
 * choice. A "yes" is remembered by this checker, and with setSaveSettingToLocal(true) also in the
 * preferences, so it is not asked again. The object passed back is the URL given to checkNet
 * (null when the check was only for resuming).
 */
package com.example.ijkplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.example.ijkplayer.R;
import com.example.ijkplayer.util.NetworkUtil;

public class NetChecker {

    public interface CheckCallBack {
        void callBack(boolean isSuccess, Object object);
    }

    private static final String PREFS = "ijkplayer_net_checker";
    private static final String KEY_ALLOW_MOBILE = "allow_mobile";

    private final Context context;
    private final CheckCallBack callBack;
    private boolean saveSettingToLocal;
    private boolean allowMobile;

    public NetChecker(Context context, CheckCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void setSaveSettingToLocal(boolean saveSettingToLocal) {
        this.saveSettingToLocal = saveSettingToLocal;
    }

    public void checkNet(final String url) {
        int type = NetworkUtil.getConnectivityStatus(context);
        if (type == NetworkUtil.TYPE_NOT_CONNECTED) {
            Toast.makeText(context, R.string.ijk_network_not_connected, Toast.LENGTH_SHORT).show();
            answer(false, url);
            return;
        }
        if (type == NetworkUtil.TYPE_MOBILE && !isMobileAllowed()
                && context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.ijk_mobile_network_tip)
                    .setPositiveButton(R.string.ijk_continue_play, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            allowMobile = true;
                            if (saveSettingToLocal) {
                                prefs().edit().putBoolean(KEY_ALLOW_MOBILE, true).apply();
                            }
                            answer(true, url);
                        }
                    })
                    .setNegativeButton(R.string.ijk_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            answer(false, url);
                        }
                    })
                    .setCancelable(false)
                    .show();
            return;
        }
        answer(true, url);
    }

    private boolean isMobileAllowed() {
        return allowMobile || (saveSettingToLocal && prefs().getBoolean(KEY_ALLOW_MOBILE, false));
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void answer(boolean isSuccess, Object object) {
        if (callBack != null) {
            callBack.callBack(isSuccess, object);
        }
    }
}
