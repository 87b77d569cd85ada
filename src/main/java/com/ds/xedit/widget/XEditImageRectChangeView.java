/*
 * A movable, pinch-scalable frame that shows a clip's thumbnail over a preview area.
 * setTimeLineVideoSource loads the thumbnail with Glide, letting the listener rewrite the path
 * first. Touch input either drags the view, by clamping and setting its RelativeLayout margins, or
 * scales it about its centre. Its size comes only from setViewWidthAndHeight, and screenWidth and
 * projWidth must be set before dragging or reading results. Margins are clamped against
 * screenWidth, and getDisplayPoint and getDisplaySize convert screen pixels to project pixels by
 * projWidth / screenWidth. The listener's onChanged fires when a finger lifts.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ds.xedit.R;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.utils.PixelUtil;

public class XEditImageRectChangeView extends RelativeLayout implements View.OnTouchListener {

    private NormalImageViewListener listener;

    public interface NormalImageViewListener {
        String onConvertPath(String path);

        void onChanged(XEditImageRectChangeView imageView);
    }

    /**
     * Exact measured size, set only by setViewWidthAndHeight; 0 until then.
     */
    private int width, height;

    /**
     * Finger position at ACTION_DOWN in view coordinates, never updated while moving: the view
     * follows the finger, so the offset from it is the step still to move.
     */
    private int lastX, lastY;
    private int screenWidth, projWidth;

    /**
     * Scale currently applied to both axes; it is multiplied, not reset, between pinches.
     */
    public float oriScale = 1;

    /**
     * Set by a second finger and cleared only by a new ACTION_DOWN, so after a pinch a single
     * finger cannot drag until all fingers lift.
     */
    private boolean isScale;

    private float lastDist;

    private XEditClipSource timeLineVideoSource;

    private RelativeLayout detailContainer;
    private ImageView thumb ;
    private Context context ;

    public XEditImageRectChangeView(Context context) {
        super(context);
        this.context = context ;
        init();
    }

    public XEditImageRectChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context ;
        init();
    }

    public XEditImageRectChangeView(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context ;
        init();
    }

    public void setListener(NormalImageViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private void init() {

        LayoutInflater.from(context).inflate(R.layout.xedit_image_rect_change_view_layout, this);

        detailContainer = (RelativeLayout) findViewById(R.id.xedit_image_rect_change_detail_rl);
        thumb = (ImageView) findViewById(R.id.xedit_image_rect_change_thumb_iv);

        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Masking strips the pointer index so that a second finger reports plain
        // ACTION_POINTER_DOWN.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isScale = false;
                lastX = (int) event.getX();
                lastY = (int) event.getY();

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                isScale = true;
                lastDist = distance(event);
                // Resyncs with the scale actually applied before the pinch starts.
                oriScale = getScaleY();
                break;

            case MotionEvent.ACTION_MOVE:

                if (isScale && event.getPointerCount() >= 2) {
                    float dist = distance(event);
                    // Ignores changes under 1 pixel; otherwise scales by the distance ratio, for
                    // example 1.0 with lastDist 200 and dist 250 becomes 1.25.
                    if ((dist >= lastDist + 1) || (dist <= lastDist - 1)) {

                        oriScale *= (dist / lastDist);
                        setScaleX(oriScale);
                        setScaleY(oriScale);
                        invalidate();
                        lastDist = dist;
                    }

                } else if(!isScale) {
                    // Touch coordinates arrive in the scaled view's own space, so a screen move of
                    // d shows as d / oriScale; multiplying by oriScale gives screen pixels back.
                    int dx = Math.round((((int) event.getX() - lastX) * oriScale));//会发生浮点精度丢失，Math.round四舍五入解决，将偏差转移到dx,dy中
                    int dy = Math.round((((int) event.getY() - lastY) * oriScale));

                    setRelativeViewLocation(getLeft() + dx, getTop() + dy);
                }

                break;

            case MotionEvent.ACTION_UP:
                if(listener != null)
                {
                    listener.onChanged(this);
                }

                break;
        }

        // Consuming every event, including ACTION_DOWN, keeps the later move and up events coming
        // to this listener.
        return true;
    }

    /**
     * Reads pointers 0 and 1 only, so it needs at least two pointers down.
     */
    public float distance(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }


    public XEditClipSource getTimeLineVideoSource() {
        return timeLineVideoSource;
    }

    /**
     * The clip must be non-null; when a listener is set, its converted path replaces the clip's
     * own path, so setListener should come first.
     */
    public void setTimeLineVideoSource(XEditClipSource clip) {
        this.timeLineVideoSource = clip;
        String path = timeLineVideoSource.getSourcePath();
        if (listener != null) {
            path = listener.onConvertPath(clip.getSourcePath());
        }

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate();

        Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(options).into(thumb);
    }

    public void setProjWidth(int projWidth) {
        this.projWidth = projWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setViewWidthAndHeight(int w, int h) {
        this.width = w;
        this.height = h;
    }

    /**
     * Adds a 20dp inset and half the width lost by scaling about the centre, then converts to
     * project pixels: left 100, container width 200, scale 0.5, density 1 give x 170, and with
     * projWidth 1920 and screenWidth 960 this becomes 340.
     */
    public Point getDisplayPoint() {
        Point point = new Point();
        int x = getLeft() + PixelUtil.dp2px(context,20)+ Math.round(detailContainer.getWidth() * (1 - oriScale) / 2f) ;
        int y = getTop() +PixelUtil.dp2px(context,20)+ Math.round(detailContainer.getHeight() * (1 - oriScale) / 2f);
        float ratio = (float) projWidth / screenWidth;
        point.set(Math.round(x * ratio), Math.round(y * ratio));
        return point;
    }

    public Size getDisplaySize() {
        // screenWidth must be non-zero; for example, container width 200, scale 0.5 and ratio 2
        // give 200.
        float ratio = (float) projWidth / screenWidth;
        int scaleX = Math.round(detailContainer.getWidth()* oriScale * ratio);
        int scaleY = Math.round(detailContainer.getHeight()* oriScale * ratio);
        return new Size(scaleX, scaleY) ;
    }

    /*
     * 重新布置View的位置
     */
    private void setRelativeViewLocation(int left, int top) {
        // The parent must be a RelativeLayout, or this cast fails.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (this.getLayoutParams());

        //图片以中线缩放后，边框位置超出预览框左右边界之差。
        int space = Math.round(width*oriScale)+ Math.round(width * (1 - oriScale) / 2f)
                -Math.round(PixelUtil.dp2px(context,20)*oriScale)-PixelUtil.dp2px(context,1);
        left = Math.max(-space, left)  ;
        left = Math.min(screenWidth - Math.round(width * (1 - oriScale) / 2f)
                -Math.round(PixelUtil.dp2px(context,20)*oriScale)-PixelUtil.dp2px(context,1), left);

        //图片中线上下预留的空间高度
        space = Math.round (height*oriScale)+ Math.round(height * (1 - oriScale) / 2f)
                -Math.round(PixelUtil.dp2px(context,20)*oriScale)-PixelUtil.dp2px(context,1);
        top = Math.max(-space, top);
        // The lower bound uses a 16:9 preview height, for example screenWidth 1080 gives 608.
        top = Math.min( Math.round(screenWidth / (16f / 9)) - Math.round(height * (1 - oriScale) / 2f)
                -Math.round(PixelUtil.dp2px(context,20)*oriScale)-PixelUtil.dp2px(context,1), top) ;

        // Position is kept in margins, not layout(), so it survives the next layout pass.
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        this.setLayoutParams(layoutParams);
    }
}
