/*
 * Records voice notes to a file and plays them back, one at a time, for the whole app
 * (getInstance). Recording: startVoiceRecord(path) starts the microphone into that file (AAC),
 * reports recStart, then recDoing and recVoiceGrade once a second; stopVoiceRecord ends it and
 * reports recFinish with the length in seconds, the length as text and the file path (an empty path
 * when nothing usable was recorded). Playback: startPlay reports playStart and voiceTotalLength,
 * then playDoing once a second, and playFinish at the end; stopPlay stops it quietly. Callbacks run
 * on the main thread.
 */
package com.ds.core.voicemanger;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class VoiceManager {

    private static volatile VoiceManager instance;

    /**
     * The application context is kept, so the shared instance holds no reference to an Activity.
     */
    private final Context mContext;
    /**
     * Both tickers are posted here, so recDoing, recVoiceGrade and playDoing run on the main
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private MediaRecorder mRecorder;
    private String mRecordPath;
    /**
     * elapsedRealtime keeps counting through wall-clock changes, so the measured length is not
     * affected by them.
     */
    private long mRecordStartTime;
    private VoiceRecordCallBack mRecordCallBack;

    private MediaPlayer mPlayer;
    private VoicePlayCallBack mPlayCallBack;

    private VoiceManager(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * The context is only used by the first call; later calls return the existing instance and
     * ignore it.
     */
    public static VoiceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VoiceManager.class) {
                if (instance == null) {
                    instance = new VoiceManager(context);
                }
            }
        }
        return instance;
    }

    public void setVoiceRecordListener(VoiceRecordCallBack callBack) {
        this.mRecordCallBack = callBack;
    }

    public void setVoicePlayListener(VoicePlayCallBack callBack) {
        this.mPlayCallBack = callBack;
    }

    public void startVoiceRecord(String filePath) {
        // Any recorder still running is released without stop and without recFinish, so its file
        // stays on disk unreported; any playback is stopped without playFinish.
        mHandler.removeCallbacks(mRecordTicker);
        releaseRecorder();
        stopPlay();
        mRecordPath = filePath;
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start; a call out of order throws, and the catch below handles it.
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(filePath);
            mRecorder.prepare();
            mRecorder.start();
            mRecordStartTime = SystemClock.elapsedRealtime();
            if (mRecordCallBack != null) {
                mRecordCallBack.recStart(true);
            }
            // The first tick comes one second after the start, so recDoing starts at 1.
            mHandler.postDelayed(mRecordTicker, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            mRecordPath = null;
            if (mRecordCallBack != null) {
                mRecordCallBack.recStart(false);
            }
        }
    }

    public void stopVoiceRecord() {
        mHandler.removeCallbacks(mRecordTicker);
        // When no recording is running, because none was started or the start failed, this returns
        // without any recFinish.
        if (mRecorder == null) {
            return;
        }
        // The length is taken before stop, and truncated: 2.9 s gives 2, and 0.8 s gives 0.
        long seconds = (SystemClock.elapsedRealtime() - mRecordStartTime) / 1000;
        String path = mRecordPath;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after the start leaves no valid file.
            e.printStackTrace();
            deleteVoide(path);
            path = "";
        }
        // The recorder is released whether stop succeeded or not.
        releaseRecorder();
        mRecordPath = null;
        if (mRecordCallBack != null) {
            // recFinish is still called with the seconds value when the path was emptied because
            // stop failed.
            mRecordCallBack.recFinish(seconds, formatTime(seconds), path);
        }
    }

    private final Runnable mRecordTicker = new Runnable() {
        @Override
        public void run() {
            // After a stop the recorder is null, so a tick that was already queued ends the loop
            // here.
            if (mRecorder == null) {
                return;
            }
            long seconds = (SystemClock.elapsedRealtime() - mRecordStartTime) / 1000;
            if (mRecordCallBack != null) {
                mRecordCallBack.recDoing(seconds, formatTime(seconds));
                // getMaxAmplitude gives the peak since its previous call, so each grade covers
                // about the past second. For example, 16384 gives 16384 * 8 / 32768 = 4, and 32767
                // gives 7.
                int amplitude = 0;
                try {
                    amplitude = mRecorder.getMaxAmplitude();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 0..32767 mapped to grades 0..7
                mRecordCallBack.recVoiceGrade(amplitude * 8 / 32768);
            }
            // The ticker posts itself again; only removeCallbacks or a null recorder ends the
            // loop.
            mHandler.postDelayed(this, 1000);
        }
    };

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    public void startPlay(String filePath) {
        // Any earlier playback is stopped without playFinish before the new one starts.
        stopPlay();
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(filePath);
            // On natural completion the ticker is stopped and the player released before
            // playFinish, so isPlaying is already false inside that callback.
            mPlayer.setOnCompletionListener(mp -> {
                mHandler.removeCallbacks(mPlayTicker);
                releasePlayer();
                if (mPlayCallBack != null) {
                    mPlayCallBack.playFinish();
                }
            });
            // prepare is synchronous and blocks the calling thread until the file is loaded.
            mPlayer.prepare();
            mPlayer.start();
            if (mPlayCallBack != null) {
                mPlayCallBack.playStart();
                // The duration in milliseconds is truncated to seconds: 75400 ms gives 75, shown
                // as "01:15".
                long total = mPlayer.getDuration() / 1000;
                mPlayCallBack.voiceTotalLength(total, formatTime(total));
            }
            mHandler.postDelayed(mPlayTicker, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer();
            if (mPlayCallBack != null) {
                mPlayCallBack.playFinish();
            }
        }
    }

    private final Runnable mPlayTicker = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null) {
                return;
            }
            // getCurrentPosition is in milliseconds and is truncated to whole seconds.
            long seconds = mPlayer.getCurrentPosition() / 1000;
            if (mPlayCallBack != null) {
                mPlayCallBack.playDoing(seconds, formatTime(seconds));
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public void stopPlay() {
        // Unlike completion, stopPlay sends no playFinish.
        mHandler.removeCallbacks(mPlayTicker);
        if (mPlayer != null) {
            try {
                // stop throws IllegalStateException when the player is in a state that cannot be
                // stopped; the player is released either way.
                mPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            releasePlayer();
        }
    }

    public boolean isPlaying() {
        try {
            return mPlayer != null && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Deletes a recording; true when a file was there and is gone.
     */
    public boolean deleteVoide(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        // Returns false when the file is missing, so deleting a file twice gives true and then
        // false.
        return file.exists() && file.delete();
    }

    /**
     * e.g. 75 seconds gives "01:15".
     */
    public static String formatTime(long seconds) {
        // Minutes do not roll over into hours: 3700 seconds gives "61:40". Locale.ROOT keeps the
        // digits ASCII.
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface VoiceRecordCallBack {
        void recDoing(long time, String strTime);

        void recVoiceGrade(int grade);

        void recStart(boolean init);

        void recPause(String str);

        void recFinish(long length, String strLength, String path);
    }

    public interface VoicePlayCallBack {
        void voiceTotalLength(long time, String strTime);

        void playDoing(long time, String strTime);

        void playPause();

        void playStart();

        void playFinish();
    }
}
