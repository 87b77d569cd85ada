/*
 * Shows one video-track clip as a vertical strip with its filename and a single preview picture.
 * setUp refreshes the tag, sizes and text, then resizes the preview slot. It starts a background
 * task only when the media id differs from the last one or no task has run yet. That task turns
 * the clip into an image source, a frame path from MediaUtil for audio-video clips or the source
 * path for images, and Glide loads it into the preview on the main thread. A request made while a
 * task is running is queued as one extra run, which reads the clip from the tag.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.jni.EClipType;
import com.ds.xedit.utils.MediaUtil;
import com.ds.xedit.utils.PixelUtil;

public class XEditClipView extends XEditBaseClipView {

    public XEditClipView(Context context) {
        super(context, null);
    }

    public XEditClipView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public XEditClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void init() {
        super.init();
        setOrientation(LinearLayout.VERTICAL);
    }


    /**
     * Pixel width of the preview slot. The slot is rebuilt only when this value changes.
     */
    private int previewWidth;


    private RecyclerImageView framePreview;

    private long mediaId;

    public TextView nameTextView;

    public void setUp(int paddingLeftWidth, int paddingRightWidth, XEditIClipItem clip) {
        super.setUp(paddingLeftWidth, paddingRightWidth, clip);
        // This must be worked out before mediaId is overwritten below. Previews are rebuilt only
        // when the media id changes. The first clip always gets a preview.
        needUpdatePreviews = previewCreateAsyncTask == null || mediaId != ((XEditClipSource) clip).getMediaId();

        setTag(clip);

        mediaId = ((XEditClipSource) clip).getMediaId();

        String filename = ((XEditClipSource) clip).getFilename();
        if (filename != null) {
            nameTextView.setText(filename);
        } else {
            nameTextView.setText("");
        }

        MAXWIDTH = getAllWidth();
        // The minimum width equals 25 frames of timeline pixels.
        MINWIDTH = Math.round(XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH * 25);
        width = MAXWIDTH + leftScrollPadding + rightScrollPadding;
        height = XEditITimeLineUI.TIMELINE_VIDEO_TRACK_HEIGHT;

        // Called after height is set, because the preview width is derived from it.
        resetPreviewWidth();
        if (needUpdatePreviews) {
            startCreatePreviews();
        }
    }

    /**
     * Set when a refresh is requested while a task is running. onPostExecute clears it and starts
     * one more task, so several requests in that window collapse into a single rerun.
     */
    private boolean doAgainWhenCreatePreviewAsyncTaskCompleted = false;
    private PreviewCreateAsyncTask previewCreateAsyncTask;

    public class PreviewCreateAsyncTask extends AsyncTask<XEditClipSource, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(XEditClipSource... params) {
            try {
                XEditClipSource clip = params[0];
                String path = clip.getSourcePath();
                // The path can be rewritten by pathListener before it is used.
                if (pathListener != null){
                    path = pathListener.onConvertPath(path);
                }
                EClipType eClipType = clip.getClip().getType();
                if (eClipType == EClipType.EClipType_AV) {
                    return MediaUtil.getMediaFrame(path,clip.getMediaId(), clip.getClip().getOffsetInMedia());
                } else if (eClipType == EClipType.EClipType_Image) {
                    return path;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String ms) {
            cancel(true);

            // Glide loads into the current framePreview. If the width changed while the task ran,
            // this may be a newer view than the one present when the task started.
            if (ms != null && framePreview != null) {

                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate();
                Glide.with(context).asBitmap()
                        .load(ms).apply(options).into(framePreview);
            }

            // 任务运行期间又请求过刷新时，再执行一次
            if (doAgainWhenCreatePreviewAsyncTaskCompleted) {
                doAgainWhenCreatePreviewAsyncTaskCompleted = false;
                previewCreateAsyncTask = new PreviewCreateAsyncTask();
                // Reads the tag at this point, so the rerun uses the clip most recently passed to
                // setUp.
                previewCreateAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (XEditClipSource) getTag());
            }
        }

    }


    /**
     * Scales the clip's aspect ratio to the track height minus 20 dp. Example: a 1920x1080 clip
     * with 90 px left after padding gives round(1920*90/1080)=160 px.
     */
    private void resetPreviewWidth() {
        int verticalPadding = PixelUtil.dp2px(context, 20);
        XEditClipSource clip = (XEditClipSource) getTag();
        int newPreviewWidth = Math.round(clip.getWidth() * (((float) height - verticalPadding) / clip.getHeight()));
        if (newPreviewWidth != previewWidth) {
            previewWidth = newPreviewWidth;
            setupPreviewFrame();
        }
    }

    private void setupPreviewFrame() {
        if (framePreview != null) {
            removeView(framePreview);
        }

        // No preview slot is added before the sizes are known.
        if (width == 0 || height == 0) {
            return;
        }

        framePreview = new RecyclerImageView(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(previewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        framePreview.setLayoutParams(params);
        framePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);

        addView(framePreview);

        postInvalidate();
    }

    /**
     * Starts a task unless one is running, in which case only the rerun flag is set. Otherwise a
     * new task replaces the old one and reads the clip from the tag.
     */
    private void startCreatePreviews() {
        if (previewCreateAsyncTask != null) {
            if (previewCreateAsyncTask.getStatus() != null && previewCreateAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                doAgainWhenCreatePreviewAsyncTaskCompleted = true;
            } else {
                doAgainWhenCreatePreviewAsyncTaskCompleted = false;
                previewCreateAsyncTask = new PreviewCreateAsyncTask();
                previewCreateAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (XEditClipSource) getTag());
            }
        } else {
            doAgainWhenCreatePreviewAsyncTaskCompleted = false;
            previewCreateAsyncTask = new PreviewCreateAsyncTask();
            previewCreateAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (XEditClipSource) getTag());
        }
    }
}
