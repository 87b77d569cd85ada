/*
 * Scans a QR code for the push address: hosts the zxing capture fragment and returns the decoded
 * text to the caller as extras result_type 1 and result_string, or result_type 2 when the code
 * could not be decoded; back closes it without a result.
 */
package com.norrenia.screenrecording.pushstream.camerastream;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.screenrecorder.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class CaptureAct extends AppCompatActivity {

    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_act);
        findViewById(R.id.capture_back_img).setOnClickListener(v -> finish());

        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.capture_container, captureFragment).commit();
    }

    private final CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent data = new Intent();
            data.putExtra(RESULT_TYPE, RESULT_SUCCESS);
            data.putExtra(RESULT_STRING, result);
            setResult(Activity.RESULT_OK, data);
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent data = new Intent();
            data.putExtra(RESULT_TYPE, RESULT_FAILED);
            data.putExtra(RESULT_STRING, "");
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    };
}
