/*
 * Base of the room screens: a full-screen window kept on, in the orientation asked for by the
 * intent extra "orientation" (an ActivityInfo.SCREEN_ORIENTATION_* value, portrait by default).
 * The field orientation holds the display rotation that request gives on a phone:
 * Surface.ROTATION_0 (0) for portrait, Surface.ROTATION_90 (1) for landscape, so subclasses pick
 * their layout from it. onCreate inflates getLayoutId, binds the views and runs initView and
 * initData. checkPermission asks for the camera and the microphone and answers whether both are
 * granted already; once the user grants them later, onPermissionGranted runs. roomCallBack is the
 * TrtcInitHelper's callback of the screen that opened the room. isAccidentExit is true when the
 * screen is destroyed without being finished (e.g. by the system), so the entered room is kept
 * for a rejoin. showTokenFailNotice runs tokenFailNotice on the main thread.
 */
package com.ds.trtc.base.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.ds.trtc.TrtcEnterRoomCallBack;
import com.ds.trtc.TrtcInitHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseFullActivity extends AppCompatActivity {

    private static final int REQ_PERMISSION_CODE = 0x1000;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    protected int orientation = Surface.ROTATION_0;
    protected boolean isAccidentExit = false;
    protected TrtcEnterRoomCallBack roomCallBack;
    /**
     * For the call timers, whose "00:" prefix is fixed at start: from one hour on it writes the
     * elapsed time as HH:MM:SS.
     */
    protected static final Chronometer.OnChronometerTickListener CALL_TIME_TICK = chronometer -> {
        long seconds = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        if (seconds >= 3600) {
            chronometer.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int requested = getIntent().getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setRequestedOrientation(requested);
        orientation = requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? Surface.ROTATION_0 : Surface.ROTATION_90;
        AppManager.getAppManager().addActivity(this);
        roomCallBack = TrtcInitHelper.getInstance().getRoomCallBack();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Shows the notice that the account's token is no longer valid and leaves the room.
     */
    public abstract void tokenFailNotice();

    public void showTokenFailNotice() {
        runOnUiThread(this::tokenFailNotice);
    }

    /**
     * True when the camera and microphone are granted; otherwise asks for the missing ones and
     * answers false (onPermissionGranted follows once they are granted).
     */
    protected boolean checkPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQ_PERMISSION_CODE);
        return false;
    }

    protected void onPermissionGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQ_PERMISSION_CODE || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "需要摄像头和麦克风权限才能进入房间", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        onPermissionGranted();
    }

    @Override
    protected void onDestroy() {
        isAccidentExit = !isFinishing();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
