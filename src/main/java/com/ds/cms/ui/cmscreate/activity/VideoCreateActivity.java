/*
 * Lets the user attach one video to a content item, preview it, and edit its title and summary,
 * while the remaining fields are handled by InfoEditFragment. The item either arrives as a
 * serialized CmsDetailBean extra or is loaded through the presenter by id. In both cases
 * getContentSucceed stores it in content, builds the player and fills the form. Picker screens
 * return through onActivityResult, which replaces the item's video bean and upload list and then
 * calls checkVideo to switch between the picker row and the preview. On rotation the single
 * VideoPlayView is moved between the inline container and a full-screen frame instead of being
 * recreated.
 */
package com.ds.cms.ui.cmscreate.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.modulehub.ModuleContext;
import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsUpload;
import com.ds.cms.entity.CmsVideosBean;
import com.ds.cms.ui.cmscreate.contract.DefaultCreateContract;
import com.ds.cms.ui.cmscreate.fragment.InfoEditFragment;
import com.ds.cms.ui.cmscreate.presenter.VideoCreatePresenter;
import com.ds.cms.widgets.AbsTextWatcher;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.image.ImageManager;
import com.ds.core.service.material.MaterialService;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.NetworkUtil;
import com.ds.core.utils.PermissionUtil;
import com.ds.http.utils.SPUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.example.ijkplayer.VideoPlayView;
import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoCreateActivity extends BaseActivity implements DefaultCreateContract.View {
    /**
     * Extra keys for the two startAct variants. onCreate reads CONTENT_DETAILS first and falls
     * back to CONTENT_ID only when no bean was passed.
     */
    private static final String CONTENT_DETAILS = "VideoCreateActivity_CONTENT_DETAILS";
    private static final String OTHER_DETAILS = "DefaultCreateActivity_OTHER_DETAILS";
    private static final String CONTENT_ID = "VideoCreateActivity_content_id";
    @BindView(R2.id.full_video_info_back_o)
    ImageView fullVideoInfoBackO;
    @BindView(R2.id.full_screen_video_container_o)
    FrameLayout fullScreenVideoContainer;
    @BindView(R2.id.video_container_ll)
    LinearLayout videoContainerLl;
    @BindView(R2.id.pause_fengmian_img)
    ImageView pauseFengmianImg;
    @BindView(R2.id.pause_ll_img)
    ImageView pauseLlImg;
    @BindView(R2.id.pause_ll)
    RelativeLayout pauseLl;
    @BindView(R2.id.video_info_back)
    ImageView videoInfoBack;
    @BindView(R2.id.text_could)
    TextView textCould;
    @BindView(R2.id.text_baview)
    TextView textBaview;
    @BindView(R2.id.text_local)
    TextView textLocal;
    @BindView(R2.id.linear_select_container)
    RelativeLayout linearSelectContainer;
    @BindView(R2.id.image_delete)
    ImageView imageDelete;
    @BindView(R2.id.text_title)
    EditText textTitle;
    @BindView(R2.id.text_summary)
    EditText textSummary;
    @BindView(R2.id.frame_info_container)
    FrameLayout frameInfoContainer;
    @BindView(R2.id.image_activity_back)
    ImageView imageActivityBack;
    /**
     * Created in onCreate; it reports a loaded item back through getContentSucceed.
     */
    private DefaultCreateContract.Presenter presenter;
    /**
     * The item being edited, null until getContentSucceed runs. The click handlers and result
     * handling write straight into it, so they assume it has been set; the text watchers skip
     * edits until it is.
     */
    private CmsDetailBean content;
    /**
     * The player's parent before it went landscape, remembered so that rotating back to portrait
     * can reattach the player there.
     */
    private ViewGroup portraitVideoContainer;
    /**
     * Created in initVideoTopLayout and reused across rotations and video changes. It is released
     * in onDestroy or by the top back button.
     */
    private VideoPlayView videoPlayView;
    LinearLayout linearTopVideoContainer;
    LinearLayout video_container_ll;
    /**
     * Taken from the launching intent and handed unchanged to InfoEditFragment.
     */
    GenerateOtherMould otherMould;

    /**
     * Opens the editor for an existing item by id; onCreate then asks the presenter to load it.
     */
    public static void startAct(Context context, long contentId) {
        Intent intent = new Intent(context, VideoCreateActivity.class);
        intent.putExtra(CONTENT_ID, contentId);
        context.startActivity(intent);
    }

    /**
     * Opens the editor with an item that is already loaded. Both extras must be Serializable,
     * because onCreate reads them with getSerializableExtra.
     */
    public static void startAct(Context context, CmsDetailBean cmsDetailBean, GenerateOtherMould generateOtherMould) {
        Intent intent = new Intent(context, VideoCreateActivity.class);
        intent.putExtra(CONTENT_DETAILS, cmsDetailBean);
        intent.putExtra(OTHER_DETAILS, generateOtherMould);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new VideoCreatePresenter(this);
        // A passed bean skips the load. Otherwise the id defaults to 0 when the extra is absent,
        // and that 0 is still passed to the presenter.
        CmsDetailBean cmsDetailBean = (CmsDetailBean) getIntent().getSerializableExtra(CONTENT_DETAILS);
        otherMould = (GenerateOtherMould) getIntent().getSerializableExtra(OTHER_DETAILS);
        if (cmsDetailBean != null) {
            getContentSucceed(cmsDetailBean);
        } else {
            long contentId = getIntent().getLongExtra(CONTENT_ID, 0);
            presenter.getContent(this, contentId);
        }
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected boolean setKeyBoardEnable() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cms_video_create_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Each edit writes the field's full text back into content once content has loaded.
        textTitle.addTextChangedListener((AbsTextWatcher) editable -> {
            if (content != null) {
                content.setTitle(editable.toString());
            }
        });
        textSummary.addTextChangedListener((AbsTextWatcher) editable -> {
            if (content != null) {
                content.setSummary(editable.toString());
            }

        });
    }

    @Override
    public void getContentSucceed(CmsDetailBean contentDetailBean) {
        // content is assigned first because initVideoTopLayout and checkVideo both read it.
        // initVideoTopLayout must also run before checkVideo, since checkVideo uses videoPlayView.
        content = contentDetailBean;

        initVideoTopLayout();
        checkVideo();
        textTitle.setText(content.getTitle());

        textSummary.setText(content.getSummary());
        // replace is used rather than add, so a repeated success callback swaps in a fresh
        // fragment instead of stacking a second one.
        InfoEditFragment infoEditFragment = InfoEditFragment.newInstance(contentDetailBean, otherMould);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_info_container, infoEditFragment).commit();

    }

    /**
     * Syncs the UI with whether content has a video. With one, the picker row hides, the delete
     * button shows, and setVideoMessage loads the cover and may autoplay. Without one, the cover
     * is cleared and playback stops.
     */
    private void checkVideo() {
        if (content.getVideosBean() != null) {
            linearSelectContainer.setVisibility(View.GONE);
            imageDelete.setVisibility(View.VISIBLE);
            setVideoMessage();
        } else {
            // An empty URL is passed to clear the cover left over from a removed video.
            ImageManager.getImageLoader().loadImage(pauseFengmianImg, "");
            videoPlayView.stop();
            linearSelectContainer.setVisibility(View.VISIBLE);
            imageDelete.setVisibility(View.GONE);
        }

    }


    @OnClick({R2.id.text_could, R2.id.text_baview, R2.id.text_local, R2.id.image_delete, R2.id.image_activity_back, R2.id.full_video_info_back_o})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Three source choices lead here: MaterialService, MediaSelectActivity and the device file
        // picker. Each returns its pick through onActivityResult.
        if (id == R.id.text_could) {
            // The service lookup may throw; a failure only prints the trace and leaves the screen
            // unchanged.
            try {
                ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialSelectActivity(
                        this, 1003
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.text_baview) {
            // Request code 1004 is the only code onActivityResult handles separately, and it reads
            // this result as CmsVideosBean items.
            MediaSelectActivity.startActForResult(this, MediaSelectActivity.REQUEST_CODE, 1);
        } else if (id == R.id.text_local) {
            // The picker opens only after every listed permission is granted; a denial does
            // nothing.
            PermissionUtil.check(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // Uses request code 1003, the same as the material path above, so
                    // onActivityResult reads both results as EssFile lists.
                    FilePicker.from(VideoCreateActivity.this)
                            .chooseMedia()
                            .onlyShowVideos()
                            .setMaxCount(1)
                            .requestCode(1003)
                            .start();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        } else if (id == R.id.image_delete) {
            // Removal clears every place the video is recorded: the bean, the video_id field when
            // fields exist, and the pending upload list. checkVideo then brings back the picker
            // row.
            content.setVideosBean(null);
            if (content.getFields() != null)
                content.getFields().remove("video_id");
            content.getUploadData().videos.clear();
            checkVideo();
        } else if (id == R.id.image_activity_back) {
            finish();
        } else if (id == R.id.full_video_info_back_o) {
            // The full-screen back button is handed to the player's controller rather than closing
            // the screen.
            videoPlayView.getMediaController().switchScreen();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and leave the current video unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The first video returned by MediaSelectActivity becomes the item's video, and any
            // pending local upload entry is dropped.
            if (requestCode == MediaSelectActivity.REQUEST_CODE) {
                ArrayList<CmsVideosBean> videos = data.getParcelableArrayListExtra("MediaSelectActivity_result_code");
                if (CommonUtils.isValidList(videos)) {
                    content.setVideosBean(videos.get(0));
                    checkVideo();
                    content.getUploadData().videos.clear();
                }
            } else {
                // Any other request code is read as an EssFile result, and only the first selected
                // file is used.
                ArrayList<EssFile> mSelected = data.getParcelableArrayListExtra("extra_result_selection");
                if (CommonUtils.isValidList(mSelected)) {
                    EssFile essFile = mSelected.get(0);
                    // A bean is built from the file's display name and absolute path to represent
                    // the chosen video.
                    CmsVideosBean videosBean = new CmsVideosBean();
                    videosBean.setTitle(essFile.getShowName());
                    videosBean.setPlayUrl(essFile.getAbsolutePath());
                    content.setVideosBean(videosBean);
                    checkVideo();
                    // The list is cleared first, so it ends with exactly one entry, the file just
                    // chosen.
                    content.getUploadData().videos.clear();

                    CmsUpload.MediaData mediaData = new CmsUpload.MediaData();
                    // source is 1 when the file carries a non-empty material id and 0 otherwise.
                    // For example, a plain file picked from storage with no material id gives 0.
                    mediaData.source = !TextUtils.isEmpty(essFile.getMaterialId()) ? 1 : 0;
                    mediaData.type = 1;//1表示视频
                    mediaData.name = essFile.getShowName();
                    mediaData.url = essFile.getAbsolutePath();
                    content.getUploadData().videos.add(mediaData);
                }
            }
        }
    }


    /**
     * Builds the inline player in the top container and wires its buttons. It runs once per
     * getContentSucceed call, and each call adds a new VideoPlayView to video_container_ll.
     */
    public void initVideoTopLayout() {

        linearTopVideoContainer = findViewById(R.id.linear_top_video_container);


        ImageView imageBack = linearTopVideoContainer.findViewById(R.id.video_info_back);
        video_container_ll = linearTopVideoContainer.findViewById(R.id.video_container_ll);
        ImageView pause_ll_img = linearTopVideoContainer.findViewById(R.id.pause_ll_img);
        videoPlayView = new VideoPlayView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayView.setLayoutParams(layoutParams);
        video_container_ll.addView(videoPlayView);
        videoPlayView.getMediaController().fullScreenBtn(true);
        // On mobile data the play button stays enabled only while the ALLOW_34G_SWITCH preference
        // is true, which is its default. On other network types its enabled state is not changed.
        if ((NetworkUtil.getNetWorkType(VideoCreateActivity.this) == ConnectivityManager.TYPE_MOBILE)) {
            if (SPUtils.get("ALLOW_34G_SWITCH", true)) {
                pause_ll_img.setEnabled(true);
            } else {
                pause_ll_img.setEnabled(false);
            }
        }

        // When playback ends, the pause overlay reappears so the play button can restart the
        // video, and the controller is reset with its full-screen button shown again.
        videoPlayView.setCompletionListener(new VideoPlayView.CompletionListener() {
            @Override
            public void completion(IMediaPlayer iMediaPlayer) {
                pauseLl.setVisibility(View.VISIBLE);
                videoPlayView.resetController();
                videoPlayView.getMediaController().fullScreenBtn(true);
            }
        });

        pause_ll_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.getVideosBean() == null) {
                    return;
                }
                pauseLl.setVisibility(View.GONE);
                // Hides the overlay and starts the video from its URL each time, which reads
                // content's current video bean.
                videoPlayView.start(content.getVideosBean().getVideoUrl());
            }
        });
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is torn down here before finish, and onDestroy repeats the same two
                // calls afterwards.
                if (videoPlayView != null) {
                    videoPlayView.onDestroy();
                    videoPlayView.release();
                }
                finish();
            }
        });
    }

    /**
     * Always loads the cover. Autoplay happens only while the WIFI_SWITCH preference is true (its
     * default) and the network allows playback; otherwise the overlay stays up for a manual start.
     */
    private void setVideoMessage() {
        ImageManager.getImageLoader().loadImage(pauseFengmianImg, content.getVideosBean().getCoverUrl());
        if (SPUtils.get("WIFI_SWITCH", true) && (!NetworkUtil.isMobileConnected(VideoCreateActivity.this) || SPUtils.get("ALLOW_34G_SWITCH", true))) {
            pauseLl.setVisibility(View.GONE);
            videoPlayView.start(content.getVideosBean().getVideoUrl());
        }

    }

    /**
     * Moves the single player between parents. Landscape puts it in the full-screen frame and
     * records its old parent. Portrait returns it to that parent, or to video_container_ll if none
     * was recorded, and hides the frame.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoPlayView != null) {
            videoPlayView.onChanged(newConfig);
            // The parent is read before removal, because getParent returns null once the view is
            // detached.
            ViewGroup parent = (ViewGroup) videoPlayView.getParent();
            removeVideoPlayerFromContainer(videoPlayView);
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (portraitVideoContainer == null) {
                    addVideoPlayerToContainer();
                } else {
                    addVideoPlayerView(portraitVideoContainer);
                }
                if (fullScreenVideoContainer != null) {
                    fullScreenVideoContainer.setVisibility(View.GONE);
                }
            } else {
                addVideoPlayerToFullScreenContainer(videoPlayView);
                portraitVideoContainer = parent;
            }

        }
    }


    protected final void addVideoPlayerView(ViewGroup container) {
        // Adds nothing when the container already holds any VideoPlayView, which prevents a
        // duplicate child.
        if (container != null && !isExistVideoViewInContainer(container)) {
            container.addView(this.videoPlayView);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private boolean isExistVideoViewInContainer(ViewGroup container) {
        if (container == null) {
            return false;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof VideoPlayView) {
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

    public void addVideoPlayerToContainer(VideoPlayView videoPlayView) {
        videoPlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        video_container_ll.addView(videoPlayView);
    }

    public void addVideoPlayerToFullScreenContainer(VideoPlayView videoPlayView) {
        // Removing first makes the call safe to repeat. Index 0 places the player beneath any
        // other children of the frame.
        fullScreenVideoContainer.removeView(videoPlayView);
        fullScreenVideoContainer.addView(videoPlayView, 0);
        fullScreenVideoContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A view can have only one parent, so this detaches the player before it is added elsewhere. A
     * null player or a player with no parent is left alone.
     */
    public void removeVideoPlayerFromContainer(VideoPlayView videoPlayView) {
        if (videoPlayView != null) {
            ViewGroup parent = (ViewGroup) videoPlayView.getParent();
            if (parent != null) {
                parent.removeView(videoPlayView);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when content never loaded, because the player is created only in
        // initVideoTopLayout.
        if (videoPlayView != null) {
            videoPlayView.onDestroy();
            videoPlayView.release();
        }
    }
}
