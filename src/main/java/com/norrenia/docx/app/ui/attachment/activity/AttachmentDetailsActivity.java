/*
 * Shows one attachment whose JSON arrives as an intent extra. getPresenter decodes the outer
 * DetailsModel, then its media string into MediaModel, and builds the presenter from the model's
 * type. initData then picks a top layout by media type: image, video, audio, or a generic file
 * icon. It also fills in the name, extension and creation time. The download button goes through
 * the presenter, which reports back through downloadSucceed or downloadFailed. For video and
 * audio, one VideoPlayView is shared by the layout builders, onConfigurationChanged and onDestroy.
 * On rotation it is moved between its portrait parent and the full-screen container.
 */
package com.norrenia.docx.app.ui.attachment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.attachment.DetailsModel;
import com.norrenia.docx.app.entity.attachment.MediaModel;
import com.norrenia.docx.app.ui.attachment.contract.AttachmentDetailsContract;
import com.norrenia.docx.app.ui.attachment.presenter.AttachmentPresenter;
import com.ds.core.CoreApp;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.image.GlideImageLoader;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.NetworkUtil;
import com.ds.core.utils.OpenFileIntentUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.http.utils.SPUtils;
import com.example.ijkplayer.VideoPlayView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AttachmentDetailsActivity extends BaseMvpActivity<AttachmentDetailsContract.Presenter>
        implements AttachmentDetailsContract.View {

    @BindView(R.id.frame_top_layout)
    FrameLayout frameTopLayout;
    @BindView(R.id.frag_basic_info_name)
    TextView fragBasicInfoName;
    @BindView(R.id.frag_basic_info_type)
    TextView fragBasicInfoType;
    @BindView(R.id.text_download)
    TextView textDownload;
    @BindView(R.id.frag_basic_info_time)
    TextView fragBasicInfoTime;
    @BindView(R.id.full_video_info_back_o)
    ImageView fullVideoInfoBack;
    @BindView(R.id.full_screen_video_container_o)
    FrameLayout fullScreenVideoContainer;


    /**
     * Intent extra key shared by startAct, which writes it, and getPresenter, which reads it.
     */
    private static String JSON = "MaterialDetailsActivity_json";
    private DetailsModel detailsModel;
    /**
     * Decoded from the JSON string in detailsModel's media field, not from the intent directly;
     * every layout builder and click handler reads it.
     */
    private MediaModel infoBean;
    /**
     * Assigned only in addVideoTopLayout; addVideoPlayerToContainer adds the player back into it.
     */
    LinearLayout video_container_ll;
    /**
     * The player's parent just before it moved to full screen, recorded so a return to portrait
     * puts it back in the same place.
     */
    private ViewGroup portraitVideoContainer;

    /**
     * VideoView
     */
    private VideoPlayView videoPlayView;
    private boolean isPlayVideo;

    /**
     * Opens the activity with the attachment's JSON, which must hold a DetailsModel whose media
     * field is itself a MediaModel JSON string.
     */
    public static void startAct(Context context, String json) {
        Intent intent = new Intent(context, AttachmentDetailsActivity.class);
        intent.putExtra(JSON, json);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_details;
    }

    /**
     * Requires infoBean, which is set in getPresenter. Type 1 is an image, 2 a video, 3 an audio
     * file, and any other value falls through to the generic file layout.
     */
    @Override
    protected void initData() {


        if (infoBean.getType() == 1) {
            //图片资源
            addImgTopLayout();
        } else if (infoBean.getType() == 2) {
            //视频资源
            addVideoTopLayout();

        } else if (infoBean.getType() == 3) {
            //音频资源
            addAudioTopLayout();
        } else {
            //其他文件
            addDocTopLayout();
        }

        // The "type" shown is the file extension taken from the name, not the numeric media type.
        fragBasicInfoType.setText(getType(infoBean.getName()));

        fragBasicInfoName.setText(infoBean.getName());
        fragBasicInfoTime.setText(DateUtil.convertToString(Long.valueOf(infoBean.getCreationTime())));
    }

    /**
     * Decodes the extra in two passes: the outer object first, then its media string into a
     * separate model. The presenter is built with the outer model's type.
     */
    @Override
    protected AttachmentDetailsContract.Presenter getPresenter() {
        String json = getIntent().getStringExtra(JSON);
        detailsModel = new Gson().fromJson(json, DetailsModel.class);
        infoBean = new Gson().fromJson(detailsModel.getMedia(), MediaModel.class);
        AttachmentDetailsContract.Presenter presenter = new AttachmentPresenter(detailsModel.getType());
        return presenter;
    }

    /**
     * Returns the text after the last dot: "clip.mp4" gives "mp4", and "archive.tar.gz" gives
     * "gz". A name with no dot, or an empty name, gives "未知". A name ending in a dot gives an
     * empty string.
     */
    private String getType(String typeName) {
        if (!TextUtils.isEmpty(typeName)) {
            int num = typeName.lastIndexOf(".");
            if (num >= 0) {
                return typeName.substring(num + 1);
            }
        }
        return "未知";

    }


    /**
     * Download sends the file name and URL to the presenter, whose result comes back through
     * downloadSucceed or downloadFailed. The full-screen back button asks the player's controller
     * to switch screen mode.
     */
    @OnClick({R.id.text_download, R.id.full_video_info_back_o})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.text_download) {
            ToastUtil.showToast(AttachmentDetailsActivity.this, "开始下载文件");
            mPresenter.downloadByUrl(infoBean.getName(), infoBean.getUrl());
        } else if (id == R.id.full_video_info_back_o) {
            videoPlayView.getMediaController().switchScreen();

        }
    }




    @Override
    public void downloadProgress(long total, long current, float progress) {

    }

    /**
     * The download can finish after this activity is destroyed. In that case the app's top
     * activity is used as the Context, both for the media-scan broadcast and for opening the file.
     */
    @Override
    public void downloadSucceed(String savePath) {
        Log.e("downloadSucceed: ", "文件下载成功.");
        Context context = this;
        if (isDestroyed()) {
            context = CoreApp.getInstance().getTopActivity();
        }
        // The media scanner broadcast makes the saved file show up in the device's media listings
        // before it is opened.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File mFile = new File(savePath);
        Uri contentUri = Uri.fromFile(mFile);
        intent.setData(contentUri);
        context.sendBroadcast(intent);
        OpenFileIntentUtil.openFile(context, savePath);
    }

    @Override
    public void downloadFailed(String msg) {
        ToastUtil.showToast(AttachmentDetailsActivity.this, msg);
    }

    /**
     * doc布局
     */
    public void addDocTopLayout() {

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        View view = LayoutInflater.from(this).inflate(R.layout.top_doc_info_layout, null);
        ImageView leftImg = (ImageView) view.findViewById(R.id.leftImg);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AttachmentDetailsActivity.this.finish();
            }
        });
        ImageView docInfoImg = view.findViewById(R.id.doc_info_img);
        // Type 5 gets its own icon; type 4 and every other value share the same icon.
        if (infoBean.getType() == 4) {
            docInfoImg.setImageResource(R.mipmap.other);
        } else if (infoBean.getType() == 5) {
            docInfoImg.setImageResource(R.mipmap.nle);
        } else {
            docInfoImg.setImageResource(R.mipmap.other);
        }

        docInfoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the icon shows an unsupported-preview toast for all types except 5,
                // where the tap does nothing.
                if (infoBean.getType() != 5) {//不是剪辑素材
                    ToastUtil.showToast(AttachmentDetailsActivity.this, "不支持的预览格式");
                }
            }
        });
        frameTopLayout.addView(view);
    }


    /**
     * 图片布局
     */
    public void addImgTopLayout() {
        View view = LayoutInflater.from(this).inflate(R.layout.top_img_info_layout, null);
        ImageView img_info_back = view.findViewById(R.id.img_info_back);
        ImageView img_info_view = view.findViewById(R.id.img_info_view);
        new GlideImageLoader().loadImage(img_info_view, infoBean.getUrl());
        img_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AttachmentDetailsActivity.this.finish();
            }
        });

        frameTopLayout.addView(view);
    }

    /**
     * Audio is played with the same VideoPlayView as video but with the full-screen button turned
     * off. Playback starts only when the play image is tapped, not automatically.
     */
    public void addAudioTopLayout() {
        View view = LayoutInflater.from(this).inflate(R.layout.top_audio_info_layout, null);
        ImageView audio_info_back = view.findViewById(R.id.audio_info_back);
        LinearLayout audio_container_ll = view.findViewById(R.id.audio_container_ll);
        LinearLayout pause_ll = view.findViewById(R.id.pause_ll);

        ImageView pause_ll_img = view.findViewById(R.id.pause_ll_img);


        videoPlayView = new VideoPlayView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayView.setLayoutParams(layoutParams);

        audio_container_ll.addView(videoPlayView);
        videoPlayView.getMediaController().fullScreenBtn(false);

        // When playback ends, the play overlay is shown again and the controller is reset. The
        // full-screen button is then turned off again on the reset controller.
        videoPlayView.setCompletionListener(new VideoPlayView.CompletionListener() {
            @Override
            public void completion(IMediaPlayer iMediaPlayer) {
                pause_ll.setVisibility(View.VISIBLE);
                videoPlayView.resetController();
                videoPlayView.getMediaController().fullScreenBtn(false);
            }
        });
        pause_ll_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pause_ll.setVisibility(View.GONE);
                videoPlayView.start(infoBean.getUrl());
            }
        });
        // Releases the player before finishing; onDestroy also releases it when the activity is
        // destroyed.
        audio_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoPlayView != null) {
                    videoPlayView.onDestroy();
                    videoPlayView.release();
                }
                AttachmentDetailsActivity.this.finish();
            }
        });


        frameTopLayout.addView(view);
    }


    /**
     * 视频布局
     */
    public void addVideoTopLayout() {
        View view = LayoutInflater.from(this).inflate(R.layout.top_video_info_layout, null);
        ImageView video_info_back = view.findViewById(R.id.video_info_back);
        video_container_ll = view.findViewById(R.id.video_container_ll);

        RelativeLayout pause_ll = view.findViewById(R.id.pause_ll);

        ImageView pause_ll_img = view.findViewById(R.id.pause_ll_img);
        ImageView pause_fengmian_img = view.findViewById(R.id.pause_fengmian_img);

        videoPlayView = new VideoPlayView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayView.setLayoutParams(layoutParams);

        video_container_ll.addView(videoPlayView);
        videoPlayView.getMediaController().fullScreenBtn(true);
        ImageManager.getImageLoader().loadImage(pause_fengmian_img, infoBean.getCoverUrl());
        // If the WIFI_SWITCH preference is set (default true) and the network allows playback, the
        // overlay is hidden and playback starts at once.
        boolean isWifi = SPUtils.get("WIFI_SWITCH", true) && (!NetworkUtil.isMobileConnected(this) || SPUtils.get("ALLOW_34G_SWITCH", true));
        if (isWifi) {
            pause_ll.setVisibility(View.GONE);
            videoPlayView.start(infoBean.getUrl());
        }
        // Only when NetworkUtil reports type 0 does the ALLOW_34G_SWITCH preference (default true)
        // enable or disable the play image. For other types its enabled state is left as it is.
        if (NetworkUtil.getNetWorkType(this) == 0) {
            boolean is34G = SPUtils.get("ALLOW_34G_SWITCH", true);
            if (is34G) {
                pause_ll_img.setEnabled(true);
            }else {
                pause_ll_img.setEnabled(false);

            }
        }

        // As with audio, a finished video brings back the overlay and resets the controller; the
        // full-screen button is turned on again afterwards.
        videoPlayView.setCompletionListener(new VideoPlayView.CompletionListener() {
            @Override
            public void completion(IMediaPlayer iMediaPlayer) {
                pause_ll.setVisibility(View.VISIBLE);
                videoPlayView.resetController();
                videoPlayView.getMediaController().fullScreenBtn(true);
            }
        });
        pause_ll_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pause_ll.setVisibility(View.GONE);
                videoPlayView.start(infoBean.getUrl());
            }
        });
        video_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoPlayView != null) {
                    videoPlayView.onDestroy();
                    videoPlayView.release();
                }
                AttachmentDetailsActivity.this.finish();
            }
        });
        frameTopLayout.addView(view);
    }

    /**
     * Moves the shared player between containers on rotation. In landscape it goes into the
     * full-screen container and its old parent is remembered. In portrait it returns to the
     * remembered parent, or to video_container_ll (or its current parent when that is unset) if
     * none was recorded, and the full-screen
     * container is hidden.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoPlayView != null) {
            //屏幕方向发生改变时还是要走到这里，把屏幕变换通知到IjkVideoView
            videoPlayView.onChanged(newConfig);
            // The parent must be read before the removal below, which would set it to null.
            ViewGroup viewGroup = (ViewGroup) videoPlayView.getParent();
            removeVideoPlayerFromContainer(videoPlayView);

            //configuration的方向直接为横竖屏
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (portraitVideoContainer == null && video_container_ll != null) {
                    addVideoPlayerToContainer();
                } else {
                    addVideoPlayerView(portraitVideoContainer != null ? portraitVideoContainer : viewGroup);
                }

                if (fullScreenVideoContainer != null) {
                    fullScreenVideoContainer.setVisibility(View.GONE);
                }
            } else {
                addVideoPlayerToFullScreenContainer(videoPlayView);
                // Example: a video playing in video_container_ll is rotated to landscape, so this
                // records video_container_ll. The next portrait change then adds the player back
                // there through addVideoPlayerView.
                portraitVideoContainer = viewGroup;
            }

        }

    }

    /**
     * Adds the player only if the container has no VideoPlayView child yet, so repeated portrait
     * changes cannot add it twice.
     */
    protected final void addVideoPlayerView(ViewGroup videoPlayerContainer) {
        if (videoPlayerContainer != null
                && !isExistVideoViewInContainer(videoPlayerContainer)) {
            videoPlayerContainer.addView(videoPlayView);
        }
    }

    /**
     * Any VideoPlayView child counts, not only this activity's player instance.
     */
    private boolean isExistVideoViewInContainer(ViewGroup container) {
        if (container == null) {
            return false;
        }

        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view instanceof VideoPlayView) {
                return true;
            }
        }

        return false;
    }

    private void addVideoPlayerToContainer() {
        if (fullScreenVideoContainer != null) {
            fullScreenVideoContainer.setVisibility(View.GONE);
        }
        addVideoPlayerToContainer(videoPlayView);
    }

    /**
     * Always targets video_container_ll and resets the layout params to fill it. This path is used
     * when no portrait parent has been recorded.
     */
    public void addVideoPlayerToContainer(VideoPlayView videoPlayView) {


        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayView.setLayoutParams(layoutParams);

        video_container_ll.addView(videoPlayView);
    }

    /**
     * Removing first means a repeat call does not add the player twice. Index 0 puts it beneath
     * the container's other children, and showing the container makes it visible.
     */
    public void addVideoPlayerToFullScreenContainer(VideoPlayView videoPlayView) {
        fullScreenVideoContainer.removeView(videoPlayView);
        fullScreenVideoContainer.addView(videoPlayView, 0);
        fullScreenVideoContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A view can have only one parent, so it must be detached before any container's addView
     * accepts it.
     */
    public void removeVideoPlayerFromContainer(VideoPlayView videoPlayView) {
        if (videoPlayView != null) {
            ViewGroup parent = (ViewGroup) videoPlayView.getParent();
            if (parent != null) {
                parent.removeView(videoPlayView);
            }
        }
    }

    /**
     * Releases the player when the activity is destroyed, including when the back buttons have not
     * been used.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayView != null) {
            videoPlayView.onDestroy();
            videoPlayView.release();

        }
    }
}
