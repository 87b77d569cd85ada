/*
 * The player of the video audit screen (MaterialVideoFrameInfoActivity): StreamVideoPlayView
 * playing a material's file, plus an overlay picture for an audit mark. setVideoFrameImg shows
 * the marked frame picture over the video and moves the video to the mark's position;
 * videoFrameImgGone removes the picture again.
 */
package com.ds.material.widget.adwareVIew;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

public class VideoAdwarePlayView extends StreamVideoPlayView {

    private final ImageView videoFrameImg;

    public VideoAdwarePlayView(Context context) {
        super(context);
        videoFrameImg = new ImageView(context);
        videoFrameImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        videoFrameImg.setVisibility(View.GONE);
        // Over the video, under the control bar.
        addView(videoFrameImg, 1, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the mark's picture and seeks to its position (milliseconds).
     */
    public void setVideoFrameImg(String url, int time) {
        if (!TextUtils.isEmpty(url)) {
            videoFrameImg.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(url).into(videoFrameImg);
        }
        if (isInPlaybackState()) {
            seekTo(time);
        }
    }

    public void videoFrameImgGone() {
        videoFrameImg.setVisibility(View.GONE);
    }

    public int getVideoDuration() {
        return getmVideoView().getDuration();
    }
}
