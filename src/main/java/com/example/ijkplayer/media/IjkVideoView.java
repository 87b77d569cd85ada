/*
 * A video view over IjkMediaPlayer, in the manner of android.widget.VideoView: setVideoURI opens a
 * new player and prepares it, start plays as soon as the media is prepared, and the play state is
 * kept in mCurrentState (the STATE_ constants). The picture is drawn by a plain render view that
 * fills this view; getBitmap gives what it shows. The player listeners set here are told about
 * the player's events, and an attached IMediaController is driven with this view as its player.
 */
package com.example.ijkplayer.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implementing MediaPlayerControl lets attachMediaController hand this view itself to the
 * controller, so the bar's play, pause and seek go through start, pause and seekTo below, with
 * their state checks.
 */
public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {

    /**
     * Only PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED count as playback states in
     * isInPlaybackState; ERROR, IDLE and PREPARING make the player calls below do nothing or be
     * deferred.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * Called from onSizeChanged with this view's new width and height, only when both are
     * positive.
     */
    public interface OnVideoSurfaceViewSizeSetListener {
        void onVideoSurfaceSize(int width, int height);
    }

    private Uri mUri;
    private IjkMediaPlayer mMediaPlayer;
    private int mCurrentState = STATE_IDLE;
    /**
     * What the caller last asked for, kept apart from mCurrentState so a start() made before
     * preparation can be carried out later by mPreparedListener.
     */
    private int mTargetState = STATE_IDLE;
    /**
     * Milliseconds to seek to once prepared; 0 means none, so a seek to 0 asked before preparation
     * is not replayed.
     */
    private int mSeekWhenPrepared;
    /**
     * The render kind asked for; this module has one render (a plain view), used for every index.
     */
    private int mCurrentRenderIndex;
    private Settings mSettings;
    private View mRenderView;
    private IMediaController mMediaController;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private OnVideoSurfaceViewSizeSetListener mOnVideoSurfaceViewSizeSetListener;

    public IjkVideoView(Context context) {
        super(context);
        initVideoView(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    private void initVideoView(Context context) {
        mSettings = new Settings(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        mRenderView = new View(context);
        mRenderView.setBackgroundColor(Color.BLACK);
        addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mOnVideoSurfaceViewSizeSetListener != null && w > 0 && h > 0) {
            mOnVideoSurfaceViewSizeSetListener.onVideoSurfaceSize(w, h);
        }
    }

    public void setmCurrentRenderIndex(int index) {
        mCurrentRenderIndex = index;
    }

    public void setOnVideoSurfaceViewSizeSetListener(OnVideoSurfaceViewSizeSetListener listener) {
        mOnVideoSurfaceViewSizeSetListener = listener;
    }

    /**
     * Opens the media at once (a null uri only forgets the old one); playback begins with start().
     */
    public void setVideoURI(Uri uri) {
        // A new URI drops any seek still pending from the previous media.
        mUri = uri;
        mSeekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (mUri == null) {
            return;
        }
        // false keeps mTargetState, so a start() made before this call still plays the new media
        // once it is prepared.
        release(false);
        IjkMediaPlayer player = new IjkMediaPlayer();
        // Read from the preferences on every open, so a change to live style takes effect with the
        // next media.
        if (mSettings.getUsingLiveStyle()) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        }
        player.setOnPreparedListener(mPreparedListener);
        player.setOnCompletionListener(mCompletionListener);
        player.setOnErrorListener(mErrorListener);
        player.setOnInfoListener(mInfoListener);
        try {
            player.setDataSource(mUri.toString());
        } catch (IOException e) {
            mErrorListener.onError(player, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            player.release();
            return;
        }
        // Assigned only once the data source is accepted.
        mMediaPlayer = player;
        player.prepareAsync();
        // Preparation finishes later in mPreparedListener; until then isInPlaybackState is false.
        mCurrentState = STATE_PREPARING;
        // Now that a player exists the controller can be attached; it is set disabled because the
        // state is PREPARING.
        attachMediaController();
    }

    public void setMediaController(IMediaController controller) {
        if (mMediaController != null) {
            mMediaController.hide();
        }
        mMediaController = controller;
        attachMediaController();
    }

    private void attachMediaController() {
        if (mMediaPlayer != null && mMediaController != null) {
            mMediaController.setMediaPlayer(this);
            // Anchors the bar to the parent when there is one, otherwise to this view.
            mMediaController.setAnchorView(getParent() instanceof View ? (View) getParent() : this);
            mMediaController.setEnabled(isInPlaybackState());
        }
    }

    private final IMediaPlayer.OnPreparedListener mPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            // Set before the outer listener runs, so that listener and the steps below see a
            // playback state: getDuration, seekTo and start now act instead of returning -1 or
            // deferring.
            mCurrentState = STATE_PREPARED;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            if (mMediaController != null) {
                mMediaController.setEnabled(true);
            }
            // A seek asked during preparation is replayed here; seekTo then calls the player and
            // clears mSeekWhenPrepared.
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }
            // For example, VideoPlayView.start calls setVideoURI then start(); that start() came
            // while PREPARING and only set mTargetState, so playback actually begins here.
            if (mTargetState == STATE_PLAYING) {
                start();
                if (mMediaController != null) {
                    mMediaController.show();
                }
            }
        }
    };

    private final IMediaPlayer.OnCompletionListener mCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            // The target follows, so no earlier start() stays pending; PLAYBACK_COMPLETED is still
            // a playback state, so start() and seekTo() keep acting on this player.
            mTargetState = STATE_PLAYBACK_COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        }
    };

    private final IMediaPlayer.OnErrorListener mErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // Both states go to ERROR, so start, pause and seekTo stop reaching the player until a
            // new URI is opened.
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            if (mMediaController != null) {
                mMediaController.hide();
            }
            // Returns the outer listener's answer, or false when none is set.
            return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnInfoListener mInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            // Passed straight on; false when no listener is set.
            return mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra);
        }
    };

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public IjkMediaPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    public int getCurrentStatue() {
        return mCurrentState;
    }

    public boolean isInPlaybackState() {
        // Example: right after setVideoURI the state is PREPARING, so this is false until
        // onPrepared sets PREPARED.
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    @Override
    public void start() {
        // Before preparation only the target is recorded; mPreparedListener starts the player
        // later.
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // Pauses only a player that is really playing; the target is set regardless, so a pause
        // before preparation cancels a pending start().
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        mTargetState = STATE_PAUSED;
    }

    public void stopPlayback() {
        // Unlike the release(false) in openVideo, this clears the target, so nothing starts by
        // itself afterwards.
        release(true);
    }

    /**
     * Playing on in the background is not offered by this view, so there is never a background
     * player to stop.
     */
    public void stopBackgroundPlay() {
    }

    /**
     * Frees the player; with cleartargetstate false a pending start() still applies to the next
     * media opened.
     */
    public void release(boolean cleartargetstate) {
        // After this the state is IDLE, so every player call below returns its default until a new
        // URI is opened.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
        }
        if (cleartargetstate) {
            mTargetState = STATE_IDLE;
        }
    }

    @Override
    public int getDuration() {
        // -1 while not prepared; the player's long milliseconds are narrowed to int.
        return isInPlaybackState() ? (int) mMediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        // Example: seekTo(5000) while PREPARING stores 5000, and mPreparedListener seeks there
        // once prepared.
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    /**
     * The player reports no buffering progress.
     */
    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        // Every one of these answers true, so the bar always offers pause and seeking in both
        // directions.
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    /**
     * The picture the render view shows now, or null while it has no size.
     */
    public Bitmap getBitmap() {
        if (mRenderView.getWidth() <= 0 || mRenderView.getHeight() <= 0) {
            return null;
        }
        // A new ARGB_8888 bitmap on each call takes four bytes per pixel: a 1280 by 720 render
        // view gives 3,686,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(mRenderView.getWidth(), mRenderView.getHeight(), Bitmap.Config.ARGB_8888);
        // View.draw paints the render view's own content into the bitmap, which here is its black
        // background.
        mRenderView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
