/*
 * Hold-to-talk button: pressing starts a voice recording into the app's cache (VoiceManager),
 * releasing ends it and hands the length and the file to the listener. Releasing with the finger
 * moved above the button cancels: the file is deleted and the listener is not called, and so is a
 * recording that failed or lasted under a second.
 */
package com.ds.core.voicemanger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.ds.core.R;

import java.io.File;

public class RecordVoiceButton extends AppCompatButton {

    private EnRecordVoiceListener enRecordVoiceListener;
    /**
     * Set on every move when the finger is above the button and forced on a system cancel;
     * recFinish reads it to delete the file instead of reporting it.
     */
    private boolean isCanceled;
    /**
     * Lets stopRecord run stopVoiceRecord only once per press, so a second UP or CANCEL, or one
     * with no start before it, does nothing more than reset the label.
     */
    private boolean isRecording;

    public RecordVoiceButton(Context context) {
        this(context, null);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText(R.string.core_record_voice_press);
    }

    public void setEnrecordVoiceListener(EnRecordVoiceListener listener) {
        this.enRecordVoiceListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                // getY is measured from the button's top edge, so any point above the button is
                // negative; moving back down over the button clears the cancel state before
                // release.
                isCanceled = event.getY() < 0;
                setText(isCanceled ? R.string.core_record_voice_cancel : R.string.core_record_voice_release);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A CANCEL from the system counts as a cancel wherever the finger is, so that
                // recording is dropped too.
                isCanceled = isCanceled || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                stopRecord();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecord() {
        isCanceled = false;
        isRecording = true;
        setText(R.string.core_record_voice_release);
        VoiceManager voiceManager = VoiceManager.getInstance(getContext());
        // VoiceManager is shared and holds a single record listener, so it is set again on every
        // press; any other setVoiceRecordListener call made during this recording would replace
        // it.
        voiceManager.setVoiceRecordListener(new VoiceManager.VoiceRecordCallBack() {
            @Override
            public void recDoing(long time, String strTime) {
            }

            @Override
            public void recVoiceGrade(int grade) {
            }

            @Override
            public void recStart(boolean init) {
            }

            @Override
            public void recPause(String str) {
            }

            @Override
            public void recFinish(long length, String strLength, String path) {
                // length is whole seconds from integer division, so under 1 means shorter than a
                // second; a failed stop arrives with an empty path, and deleteVoide returns false
                // for that.
                if (isCanceled || length < 1 || TextUtils.isEmpty(path)) {
                    voiceManager.deleteVoide(path);
                    return;
                }
                if (enRecordVoiceListener != null) {
                    enRecordVoiceListener.onFinishRecord(length, strLength, path);
                }
            }
        });
        // The voice directory may not exist yet; startVoiceRecord creates missing parent
        // directories, and the millisecond timestamp gives each press its own file name.
        File dir = new File(getContext().getCacheDir(), "voice");
        voiceManager.startVoiceRecord(new File(dir, "rcd_" + System.currentTimeMillis() + ".m4a").getAbsolutePath());
    }

    private void stopRecord() {
        // The label goes back to its idle text even when no recording was running.
        setText(R.string.core_record_voice_press);
        if (!isRecording) {
            return;
        }
        isRecording = false;
        VoiceManager.getInstance(getContext()).stopVoiceRecord();
    }

    public interface EnRecordVoiceListener {
        void onFinishRecord(long length, String strLength, String filePath);
    }
}
