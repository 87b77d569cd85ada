/*
 * Wraps Android screen capture behind a builder: callers configure frame rate, bit rate,
 * resolution, orientation, audio and output folder, then call startRecord, forward the activity's
 * onActivityResult, and later call stopRecord. startRecord only asks the system for capture
 * consent; the result comes back through onActivityResult, which obtains a MediaProjection and,
 * 200 ms later, builds the encoder configs, a virtual display and a ScreenRecorder writing an MP4
 * file. The recorder's callbacks set the shared isRecording flag, which blocks a second start
 * until stopRecorder clears it together with the recorder reference.
 */
package com.norrenia.screenrecording.record.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.norrenia.screenrecording.ScreenRecordService;
import com.norrenia.screenrecording.record.config.AudioEncodeConfig;
import com.norrenia.screenrecording.record.config.VideoEncodeConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ScreenRecoderBuilder {
    static final String VIDEO_AVC = MediaFormat.MIMETYPE_VIDEO_AVC; // H.264 Advanced Video
    static final String AUDIO_AAC = MediaFormat.MIMETYPE_AUDIO_AAC; // Advanced Audio Coding

    public enum Resolution {
        R_480P,
        R_720P,
        R_1080P,
        R_2K,
        R_4K
    }

    /**
     * Log tag shared by every message this class writes.
     */
    private final String TAG = "ScreenRecorderBuilder";
    /**
     * Passed to startActivityForResult and checked again in onActivityResult, so the caller must
     * forward results with the same request code untouched.
     */
    public final Integer REQUEST_CODE = 100;
    /**
     * Created on the first capture of a projection and dropped when recording stops, its recorder
     * releasing it once finished; while held, it is resized if the requested size changes.
     */
    private VirtualDisplay mVirtualDisplay;
    private ScreenRecorder mRecorder;
    private MediaProjectionManager mediaProjectionManager = null;
    private MediaProjection mediaProjection = null;
    private ScreenRecordService recordService = null;

    Activity activity = null;
    int fps = 30;
    /**
     * 5 * 1024 * 1024 = 5,242,880; the builder's own default replaces it in the constructor.
     */
    int bitRate = 5*1024*1024;


    int dpi = 0;
    ScreenStateListener listener = null;

    /**
     * Width and height are fixed by the constructor from the chosen Resolution and orientation,
     * and they feed the video config and the file name.
     */
    int width = 0;
    boolean isLandscape = false;
    int height = 0;
    boolean isAudioVoice = true;

    String savePath = null;


    /**
     * Set true by the recorder's start and progress callbacks and false on stop, so it only
     * reflects state reported by the current ScreenRecorder.
     */
    private Boolean isRecording = false;

    /**
     * The builder's activity must be non-null, since the system service lookup at the end
     * dereferences it.
     */
    private ScreenRecoderBuilder(Builder builder) {
        this.activity = builder.activity;
        this.fps = builder.fps;
        this.bitRate = builder.bitRate;
        this.listener = builder.listener;
        this.savePath = builder.savePath;
        this.isAudioVoice = builder.isAudioVoice;
        this.savePath = builder.savePath;

        Resolution resolution = builder.resolution;
        isLandscape = builder.isLandscape;
        // Portrait swaps the pair so width is the short side: R_720P gives 720x1280 here and
        // 1280x720 in the landscape branch; R_2K and R_4K fall through to the 1080p size.
        if(!isLandscape){
            switch (resolution) {
                case R_480P:
                    this.width = 480;
                    this.height = 720;
                    break;
                case R_720P:
                    this.width = 720;
                    this.height = 1280;
                    break;
                case R_1080P:
                case R_2K:
                case R_4K:
                    this.width = 1080;
                    this.height = 1920;
                    break;
                default:
                    this.width = 720;
                    this.height = 1280;
                    break;
            }
        }else{
            switch (resolution) {
                case R_480P:
                    this.width = 720;
                    this.height = 480;
                    break;
                case R_720P:
                    this.width = 1280;
                    this.height = 720;
                    break;
                case R_1080P:
                case R_2K:
                case R_4K:
                    this.width = 1920;
                    this.height = 1080;
                    break;
                default:
                    this.width = 1280;
                    this.height = 720;
                    break;
            }
        }
        mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(android.content.Context.MEDIA_PROJECTION_SERVICE);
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

    /**
     * Also pushes the new setting into a recorder that is already running, so the microphone can
     * be toggled mid-recording.
     */
    public void setAudioVoice(boolean audioVoice) {
        isAudioVoice = audioVoice;
        if(mRecorder != null){
            mRecorder.setmMicroOn(new AtomicBoolean(isAudioVoice));
        }
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }



    /**
     * Only requests consent; recording begins in onActivityResult, so a call while isRecording is
     * true is logged and ignored.
     */
    public void  startRecord(){
        Log.d(TAG,"startRecord");
        if(isRecording == true){
            Log.e(TAG, "已在录制中");
            return;
        }
        if(mediaProjectionManager == null) {
            Log.d(TAG,"mediaProjectionManager == null，当前手机暂不支持录屏");
            showToast("当前手机暂不支持录屏");
            return;
        }
        Intent captureIntent =  mediaProjectionManager.createScreenCaptureIntent();
        // Checks that some activity can handle the capture intent before launching it, so devices
        // without one get a toast instead of an exception.
        if(activity.getPackageManager().resolveActivity(captureIntent, PackageManager.MATCH_DEFAULT_ONLY) != null){
            activity.startActivityForResult( captureIntent, REQUEST_CODE);
        }else{
            showToast("当前手机暂不支持录屏");
        }
    }
    public void stopRecord(){
        stopRecorder();
    }

    /**
     * Ignores foreign request codes; a refusal or cancel from the consent screen shows the
     * unsupported toast.
     */
    public void onActivityResult(Integer requestCode, Integer resultCode, Intent data) {
        if(requestCode == this.REQUEST_CODE){
            if(resultCode == activity.RESULT_OK){
                mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                mediaProjection.registerCallback(mProjectionCallback, new Handler());
                // The no-argument Handler posts to the calling thread's looper, so capture starts
                // on that thread 200 ms after consent.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startCapturing(mediaProjection);
                    }
                },200);
            }else {
                showToast("当前手机暂不支持录屏");
            }
        }
    }

    /**
     * Order matters: configs, then the output folder, then the recorder, then the permission
     * check, and the recorder is started only if that check passes.
     */
    private void startCapturing(MediaProjection mediaProjection) {

        VideoEncodeConfig video = createVideoConfig();
        AudioEncodeConfig audio = createAudioConfig();
        if (video == null) {
            return;
        }
        File dir = new File(savePath);
        // If the folder is missing and cannot be created, the capture is abandoned; cancelRecorder
        // does nothing here unless a previous recorder is still held.
        if (!dir.exists() && !dir.mkdirs()) {
            cancelRecorder();
            return;
        }
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
        // Names the file from a yyyyMMdd-HHmmss timestamp plus the video size, e.g.
        // Screenshots-<timestamp>-1080x1920.mp4, so captures made in different seconds do not
        // collide.
        final File file = new File(dir, "Screenshots-" + format.format(new Date()) + "-" + video.width + "x" + video.height + ".mp4");
        Log.d("@@", "Create recorder with :" + video + " \n " + audio + "\n " + file);
        mRecorder = newRecorder(mediaProjection, video, audio, file);

        if (mRecorder != null) {
            mRecorder.setmMicroOn(new AtomicBoolean(isAudioVoice));
        }

        if (hasPermissions()) {
            startRecorder();
        } else {
            cancelRecorder();
        }

    }

    /**
     * The display is created with no surface and a dpi of 1; a reused display keeps its old
     * surface and is only resized when its current size differs from the config.
     */
    private VirtualDisplay getOrCreateVirtualDisplay(MediaProjection mediaProjection,VideoEncodeConfig config) {
        if (mVirtualDisplay == null) {
            mVirtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecorder-display0",
                    config.width, config.height, 1 /*dpi*/,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                    null/*surface*/, null, null);
        } else {
            // resize if size not matched
            Point size = new Point();
            mVirtualDisplay.getDisplay().getSize(size);
            if (size.x != config.width || size.y != config.height) {
                mVirtualDisplay.resize(config.width, config.height, 1);
            }
        }
        return mVirtualDisplay;
    }

    private ScreenRecorder newRecorder(MediaProjection mediaProjection, VideoEncodeConfig video, AudioEncodeConfig audio, File output) {

        final VirtualDisplay display = getOrCreateVirtualDisplay(mediaProjection,video);
        ScreenRecorder r = new ScreenRecorder(video, audio, display, output.getAbsolutePath());
        r.setCallback(new ScreenRecorder.Callback() {
            // Holds the first presentation time seen, so later timestamps can be measured from the
            // start of the recording.
            long startTime = 0;

            @Override
            public void onStop(Throwable error) {
                isRecording = false;
                // The recorder has let go of the display's surface by now, so the display goes
                // with it.
                if (mVirtualDisplay == display) {
                    mVirtualDisplay = null;
                }
                display.release();
            }

            @Override
            public void onStart() {
                isRecording = true;
            }

            @Override
            public void onRecording(long presentationTimeUs) {
                isRecording = true;
                if (startTime <= 0) {
                    startTime = presentationTimeUs;
                }
                // Timestamps are in microseconds, so dividing by 1000 gives milliseconds: a first
                // value of 5,000,000 and a current value of 7,500,000 give 2500.
                long time = (presentationTimeUs - startTime) / 1000;
            }

        });
        return r;
    }

    private AudioEncodeConfig createAudioConfig() {
        // Asks for a specific AAC encoder by name and passes 80 * 1000, 44100 and 1 with the AAC
        // Main profile.
        String codec = "c2.android.aac.encoder";
        return new AudioEncodeConfig(codec, AUDIO_AAC, 80 * 1000, 44100, 1, MediaCodecInfo.CodecProfileLevel.AACObjectMain);
    }

    private VideoEncodeConfig createVideoConfig() {
        String codec = "OMX.google.h264.encoder";
        String type = VIDEO_AVC;
        int framerate = this.fps;
        int iframe = 1 ;// in seconds
        // Uses the width and height fixed in the constructor together with the current fps and
        // bitRate, so the setters take effect at the next capture.
        return new VideoEncodeConfig(width, height, this.bitRate, framerate, iframe, codec, type,null);
    }


    private void startRecorder() {
        if (mRecorder == null) return;
        mRecorder.start();
    }

    /**
     * Clearing both the flag and the reference lets the next startRecord begin a fresh recorder
     * even if no stop callback arrives.
     */
    private void stopRecorder() {
        if (mRecorder != null) {
            mRecorder.quit();
        }
        isRecording = false;
        mRecorder = null;
        mVirtualDisplay = null;
        if (mediaProjection != null) {
            mediaProjection.unregisterCallback(mProjectionCallback);
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    private void cancelRecorder() {
        if (mRecorder == null) return;
        stopRecorder();
    }

    private void showToast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so OR-ing the results stays 0 only when
     * every checked permission is granted; with audio off, only storage is checked.
     */
    private boolean hasPermissions() {
        PackageManager pm = activity.getPackageManager();
        String packageName = activity.getPackageName();
        int granted = 0;
        if (isAudioVoice) {
            granted = pm.checkPermission(RECORD_AUDIO, packageName);
        }
        granted |= pm.checkPermission(WRITE_EXTERNAL_STORAGE, packageName);
        return granted == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops and releases the current recorder when the projection reports that it has stopped.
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
     * Defaults give 30 fps, 5,242,880 bit rate, R_1080P in portrait with audio on, saving to the
     * folder from ScreenFileUtils.
     */
    public static class Builder {
        Activity activity = null;
        int fps = 30;
        int bitRate = 5*1024*1024;
        Resolution resolution = Resolution.R_1080P;
        ScreenStateListener listener = null;
        String savePath = ScreenFileUtils.INSTANCE.getVIDEO_URL();
        int dpi = 0;
        boolean isLandscape = false;
        boolean isAudioVoice = true;
        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Each call produces a new, independent instance built from the current field values.
         */
        public ScreenRecoderBuilder build() {
            return new ScreenRecoderBuilder(this);
        }
        public ScreenRecoderBuilder.Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ScreenRecoderBuilder.Builder setFps(int fps) {
            this.fps = fps;
            return this;
        }
        public ScreenRecoderBuilder.Builder setLandscape(boolean landscape) {
            this.isLandscape = landscape;
            return this;
        }

        public ScreenRecoderBuilder.Builder setDpi(int dpi) {
            this.dpi = dpi;
            return this;
        }
        public ScreenRecoderBuilder.Builder setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }


        public ScreenRecoderBuilder.Builder setListener(ScreenStateListener listener) {
            this.listener = listener;
            return this;
        }

        public ScreenRecoderBuilder.Builder setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public ScreenRecoderBuilder.Builder setAudioVoice(boolean audioVoice) {
            isAudioVoice = audioVoice;
            return this;
        }

        /**
         * The constructor's switch reads this value, so it must not be null.
         */
        public ScreenRecoderBuilder.Builder setResolution(Resolution resolution) {
            this.resolution = resolution;
            return this;
        }


    }
}
