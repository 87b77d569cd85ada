/*
 * A video (or audio) player view: an IjkVideoView filling this FrameLayout with the control bar
 * (VideoMediaController) along its bottom; a tap on the view shows or hides the bar. start(url)
 * plays the URL from its beginning; at the end the bar goes back to the play image and the
 * CompletionListener is told. onChanged follows the activity into and out of full screen
 * (landscape); onDestroy stops playback and release frees the player.
 */
package com.example.ijkplayer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.example.ijkplayer.R;
import com.example.ijkplayer.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoPlayView extends FrameLayout {

    public interface CompletionListener {
        void completion(IMediaPlayer iMediaPlayer);
    }

    private final IjkVideoView mVideoView;
    private final VideoMediaController mediaController;
    private CompletionListener completionListener;

    public VideoPlayView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        mVideoView = new IjkVideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mediaController = new VideoMediaController(context);
        addView(mediaController.getView(), new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mVideoView.setMediaController(mediaController);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaController.toggle();
            }
        });
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                mediaController.show();
                mediaController.startRefresh();
            }
        });
        mVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                mediaController.stopRefresh();
                if (completionListener != null) {
                    completionListener.completion(mp);
                }
            }
        });
        mVideoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                mediaController.stopRefresh();
                Toast.makeText(getContext(), R.string.ijk_play_error, Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }

    public VideoMediaController getMediaController() {
        return mediaController;
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    /**
     * Plays the URL from its beginning; an empty URL plays nothing.
     */
    public void start(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
        mediaController.show();
    }

    public void pause() {
        mVideoView.pause();
        mediaController.stopRefresh();
    }

    public void stop() {
        mVideoView.stopPlayback();
        mediaController.stopRefresh();
    }

    public void resetController() {
        mediaController.reset();
    }

    /**
     * Landscape is full screen: the bar says so and the activity's window hides the status bar.
     */
    public void onChanged(Configuration newConfig) {
        mediaController.onConfigurationChanged(newConfig);
        if (getContext() instanceof Activity) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public void onDestroy() {
        mediaController.stopRefresh();
        mVideoView.stopPlayback();
    }

    public void release() {
        mVideoView.release(true);
    }
}
