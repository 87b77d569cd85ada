/*
 * The control bar of StreamVideoPlayView (and VideoAdwarePlayView): a play/pause button, the time
 * "position/total", a seek bar, a full-screen button, a loading spinner, an error line and the
 * pause-advert image, all found by id in the player's own layout (stream_video_view). It drives
 * the IjkVideoView of that layout directly and refreshes the time every half second while it
 * plays. For a stream served from a position on the server (stream audit) the caller sets the
 * offset of the stream (setTimeDifference) and the length of the whole project
 * (setTotalDuration), and a seek is handed to OnSeekbarTrackingTouchStopListenter, which restarts
 * the stream there; without that listener a seek moves the player itself. Times are
 * milliseconds.
 */
package com.ds.material.widget.adwareVIew;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ds.material.R;
import com.example.ijkplayer.media.IMediaController;
import com.example.ijkplayer.media.IjkVideoView;
import com.example.ijkplayer.media.MediaItem;

import java.util.Locale;

public class StreamVideoContoller implements IMediaController {

    /**
     * Period of the refresh loop: the time text and seek bar move twice a second while playing.
     */
    private static final long REFRESH_INTERVAL = 500;

    private final Context mContext;
    private final IjkVideoView videoView;
    private final View controllerView;
    private final ImageView playBtn;
    private final TextView timeText;
    private final SeekBar seekBar;
    private final ImageView fullBtn;
    private final ProgressBar loadingBar;
    private final TextView errorText;
    private final ImageView pauseAdImg;
    private final OnPauseImagListener pauseImagListener;
    /**
     * Main-looper handler, so the refresh loop touches the views on the UI thread whichever thread
     * started it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set by IjkVideoView through setMediaPlayer; when present, positions and durations are read
     * from it instead of from videoView.
     */
    private MediaController.MediaPlayerControl player;
    private OnContollerListener contollerListener;
    private OnPlayBtnClickListenter playBtnClickListenter;
    private OnSeekbarTrackingTouchStopListenter seekbarTrackingTouchStopListenter;
    private OnFullClickListenter fullClickListenter;

