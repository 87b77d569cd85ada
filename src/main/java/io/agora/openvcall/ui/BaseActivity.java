/*
 * Base of the call screens. A subclass sets its content in onCreate; initUIandEvent then runs once
 * the screen is created, and deInitUIandEvent when it is destroyed (only if initUIandEvent ran).
 * worker(), rtcEngine(), config() and event() reach the call engine through the shared
 * WorkerThread of OpenVCallUtil.
 */
package io.agora.openvcall.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.agora.openvcall.OpenVCallUtil;
import io.agora.openvcall.model.EngineConfig;
import io.agora.openvcall.model.MyEngineEventHandler;
import io.agora.openvcall.model.WorkerThread;
import io.agora.rtc.RtcEngine;

public abstract class BaseActivity extends AppCompatActivity {

    private boolean mUIandEventInited;

    protected abstract void initUIandEvent();

    protected abstract void deInitUIandEvent();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!mUIandEventInited && !isFinishing()) {
            mUIandEventInited = true;
            initUIandEvent();
        }
    }

    @Override
    protected void onDestroy() {
        if (mUIandEventInited) {
            mUIandEventInited = false;
            deInitUIandEvent();
        }
        super.onDestroy();
    }

    protected final WorkerThread worker() {
        return OpenVCallUtil.getInstance().getWorkerThread(this);
    }

    protected RtcEngine rtcEngine() {
        return worker().getRtcEngine();
    }

    protected final EngineConfig config() {
        return worker().getEngineConfig();
    }

    protected final MyEngineEventHandler event() {
        return worker().eventHandler();
    }

    public final void showLongToast(final String msg) {
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show());
    }
}
