/*
 * Shows one video material with a player, a strip of notation markers above a progress bar, and
 * three tabs for notations, review records and basic info. initData reads the intent extras and
 * asks the presenter for the material, which returns through getMaterialInfo. That callback sets
 * the audit label, starts or offers playback, and loads the video length, then the notation list
 * that drives setProgressView. RxBus events from the notation fragments select, clear or refresh
 * markers. Download-finish events complete a share that the publish pop started with
 * getVersionDetails. The player view moves between the portrait and full-screen containers on
 * rotation, and onDestroy releases it and both subscriptions.
 */
package com.ds.material.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.WXShare;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.image.GlideImageLoader;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.NetworkUtil;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ThirdShareUtil;
import com.ds.core.utils.ThreadDispatchUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CommonChoosePop.CommonChoosePop;
import com.ds.core.wedget.CommonChoosePop.ICommonChoosePopBean;
import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.core.wedget.thirdSharePop.ThirdSharePop;
import com.ds.http.utils.SPUtils;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.AuditOperationBean;
import com.ds.material.entity.BaseListPopBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.entity.NotationBean;
import com.ds.material.entity.NotationListBean;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.entity.UploadBaseBean;
import com.ds.material.event.MaterialDownloadType;
import com.ds.material.event.NotationRefreshType;
import com.ds.material.ui.adapter.MyFragmentAdapter;
import com.ds.material.ui.contract.VideoFrameContract;
import com.ds.material.ui.fragment.FrameBasicInfoFragment;
import com.ds.material.ui.fragment.NotationFragment;
import com.ds.material.ui.fragment.ReviewRecordFragment;
import com.ds.material.ui.presenter.VideoFramePresenter;
import com.ds.material.utils.GenerateCmsHelper;
import com.ds.material.utils.ImageUtil;
import com.ds.material.utils.MaterialUserManager;
import com.ds.material.utils.MediaUtils;
import com.ds.material.utils.StartDownloadTaskUtil;
import com.ds.material.widget.BaseListPop;
import com.ds.material.widget.FrameShPop;
import com.ds.material.widget.adwareVIew.VideoAdwarePlayView;
import com.example.ijkplayer.NetChecker;
import com.example.ijkplayer.VideoPlayView;
import com.google.android.material.tabs.TabLayout;
import com.gun0912.tedpermission.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * View side of the VideoFrameContract; every presenter result lands in one of the overridden
 * callbacks here, and mPresenter is the instance built by getPresenter.
 */
public class MaterialVideoFrameInfoActivity extends BaseMvpActivity<VideoFramePresenter> implements VideoFrameContract.View {
    /**
     * Set only by getMaterialInfo; null until the first response, so every handler that reads it
     * runs after that callback or checks for null first.
     */
    private MaterialInfoBean infoBean;

    @BindView(R2.id.material_frame_info_tab_layout)
    EnhanceTabLayout materialFrameInfoTabLayout;
    @BindView(R2.id.material_frame_info_view_page)
    ViewPager materialFrameInfoViewPage;
    private List<Fragment> mFragments;
    /**
     * Video length parsed from MediaUtils.getFileLength; it is the SeekBar maximum and the divisor
     * that places notation markers, and 0 means unknown, so setProgressView draws nothing.
     */
    private long totalDuration;

    @BindView(R2.id.video_frame_img)
    ImageView videoFrameImg;
    @BindView(R2.id.video_frame_img_ll)
    LinearLayout videoFrameImgLl;
    @BindView(R2.id.video_frame_seekbar)
    SeekBar videoFrameSeekbar;
    /**
     * True once MediaUtils reports the source loaded; together with isStartPlay it gates the
     * drawing screen.
     */
    private boolean isVideoReady;
    @BindView(R2.id.video_frame_pause_ll)
    RelativeLayout videoFramePauseLl;
    @BindView(R2.id.video_frame_pause_ll_img)
    ImageView videoFramePauseLlImg;
    /**
     * Set when the player's start callback fires and cleared on a playback error; it is never
     * cleared on normal completion.
     */
    private boolean isStartPlay = false;


    @BindView(R2.id.video_frame_container_ll)
    LinearLayout videoFrameContainerLl;
    private VideoAdwarePlayView videoAdwarePlayView;
    @BindView(R2.id.full_screen_video_container)
    FrameLayout fullScreenVideoContainer;
    @BindView(R2.id.full_video_info_back)
    ImageView fullVideoInfoBack;
    /**
     * Parent the player had before the last switch to landscape; onConfigurationChanged puts the
     * player back there on return to portrait.
     */
    private ViewGroup portraitVideoContainer;

    @BindView(R2.id.video_frame_pause_img)
    ImageView videoFramePauseImg;
    @BindView(R2.id.frame_paint_input)
    TextView framePaintInput;
    @BindView(R2.id.frame_paint_publish)
    TextView framePaintPublish;
    @BindView(R2.id.frame_paint_share)
    TextView framePaintShare;
    @BindView(R2.id.frame_paint_text)
    TextView framePaintText;
    @BindView(R2.id.video_frame_info_back)
    ImageView videoFrameInfoBack;
    @BindView(R2.id.frame_bottom_add_img)
    ImageView frameBottomAddImg;
    @BindView(R2.id.frame_bottom_layout)
    LinearLayout frameBottomLayout;

    @BindView(R2.id.material_frame_info_sh_circle)
    View materialFrameInfoShCircle;
    @BindView(R2.id.material_frame_info_sh_text)
    TextView materialFrameInfoShText;

    @BindView(R2.id.material_frame_info_sh_ll)
    LinearLayout materialFrameInfoShLl;
    @BindView(R2.id.root_rl)
    RelativeLayout rootRl;

    /**
     * Material id from the "id" extra; it is used to fetch the material and to build all three tab
     * fragments.
     */
    private long materialId;
    /**
     * The "state" extra; the publish button can show only when it equals 1.
     */
    private int state;

