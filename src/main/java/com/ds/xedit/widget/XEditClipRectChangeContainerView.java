/*
 * Hosts one editable overlay at a time over a preview area, either a subtitle box or an image box,
 * and places it by scaling project coordinates to this container's current width. Each add method
 * first calls clear(), then builds the child view, sizes and positions it with RelativeLayout
 * margins, hooks its callbacks to SubtitleBackgroundViewListener, and records it as currentView.
 * onTouch reads currentView to apply two-finger pinch scaling to an image box, and it reports the
 * change when the gesture ends. The add methods read getWidth(), so they expect the container to
 * have been laid out; before that the scale ratio is 0.
 */
package com.ds.xedit.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditBaseSubtitleType;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.utils.PixelUtil;

public class XEditClipRectChangeContainerView extends RelativeLayout implements View.OnTouchListener {
    private Context context;
    /**
     * Callbacks raised by the child overlays. Every adapter in this class checks for a null
     * listener first, and path conversion yields null when no listener is set.
     */
    public interface SubtitleBackgroundViewListener  {
        String onPathConvert(String path);
        void onASubtitleViewRemoved(XEditCGRectChangeView subtitleView);
        void onASubtitleViewTextViewFocusedChanged();
        void onANormalImageChanged(XEditImageRectChangeView normalImageView);
    }

    private SubtitleBackgroundViewListener listener;

    public void setListener(SubtitleBackgroundViewListener listener){
        this.listener = listener;
    }

    public XEditClipRectChangeContainerView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public XEditClipRectChangeContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public XEditClipRectChangeContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Inflates the fixed layout into this container and makes the container its own touch
     * listener. Turning off child clipping lets an overlay that draws past its bounds, for example
     * after being scaled up, stay visible.
     */
    private void init(){
        LayoutInflater.from(context).inflate(R.layout.xedit_clip_rect_change_container_view_layout, this);
        this.setOnTouchListener(this);
        this.setClipChildren(false);
    }

    /**
     * Finger spread measured at the previous applied pinch step. Each new step divides the current
     * spread by it to get the scale factor.
     */
    private float lastDist;

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Masking strips the pointer index, so a pointer-down from any finger compares equal to
        // ACTION_POINTER_DOWN.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        XEditImageRectChangeView rectView ;

        // Only an image box can be pinched. For a subtitle box, or when there is no overlay,
        // returning false leaves the event unconsumed.
        if (currentView instanceof XEditImageRectChangeView){
            rectView = (XEditImageRectChangeView)currentView;
        }else{
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_UP:  //最后一个手指抬起
                if (listener != null){
                    listener.onANormalImageChanged(rectView);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:  //多点触摸的按下
                // A second finger starts a pinch, and the current spread becomes the baseline
                // distance.
                lastDist = rectView.distance(ev);
                rectView.oriScale = rectView.getScaleY();  //原来的图片需要缩放的系数
                break;
            case MotionEvent.ACTION_MOVE:
                int ptCount = ev.getPointerCount();
                if (ptCount >= 2) {
                    float newDist = rectView.distance(ev);
                    // Changes under one pixel are ignored, so small jitter does not rescale.
                    // Example: lastDist 100 and newDist 120 give a scale of 1.2, so an oriScale of
                    // 1.0 becomes 1.2 on both axes; lastDist then becomes 120, so later steps are
                    // relative to it.
                    if (newDist >= lastDist + 1 || newDist <= lastDist - 1) {

                        float scale = newDist / lastDist;
                        rectView.oriScale = rectView.oriScale * scale;

                        rectView.setScaleX(rectView.oriScale);
                        rectView.setScaleY(rectView.oriScale);
                        rectView.invalidate();
                        lastDist = newDist;
                    }
                }
                break;
            default:
                break;
        }
        // Every event is consumed once an image box is current, so the rest of the gesture keeps
        // arriving here.
        return true;
    }

    private View currentView;

    /**
     * Removes only the overlay this class added and forgets it. Views from the inflated layout
     * stay in place.
     */
    public void clear(){
        if (currentView != null){
            removeView(currentView);
            currentView = null;
        }
    }

