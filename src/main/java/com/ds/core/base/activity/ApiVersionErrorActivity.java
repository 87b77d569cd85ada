/*
 * Screen that offers to quit the app or update it. Cancel closes every activity tracked by
 * CoreApp. OK asks for permission to write external storage, then starts the download and update,
 * stores its boolean result in shared preferences and closes the screen. The stored flag can be
 * read back later through isNoteUpdateAndUpdated.
 */
package com.ds.core.base.activity;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.widget.Button;
import android.widget.Toast;

import com.ds.core.CoreApp;
import com.ds.core.R;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.List;

public class ApiVersionErrorActivity extends  BaseActivity {
    private Button btnCancel;
    private Button btnOk;

    Handler handler = new Handler();
    Context context;
    @Override
    protected int getLayoutId() {
        return  R.layout.act_api_version_error;
    }

    @Override
    protected void initView() {
        context=this;
        setContentView(R.layout.act_api_version_error);
        btnCancel = (Button)findViewById(R.id.btn_cancle);
        btnOk= (Button)findViewById(R.id.btn_ok);
        btnCancel.setOnClickListener(view -> CoreApp.getInstance().removeAllActivity());
        btnOk.setOnClickListener(view -> {
            TedPermission.with(CoreApp.getInstance().getApplicationContext())
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // Stores whatever downloadAndUpdateApp returns as the updating flag,
                            // then finishes this screen 100 ms later through the activity's
                            // handler.
                            setAPPUpdateState(CoreApp.getInstance().downloadAndUpdateApp());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ApiVersionErrorActivity.this.finish();
                                }
                            },100);
                        }
                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {
                            // Without the permission, no update starts and the stored flag stays
                            // as it was.
                            Toast.makeText(context, "没有权限", Toast.LENGTH_SHORT).show();
                            ApiVersionErrorActivity.this.finish();
                        }
                    })
                    .setDeniedMessage(context.getResources().getString(R.string.denied_message))
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .check();
        });
    }

    @Override
    protected void initData() {
    }
    /**
     * Returns false until setAPPUpdateState has written the flag.
     */
    public static boolean isNoteUpdateAndUpdated(){
        return CoreApp.getInstance().getApplicationContext().getSharedPreferences("APP_UPDATE_STATE",Context.MODE_PRIVATE).getBoolean("APP_UPDATE_STATE_IS_UPDATING",false);
    }
    public static void setAPPUpdateState(boolean isUpdate){
        // commit() writes synchronously, so the flag is saved before the screen finishes.
        CoreApp.getInstance().getApplicationContext().getSharedPreferences("APP_UPDATE_STATE",Context.MODE_PRIVATE).edit().putBoolean("APP_UPDATE_STATE_IS_UPDATING",isUpdate).commit();
    }
}
