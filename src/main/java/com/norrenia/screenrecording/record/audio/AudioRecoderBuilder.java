/*
 * Configures and runs one audio recording session through AudioRecorder, writing to a timestamped
 * file under a save directory. Callers build an instance with the nested Builder, then call
 * startRecord and later stopRecord. Starting builds the encode config and makes sure the directory
 * exists. It then has the recorder prepare output at the new path and starts it only when both the
 * audio and storage permissions are granted; any failure along the way drops the session quietly.
 * The isRecording flag and the mRecorder reference are the shared state that the start and stop
 * paths keep in step.
 */
package com.norrenia.screenrecording.record.audio;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.util.Log;
import android.widget.Toast;

import com.norrenia.screenrecording.ScreenRecordService;
import com.norrenia.screenrecording.record.config.AudioEncodeConfig;
import com.norrenia.screenrecording.record.screen.ScreenFileUtils;
import com.norrenia.screenrecording.record.screen.ScreenStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

 //音频录制
public class AudioRecoderBuilder {
    private final String TAG = "ScreenRecorderBuilder";
    private AudioRecorder mRecorder;

    /**
     * True only between a successful startRecorder and the next stopRecorder; it is what stops
     * startRecord from starting a second session.
     */
    private Boolean isRecording = false;
    public final Integer REQUEST_CODE = 100;

   static final String VIDEO_AVC = MediaFormat.MIMETYPE_VIDEO_AVC;
  static final String AUDIO_AAC = MediaFormat.MIMETYPE_AUDIO_AAC;

    private MediaProjectionManager mediaProjectionManager = null;
    private MediaProjection mediaProjection = null;

    private ScreenRecordService recordService = null;

    Activity activity = null;  //上下文

    int fps = 30;

    int bitRate = 5242880;

    int dpi = 0;


    ScreenStateListener listener = null;

    int width = 0;

    boolean isLandscape = false;
    int height = 0;

    boolean isAudioVoice = true;

    String savePath = null;



    /**
     * Takes the Builder's values once, at build time; later changes to the Builder do not reach
     * this instance, but the setters below can still change them here.
     */
    private AudioRecoderBuilder(Builder builder) {
        this.activity = builder.activity;
        this.fps = builder.fps;
        this.bitRate = builder.bitRate;
        this.listener = builder.listener;
        this.savePath = builder.savePath;
        this.width = builder.width;
        this.height = builder.height;
        this.isAudioVoice = builder.isAudioVoice;
        this.savePath = builder.savePath;
    }


    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }


    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public void setListener(ScreenStateListener listener) {
        this.listener = listener;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setAudioVoice(boolean audioVoice) {
        isAudioVoice = audioVoice;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }


    /**
     * A call made while already recording only logs an error and leaves the running session
     * untouched; nothing is thrown.
     */
    public void startRecord() {
            Log.d(TAG, "startRecord");

            if (isRecording) {
                Log.e(TAG, "已在录制中");
            }else{
                //  录制录音
                startCapturing(null);
            }

    }

    /**
     * Goes straight to stopRecorder, so it also works when nothing is recording: the flag is
     * cleared and the recorder reference is dropped either way.
     */
    public void stopRecord() {
        stopRecorder();
    }


    /**
     * Each step can end the attempt early without throwing, so callers see a failure only as
     * isRecording staying false.
     */
    private void startCapturing(RecordStreamListener streamListener) {
        AudioEncodeConfig audio = createAudioConfig();
        if (audio == null) {
            return;
        }

        mRecorder = AudioRecorder.getInstance();
        // mkdirs runs only when the directory is missing; if it cannot be created, the session is
        // cancelled before any file name is chosen.
        File dir = new File(savePath);
        if (!dir.exists() && !dir.mkdirs()) {
            cancelRecorder();
            return;
        }

        // Locale.US keeps the digits ASCII whatever the device locale; names take the form
        // Screenshots-yyyyMMdd-HHmmss, with no extension and a resolution of one second.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
        final File file = new File(dir, "Screenshots-" + fmt.format(new Date()));
        Log.d("@@", "Create recorder with :" + file.getAbsolutePath());

        String mpePathName = file.getAbsolutePath();
        // The output is prepared before the permission check, so a denied permission cancels a
        // recorder that has already been given its path.
        mRecorder.createDefaultAudio(mpePathName);
        if (hasPermissions()) {
            startRecorder();
        } else {
            cancelRecorder();
        }
    }



    /**
     * When the projection stops, this ends the audio session as well, but only while a recorder is
     * still held.
     */
    private MediaProjection.Callback mProjectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            if (mRecorder != null) {
                stopRecorder();
            }
        }
    };

    /**
     * Builds a new config on every call around a fixed AAC encoder name; the fps, bit rate and
     * size fields play no part in it.
     */
    private AudioEncodeConfig createAudioConfig() {
        final String codec = "c2.android.aac.encoder";

        return new AudioEncodeConfig(codec, AUDIO_AAC, 80000, 44100, 1, 1);
    }

    private void startRecorder() {
        if (mRecorder == null) return;
        mRecorder.startRecord(null);
        isRecording = true;

    }

    /**
     * Clears the state even when no recorder is held, so after any stop the flag is false and a
     * later startRecord can begin again.
     */
    private void stopRecorder() {
        if (mRecorder != null) {
            mRecorder.stopRecord();
        }
        isRecording=false;
        mRecorder = null;

    }

    /**
     * Unlike stopRecorder, this does nothing at all when no recorder is held, and isRecording
     * stays as it was.
     */
    private void cancelRecorder() {
        if (mRecorder == null) return;

        stopRecorder();
    }

    private void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * checkPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so OR-ing the two
     * results gives 0 only when both are granted; for example, 0 | -1 = -1 fails the check.
     */
    private boolean hasPermissions() {
        PackageManager pm = activity.getPackageManager();
        String packageName = activity.getPackageName();
        int granted = pm.checkPermission("android.permission.RECORD_AUDIO", packageName) | pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", packageName);
        return granted == PackageManager.PERMISSION_GRANTED;
    }









        /**
         * Collects settings with defaults of 30 fps, bit rate 5242880 and a save path read from
         * ScreenFileUtils when each Builder is created, then hands them to the private
         * constructor; every setter returns this for chaining.
         */
        public static class Builder {
        Activity activity = null;

        int fps = 30;
        int bitRate = 5242880;
        ScreenStateListener listener = null;

        String savePath = ScreenFileUtils.INSTANCE.getVIDEO_URL();
        int width = 0;
        int height = 0;
        int dpi = 0;

        boolean isLandscape = false;
        boolean isAudioVoice = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Each call creates a new, independent instance from the settings held at that moment.
         */
        public AudioRecoderBuilder build() {
            return new AudioRecoderBuilder(this);
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setFps(int fps) {
            this.fps = fps;
            return this;
        }

        public Builder setLandscape(boolean landscape) {
            isLandscape = landscape;
            return this;
        }

        public Builder setDpi(int dpi) {
            this.dpi = dpi;
            return this;
        }

        public Builder setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public Builder setListener(ScreenStateListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAudioVoice(boolean audioVoice) {
            isAudioVoice = audioVoice;
            return this;
        }
    }



}
