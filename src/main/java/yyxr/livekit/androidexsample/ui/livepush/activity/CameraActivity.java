/*
 * Hosts the camera push screen. startAct puts a SettingModel into the Intent under SETTING_MODEL,
 * and onCreate reads it back and passes it to a Camera2VideoFragment placed in R.id.container. The
 * native library loads once, when the class is first initialized.
 */
package yyxr.livekit.androidexsample.ui.livepush.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import yyxr.livekit.androidexsample.R;
import yyxr.livekit.androidexsample.entity.livepush.SettingModel;
import yyxr.livekit.androidexsample.ui.livepush.fragment.Camera2VideoFragment;

public class CameraActivity extends Activity {

    public static final String SETTING_MODEL =
            "CameraActivity_setting_model";

    static {
        // A failed load is only logged and does not stop the class from initializing, so the
        // activity still opens.
        try {
            System.loadLibrary("livekit-lib");
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("LoadNativeLibraries", e.getMessage());
        }
    }

    public static void startAct(Context context, SettingModel settingModel) {
        Intent intent = new Intent(context, CameraActivity.class);
        // The value is read back with getSerializableExtra, so SettingModel travels as a
        // Serializable extra.
        intent.putExtra(SETTING_MODEL, settingModel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores the existing fragment, and replacing it would discard its state.
        if (null == savedInstanceState) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            Camera2VideoFragment.newInstance((SettingModel) getIntent().getSerializableExtra(SETTING_MODEL)))
                    .commit();
        }
    }
}