    private Disposable disposable;
    private List<NotationBean> notationBeans = new ArrayList<>();
    @BindView(R2.id.progress_ll)
    RelativeLayout progressLl;
    private long markSelectId;//标记照片Id
    /**
     * Audit task id from the "task_id" extra, defaulting to 0; every audit, revoke and task-detail
     * call uses it.
     */
    private long task_id;

    /**
     * Choices for the multilevel audit pop, refilled from each task detail and emptied after an
     * audit or revoke succeeds.
     */
    private List<AuditOperationBean> auditOperationBeans = new ArrayList<>();
    private Disposable publishDisposable;
    /**
     * Label of the current review state, or null when it has none; shareAuditInfo puts it first in
     * the share description.
     */
    private String reviewStateText = null;
    /**
     * Share link taken from getWxShareInfo after its first and last characters are dropped.
     */
    private String shareUrlStr = null;
    /**
     * Copy of the last column list; hasPublishPermission searches it, so it must be refilled
     * before that check runs.
     */
    private List<AllColumnsBean> allColumnsBeans = new ArrayList<>();

    /**
     * Share target chosen in the publish pop, kept until the download-finish event for this
     * material arrives; an empty string means no share is pending.
     */
    private String shareType = "";


    /**
     * The listener field is set at field initialization, so it is already non-null when registered
     * here; onDestroy removes it again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * Pauses playback when the screen leaves the foreground; the player may still be null if
     * playback never started.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(videoAdwarePlayView != null){
            videoAdwarePlayView.pause();
        }
    }



    @Override
    protected VideoFramePresenter getPresenter() {
        return new VideoFramePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_video_frame_info;
    }


    @Override
    protected void initView() {
        super.initView();
        // The bar only shows playback progress and cannot be dragged; getMaterialInfo later sets
        // its maximum to totalDuration.
        videoFrameSeekbar.setPadding(-1, 0, -1, -1);
        videoFrameSeekbar.setEnabled(false);

        registrationEvent();//注册事件
    }

    private void registrationEvent() {
        // No observeOn is applied here, so the handler runs on whichever thread emits the
        // MaterialDownloadType event; it pairs with getVersionDetails and
        // downloadMaterialWithVersion, which start the download it waits for.
        publishDisposable = RxBus.getInstance().toObserverable(MaterialDownloadType.class)
                .subscribe((type) -> {
                    // Only the finish status matters; progress and other statuses pass through
                    // untouched.
                    if (type.getStatus().equals("DOWNLOAD_ON_FINISH")) {
                        // Downloads of other materials are ignored, so a finish event is consumed
                        // only for the material shown here.
                        if (infoBean == null || infoBean.getId() != type.getMaterialID()) {
                            return;
                        }
                        hideLoading();

                        // All three of folder, file name and source URL are needed to rebuild the
                        // saved file's path; if any is empty nothing is shared.
                        if (!TextUtils.isEmpty(type.getSaveDirPath()) && !TextUtils.isEmpty(type.getSaveFileName())&& !TextUtils.isEmpty(type.getDownloadUrl())) {
                            // The extension comes from the download URL, not the saved name: for
                            // saveFileName "clip" and a URL ending in "a.mp4", the file looked up
                            // is "clip.mp4" in the save folder.
                            String endName = "." + MimeTypeMap.getFileExtensionFromUrl(type.getDownloadUrl());

                            //最终的文件名
                            String finalFileName = type.getSaveFileName() + endName;

                            File file = new File(type.getSaveDirPath(), finalFileName);
                            if(file.exists()){
                                // A share happens only when the publish pop left a target in
                                // shareType and the event reports material type 2; any other type
                                // finishes silently.
                                if (shareType.equals("TYPE_DOUYIN")) {
                                    if (type.getMaterialType() == 2) {
                                        //抖音
                                        ThirdShareUtil.shareVideoToDouYin(this, file.getAbsolutePath());
                                    }
                                } else if (shareType.equals("TYPE_KUAISHOU")) {
                                    //快手
                                    if (type.getMaterialType() == 2) {
                                        ThirdShareUtil.shareVideoToKuaiShou(this, file.getAbsolutePath());
                                    }
                                }
                            }

                        }
                        // Cleared after every finish event for this material, including a missing
                        // file, so one download never triggers a second share.
                        shareType = "";
                    }

                });
    }


    @Override
    protected void initData() {
        // When "come" is 2 the page is view-only: the bottom action bar is hidden and the audit
        // row cannot be tapped.
        if (getIntent().getIntExtra("come", 0) == 2) {
            frameBottomLayout.setVisibility(View.GONE);
            materialFrameInfoShLl.setEnabled(false);
        }

        // Each extra defaults to 0 when absent, and that 0 is then sent to the presenter
        // unchanged.
        task_id = getIntent().getLongExtra("task_id", 0);
        materialId = getIntent().getLongExtra("id", 0);
        state = getIntent().getIntExtra("state", 0);

        // The result returns asynchronously through getMaterialInfo, which drives the rest of the
        // page setup.
        mPresenter.getMaterialInfo(materialId);

        // Only multilevel auditing uses a task; otherwise the audit label comes from the
        // material's own audit_state.
        if (MaterialUserManager.getInstance().canMultilevelAudit()) {
            mPresenter.getTaskDetail(task_id);//获取审核任务详情
        }

        // The tab titles and the fragment order below must match: index 0 is notations, 1 review
        // records, 2 basic info.
        String[] mTitles = {getResources().getString(R.string.basic_sign), getResources().getString(R.string.review_record), getResources().getString(R.string.basic_info)};
        for (int i = 0; i < mTitles.length; i++) {
            materialFrameInfoTabLayout.addTab(mTitles[i]);
        }

        NotationFragment notationFragment = NotationFragment.newInstance(materialId);
        ReviewRecordFragment reviewRecordFragment = ReviewRecordFragment.newInstance(materialId);
        FrameBasicInfoFragment frameBasicInfo = FrameBasicInfoFragment.newInstance(materialId);
        mFragments = new ArrayList<>();
        mFragments.add(notationFragment);
        mFragments.add(reviewRecordFragment);
        mFragments.add(frameBasicInfo);
        // The adapter gets a second, identical title array; any change to the tabs has to be made
        // in both places.
        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments, new String[]{getResources().getString(R.string.basic_sign), getResources().getString(R.string.review_record), getResources().getString(R.string.basic_info)});
        materialFrameInfoViewPage.setAdapter(mAdapter);
        // Keeps the tab indicator in step with swipes; setupWithViewPager on the next line handles
        // taps on the tabs.
        materialFrameInfoViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(materialFrameInfoTabLayout.getTabLayout()));
        materialFrameInfoTabLayout.setupWithViewPager(materialFrameInfoViewPage);

        initRegister();//注册事件

    }


    /**
     * 监听批注的选中、取消、删除和刷新事件
     */
    private void initRegister() {
        // Delivered on the main thread, so the handler can touch views directly; types not listed
        // below are ignored.
        disposable = RxBus.getInstance().toObserverable(NotationRefreshType.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NotationRefreshType>() {
                    @Override
                    public void accept(NotationRefreshType notationRefreshType) throws Exception {
                        // Type 1 selects a notation: the player overlays the selected frame image
                        // at its time, and the id is kept so a later delete can tell whether it
                        // removed the shown frame.
                        if (notationRefreshType.getType() == NotationRefreshType.NOTATION_SELECT) {
                            if (videoAdwarePlayView != null) {
                                videoAdwarePlayView.setVideoFrameImg(notationRefreshType.getSelectUrl(), (int) notationRefreshType.getSelectTime());
                            }
                            markSelectId = notationRefreshType.getNotationId();
                            if (videoAdwarePlayView != null && videoAdwarePlayView.isPlay()) {
                                videoAdwarePlayView.getMediaController().pause();
                                Log.d("TAG", "accept: " + videoAdwarePlayView.getVideoDuration() + " **** " + notationRefreshType.getSelectTime());
                            }

                        } else if (notationRefreshType.getType() == NotationRefreshType.NOTATION_NO_SELECT) {
                            // Type 2 deselects: the overlay is hidden and the selection is reset
                            // to 0, which no notation id is compared against afterwards.
                            if (videoAdwarePlayView != null) {
                                videoAdwarePlayView.videoFrameImgGone();
                            }
                            markSelectId = 0;
                        } else if (notationRefreshType.getType() == NotationRefreshType.NOTATION_DELETE) {
                            // Type 3 is a delete; the overlay is hidden only if the deleted
                            // notation is the selected one, and the list is reloaded either way so
                            // the markers match.
                            if (markSelectId == notationRefreshType.getNotationId()) {
                                if (videoAdwarePlayView != null) {
                                    videoAdwarePlayView.videoFrameImgGone();
                                }
                                markSelectId = 0;
                            }
                            getData();
                        } else if (notationRefreshType.getType() == NotationRefreshType.NOTATION_REFRESH) {
                            // Type 0 is a plain refresh of notations and markers.
                            getData();
                        } else if (notationRefreshType.getType() == NotationRefreshType.NOTATION_RADIO_PLAY) {
                            //暂停播放
                            if (videoAdwarePlayView != null && videoAdwarePlayView.isPlay()) {
                                // Type 6 only pauses a playing video; the selection and the
                                // markers are left alone.
                                videoAdwarePlayView.getMediaController().pause();
                                Log.d("TAG", "accept: " + videoAdwarePlayView.getVideoDuration() + " **** " + notationRefreshType.getSelectTime());

                            }
                        }

                    }
                });

    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The parent is read before the player is detached because detaching clears it. In
        // portrait the player returns to the saved container, or to videoFrameContainerLl if none
        // was saved, and the full-screen container is hidden. In landscape the player moves into
        // the full-screen container and the old parent is remembered for the way back.
        if (videoAdwarePlayView != null) {
            videoAdwarePlayView.onChanged(newConfig);
            //保存切换前的竖屏父容器
            ViewGroup parent = (ViewGroup) videoAdwarePlayView.getParent();
            //先移除播放界面
            removeVideoPlayerFromContainer(videoAdwarePlayView);
            //切换至竖屏，因此将视图添加到竖屏容器
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

                // The saved container is null when the activity has not yet gone through a
                // landscape switch.
                if (portraitVideoContainer == null) {
                    //为空，说明还没有保存过竖屏容器，直接将视图添加回原界面
                    addVideoPlayerToContainer();
                } else {
                    //不为空，则放置到保存的竖屏容器中
                    addVideoPlayerView(portraitVideoContainer);

                }
                if (fullScreenVideoContainer != null) {
                    fullScreenVideoContainer.setVisibility(View.GONE);
                }
            } else { //切换到横屏
                //添加到横屏容器
                addVideoPlayerToFullScreenContainer(videoAdwarePlayView);
                //保存切换前的竖屏父容器
                portraitVideoContainer = parent;
            }
        }
    }


    /**
     * Adds the player to a container unless the container already holds a VideoPlayView child, so
     * a repeated call does not add a second one.
     */
    protected final void addVideoPlayerView(ViewGroup container) {
        if (container != null) {
            if (!isExistVideoViewInContainer(container)) {
                container.addView(videoAdwarePlayView);
            }
        }
    }

    /**
     * Returns true if any direct child is a VideoPlayView; an empty or null container gives false.
     */
    private boolean isExistVideoViewInContainer(ViewGroup container) {
        if (container == null) {
            return false;
        }
        boolean flag = false;
        // The loop stops at the first match, so the result is true whenever at least one child
        // matches, whatever its position.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof VideoPlayView) {
                flag = true;
                break;
            } else {
                flag = false;
            }
        }

        return flag;
    }

    /**
     * 将播放视图添加到竖屏模式窗口
     */
    private void addVideoPlayerToContainer() {

        // Hides the full-screen container first, so only the portrait frame shows the player.
        if (fullScreenVideoContainer != null) {
            fullScreenVideoContainer.setVisibility(View.GONE);
        }
        addVideoPlayerToContainer(videoAdwarePlayView);
    }
    /**
     * 将播放视图放置到视图容器
     */
    public void addVideoPlayerToContainer(VideoAdwarePlayView videoAdwarePlayView) {
        // The player fills the portrait frame; any earlier child of the frame is removed first, so
        // the frame holds only the player.
        videoAdwarePlayView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoFrameContainerLl.removeAllViews();
        videoFrameContainerLl.addView(videoAdwarePlayView);//容器中添加播放器
    }

    /**
     * 将播放视图添加到全屏容器并显示全屏容器
     */
    public void addVideoPlayerToFullScreenContainer(VideoAdwarePlayView videoAdwarePlayView) {
        // Removing first makes the call safe to repeat; index 0 puts the player under the back
        // button and any other overlays in the full-screen container.
        fullScreenVideoContainer.removeView(videoAdwarePlayView);
        fullScreenVideoContainer.addView(videoAdwarePlayView, 0);
        //显示全屏播放容器
        fullScreenVideoContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 将播放视图从视图容器中移除
     */
    public void removeVideoPlayerFromContainer(VideoAdwarePlayView videoAdwarePlayView) {
        // Does nothing when the player is null or not attached, so it can be called after
        // teardown.
        if (videoAdwarePlayView != null) {
            ViewGroup parent = (ViewGroup) videoAdwarePlayView.getParent();
            if (parent != null) {
                parent.removeView(videoAdwarePlayView);
            }
        }
    }


    @Override
    public void uploadFrameFile(UploadBaseBean baseBean) {

    }

    @Override
    public void materialAddMark(String result) {

    }

    @Override
    public void getUploadUrl(String result) {

    }

    @Override
    public void getMaterialInfo(MaterialInfoBean bean) {
        // This callback also runs again after a single-level audit succeeds, which refreshes the
        // label from the new audit_state.
        infoBean = bean;

        // Without multilevel auditing the label follows audit_state: 0 shows the default prompt, 1
        // the approved text, 2 the not-passed text; any other value leaves the label as it was.
        if (!MaterialUserManager.getInstance().canMultilevelAudit()) {
            if (infoBean != null) {
                if (infoBean.getAudit_state() == 0) {
                    materialFrameInfoShText.setText("设置审核状态");
                    materialFrameInfoShCircle.setBackgroundResource(R.drawable.border_audit_set_909);
                } else if (infoBean.getAudit_state() == 1) {
                    materialFrameInfoShText.setText("审核通过");
                    materialFrameInfoShCircle.setBackgroundResource(R.drawable.border_audit_set_51e);
                } else if (infoBean.getAudit_state() == 2) {
                    materialFrameInfoShText.setText("未通过");
                    materialFrameInfoShCircle.setBackgroundResource(R.drawable.border_audit_set_ea5);
                }
            }
        }
        // Runs before the duration is known; playback does not wait for MediaUtils.
        setVideoView();
        // MediaUtils loads the source separately to learn its length; the listener fires with
        // status true once it has done so.
        if (!TextUtils.isEmpty(infoBean.getMobject_url())) {
            MediaUtils.getInstance().setSource(infoBean.getMobject_url(), new MediaUtils.OnLoadVideoImageListener() {
                @Override
                public void onLoadImage(Boolean status) {
                    if (status) {
                        isVideoReady = status;
                        if (!TextUtils.isEmpty(MediaUtils.getInstance().getFileLength())) {
                            try {
                                // getFileLength is parsed as a long; a value that is not numeric
                                // throws, and the catch leaves totalDuration unchanged and skips
                                // the notation load.
                                totalDuration = Long.parseLong(MediaUtils.getInstance().getFileLength());

                                // A zero length leaves the bar's maximum unchanged and makes
                                // setProgressView return early.
                                if (totalDuration != 0 && videoFrameSeekbar != null) {
                                    videoFrameSeekbar.setMax((int) totalDuration);
                                }
                                // Notations are fetched only after the length is known, because
                                // marker positions are scaled by it.
                                getData();//获取所有批注信息
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            });


        }

        // The column list decides whether the share and publish buttons are shown; it arrives in
        // getAllColumns.
        mPresenter.getAllColumns(false);//获取所有栏目 查询分享权限


    }

    @Override
    public void getVersionDetails(List<DownloadVersionDetailBean> versionDetailBeans) {
        // An empty or null version list shows no pop, so the share started in the publish pop
        // stops here with shareType still set.
        if (versionDetailBeans == null || versionDetailBeans.isEmpty()) {
            return;
        }

        // Each row shows a version's name, version and size; the last two arguments are fixed for
        // every row.
        List<BaseListPopBean> datas = new ArrayList<>();
        for (int i = 0; i < versionDetailBeans.size(); i++) {
            datas.add(new BaseListPopBean(false, versionDetailBeans.get(i).getName(), versionDetailBeans.get(i).getVersion(), versionDetailBeans.get(i).getSize(), "", 1));
        }

        BaseListPop baseListPop = new BaseListPop(MaterialVideoFrameInfoActivity.this, rootRl, true, datas);
        baseListPop.showPop();
        baseListPop.setOnPopItemClicklistener(new BaseListPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int pos, String name) {
                Log.d("TAG", "itemClick: " + name);

                DownloadVersionDetailBean downloadVersionDetailBean = null;
                // The string the pop returns is compared with each bean's version; the loop does
                // not stop, so with duplicate versions the last match wins, and with no match null
                // is passed and the material's current URL is used.
                for (int i = 0; i < versionDetailBeans.size(); i++) {
                    if (versionDetailBeans.get(i).getVersion().equals(name)) {
                        downloadVersionDetailBean = versionDetailBeans.get(i);
                    }
                }
                downloadMaterialWithVersion(infoBean, downloadVersionDetailBean);
            }
        });

    }

    private void downloadMaterialWithVersion(MaterialInfoBean bean, DownloadVersionDetailBean versionBean) {
        // The chosen version's version, size and URL are written into the passed bean, which here
        // is infoBean itself, so later drawing and capture intents also carry that URL.
        if (versionBean != null) {
            bean.setVersion(versionBean.getVersion());
            bean.setSize(versionBean.getSize());
            bean.setMobject_url(versionBean.getUrl());
        }

        // The loading dialog stays up until the finish event for this material arrives in
        // registrationEvent, which hides it.
        showLoading("素材准备中");
        // The column name is passed as the task's folder argument; the trailing false is an option
        // of StartDownloadTaskUtil.
        StartDownloadTaskUtil.addMaterialInfoTask(MaterialVideoFrameInfoActivity.this, bean, bean.getColumn_name(), false);

    }

    @Override
    public void columnInfo(ColumnsInfoBean bean) {

    }

    @Override
    public void onError() {

    }

    /**
     * 获取该栏目 是否分享权限
     */
    @Override
    public void getAllColumns(List<AllColumnsBean> data) {
        // The share button needs the "publishAudit" permission on the material's column; if the
        // material or the list is missing, the button is left as it is.
        if (infoBean != null && data != null) {

            if (checkTaskCanShowWxShare(infoBean.getColumn_id(), data)) {
                framePaintShare.setVisibility(View.VISIBLE);
            } else {
                //没有权限 就隐藏掉分享
                framePaintShare.setVisibility(View.GONE);
            }
        }

        // The cached list is refilled before hasPublishPermission runs below, because that method
        // searches the cache and not the data argument.
        allColumnsBeans.clear();
        allColumnsBeans.addAll(data);

        if(infoBean != null){
            // Publishing needs both the "distribute" permission on the column and a state extra of
            // 1; for example a state of 0 hides the button even with permission.
            framePaintPublish.setVisibility(hasPublishPermission(infoBean.getColumn_id()) && state == 1 ? View.VISIBLE : View.GONE);
        }


    }

    /**
     * 视频微信分享
     * @param shareUrl
     */
    @Override
    public void shareAuditInfo(String shareUrl) {
        // The first and last characters of the returned value are dropped: "\"u\"" becomes u. The
        // rest builds a share card whose title is the material name and whose description lists
        // the review label, the creation time and the creator.
        shareUrlStr = shareUrl.substring(1, shareUrl.length() - 1);

        if (infoBean == null || shareUrlStr == null) {
            return;
        }

        String creatorName = infoBean.getCreator_nickname();
        String name = infoBean.getName() != null && !infoBean.getName().isEmpty() ? infoBean.getName() : "";

        String desc = "";
        if (reviewStateText != null && !reviewStateText.isEmpty()) {
            desc = reviewStateText;
        }
        // The description always starts with a line break when there is no review label, because
        // the date is appended after "\n".
        desc = desc + "\n" + DateUtil.convertToString(infoBean.getCreation_time());

        if (creatorName != null && !creatorName.isEmpty()) {
            desc = desc + "\n创建人:" + infoBean.getCreator_nickname();
        }

        // No thumbnail is set, so the card carries only the title, the description and the link.
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(name);
        shareContent.disc = desc;
        shareContent.setUrl(shareUrlStr);
        shareContent.setThumb(null);

        WXShare shareContent2 = new WXShare(this, false);
        shareContent2.share(shareContent);

    }


    /**
     * 检查过滤是否有微信分享
     */
    public boolean checkTaskCanShowWxShare(long columnId, List<AllColumnsBean> data) {
        // Returns true on the first column whose id matches and whose permissions contain
        // "publishAudit"; a matching column without it does not end the search.
        for (int o = 0; o < data.size(); o++) {
            if (columnId == data.get(o).getId()) {
                if (data.get(o).getMember_permissions().contains("publishAudit")) {
                    //具有权限
                    return true;
                }
            }
        }
        return false;
    }


    //是否有该栏目的分发权限
    private boolean hasPublishPermission(long columnId) {

        // Unlike checkTaskCanShowWxShare, this tolerates a null permission list and treats it as
        // no permission.
        for (AllColumnsBean bean : allColumnsBeans) {
            if (bean.getId() == columnId) {
                List<String> member_permissions = bean.getMember_permissions();
                if (member_permissions != null && member_permissions.contains("distribute")) {
                    return true;
                }
            }
        }
        return false;
    }

    //获取所有批注
    public void getData() {
        // Always asks for page 1 with 50 items, so at most the first 50 notations become markers.
        HashMap<String, Object> data = new HashMap<>();
        data.put("page", 1);
        data.put("size", 50);

        // Needs infoBean loaded; the reply arrives in getNotationList.
        mPresenter.getNotationList(infoBean.getId(), data);

    }

    //返回批注列表
    @Override
    public void getNotationList(NotationListBean baseBean) {
        // A null reply leaves the current markers on screen; an empty list removes them and hides
        // the strip.
        if (baseBean != null) {
            if (baseBean.getData() != null && !baseBean.getData().isEmpty()) {
                notationBeans.clear();
                // The field now refers to the returned list, so the clear on the previous line
                // emptied the old list object, not this one.
                notationBeans = baseBean.getData();
                setProgressView();

            } else {
                progressLl.removeAllViews();
                progressLl.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void auditTask(String result) {
        // After an audit succeeds, multilevel mode drops the cached task, fetches it again and
        // resets the label and choices until the new detail arrives; single-level mode reloads the
        // material so its audit_state label updates.
        ToastUtil.showToast(this, "操作成功");
        if (MaterialUserManager.getInstance().canMultilevelAudit()) {
            task = null;
            mPresenter.getTaskDetail(task_id);//获取审核任务详情

            materialFrameInfoShText.setText("设置审核状态");
            materialFrameInfoShCircle.setBackgroundResource(R.drawable.border_audit_set_909);
            auditOperationBeans.clear();
        } else {
            mPresenter.getMaterialInfo(materialId);

        }
    }

    /**
     * Last task from getTaskDetailSuccessed; null while a fetch is pending, which also stops the
     * multilevel audit pop from opening.
     */
    private UploadAuditsBean.DataBean task;

    @Override
    public void getTaskDetailSuccessed(UploadAuditsBean.DataBean task) {
        // The task is stored even when null, which closes the audit pop until a non-null task
        // arrives.
        this.task = task;
        String reviewState = "";
        if (task != null) {

            // State 0 takes its label from the flow node's status name, or none if there is no
            // node; states 1 and 2 use fixed texts and colours.
            if (task.getState() == 0) {
                reviewState = task.getFlow_node() != null ? task.getFlow_node().getStatus_name() : "";
                materialFrameInfoShCircle.setBackgroundResource(R.drawable.border_audit_set_909);
            } else if (task.getState() == 1) {
                materialFrameInfoShCircle.setBackgroundResource(R.drawable.border_audit_set_51e);
                reviewState = "审核通过";
            } else if (task.getState() == 2) {
                materialFrameInfoShCircle.setBackgroundResource(R.drawable.border_audit_set_ea5);
                reviewState = "未通过";
            }
            // Choices are replaced only for a non-null task; a null task leaves the previous list.
            auditOperationBeans.clear();
            auditOperationBeans.addAll(task.getOperationBeans());
        }
        // An empty label, from a null task, an unknown state or a node without a name, falls back
        // to the default prompt and colour and clears reviewStateText.
        if (!TextUtils.isEmpty(reviewState)) {
            reviewStateText = reviewState;
            materialFrameInfoShText.setText(reviewState);
        } else {
            reviewStateText = null;
            materialFrameInfoShText.setText("设置审核状态");
            materialFrameInfoShCircle.setBackgroundResource(R.drawable.border_audit_set_909);
        }

    }

    @Override
    public void revokeUploadTaskSuccessed() {
        // Same reset as the multilevel path of auditTask, reached after a revoke succeeds.
        ToastUtil.showToast(this, "操作成功");
        task = null;
        mPresenter.getTaskDetail(task_id);//获取审核任务详情

        materialFrameInfoShText.setText("设置审核状态");
        materialFrameInfoShCircle.setBackgroundResource(R.drawable.border_audit_set_909);
        auditOperationBeans.clear();
    }


    public void setProgressView() {
        // Returns before touching the strip when the length is unknown, since every margin is
        // divided by totalDuration.
        if (totalDuration == 0) {
            return;
        }
        progressLl.removeAllViews();
        for (int i = 0; i < notationBeans.size(); i++) {
            CircleImageView circleImageView = new CircleImageView(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 12));
            // Each 12dp avatar's left margin scales the notation position to the screen width and
            // subtracts 6dp to centre it: position 30000 in a 60000 video on a 1080px screen
            // centres it at x=540.
            layoutParams.setMargins((int) (notationBeans.get(i).getPosition() * DisplayUtil.getScreenWidth(this) / totalDuration) - DisplayUtil.dip2px(this, 6), DisplayUtil.dip2px(this, 7), 0, DisplayUtil.dip2px(this, 7));
            circleImageView.setLayoutParams(layoutParams);

            // A creator without an avatar URL gets the default header image.
            if (!TextUtils.isEmpty(notationBeans.get(i).getCreator().getAvatar_url())) {
                new GlideImageLoader().loadImage(circleImageView, notationBeans.get(i).getCreator().getAvatar_url());

            } else {
                circleImageView.setImageResource(R.mipmap.notation_default_header);
            }
            progressLl.addView(circleImageView);
        }
    }


    //设置视频信息
    public void setVideoView() {

        // An empty cover URL falls back to the first snapshot; with neither, the pause image is
        // left as it is.
        if (TextUtils.isEmpty(infoBean.getCover_url())) {
            if (infoBean.getSnapshot_urls() != null && !infoBean.getSnapshot_urls().isEmpty()) {
                new GlideImageLoader().loadImage(videoFramePauseImg, infoBean.getSnapshot_urls().get(0));

            }
        } else {
            new GlideImageLoader().loadImage(videoFramePauseImg, infoBean.getCover_url());

        }


        //WIFI网络
        if (SPUtils.get("WIFI_SWITCH", true) && (!NetworkUtil.isMobileConnected(MaterialVideoFrameInfoActivity.this) || SPUtils.get("ALLOW_34G_SWITCH", true))) {

            // Autoplay follows the "WIFI_SWITCH" preference, which defaults to true, unless the
            // network does not allow playback.
            startPaly();

        }


        // When NetworkUtil reports type 0, the play button is enabled only if "ALLOW_34G_SWITCH"
        // is on, which also defaults to true.
        if (NetworkUtil.getNetWorkType(MaterialVideoFrameInfoActivity.this) == 0) {
            if (SPUtils.get("ALLOW_34G_SWITCH", true)) {
                videoFramePauseLlImg.setEnabled(true);
            } else {
                videoFramePauseLlImg.setEnabled(false);
            }
        }

        // Each tap runs startPaly, which builds a new player.
        videoFramePauseLlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPaly();
            }
        });
    }

    public void startPaly() {
        // A new player view is made on every call; any previous instance is stopped, released
        // and detached before the field is overwritten.
        if (videoAdwarePlayView != null) {
            videoAdwarePlayView.stop();
            videoAdwarePlayView.release();
            videoAdwarePlayView.onDestroy();
            removeVideoPlayerFromContainer(videoAdwarePlayView);
        }
        videoAdwarePlayView = new VideoAdwarePlayView(this);
        videoFramePauseLl.setVisibility(View.GONE);
        removeVideoPlayerFromContainer(videoAdwarePlayView);
        addVideoPlayerToContainer();
        // The callback fires once the network check finishes, whatever it reports, so isStartPlay
        // is set either way.
        videoAdwarePlayView.start(infoBean.getMobject_url(), false, new NetChecker.CheckCallBack() {
            @Override
            public void callBack(boolean connected, Object status) {
                isStartPlay = true;
                videoAdwarePlayView.getMediaController().showFirstTime();


            }
        });

        // On completion the pause overlay returns and the player is stopped, released and
        // detached, but the field still refers to it, so later taps run startPaly again.
        videoAdwarePlayView.setCompletionListener(new VideoAdwarePlayView.CompletionListener() {
            @Override
            public void completion(IMediaPlayer iMediaPlayer) {
                videoFramePauseLl.setVisibility(View.VISIBLE);

                videoAdwarePlayView.stop();
                videoAdwarePlayView.release();
                videoAdwarePlayView.onDestroy();
                removeVideoPlayerFromContainer(videoAdwarePlayView);

            }
        });
        // An error tears the player down the same way and also clears isStartPlay, so drawing
        // stays blocked until a new start succeeds.
        videoAdwarePlayView.setErrorListener(new VideoAdwarePlayView.OnErrorListener() {
            @Override
            public void errorListener(IMediaPlayer error) {
                isStartPlay = false;
                videoFramePauseLl.setVisibility(View.VISIBLE);

                videoAdwarePlayView.stop();
                videoAdwarePlayView.release();
                videoAdwarePlayView.onDestroy();
                removeVideoPlayerFromContainer(videoAdwarePlayView);

            }
        });

    }


    /**
     * One handler serves every button; the Intent is built up front and filled in by whichever
     * branch launches a screen.
     */
    @OnClick({R2.id.full_video_info_back, R2.id.video_frame_info_back, R2.id.frame_paint_text, R2.id.frame_paint_share, R2.id.frame_paint_input, R2.id.material_frame_info_sh_ll, R2.id.frame_bottom_add_img, R2.id.frame_paint_publish})
    public void onViewClicked(View view) {
        int id = view.getId();
        Intent intent = new Intent();
        // Toggles between portrait and full screen through the controller; the rotation then moves
        // the view in onConfigurationChanged.
        if (id == R.id.full_video_info_back) {
            videoAdwarePlayView.getMediaController().switchScreen();

        } else if (id == R.id.video_frame_info_back) {
            finish();
        } else if (id == R.id.frame_paint_text) {//进入画图
            // Drawing needs both a started player and a loaded source; it passes state 1, the
            // material and the current position, then pauses playback after the launch.
            if (isStartPlay && isVideoReady) {
                intent.setClass(this, MediaFrameEditeActivity.class);
                intent.putExtra("state", 1);
                intent.putExtra("infoBean", infoBean);
                intent.putExtra("current_position", videoAdwarePlayView.getVideoCurrentPostion());
                intent.putExtra("url", infoBean.getMobject_url());

                startActivity(intent);
                if (videoAdwarePlayView.isPlay()) {
                    videoAdwarePlayView.getMediaController().pause();
                }
            } else {
                ToastUtil.showToast(this, "获取视频图片失败");
            }
        } else if (id == R.id.frame_paint_share) {
            // The share request is posted to the main thread after 100 ms; the link comes back in
            // shareAuditInfo.
            ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getWxShareInfo(infoBean.getId());

                }
            }, 100);
        } else if (id == R.id.frame_paint_input) {
            // Capture needs storage permission; a denial does nothing. The current frame is saved
            // as a file and passed as image_path with state 2.
            PermissionUtil.check(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // The player must exist and return a frame bitmap; getBitmap is called twice,
                    // once to test and once to save.
                    if (videoAdwarePlayView != null && videoAdwarePlayView.getmVideoView().getBitmap() != null) {
                        if (videoAdwarePlayView.isPlay()) {
                            videoAdwarePlayView.getMediaController().pause();
                        }
                        String filePath = ImageUtil.saveBitmapToFile(MaterialVideoFrameInfoActivity.this, videoAdwarePlayView.getmVideoView().getBitmap());

                        intent.setClass(MaterialVideoFrameInfoActivity.this, MediaFrameEditeAndPushActivity.class);
                        intent.putExtra("state", 2);
                        intent.putExtra("infoBean", infoBean);
                        intent.putExtra("current_position", videoAdwarePlayView.getVideoCurrentPostion());
                        intent.putExtra("url", infoBean.getMobject_url());
                        intent.putExtra("image_path", filePath);
                        startActivity(intent);
                    } else {
                        // The message depends on why capture failed: no player or not playing asks
                        // the user to play first, otherwise the frame could not be read.
                        if (videoAdwarePlayView == null || !videoAdwarePlayView.isPlay()) {
                            ToastUtil.showToast(MaterialVideoFrameInfoActivity.this, "请先播放视频");
                        } else {
                            ToastUtil.showToast(MaterialVideoFrameInfoActivity.this, "获取视频图片失败");
                        }
                    }

                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else if (id == R.id.material_frame_info_sh_ll) {

            // Multilevel mode opens the choice pop only for a loaded task whose state is not 2;
            // single-level mode opens only while audit_state is 0.
            if (MaterialUserManager.getInstance().canMultilevelAudit()) {
                if (task != null && task.getState() != 2) {//未通过的任务不再弹出审核操作
                    CommonChoosePop commonChoosePop = new CommonChoosePop(this, auditOperationBeans, new CommonChoosePop.OnSelectedListener() {
                        @Override
                        public <T extends ICommonChoosePopBean> void onSelectedListener(List<T> list) {
                            if (CollectionUtil.isEmpty(list)) {
                                return;
                            }
                            // The chosen id drives the call: -998 sends pass true, -999 revokes
                            // the task, and any other id sends pass false with that id as node_id.
                            if (list.get(0).getId() == -998) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("pass", true);
                                map.put("remark", "");
                                mPresenter.auditTask(task_id, map);
                            } else if (list.get(0).getId() == -999) {
                                mPresenter.revokeUploadTask(task_id);
                            } else {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("pass", false);
                                map.put("remark", "");
                                map.put("node_id", list.get(0).getId());
                                mPresenter.auditTask(task_id, map);
                            }
                        }
                    });
                    commonChoosePop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            } else if (infoBean != null && infoBean.getAudit_state() == 0) {
                // Position 1 sends pass true and position 2 pass false; other positions do
                // nothing.
                FrameShPop shPop = new FrameShPop(this, materialFrameInfoShLl);
                shPop.showPop(infoBean.getAudit_state());
                shPop.setOnPopItemClicklistener(new FrameShPop.OnPopItemClickListenter() {
                    @Override
                    public void itemClick(int position, String content) {

                        if (position == 1) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("pass", true);
                            map.put("remark", "");
                            mPresenter.auditTask(task_id, map);
                        } else if (position == 2) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("pass", false);
                            map.put("remark", "");
                            mPresenter.auditTask(task_id, map);
                        }

                    }
                });
            }


        } else if (id == R.id.frame_bottom_add_img) {

            // Same capture flow as the input button: storage permission, current frame saved to a
            // file, then the edit-and-push screen with state 2.
            PermissionUtil.check(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    if (videoAdwarePlayView != null && videoAdwarePlayView.getmVideoView().getBitmap() != null) {
                        if (videoAdwarePlayView.isPlay()) {
                            videoAdwarePlayView.getMediaController().pause();
                        }
                        String filePath = ImageUtil.saveBitmapToFile(MaterialVideoFrameInfoActivity.this, videoAdwarePlayView.getmVideoView().getBitmap());

                        intent.setClass(MaterialVideoFrameInfoActivity.this, MediaFrameEditeAndPushActivity.class);
                        intent.putExtra("state", 2);
                        intent.putExtra("infoBean", infoBean);
                        intent.putExtra("current_position", videoAdwarePlayView.getVideoCurrentPostion());
                        intent.putExtra("url", infoBean.getMobject_url());
                        intent.putExtra("image_path", filePath);
                        startActivity(intent);
                    } else {
                        if (videoAdwarePlayView == null || !videoAdwarePlayView.isPlay()) {
                            ToastUtil.showToast(MaterialVideoFrameInfoActivity.this, "请先播放视频");
                        } else {
                            ToastUtil.showToast(MaterialVideoFrameInfoActivity.this, "获取视频图片失败");
                        }
                    }

                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else if (id == R.id.frame_paint_publish) {
            // Each target in the pop starts a different path; the parameter shareType shadows the
            // field, so the field is set through the qualified name.
            new ThirdSharePop(this, rootRl, true, new ThirdSharePop.OnSelectedListener() {
                @Override
                public void onSelectedListener(String shareType) {
                    // This target builds a list bean from the material's fields and hands it to
                    // GenerateCmsHelper; it does not download anything.
                    if (shareType.equals("TYPE_BAVIEW")) {
                        //BAviewer一键投送
                        MyMaterialListBean.DataBean dataBean = new MyMaterialListBean.DataBean(infoBean.getName());
                        dataBean.setId(infoBean.getId());
                        dataBean.setCover_url(infoBean.getCover_url());
                        dataBean.setMobject_url(infoBean.getMobject_url());
                        dataBean.setName(infoBean.getName());
                        dataBean.setMobject_id(infoBean.getMobject_id());
                        dataBean.setType(infoBean.getType());
                        new GenerateCmsHelper(MaterialVideoFrameInfoActivity.this).generateCms(dataBean);

                    } else if (shareType.equals("TYPE_DOUYIN")) {
                        //发视频到抖音

                        MaterialVideoFrameInfoActivity.this.shareType = "TYPE_DOUYIN";

                        // The empty parameter map asks for all versions; the reply opens the
                        // version pop in getVersionDetails, and the share finishes in
                        // registrationEvent once the download ends.
                        HashMap<String, Object> params = new HashMap<>();//请求参数

                        mPresenter.getVersionDetails(infoBean.getId(), params);


                    } else if (shareType.equals("TYPE_KUAISHOU")) {
                        //发视频到快手
                        MaterialVideoFrameInfoActivity.this.shareType = "TYPE_KUAISHOU";

                        HashMap<String, Object> params = new HashMap<>();//请求参数

                        // Same version-then-download flow as the TYPE_DOUYIN branch, with its own
                        // target recorded in shareType.
                        mPresenter.getVersionDetails(infoBean.getId(), params);

                    }
                }
            }).showPop();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is stopped, released, destroyed and detached in that order, as in the
        // completion and error listeners.
        if (videoAdwarePlayView != null) {
            videoAdwarePlayView.stop();
            videoAdwarePlayView.release();
            videoAdwarePlayView.onDestroy();
            removeVideoPlayerFromContainer(videoAdwarePlayView);

        }

        // Both RxBus subscriptions are disposed, so no event reaches views of a destroyed
        // activity.
        if (disposable != null) {
            disposable.dispose();
        }
        if (publishDisposable != null) {
            publishDisposable.dispose();
        }
        // Removal is wrapped because the decor view may already be gone at this point; any
        // exception is only printed.
        try {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First visible height seen by the layout listener; 0 means not yet measured.
     */
    private int mWindowHeight = 0;//当前Window高度，初始为0
    /**
     * Difference between the first visible height and a later one; it keeps its last value when
     * the height returns to the first.
     */
    private int softKeyboardHeight = 0;
    /**
     * Runs on every global layout of the decor view and compares the visible frame with the first
     * one measured.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

// 获取当前根视图在屏幕上显示的大小
            Rect Rect = new Rect();
            // The visible display frame excludes areas covered by system windows such as the soft
            // keyboard, so its height shrinks while one is shown.
            getWindow().getDecorView().getWindowVisibleDisplayFrame(Rect);
            int visibleHeight = Rect.height();

            // The first call only records the height; later calls compare against that first
            // value, never against the previous one.
            if (mWindowHeight == 0) {
                // 如果mWindowHeight为0，则说明还没有赋值，此时赋值为当前值
                mWindowHeight = visibleHeight;
            } else {
                // For example, a first height of 1920 and a later one of 1200 gives 720; a later
                // equal height leaves the stored value unchanged.
                if (mWindowHeight != visibleHeight) {
                    // 获取键盘高度
                    softKeyboardHeight = mWindowHeight - visibleHeight;

                }
            }
        }
    };

}