    /**
     * Places a subtitle from a clip source, taking its rotation and its per-axis scale into
     * account.
     */
    public void addSubtitle(Activity activity,Context context,XEditClipSource timeLineStaticCGSource, final int projWidth){
        clear();
        XEditCGRectChangeView subtitleView = new XEditCGRectChangeView(context);
        subtitleView.setActivity(activity);
        subtitleView.setProjWidth(projWidth);
        subtitleView.setScreenWidth(getWidth());

        Point displayPoint = timeLineStaticCGSource.getDisplayPoint();
        // This is the project-to-screen ratio. For a 1080 px wide container and a projWidth of
        // 1920 it is 0.5625, so a 400 px source width maps to 225 px.
        float nowFrameWidth = ((float)getWidth()) / projWidth;

        int subtitleWidth = Math.round(timeLineStaticCGSource.getWidth() * nowFrameWidth);
        int subtitleHeight = Math.round(timeLineStaticCGSource.getHeight() * nowFrameWidth);

        // The scaled box is rotated about the origin, and mapRect takes the axis-aligned bounds of
        // the result. With 0 degrees of rotation the bounds equal the scaled size.
        RectF afterRotationSize = new RectF();
        Matrix mDrawMatrix = new Matrix();
        mDrawMatrix.setRotate(timeLineStaticCGSource.getRotation());
        RectF rectF = new RectF(0, 0, Math.round (subtitleWidth*  timeLineStaticCGSource.getScaleX()), Math.round (subtitleHeight * timeLineStaticCGSource.getScaleY()));
        mDrawMatrix.mapRect(afterRotationSize,rectF);

        float rotatedWidth = afterRotationSize.width();
        float rotatedHeight = afterRotationSize.height();

        // Offsets the scaled display point by half the difference between the scaled and rotated
        // widths, and by half the width lost to scaling. Example: subtitleWidth 200, scaleX 1 and
        // no rotation make both terms 0. With scaleX 0.5 and no rotation they give 0 and
        // round(200*0.5/2)=50, so the margin is the scaled x minus 50.
        int leftMargin =Math.round( displayPoint.x * nowFrameWidth) - Math.round( (Math.round (subtitleWidth* timeLineStaticCGSource.getScaleX()) - rotatedWidth) / 2) - Math.round( subtitleWidth* (1- timeLineStaticCGSource.getScaleX())/2) ;
        int topMargin = Math.round( displayPoint.y * nowFrameWidth) - Math.round( (Math.round( subtitleHeight* timeLineStaticCGSource.getScaleY()) - rotatedHeight) / 2)  - Math.round(subtitleHeight * (1-timeLineStaticCGSource.getScaleY())/2) ;

        // The box is the unscaled subtitle size plus 40 dp, and the margins below move it back by
        // 20 dp. This leaves a 20 dp band on every side around the content, and the child is told
        // the same size.
        LayoutParams layoutParams = new LayoutParams(subtitleWidth+ PixelUtil.dp2px(context,40),subtitleHeight+PixelUtil.dp2px(context,40));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, TRUE);
        layoutParams.setMargins(leftMargin - PixelUtil.dp2px(context,20),topMargin - PixelUtil.dp2px(context,20),0,0);
        subtitleView.setViewWidthAndHeight(subtitleWidth+ PixelUtil.dp2px(context,40),subtitleHeight+PixelUtil.dp2px(context,40));

        // Adapter that forwards the child's delete, focus and path-conversion callbacks to this
        // container's listener.
        subtitleView.setListener(new XEditCGRectChangeView.SubtitleViewListener() {
            @Override
            public void onDeleteClick(XEditCGRectChangeView subtitleView) {
                if (listener != null){
                    listener.onASubtitleViewRemoved(subtitleView);
                }
            }

            @Override
            public void onTextViewFocusedChanged() {
                if (listener != null){
                    listener.onASubtitleViewTextViewFocusedChanged();
                }
            }

            @Override
            public String onConvertPath(String path) {
                if (listener != null){
                    return listener.onPathConvert(path);
                }
                return null;
            }
        });

        subtitleView.setTimeLineStaticCGSource(timeLineStaticCGSource);

