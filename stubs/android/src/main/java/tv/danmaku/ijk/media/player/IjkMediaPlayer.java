/*
 * Stand-in for ijkplayer (a native media player that is not rebuilt here): the player. It decodes
 * and shows nothing. On the main thread it answers prepareAsync with onPrepared and start with
 * onCompletion (the media has length 0); options and speed are only kept.
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Long> playerOptions = new HashMap<>();
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private float speed = 1f;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    /**
     * Kept but never called here, like onInfoListener; the real player reports errors and info
     * events through them.
     */
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    public void setOption(int category, String name, long value) {
        // Options of other categories are dropped here; the real player also takes format, codec
        // and scaler options.
        if (category == OPT_CATEGORY_PLAYER) playerOptions.put(name, value);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public void setDataSource(String path) throws java.io.IOException {
        dataSource = path;
        prepared = false;
    }

    @Override
    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (onPreparedListener != null) onPreparedListener.onPrepared(IjkMediaPlayer.this);
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || playing) return;
        playing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!playing) return;
                playing = false;
                if (onCompletionListener != null) onCompletionListener.onCompletion(IjkMediaPlayer.this);
            }
        });
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
        prepared = false;
    }

    @Override
    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Does nothing here; the real player seeks to the given position.
     */
    @Override
    public void seekTo(long msec) {
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
