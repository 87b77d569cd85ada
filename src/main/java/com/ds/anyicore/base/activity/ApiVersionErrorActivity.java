/*
 * Screen offering an app update. Cancel hands off to CoreApp.removeAllActivity. OK asks for
 * external storage write permission through TedPermission; once granted, it starts CoreApp's
 * download-and-update, stores the boolean result in the APP_UPDATE_STATE preferences and closes
 * itself. A denial shows a toast and closes the screen. Any code can read the stored flag back
 * through isNoteUpdateAndUpdated.
 */
package com.ds.anyicore.base.activity;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Button;
import android.widget.Toast;

import com.ds.anyicore.CoreApp;
import com.ds.anyicore.R;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.List;

public class ApiVersionErrorActivity extends BaseActivity {

    private Button btnCancel;
    private Button btnOk;
    /**
     * Set in initView, which runs during onCreate, so it is non-null by the time either button or
     * the denial callback uses it.
     */
    Context context;
    /**
     * Created along with the activity on the main thread, so the delayed finish runs there.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.act_api_version_error;
    }

    @Override
    protected void initView() {
        context = this;
        setContentView(R.layout.act_api_version_error);
        btnCancel = findViewById(R.id.btn_cancle);
        btnOk = findViewById(R.id.btn_ok);
        btnCancel.setOnClickListener((v)->{
            CoreApp.getInstance().removeAllActivity();
        });

        btnOk.setOnClickListener((v)->{
            TedPermission.with(CoreApp.getInstance().getApplicationContext())
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // commit() writes synchronously, so the flag is stored before the
                            // activity finishes.
                            ApiVersionErrorActivity.setAPPUpdateState(CoreApp.getInstance().downloadAndUpdateApp());

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ApiVersionErrorActivity.this.finish();
                                }
                            },100);
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {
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
     * Returns false when the flag was never written.
     */
    public static boolean isNoteUpdateAndUpdated(){

        SharedPreferences sharedPreferences = CoreApp.getInstance().getApplicationContext().getSharedPreferences("APP_UPDATE_STATE",Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("APP_UPDATE_STATE_IS_UPDATING",false);

    }

    public static void setAPPUpdateState(boolean state){
        SharedPreferences sharedPreferences = CoreApp.getInstance().getApplicationContext().getSharedPreferences("APP_UPDATE_STATE", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("APP_UPDATE_STATE_IS_UPDATING",state).commit();
    }
}