        this.addView(subtitleView,layoutParams);
        // Stored last, so onTouch and snapshot() see the new overlay.
        currentView = subtitleView;
    }

    /**
     * Places a subtitle from a subtitle type using only its display size and point, with no
     * rotation or scale. Here the 40 dp enlargement is folded directly into subtitleWidth and
     * subtitleHeight.
     */
    public void addSubtitle(Activity activity,Context context,XEditBaseSubtitleType baseSubtitleType,final int projWidth){
        clear();
        XEditCGRectChangeView subtitleView = new XEditCGRectChangeView(context);
        subtitleView.setActivity(activity);
        subtitleView.setProjWidth(projWidth);
        subtitleView.setScreenWidth(getWidth());

        Point displayPoint = baseSubtitleType.getDisplayPoint();
        Size originalSubtitleSize = baseSubtitleType.getDisplaySize();

        float nowFrameWidth = ((float)getWidth()) / projWidth;

        int subtitleWidth = Math.round(originalSubtitleSize.getWidth() * nowFrameWidth) + PixelUtil.dp2px(context,40);
        int subtitleHeight = Math.round(originalSubtitleSize.getHeight() * nowFrameWidth) + PixelUtil.dp2px(context,40);

        int leftMargin = Math.round(displayPoint.x * nowFrameWidth) - PixelUtil.dp2px(context,20);
        int topMargin = Math.round(displayPoint.y * nowFrameWidth) - PixelUtil.dp2px(context,20);

        LayoutParams layoutParams = new LayoutParams(subtitleWidth,subtitleHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, TRUE);
        layoutParams.setMargins(leftMargin,topMargin,0,0);
        subtitleView.setViewWidthAndHeight(subtitleWidth,subtitleHeight);

        subtitleView.setListener(new XEditCGRectChangeView.SubtitleViewListener() {
            @Override
            public void onDeleteClick(XEditCGRectChangeView subtitleView) {
                if (listener != null){
                    listener.onASubtitleViewRemoved(subtitleView);
                }
            }

            @Override
            public void onTextViewFocusedChanged() {
                if (listener != null){
                    listener.onASubtitleViewTextViewFocusedChanged();
                }
            }

            @Override
            public String onConvertPath(String path) {
                if (listener != null){
                    return listener.onPathConvert(path);
                }
                return null;
            }
        });

        subtitleView.setSubtitleType(baseSubtitleType);

        this.addView(subtitleView,layoutParams);

        currentView = subtitleView;
    }

    /**
     * Places an image box the same way, from the source's width, height and display point. Its
     * change callback goes to onANormalImageChanged, the same callback used when a pinch ends.
     */
    public void addImage(Context context, XEditClipSource timeLineVideoSource, final int projWidth){
        clear();
        XEditImageRectChangeView normalImageView = new XEditImageRectChangeView(context);
        normalImageView.setProjWidth(projWidth);
        normalImageView.setScreenWidth(getWidth());

        Point displayPoint = timeLineVideoSource.getDisplayPoint();
        float nowFrameWidth = ((float)getWidth()) / projWidth;

        int subtitleWidth = Math.round(timeLineVideoSource.getWidth() * nowFrameWidth) + PixelUtil.dp2px(context,40);
        int subtitleHeight = Math.round(timeLineVideoSource.getHeight() * nowFrameWidth) + PixelUtil.dp2px(context,40);

        int leftMargin = Math.round(displayPoint.x * nowFrameWidth) - PixelUtil.dp2px(context,20);
        int topMargin = Math.round(displayPoint.y * nowFrameWidth) - PixelUtil.dp2px(context,20);

        LayoutParams layoutParams = new LayoutParams(subtitleWidth,subtitleHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, TRUE);
        layoutParams.setMargins(leftMargin,topMargin,0,0);
        normalImageView.setViewWidthAndHeight(subtitleWidth,subtitleHeight);

        normalImageView.setListener(new XEditImageRectChangeView.NormalImageViewListener() {
            @Override
            public void onChanged(XEditImageRectChangeView normalImageView) {
                if (listener != null){
                    listener.onANormalImageChanged(normalImageView);
                }
            }

            @Override
            public String onConvertPath(String path) {
                if (listener != null){
                    return listener.onPathConvert(path);
                }
                return null;
            }
        });

        normalImageView.setTimeLineVideoSource(timeLineVideoSource);

        this.addView(normalImageView,layoutParams);

        currentView = normalImageView;
    }


    public View getCurrentView() {
        return currentView;
    }

    /**
     * Delegates to the subtitle box's snapshot. Returns false when the current overlay is an image
     * box or there is none.
     */
    public boolean snapshot() {
        if (getCurrentView() instanceof XEditCGRectChangeView){
            XEditCGRectChangeView cgRectChangeView = (XEditCGRectChangeView)getCurrentView();
            return cgRectChangeView.snapshot();
        }else {
            return false;
        }
    }


}