    private boolean isLive;
    /**
     * False turns show into a no-op, so neither taps nor the video view can bring the bar back;
     * hide still works.
     */
    private boolean showContoller = true;
    private boolean fullScreen;
    /**
     * True while the user drags the seek bar; updateProgress then leaves the bar alone so the
     * refresh loop does not pull the thumb back to the playing position.
     */
    private boolean tracking;
    /**
     * Offset added to the player's position to place it on the whole timeline, e.g. a stream
     * started at 60000 that has played 5000 shows 65000.
     */
    private long timeDifference;
    /**
     * When above 0 it is the timeline's length and overrides the player's duration.
     */
    private long totalDuration;
    private String pauseAdPath;
    /**
     * Set by start so the refresh loop keeps polling while the new source prepares and isPlaying
     * is still false; cleared once it plays.
     */
    private boolean awaitingPlay;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            // Runs first, so the last position is shown even on the tick that ends the loop.
            updateProgress();
            if (videoView.isPlaying()) {
                awaitingPlay = false;
            }
            // The loop ends by itself once playback stops; pause, onCompletion and onPlayError
            // also remove it.
            if (videoView.isPlaying() || awaitingPlay) {
                handler.postDelayed(this, REFRESH_INTERVAL);
            }
        }
    };

    public interface OnPauseImagListener {
        void onClick(MediaItem mediaItem, int type);
    }

    public interface OnContollerListener {
        void onShow();

        void onHide();
    }

    /**
     * isPlay: the player plays after the tap; isPause: it is paused after the tap.
     */
    public interface OnPlayBtnClickListenter {
        void btnClick(boolean isPlay, boolean isPause);
    }

    /**
     * time: the chosen position on the whole timeline.
     */
    public interface OnSeekbarTrackingTouchStopListenter {
        void touchStop(int time);
    }

    /**
     * fullType: 1 full screen, 0 normal.
     */
    public interface OnFullClickListenter {
        void fullClick(int fullType);
    }

    public StreamVideoContoller(Context context, View rView, OnPauseImagListener listener) {
        this.mContext = context;
        this.pauseImagListener = listener;
        videoView = rView.findViewById(R.id.main_video);
        controllerView = rView.findViewById(R.id.media_contoller);
        playBtn = rView.findViewById(R.id.stream_controller_play);
        timeText = rView.findViewById(R.id.stream_controller_time);
        seekBar = rView.findViewById(R.id.stream_controller_seekbar);
        fullBtn = rView.findViewById(R.id.stream_controller_full);
        loadingBar = rView.findViewById(R.id.stream_controller_loading);
        errorText = rView.findViewById(R.id.stream_controller_error);
        pauseAdImg = rView.findViewById(R.id.stream_controller_pause_img);

        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    pause();
                } else {
                    reStart();
                }
                // The state is read after toggling, so the listener hears the player's state as it
                // is after pause or reStart.
                if (playBtnClickListenter != null) {
                    boolean playing = videoView.isPlaying();
                    playBtnClickListenter.btnClick(playing, !playing);
                }
            }
        });
        fullBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchScreen();
            }
        });
        pauseAdImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pauseImagListener != null) {
                    pauseImagListener.onClick(null, 2);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only the time text follows a drag; the player itself moves when the finger
                    // lifts.
                    timeText.setText(formatTime(progress) + "/" + formatTime(getTotal()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                // Progress is a position on the whole timeline, since updateProgress sets max and
                // progress with timeDifference included.
                int time = seekBar.getProgress();
                if (seekbarTrackingTouchStopListenter != null) {
                    seekbarTrackingTouchStopListenter.touchStop(time);
                } else {
                    // Maps the timeline back to the player: with timeDifference 60000 a drop at
                    // 90000 seeks to 30000, and a drop before the offset clamps to 0.
                    videoView.seekTo((int) Math.max(0, time - timeDifference));
                }
            }
        });
    }

    public void setContollerListener(OnContollerListener contollerListener) {
        this.contollerListener = contollerListener;
    }

    public void setOnPlayBtnClickListenter(OnPlayBtnClickListenter listenter) {
        this.playBtnClickListenter = listenter;
    }

    public void setOnSeekbarTrackingTouchStopListenter(OnSeekbarTrackingTouchStopListenter listenter) {
        this.seekbarTrackingTouchStopListenter = listenter;
    }

    public void setOnFullClickListenter(OnFullClickListenter listenter) {
        this.fullClickListenter = listenter;
    }

    /**
     * A live stream has no timeline, so the seek bar is hidden.
     */
    public void setLive(boolean isLive) {
        this.isLive = isLive;
        // Only the seek bar is hidden; the time text still updates.
        seekBar.setVisibility(isLive ? View.GONE : View.VISIBLE);
    }

    public void setShowContoller(boolean isShow) {
        this.showContoller = isShow;
        if (isShow) {
            show();
        } else {
            hide();
        }
    }

    /**
     * Shows or hides the bar, as a tap on the video does.
     */
    public void setVisiable() {
        if (isShowing()) {
            hide();
        } else {
            show();
        }
    }

    public void showProgressBar(boolean show) {
        loadingBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Called as playback of a new source starts.
     */
    public void start() {
        errorText.setVisibility(View.GONE);
        pauseAdImg.setVisibility(View.GONE);
        showProgressBar(true);
        playBtn.setImageResource(R.drawable.material_player_pause);
        awaitingPlay = true;
        // Removing first keeps a single refresh chain; posting again without it would run two
        // chains and update twice as often.
        handler.removeCallbacks(refresh);
        // The first tick comes one interval later, whereas reStart posts at once.
        handler.postDelayed(refresh, REFRESH_INTERVAL);
    }

    public void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        // Stops the loop even when the player was not playing; updateProgress then shows the exact
        // paused position.
        handler.removeCallbacks(refresh);
        playBtn.setImageResource(R.drawable.material_player_play);
        updateProgress();
        // An empty path shows no picture; otherwise Glide loads it again on each pause.
        if (!TextUtils.isEmpty(pauseAdPath)) {
            pauseAdImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(pauseAdPath).into(pauseAdImg);
        }
    }

    public void reStart() {
        pauseAdImg.setVisibility(View.GONE);
        if (!videoView.isPlaying()) {
            videoView.start();
        }
        playBtn.setImageResource(R.drawable.material_player_pause);
        handler.removeCallbacks(refresh);
        // awaitingPlay is not set here, so the loop continues past its first tick only if
        // isPlaying is already true then.
        handler.post(refresh);
    }

    /**
     * Shows the time and the seek bar at the current position before the first refresh.
     */
    public void showFirstTime() {
        updateProgress();
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * In full screen the bar keeps clear of the screen edges.
     */
    public void setSeekBarPadding(boolean padding) {
        // 24dp in pixels, e.g. 72 at density 3.0; the padding goes on the whole bar, left and
        // right only.
        int px = padding ? (int) (24 * mContext.getResources().getDisplayMetrics().density) : 0;
        controllerView.setPadding(px, 0, px, 0);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        fullBtn.setImageResource(fullScreen ? R.drawable.material_player_exit_full : R.drawable.material_player_full);
    }

    /**
     * Turns the activity to landscape for full screen and back to portrait, and tells the
     * full-screen listener the new mode.
     */
    public void switchScreen() {
        // Flipped first, so the orientation and the listener below both see the new mode.
        setFullScreen(!fullScreen);
        // With a non-Activity context the icon and the listener still change, but the orientation
        // stays.
        if (mContext instanceof Activity) {
            ((Activity) mContext).setRequestedOrientation(fullScreen
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (fullClickListenter != null) {
            fullClickListenter.fullClick(fullScreen ? 1 : 0);
        }
    }

    public int getScreenOrientation(Activity activity) {
        // Gives the orientation the activity requested, not the one the device currently shows.
        return activity.getRequestedOrientation();
    }

    public void onCompletion() {
        handler.removeCallbacks(refresh);
        playBtn.setImageResource(R.drawable.material_player_play);
        // The time text keeps the last position shown; no final updateProgress runs here.
        showProgressBar(false);
    }

    public void onPlayError() {
        handler.removeCallbacks(refresh);
        showProgressBar(false);
        playBtn.setImageResource(R.drawable.material_player_play);
        // Stays visible until start hides it for the next source.
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * The picture shown while paused; null shows none.
     */
    public void setPaseuAdPath(String path) {
        this.pauseAdPath = path;
        // A non-empty path takes effect at the next pause; an empty one also hides a picture
        // already shown.
        if (TextUtils.isEmpty(path)) {
            pauseAdImg.setVisibility(View.GONE);
        }
    }

    // IMediaController: the IjkVideoView attaches and shows/hides the bar through these.

    @Override
    public void hide() {
        // The listener fires only on a real change, so repeated hides do not repeat onHide.
        if (controllerView.getVisibility() == View.VISIBLE) {
            controllerView.setVisibility(View.GONE);
            if (contollerListener != null) {
                contollerListener.onHide();
            }
        }
    }

    @Override
    public boolean isShowing() {
        return controllerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setAnchorView(View view) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The full-screen button stays enabled.
        playBtn.setEnabled(enabled);
        seekBar.setEnabled(enabled);
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.player = player;
    }

    @Override
    public void show(int timeout) {
        // The timeout is ignored; the bar stays until hidden.
        show();
    }

    @Override
    public void show() {
        if (!showContoller) {
            return;
        }
        if (controllerView.getVisibility() != View.VISIBLE) {
            controllerView.setVisibility(View.VISIBLE);
            if (contollerListener != null) {
                contollerListener.onShow();
            }
        }
        // Refreshed on every show, even when already visible, so the bar opens with the current
        // time.
        updateProgress();
    }

    @Override
    public void showOnce(View view) {
        show();
    }

    private long getTotal() {
        // A set project length wins, e.g. totalDuration 3600000 gives 3600000 whatever the
        // stream's own duration.
        if (totalDuration > 0) {
            return totalDuration;
        }
        // A negative duration counts as 0, so the total is then just timeDifference.
        int duration = player != null ? player.getDuration() : videoView.getDuration();
        return Math.max(0, duration) + timeDifference;
    }

    private void updateProgress() {
        if (tracking) {
            return;
        }
        int current = player != null ? player.getCurrentPosition() : videoView.getCurrentPosition();
        long position = timeDifference + Math.max(0, current);
        long total = getTotal();
        // The clamp keeps the thumb inside the bar when the stream runs past the stated total; a
        // total of 0 leaves the position as it is.
        if (total > 0 && position > total) {
            position = total;
        }
        // The seek bar takes ints; casting a larger long would wrap, so both values are capped at
        // Integer.MAX_VALUE first.
        seekBar.setMax((int) Math.min(Integer.MAX_VALUE, total));
        seekBar.setProgress((int) Math.min(Integer.MAX_VALUE, position));
        timeText.setText(formatTime(position) + "/" + formatTime(total));
    }

    private static String formatTime(long millis) {
        // Example: 3725000 becomes 3725 s and "1:02:05"; 65000 becomes "01:05"; a negative value
        // shows "00:00".
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            // Locale.US keeps Western digits whatever the device language.
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
