/*
 * Shows one material's detail screen: it reads the launch extras, asks the presenter for the
 * material, and once the MaterialRequestContract.View callbacks answer, builds a header that
 * previews the material as an image, video, audio or document above three tabbed fragments. A
 * bottom bar drives download, collect, share, cancel share, rename, move, delete, push, publish
 * and lock-checked editing; each action goes to the presenter and finishes in the matching
 * callback. Most actions read the infoBean field, which getMaterialInfo fills. The "come" and
 * leftType extras decide which buttons exist. When the screen is opened with come "2", an RxBus
 * subscription turns a finished download into a third-party share chosen earlier, linked through
 * shareType and isSharing, and one VideoPlayView is moved between its portrait container and a
 * full-screen container on orientation changes.
 */
package com.ds.material.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.WXShare;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseAgentWebFragment;
import com.ds.core.base.fragment.ThirdPartiesAgentWebFragment;
import com.ds.core.http.CoreComObserver;
import com.ds.core.image.GlideImageLoader;
import com.ds.core.utils.CustomImageView;
import com.ds.core.utils.LogUtil;
import com.ds.core.utils.NetworkUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ThirdShareUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.core.wedget.thirdSharePop.ThirdSharePop;
import com.ds.http.RxHttpUtils;
import com.ds.http.download.DownloadApi;
import com.ds.http.download.DownloadManager;
import com.ds.http.download.ProgressListener;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.SPUtils;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.BaseListPopBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.IProjectInfo;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MaterialLockInfoBean;
import com.ds.material.entity.MaterialProject;
import com.ds.material.entity.MoreListBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.entity.SectionPushTaskEntity;
import com.ds.material.entity.ShareEntity;
import com.ds.material.event.MaterialDownloadType;
import com.ds.material.ui.adapter.DropUpAdapter;
import com.ds.material.ui.adapter.MyFragmentAdapter;
import com.ds.material.ui.contract.MaterialRequestContract;
import com.ds.material.ui.fragment.BasicInfoFragment;
import com.ds.material.ui.fragment.MaterialSharedCheckFragment;
import com.ds.material.ui.fragment.OperationRecordsFragment;
import com.ds.material.ui.fragment.RelatedMaterialFragment;
import com.ds.material.ui.presenter.MaterialRequestPresenter;
import com.ds.material.utils.EditConstants;
import com.ds.material.utils.GenerateCmsHelper;
import com.ds.material.utils.StartDownloadTaskUtil;
import com.ds.material.widget.BaseListPop;
import com.ds.material.widget.DownloadAuditPopupWindow;
import com.ds.material.widget.ShowNoticePop;
import com.example.ijkplayer.VideoPlayView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The presenter comes from getPresenter and is reached as mPresenter; each request it makes
 * answers through one of the overridden contract methods below, several of which are empty and do
 * nothing on this screen.
 */
public class MaterialInfoActivity extends BaseMvpActivity<MaterialRequestPresenter> implements MaterialRequestContract.View {

    @BindView(R2.id.status_bar)
    View statusBar;
    @BindView(R2.id.pop_buttom_down)
    LinearLayout popButtomDown;
    @BindView(R2.id.top_container_ll)
    LinearLayout topContainerLl;
    @BindView(R2.id.pop_buttom_share)
    LinearLayout popButtomShare;
    @BindView(R2.id.pop_buttom_share_img)
    ImageView popButtomShareImg;
    @BindView(R2.id.pop_buttom_share_tv)
    TextView popButtomShareTv;
    @BindView(R2.id.pop_buttom_collect)
    LinearLayout popButtomCollect;
    @BindView(R2.id.pop_buttom_collect_img)
    ImageView popButtomCollectImg;
    @BindView(R2.id.pop_buttom_collect_tv)
    TextView popButtomCollectTv;
    @BindView(R2.id.pop_buttom_more)
    LinearLayout popButtomMore;
    @BindView(R2.id.pop_buttom_more_img)
    ImageView popButtomMoreImg;
    @BindView(R2.id.pop_buttom_more_tv)
    TextView popButtomMoreTv;
    @BindView(R2.id.info_drop_above_ll)
    LinearLayout infoDropAboveLl;
    @BindView(R2.id.info_drop_above_recycle)
    RecyclerView infoDropAboveRecycle;
    @BindView(R2.id.material_info_tab_layout)
    EnhanceTabLayout materialInfoTabLayout;
    @BindView(R2.id.material_info_view_page)
    ViewPager materialInfoViewPage;
    @BindView(R2.id.material_info_main)
    LinearLayout materialInfoMain;
    @BindView(R2.id.full_container)
    FrameLayout fullScreenVideoContainer;
    @BindView(R2.id.full_video_info_back)
    ImageView fullVideoInfoBack;
    @BindView(R2.id.show_buttom_main)
    LinearLayout showButtomMain;
    /**
     * Not bound by ButterKnife: addVideoTopLayout sets it from the inflated video header, so it
     * stays null for other material types, and it is the portrait target used by
     * addVideoPlayerToContainer.
     */
    LinearLayout video_container_ll;
    @BindView(R2.id.pop_buttom_edit)
    LinearLayout popButtomEdit;
    @BindView(R2.id.drop_above_ll)
    LinearLayout dropAboveLl;
    @BindView(R2.id.drop_above_recycle)
    RecyclerView dropAboveRecycle;
    @BindView(R2.id.pop_buttom_cancle_share)
    LinearLayout popButtomCancleShare;
    @BindView(R2.id.pop_buttom_cancle_share_img)
    ImageView popButtomCancleShareImg;
    @BindView(R2.id.pop_buttom_cancle_share_tv)
    TextView popButtomCancleShareTv;
    @BindView(R2.id.pop_buttom_publish_cms)
    LinearLayout popButtomPublishCms;
    @BindView(R2.id.pop_buttom_publish_cms_img)
    ImageView pop_buttom_publish_cms_img;
    @BindView(R2.id.pop_buttom_publish_cms_tv)
    TextView pop_buttom_publish_cms_tv;
    @BindView(R2.id.pop_buttom_wxshare)
    LinearLayout pop_buttom_wxshare;

    /**
     * Launch source code; the "come" extra replaces this default in initView, and the values "1"
     * to "4" pick the visible bottom buttons, whether the "move" menu entry exists, and the
     * download and publish paths.
     */
    private String come = "1";

    /**
     * materialId is the material id from the "id" extra, used for the detail request and the tab
     * fragments; column_id falls back to the material's own column in getMaterialInfo when the
     * extra is missing or 0.
     */
    private long materialId, column_id, folder_id;
    private boolean isShareMaterial = false;
    /**
     * Download allowance for shared materials: the download button goes ahead only when this is
     * above 0 while come is "2" and isShareMaterial is set; -1 is the default when the extra is
     * absent.
     */
    private long shareCanDownload = -1;
    private long canShowWxSahre = -1;
    private boolean canShare = false;
    private boolean hasShared = false;
    /**
     * Set by getMaterialInfo and null until then; addDownloadList and the rename popup overwrite
     * some of its fields locally.
     */
    private MaterialInfoBean infoBean;
    private DownloadAuditPopupWindow auditPopupWindow;
    private ShowNoticePop noticePop;
    private CustomPopWindow customPopWindow;

    private List<Fragment> mFragments;
    private List<Long> idList = new ArrayList<>();
    private VideoPlayView videoPlayView;
    private ViewGroup portraitVideoContainer; // container holding the player before going full screen
    /**
     * Mirrors whether infoDropAboveLl is visible, so the more button can toggle the dropdown and
     * other buttons can close it.
     */
    private boolean isShowAbove = false;

    /**
     * Entries of the "more" dropdown built in initView; clicks identify entries by name, so order
     * matters only for the position-based removal of "move".
     */
    private List<MoreListBean> moresList = new ArrayList<>();
    private String[] moreS;
    private String shareType = ""; // TYPE_DOUYIN / TYPE_KUAISHOU
    private int leftType;
    /**
     * Set together with shareType when a third-party share is picked; addList shows a loading
     * dialog while it is true, and the RxBus handler clears both when the matching download
     * finishes.
     */
    private boolean isSharing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_info;
    }

    @Override
    protected MaterialRequestPresenter getPresenter() {
        return new MaterialRequestPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is null until a video or audio header has been built, so document and image
        // screens skip this.
        if (videoPlayView != null) {
            videoPlayView.pause();
        }
    }

    /**
     * Runs before the material arrives: it reads the extras, shapes the bottom bar, starts the
     * material request and wires popup listeners, which read infoBean only when clicked.
     */
    @Override
    protected void initView() {
        super.initView();
        materialId = getIntent().getLongExtra("id", 0);
        // Any exception here is only printed, so fields not yet read keep their declared defaults.
        try {
            come = getIntent().getStringExtra("come");
            column_id = getIntent().getLongExtra("column_id", 0);
            folder_id = getIntent().getLongExtra("folder_id", 0);
            isShareMaterial = getIntent().getBooleanExtra("isShareFrag", false);
            shareCanDownload = getIntent().getLongExtra("shareCanDownload", -1);
            canShowWxSahre = getIntent().getLongExtra("canShowWxShare", -1);
            canShare = getIntent().getBooleanExtra("canShare", false);
            hasShared = getIntent().getBooleanExtra("hasShared", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For come "1", leftType 1 keeps share, shows cancel-share and greys out and disables
        // collect and more; leftType 3 also disables share and hides cancel-share; other values
        // leave the bar as laid out. The WX share button is hidden for this source in every case.
        if (come.equals("1")) {
            leftType = getIntent().getIntExtra("left_type", 0);
            if (leftType == 1) {
                popButtomCancleShare.setVisibility(View.VISIBLE);
                popButtomCollect.setEnabled(false);
                popButtomCollectImg.setImageResource(R.mipmap.collect_no);
                popButtomCollectTv.setTextColor(Color.parseColor("#999999"));
                popButtomMore.setEnabled(false);
                popButtomMoreImg.setImageResource(R.mipmap.more2_no);
                popButtomMoreTv.setTextColor(Color.parseColor("#999999"));
            } else if (leftType == 3) {
                popButtomCancleShare.setVisibility(View.GONE);
                popButtomShare.setEnabled(false);
                popButtomShareImg.setImageResource(R.mipmap.share_no);
                popButtomShareTv.setTextColor(Color.parseColor("#999999"));
                popButtomCollect.setEnabled(false);
                popButtomCollectImg.setImageResource(R.mipmap.collect_no);
                popButtomCollectTv.setTextColor(Color.parseColor("#999999"));
                popButtomMore.setEnabled(false);
                popButtomMoreImg.setImageResource(R.mipmap.more2_no);
                popButtomMoreTv.setTextColor(Color.parseColor("#999999"));
            }
            pop_buttom_wxshare.setVisibility(View.GONE);
        }

        // For come "2" the share and publish buttons start hidden and the download-finished
        // listener is registered, which the TYPE_DOUYIN and TYPE_KUAISHOU publish options rely on;
        // getAllColumns may show the publish button again later.
        if (come.equals("2")) {
            popButtomShare.setVisibility(View.GONE);
            popButtomPublishCms.setVisibility(View.GONE);
            pop_buttom_publish_cms_tv.setText("\u53d1\u5e03");
            registrationEvent();
        }

        // materials opened from a share only allow downloading
        if (isShareMaterial) {
            popButtomCollect.setVisibility(View.GONE);
            popButtomShare.setVisibility(View.GONE);
            popButtomEdit.setVisibility(View.GONE);
            popButtomCancleShare.setVisibility(View.GONE);
            popButtomPublishCms.setVisibility(View.GONE);
            popButtomMore.setVisibility(View.GONE);
        }

        // Asynchronous; the answer arrives in getMaterialInfo, which builds the header and then
        // requests the column list.
        mPresenter.getMaterialInfo(materialId);

        // With canShare the menu has five entries, the fourth being change_gongxiang when
        // hasShared is true and gongxiang otherwise; without it there are four. In both lists
        // push, rename and move sit at positions 0, 1 and 2.
        if (canShare) {
            moreS = new String[]{getResources().getString(R.string.push),getResources().getString(R.string.rename),getResources().getString(R.string.move),hasShared?getResources().getString(R.string.change_gongxiang):getResources().getString(R.string.gongxiang),getResources().getString(R.string.delete)};
        } else {
            moreS = new String[]{ getResources().getString(R.string.push),getResources().getString(R.string.rename),getResources().getString(R.string.move), getResources().getString(R.string.delete)};
        }
        for (int i = 0; i < moreS.length; i++) {
            MoreListBean moreListBean = new MoreListBean(moreS[i], true);
            moresList.add(moreListBean);
        }

        // Only enables the publish button; its visibility is decided separately, in the come "2"
        // branch above and later in getAllColumns.
        popButtomPublishCms.setEnabled(true);
        popButtomPublishCms.setClickable(true);
        pop_buttom_publish_cms_img.setImageResource(R.mipmap.icon_publish_cms_img);
        pop_buttom_publish_cms_tv.setTextColor(Color.parseColor("#333333"));
        // Both popups anchor on materialInfoMain; their listeners are attached at the end of this
        // method.
        noticePop = new ShowNoticePop(this, materialInfoMain);
        auditPopupWindow = new DownloadAuditPopupWindow(this, materialInfoMain);

        infoDropAboveRecycle.setLayoutManager(new LinearLayoutManager(this));
        aboveAdapter = new DropUpAdapter(R.layout.item_drop_up, moresList);
        infoDropAboveRecycle.setAdapter(aboveAdapter);

        // no "move" entry for these sources
        if (come.equals("3") || come.equals("4")) {
            moresList.remove(2);
            aboveAdapter.notifyDataSetChanged();
        }
        // Source "4" hides the whole bottom bar.
        if(come.equals("4")){
            showButtomMain.setVisibility(View.GONE);
        }
        // Taps are ignored until infoBean is loaded; otherwise the dropdown closes and the tapped
        // entry's name is matched against the string resources.
        aboveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (infoBean == null) {
                    Log.d("TAG", "onItemClick: infoBean equal null");
                } else {
                    infoDropAboveLl.setVisibility(View.GONE);
                    isShowAbove = false;
                    if (moresList.get(position).getName().equals(getResources().getString(R.string.push))) {
                        // Push wraps the material's mobject id and name as the single media entry
                        // of a SectionPushTaskEntity and passes it to MaterialPushListActivity.
                        SectionPushTaskEntity sectionPushTaskEntity = new SectionPushTaskEntity();
                        List<SectionPushTaskEntity.MediasBean> mediasBeans = new ArrayList<>();
                        SectionPushTaskEntity.MediasBean mediasBean = new SectionPushTaskEntity.MediasBean();
                        mediasBean.setId(infoBean.getMobject_id());
                        mediasBean.setVersion("\u6e90\u6587\u4ef6");
                        mediasBean.setRename(infoBean.getName());
                        mediasBeans.add(mediasBean);
                        sectionPushTaskEntity.setMedias(mediasBeans);
                        Intent intent1 = new Intent();
                        intent1.setClass(MaterialInfoActivity.this,MaterialPushListActivity.class);
                        intent1.putExtra("medias",sectionPushTaskEntity);
                        startActivity(intent1);

                    } else if (moresList.get(position).getName().equals(getResources().getString(R.string.fenfa))) {
                        // Distribution is only sent for type 2 materials; any other type gets a
                        // toast instead.
                        if (infoBean.getType() != 2) {
                            ToastUtil.showToast(MaterialInfoActivity.this, "\u53ea\u6709\u89c6\u9891\u53ef\u5206\u53d1");
                        } else {
                            mPresenter.videoDistribute(infoBean.getId() + "");
                        }
                    } else if (moresList.get(position).getName().equals(getResources().getString(R.string.rename))) {
                        showChangName();
                    } else if (moresList.get(position).getName().equals(getResources().getString(R.string.move))) {
                        // Move passes the id as a one-element string list together with the column
                        // id and the column name kept in preferences, read from "column_name" for
                        // come "1" and from "column_name2" otherwise.
                        ArrayList<String> ids = new ArrayList<>();
                        ids.add(infoBean.getId() + "");
                        Intent intent = new Intent();
                        intent.setClass(MaterialInfoActivity.this, ListPublicActivity.class);
                        intent.putStringArrayListExtra("id", ids);
                        intent.putExtra("column_id", column_id);
                        if (come.equals("1")){
                            intent.putExtra("column_name", SPUtils.get("column_name", ""));
                        }else {
                            intent.putExtra("column_name", SPUtils.get("column_name2", ""));
                        }
                        intent.putExtra("come", come);
                        startActivity(intent);
                    } else if (moresList.get(position).getName().equals(getResources().getString(R.string.delete))) {
                        // Delete asks for confirmation first; type 2 routes the popup's confirm to
                        // recycleMaterial in the listener below, and its success callback finishes
                        // the screen.
                        noticePop.initPop("\u63d0\u793a", "\u662f\u5426\u786e\u5b9a\u5220\u9664\u7d20\u6750?", 2, infoBean.getId(), come);
                    } else if (moresList.get(position).getName().equals("\u5171\u4eab") || moresList.get(position).getName().equals("\u53d8\u66f4\u5171\u4eab")) {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("shareColumn", (ArrayList<String>) infoBean.getShared_columns());
                        bundle.putLong("material_id", infoBean.getId());
                        WhiteTopBarActivity.startAct(MaterialInfoActivity.this, MaterialSharedCheckFragment.class.getName(), "\u5171\u4eab\u5230", bundle);
                    }
                }
            }
        });

        // Dispatches the notice popup's confirm by the type it was opened with: 2 recycles, 3
        // toggles collection based on the current flag, 5 distributes and 6 checks the edit lock.
        noticePop.setOnPopItemClickListenter(new ShowNoticePop.OnNoticePopClickListenter() {
            @Override
            public void textClick(int type) {
                if (type == 2) {
                    mPresenter.recycleMaterial(infoBean.getId() + "");
                } else if (type == 3) {
                    if (infoBean.isCollection()) {
                        mPresenter.deleteCollectionMaterial(infoBean.getId());
                    } else {
                        mPresenter.collectionMaterial(infoBean.getId());
                    }
                } else if (type == 5) {
                    mPresenter.videoDistribute(infoBean.getId() + "");
                } else if (type == 6) {
                    mPresenter.materialLockInfo(infoBean.getId());
                }
            }
        });

        auditPopupWindow.setOnSureClickListenter(new DownloadAuditPopupWindow.OnSureClickListenter() {
            @Override
            public void sureClick(String reason) {
                // idList is a reused field, so it is cleared before the single material id goes
                // in; the typed reason is sent as "remark".
                idList.clear();
                idList.add(infoBean.getId());
                Map<String, Object> paramMap = new HashMap();
                paramMap.put("materials", idList);
                paramMap.put("remark", reason);
                mPresenter.applyDownload(paramMap);
            }
        });

    }

    /**
     * Subscription created by registrationEvent; it exists only for come "2" and is disposed in
     * onDestroy.
     */
    private Disposable disposable;

    /**
     * Shares the downloaded file to the selected third-party app once its download finishes.
     */
    private void registrationEvent() {
        // Receives every MaterialDownloadType posted on RxBus; only a finish event whose material
        // id matches the loaded material acts, so other downloads finishing meanwhile leave the
        // share state alone.
        disposable = RxBus.getInstance().toObserverable(MaterialDownloadType.class)
                .subscribe(materialDownloadType -> {
                    if (materialDownloadType.getStatus().equals("DOWNLOAD_ON_FINISH")) {
                        if (infoBean != null){
                            if (infoBean.getId() == materialDownloadType.getMaterialID()) {
                                hideLoading();
                                if (!TextUtils.isEmpty(materialDownloadType.getSaveDirPath()) &&
                                        !TextUtils.isEmpty(materialDownloadType.getSaveFileName()) &&
                                        !TextUtils.isEmpty(materialDownloadType.getDownloadUrl())) {
                                    // The file path is rebuilt from the save directory, the saved
                                    // name and the URL's extension: a URL ending in "clip.mp4"
                                    // with saved name "abc" gives "abc.mp4". MimeTypeMap returns
                                    // an empty string when it finds no extension, which leaves a
                                    // trailing dot.
                                    String ext =  "."+ MimeTypeMap.getFileExtensionFromUrl(materialDownloadType.getDownloadUrl());
                                    String fileName = materialDownloadType.getSaveFileName()+ext ;
                                    File file = new File(materialDownloadType.getSaveDirPath(), fileName);
                                    if (file.exists()){
                                        // Material type 1 is shared as an image and type 2 as a
                                        // video; any other type, or a file that does not exist, is
                                        // not shared.
                                        if (shareType.equals("TYPE_DOUYIN")) {
                                            if (materialDownloadType.getMaterialType() == 1) {
                                                ThirdShareUtil.shareImageToDouYin(MaterialInfoActivity.this, file.getAbsolutePath());
                                            } else if (materialDownloadType.getMaterialType() == 2) {
                                                ThirdShareUtil.shareVideoToDouYin(MaterialInfoActivity.this, file.getAbsolutePath());
                                            }
                                        } else if (shareType.equals("TYPE_KUAISHOU")) {
                                            if (materialDownloadType.getMaterialType() == 1) {
                                                ThirdShareUtil.shareImageToKuaiShou(MaterialInfoActivity.this,file.getAbsolutePath());
                                            } else if (materialDownloadType.getMaterialType() == 2) {
                                                ThirdShareUtil.shareVideoToKuaiShou(MaterialInfoActivity.this, file.getAbsolutePath());
                                            }
                                        }
                                    }
                                }
                                // Reset whenever the matching download finishes, whether or not a
                                // share was sent, so a later plain download does not trigger a
                                // share.
                                shareType = "";
                                isSharing = false;
                            }
                        }
                    }
                });
    }
    /**
     * Builds a JSON request body for a POST request.
     */
    protected RequestBody setRequestBody(ShareEntity shareEntity) {
        // Serializes the entity with Gson and wraps it as a UTF-8 JSON body; the cancel-share
        // request uses it.
        String jsonStr = new Gson().toJson(shareEntity);
        Log.d("TAG", "\u53c2\u6570\uff1a" + jsonStr);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
    }

    @Override
    protected void initData() {
        // Tab titles and fragments must stay in the same order (basic info, related material,
        // operation records); every fragment is keyed by materialId, so none of them depends on
        // infoBean.
        String[] strings = {getResources().getString(R.string.basic_info),getResources().getString(R.string.material_info),getResources().getString(R.string.do_info)};
        for (int i = 0; i < strings.length; i++) {
            materialInfoTabLayout.addTab(strings[i]);
        }
        BasicInfoFragment basicInfoFragment = BasicInfoFragment.newInstance(materialId);
        RelatedMaterialFragment relatedMaterialFragment = RelatedMaterialFragment.newInstance(materialId);
        OperationRecordsFragment operationRecordsFragment = OperationRecordsFragment.newInstance(materialId);
        mFragments = new ArrayList<>();
        mFragments.add(basicInfoFragment);
        mFragments.add(relatedMaterialFragment);
        mFragments.add(operationRecordsFragment);
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments, new String[]{getResources().getString(R.string.basic_info),getResources().getString(R.string.material_info),getResources().getString(R.string.do_info)});
        materialInfoViewPage.setAdapter(myFragmentAdapter);
        // ViewPager updates the TabLayout
        materialInfoViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(materialInfoTabLayout.getTabLayout()));
        // TabLayout updates the ViewPager
        materialInfoTabLayout.setupWithViewPager(materialInfoViewPage);
    }

    /**
     * Header for document materials.
     */
    public void addDocTopLayout() {
        // Only the document header switches the status bar to dark icons through ImmersionBar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Inflating with a null root drops the layout root's own layout parameters when it is
        // added to topContainerLl.
        View docLayout = LayoutInflater.from(this).inflate(R.layout.top_doc_info_layout, null);
        ImageView docInfoBack = docLayout.findViewById(R.id.leftImg);
        docInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView docInfoText = docLayout.findViewById(R.id.doc_info_text);
        TextView docInfoCheck = docLayout.findViewById(R.id.doc_info_check);
        ImageView docInfoImg = docLayout.findViewById(R.id.doc_info_img);
        docInfoText.setText(infoBean.getName());
        String mobileUrl = infoBean.getMobject_url();
        if (!TextUtils.isEmpty(mobileUrl)) {
            // The icon comes from the text after the last dot, lower-cased: "plan.DOCX" gives
            // "docx", which contains "doc", so it gets the word icon, and "sheet.xlsx" contains
            // "xls", so it gets the excel icon. A URL with no dot gets the unknown icon, and an
            // empty URL leaves the layout's default image.
            int index = mobileUrl.lastIndexOf(".");
            if (index < 0) {
                docInfoImg.setImageResource(R.mipmap.unknown_doc);
            } else {
                if (mobileUrl.substring(index + 1).toLowerCase().equals("word") || mobileUrl.substring(index + 1).toLowerCase().contains("doc") || mobileUrl.substring(index + 1).toLowerCase().contains("doxc")) {
                    docInfoImg.setImageResource(R.mipmap.word);
                } else if (mobileUrl.substring(index + 1).toLowerCase().equals("txt")) {
                    docInfoImg.setImageResource(R.mipmap.txt1);
                } else if (mobileUrl.substring(index + 1).toLowerCase().equals("pdf")) {
                    docInfoImg.setImageResource(R.mipmap.pdf1);
                } else if (mobileUrl.substring(index + 1).toLowerCase().contains("ppt")) {
                    docInfoImg.setImageResource(R.mipmap.ppt);
                } else if (mobileUrl.substring(index + 1).toLowerCase().equals("excel") || mobileUrl.substring(index + 1).toLowerCase().contains("xls")) {
                    docInfoImg.setImageResource(R.mipmap.excel);
                } else if (mobileUrl.substring(index + 1).toLowerCase().equals("zip") || mobileUrl.substring(index + 1).toLowerCase().equals("aar")) {
                    docInfoImg.setImageResource(R.mipmap.zip_aar);
                } else {
                    docInfoImg.setImageResource(R.mipmap.unknown_doc);
                }
            }
        }
        // request the online preview address of the document
        docInfoCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview address comes back in getMaterialOnlinePath.
                mPresenter.getMaterialOnlinePath(infoBean.getId());
            }
        });
        topContainerLl.addView(docLayout);
    }

    /**
     * Header for image materials.
     */
    public void addImgTopLayout() {
        View imgLayout = LayoutInflater.from(this).inflate(R.layout.top_img_info_layout, null);
        ImageView imgInfoBack = imgLayout.findViewById(R.id.img_info_back);
        CustomImageView imgInfoView = imgLayout.findViewById(R.id.img_info_view);
        // The query string is appended only to a non-null URL; a null URL goes to the loader
        // unchanged.
        String originalUrl = infoBean.getMobject_url();
        if (originalUrl != null) {
            originalUrl += "?h=768&s=1";
        }
        new GlideImageLoader().loadImage(imgInfoView, originalUrl);
        imgInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topContainerLl.addView(imgLayout);
    }

    /**
     * Header for audio materials.
     */
    public void addAudioTopLayout() {
        View audioLayout = LayoutInflater.from(this).inflate(R.layout.top_audio_info_layout, null);
        ImageView audioInfoBack = audioLayout.findViewById(R.id.audio_info_back);
        LinearLayout containerLl = audioLayout.findViewById(R.id.audio_container_ll);
        LinearLayout pause_ll = audioLayout.findViewById(R.id.pause_ll);
        final ImageView pause_ll_img = audioLayout.findViewById(R.id.pause_ll_img);

        // Audio reuses VideoPlayView inside audio_container_ll with the full-screen button off;
        // playback starts only when the play overlay is tapped, whereas video may start on its
        // own.
        videoPlayView = new VideoPlayView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayView.setLayoutParams(layoutParams);
        containerLl.addView(videoPlayView);
        videoPlayView.getMediaController().fullScreenBtn(false);
        videoPlayView.setCompletionListener(new VideoPlayView.CompletionListener() {
            @Override
            public void completion(IMediaPlayer mp) {
                // Resetting the controller after completion means the full-screen button setting
                // has to be applied again.
                pause_ll.setVisibility(View.VISIBLE);
                videoPlayView.resetController();
                videoPlayView.getMediaController().fullScreenBtn(false);
            }
        });
        pause_ll_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause_ll.setVisibility(View.GONE);
                videoPlayView.start(infoBean.getMobject_url());
            }
        });
        audioInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the player before finishing the screen.
                if (videoPlayView != null) {
                    videoPlayView.onDestroy();
                    videoPlayView.release();
                }
                finish();
            }
        });
        topContainerLl.addView(audioLayout);
    }

    /**
     * Header for video materials.
     */
    public void addVideoTopLayout() {
        View videoLayout = LayoutInflater.from(this).inflate(R.layout.top_video_info_layout, null);
        ImageView videoInfoBack = videoLayout.findViewById(R.id.video_info_back);
        // Kept in a field so that onConfigurationChanged and addVideoPlayerToContainer can put the
        // player back here after full screen.
        video_container_ll = videoLayout.findViewById(R.id.video_container_ll);
        final RelativeLayout pause_ll = videoLayout.findViewById(R.id.pause_ll);
        final ImageView pause_ll_img = videoLayout.findViewById(R.id.pause_ll_img);
        final ImageView pause_fengmian_img = videoLayout.findViewById(R.id.pause_fengmian_img);

        videoPlayView = new VideoPlayView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayView.setLayoutParams(layoutParams);
        video_container_ll.addView(videoPlayView);
        videoPlayView.getMediaController().fullScreenBtn(true);
        // The cover URL is preferred, then the first snapshot; with neither, the overlay image
        // keeps its layout default.
        if (TextUtils.isEmpty(infoBean.getCover_url())) {
            if (infoBean.getSnapshot_urls() != null && !infoBean.getSnapshot_urls().isEmpty()) {
                new GlideImageLoader().loadImage(pause_fengmian_img, infoBean.getSnapshot_urls().get(0));
            }
        } else {
            new GlideImageLoader().loadImage(pause_fengmian_img, infoBean.getCover_url());
        }

        // WIFI_SWITCH counts as true when it has never been set, so by default playback starts on
        // entry and the play overlay is hidden, unless the network does not allow playback.
        if ((boolean)SPUtils.get("WIFI_SWITCH",true) && (!NetworkUtil.isMobileConnected(this) || (boolean)SPUtils.get("ALLOW_34G_SWITCH",true))){ // autoplay
            pause_ll.setVisibility(View.GONE);
            videoPlayView.start(infoBean.getMobject_url());
        }
        // When the network type is 0, the overlay's play button is enabled only if
        // ALLOW_34G_SWITCH (true by default) is on; for other network types the button keeps its
        // current state.
        if (NetworkUtil.getNetWorkType(this)==0){
            if ((boolean)SPUtils.get("ALLOW_34G_SWITCH",true)){ // playing over mobile data is allowed
                pause_ll_img.setEnabled(true);
            }else{
                pause_ll_img.setEnabled(false);
            }
        }

        videoPlayView.setCompletionListener(new VideoPlayView.CompletionListener() {
            @Override
            public void completion(IMediaPlayer mp) {
                // Same as the audio header, except that the full-screen button is turned back on.
                pause_ll.setVisibility(View.VISIBLE);
                videoPlayView.resetController();
                videoPlayView.getMediaController().fullScreenBtn(true);
            }
        });
        pause_ll_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause_ll.setVisibility(View.GONE);
                videoPlayView.start(infoBean.getMobject_url());
            }
        });
        videoInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayView != null) {
                    videoPlayView.onDestroy();
                    videoPlayView.release();
                }
                finish();
            }
        });
        topContainerLl.addView(videoLayout);
    }

    /**
     * Moves the player between its portrait container and the full screen container.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != videoPlayView) {
            videoPlayView.onChanged(newConfig);
            // The parent is captured before removal; in landscape it becomes
            // portraitVideoContainer, so the return to portrait puts the player back where it came
            // from.
            ViewGroup videoSuperContainer = (ViewGroup) videoPlayView.getParent();
            removeVideoPlayerFromContainer(videoPlayView);
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // On a return to portrait with no remembered container the player goes into
                // video_container_ll; otherwise addVideoPlayerView adds it only if that container
                // holds no VideoPlayView yet.
                if (null == portraitVideoContainer) {
                    addVideoPlayerToContainer();
                } else {
                    addVideoPlayerView(portraitVideoContainer);
                }

                if (null != fullScreenVideoContainer) {
                    fullScreenVideoContainer.setVisibility(View.GONE);
                }

            } else {
                addVideoPlayerToFullScreenContainer(videoPlayView);
                // remember where to put the player back
                portraitVideoContainer = videoSuperContainer;
            }
        }

    }

    /**
     * Adds the shared player unless the container already has a VideoPlayView child; a null
     * container does nothing.
     */
    protected final void addVideoPlayerView(ViewGroup container) {
        if (null == container) {
            return;
        }
        if (!isExistVideoViewInContainer(container)){
            container.addView(videoPlayView);
        }

    }

    /**
     * Checks direct children only and accepts any VideoPlayView, not just this screen's instance.
     */
    private boolean isExistVideoViewInContainer(ViewGroup srcViewGroup) {
        if (null == srcViewGroup) {
            return false;
        }
        for (int i = 0; i < srcViewGroup.getChildCount(); i++) {
            final View itemView = srcViewGroup.getChildAt(i);
            if (itemView instanceof VideoPlayView) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the full-screen container, then returns the player to video_container_ll.
     */
    private void addVideoPlayerToContainer() {
        if (null != fullScreenVideoContainer) {
            fullScreenVideoContainer.setVisibility(View.GONE);
        }
        addVideoPlayerToContainer(videoPlayView);
    }

    public void addVideoPlayerToContainer(VideoPlayView videoPlayer) {
        videoPlayer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        video_container_ll.addView(videoPlayer);
    }

    /**
     * Removing first keeps addView from failing if the player is already a child; index 0 puts it
     * under the container's other children, which are drawn after it.
     */
    public void addVideoPlayerToFullScreenContainer(VideoPlayView videoPlayer) {
        fullScreenVideoContainer.removeView(videoPlayer);
        fullScreenVideoContainer.addView(videoPlayer, 0);
        fullScreenVideoContainer.setVisibility(View.VISIBLE);
    }

    public void removeVideoPlayerFromContainer(VideoPlayView videoPlayer) {
        // A null player or one with no parent is left as is.
        if (null != videoPlayer) {
            ViewGroup parent = (ViewGroup) videoPlayer.getParent();
            if (null != parent) {
                parent.removeView(videoPlayer);
            }
        }
    }

    private DropUpAdapter aboveAdapter;

    /**
     * Most branches first close the dropdown. The TYPE_DOUYIN and TYPE_KUAISHOU publish options
     * also call this directly with popButtomDown, so the download branch serves both normal
     * downloads and share preparation.
     */
    @OnClick({R2.id.pop_buttom_down,R2.id.pop_buttom_wxshare, R2.id.pop_buttom_collect, R2.id.pop_buttom_share, R2.id.pop_buttom_edit, R2.id.pop_buttom_more, R2.id.info_drop_above_ll, R2.id.pop_buttom_cancle_share, R2.id.full_video_info_back, R2.id.pop_buttom_publish_cms})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.pop_buttom_down) {
            isShowAbove = false;
            infoDropAboveLl.setVisibility(View.GONE);
            // Routing for download: with come "2", a shared material needs shareCanDownload above
            // 0, and any other material is first checked through columnInfo against the column's
            // operations; other sources skip the checks. Types 2 and 3 fetch versions to choose
            // from, and other types are queued at once.
            if (come.equals("2")) {
                if (isShareMaterial) {
                    if (shareCanDownload > 0) {
                        if (infoBean.getType() == 2 || infoBean.getType() == 3) {
                            Map<String, Object> param = new HashMap<>();
                            param.put("column", column_id);
                            // Only the shared-material path sends the column id with the version
                            // request; the other paths send an empty map.
                            mPresenter.getVersionDetails(infoBean.getId(), param);
                        } else {
                            addDownloadList(false, infoBean.getColumn_name(), null);
                        }
                    } else {
                        ToastUtil.showToast(this, "\u6ca1\u6709\u4e0b\u8f7d\u6743\u9650");
                    }
                } else {
                    mPresenter.columnInfo(column_id);
                }
            } else {
                if (infoBean != null) {
                    if (infoBean.getType() == 2 || infoBean.getType() == 3) {
                        mPresenter.getVersionDetails(infoBean.getId(), new HashMap<>());
                    } else {
                        addDownloadList(false, "\u4e2a\u4eba\u7d20\u6750", null);
                    }
                }
            }

        } else if (id == R.id.pop_buttom_collect) {
            isShowAbove = false;
            infoDropAboveLl.setVisibility(View.GONE);
            if (infoBean != null) {
                if (infoBean.isCollection()) {
                    mPresenter.deleteCollectionMaterial(infoBean.getId());
                } else {
                    mPresenter.collectionMaterial(infoBean.getId());
                }
            }

        } else if (id == R.id.pop_buttom_share) {
            isShowAbove = false;
            infoDropAboveLl.setVisibility(View.GONE);
            if (infoBean == null) { return; }
            ArrayList<String> ids = new ArrayList<>();
            ids.add(infoBean.getId() + "");
            ArrayList<String> folderIds = new ArrayList<>();
            Intent intent = new Intent();
            intent.setClass(MaterialInfoActivity.this, ShareChooseActivity.class);
            intent.putStringArrayListExtra("material_id", ids);
            intent.putStringArrayListExtra("folder_id", folderIds);
            intent.putExtra("come", come);
            startActivity(intent);
        } else if (id == R.id.pop_buttom_cancle_share) {
            isShowAbove = false;
            infoDropAboveLl.setVisibility(View.GONE);
            // Cancel share posts the material id with empty folder and member lists; share()
            // finishes the screen on success.
            ShareEntity shareEntity = new ShareEntity();
            List<Long> mList = new ArrayList<>();
            List<Long> fList = new ArrayList<>();
            mList.add(infoBean.getId());
            shareEntity.setMedia(mList);
            shareEntity.setFolders(fList);
            shareEntity.setMembers(new ArrayList<>());
            mPresenter.share(setRequestBody(shareEntity));
        } else if (id == R.id.pop_buttom_edit) {
            isShowAbove = false;
            infoDropAboveLl.setVisibility(View.GONE);
            // Edit checks the lock first; materialLockInfo downloads and opens the project only
            // when the lock body is empty.
            mPresenter.materialLockInfo(infoBean.getId());

        } else if (id == R.id.pop_buttom_more) {
            if (isShowAbove) {
                isShowAbove = false;
                infoDropAboveLl.setVisibility(View.GONE);
            } else {
                isShowAbove = true;
                infoDropAboveLl.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.info_drop_above_ll) {
            isShowAbove = false;
            infoDropAboveLl.setVisibility(View.GONE);
        } else if (id == R.id.full_video_info_back) {
            // Leaves full screen through the controller's switchScreen.
            videoPlayView.getMediaController().switchScreen();
        } else if (id == R.id.pop_buttom_publish_cms) {
            if (infoBean != null) {
                if (come.equals("2")) {
                    // With come "2", only images and videos (types 1 and 2) get the publish popup,
                    // and other types do nothing; TYPE_BAVIEW copies the material into a list bean
                    // and hands it to GenerateCmsHelper.
                    if (infoBean.getType() == 1 || infoBean.getType() == 2) {
                        new ThirdSharePop(this, materialInfoMain, false, new ThirdSharePop.OnSelectedListener() {
                            @Override
                            public void onSelectedListener(String type) {
                                if (type.equals("TYPE_BAVIEW")) {
                                    MyMaterialListBean.DataBean dataBean = new MyMaterialListBean.DataBean(infoBean.getName());
                                    dataBean.setId(infoBean.getId());
                                    dataBean.setCover_url(infoBean.getCover_url());
                                    dataBean.setMobject_url(infoBean.getMobject_url());
                                    dataBean.setName(infoBean.getName());
                                    dataBean.setMobject_id(infoBean.getMobject_id());
                                    dataBean.setType(infoBean.getType());
                                    GenerateCmsHelper cmsHelper = new GenerateCmsHelper(MaterialInfoActivity.this);
                                    cmsHelper.generateCms(dataBean);

                                } else if (type.equals("TYPE_DOUYIN")) {
                                    // The share state is set before reusing the download click, so
                                    // addList shows loading and the RxBus handler knows which
                                    // target to share to.
                                    shareType = "TYPE_DOUYIN";
                                    isSharing = true;
                                    onViewClicked(popButtomDown);
                                } else if (type.equals("TYPE_KUAISHOU")) {
                                    shareType = "TYPE_KUAISHOU";
                                    isSharing = true;
                                    onViewClicked(popButtomDown);
                                }
                            }
                        }).showPop();
                    }
                } else {
                    // Other sources go straight to GenerateCmsHelper, without setting the mobject
                    // id and type on the bean.
                    MyMaterialListBean.DataBean dataBean = new MyMaterialListBean.DataBean(infoBean.getName());
                    dataBean.setId(infoBean.getId());
                    dataBean.setCover_url(infoBean.getCover_url());
                    dataBean.setMobject_url(infoBean.getMobject_url());
                    dataBean.setName(infoBean.getName());
                    GenerateCmsHelper cmsHelper = new GenerateCmsHelper(MaterialInfoActivity.this);
                    cmsHelper.generateCms(dataBean);
                }

            }
        } else if (id == R.id.pop_buttom_wxshare) {
            // The share link comes back in shareAuditInfo.
            mPresenter.getWxShareInfo(infoBean.getId());

        }
    }

    /**
     * With a chosen version, infoBean's version, size and URL are replaced before queueing, so
     * later actions on this screen see that version's URL; with null the current values are
     * queued.
     */
    public void addDownloadList(boolean isClickSingleDown, String senondName, DownloadVersionDetailBean downloadVersionDetailBean) {
        if (downloadVersionDetailBean != null) {
            infoBean.setVersion(downloadVersionDetailBean.getVersion());
            infoBean.setSize(downloadVersionDetailBean.getSize());
            infoBean.setMobject_url(downloadVersionDetailBean.getUrl());

        }
        addList(isClickSingleDown, senondName);

    }

    public void addList(boolean isClickSingleDown, String secondName) {
        // Queues the task through StartDownloadTaskUtil; during a share, the RxBus handler
        // dismisses the loading dialog when the download finishes.
        StartDownloadTaskUtil.addMaterialInfoTask(this, infoBean, secondName,isClickSingleDown);
        if (isSharing){
            showLoading("\u7d20\u6750\u51c6\u5907\u4e2d");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayView != null) {
            videoPlayView.onDestroy();
            videoPlayView.release();
        }
        // Disposing stops RxBus deliveries once the screen is gone.
        if (disposable!= null){
            disposable.dispose();
        }

    }


    /**
     * The rename popup fills the screen over a dimmed background; the field holds it so cancel and
     * confirm can dismiss it and clear it.
     */
    public void showChangName() {
        View pop = LayoutInflater.from(this).inflate(R.layout.pop_show_edit, null);
        TextView pop_title = pop.findViewById(R.id.pop_title);
        EditText pop_edit = pop.findViewById(R.id.pop_edit);
        TextView pop_cha = pop.findViewById(R.id.pop_cha);
        TextView pop_cancle = pop.findViewById(R.id.pop_cancle);
        TextView pop_sure = pop.findViewById(R.id.pop_sure);
        pop_title.setText("\u91cd\u547d\u540d");
        pop_edit.setHint("\u8bf7\u8f93\u5165\u540d\u79f0");
        pop_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_edit.setText("");
            }
        });
        pop_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // Blank input keeps the old name; otherwise the trimmed text replaces it on
                // infoBean before the server answers.
                if (!pop_edit.getText().toString().trim().equals("")){
                    infoBean.setName(pop_edit.getText().toString().trim());
                }
                // The request resends privacy, key words and description unchanged together with
                // the name.
                Map<String, Object> changemap = new HashMap();
                changemap.put("privacy", infoBean.getPrivacy());
                changemap.put("name", infoBean.getName());
                changemap.put("key_words", infoBean.getKey_words());
                changemap.put("description", infoBean.getDescription());
                mPresenter.changeMaterial(infoBean.getId(), changemap);
            }
        });
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(pop)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(materialInfoMain, Gravity.CENTER, 0, 0);
    }

    private List<AllColumnsBean> allColumnsBeans = new ArrayList<>();

    @Override
    public void getAllColumns(List<AllColumnsBean> list) {
        // Caches the columns for hasPublishPermission, then sets the publish button's visibility:
        // shown only for non-shared materials of types 1 and 2 with permission on column_id, which
        // overrides what initView set.
        allColumnsBeans.clear();
        allColumnsBeans.addAll(list);
        if (!isShareMaterial && infoBean != null && (infoBean.getType() == 1 || infoBean.getType() == 2)) {
            if (hasPublishPermission(column_id)) {
                popButtomPublishCms.setVisibility(View.VISIBLE);
            } else {
                popButtomPublishCms.setVisibility(View.GONE);
            }
        } else {
            popButtomPublishCms.setVisibility(View.GONE);
        }
    }

    @Override
    public void shareAuditInfo(String url) {
        LogUtil.d("shareAuditInfo",url.toString());
        // Shares the returned URL through WXShare, with the material name as the title.
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(infoBean.getName());
        shareContent.setUrl(url);
        WXShare wxShare = new WXShare(this, false);
        wxShare.share(shareContent);
    }

    @Override
    public void onSuccess(Long id) {

    }

    @Override
    public void changeFolder(String folder) {

    }

    @Override
    public void getListSuccess(MyMaterialListBean listBean) {

    }

    @Override
    public void getMaterialInfo(MaterialInfoBean listBean) {

        // Every action depends on this assignment, because the click handlers read infoBean.
        infoBean = listBean;

        // A column id from the extras wins; 0 means none was given, so the material's own column
        // is used.
        if (column_id == 0) {
            column_id = listBean.getColumn_id();
        }

        if (infoBean.isCollection()) {
            popButtomCollectImg.setImageResource(R.mipmap.has_collection);
        } else {
            popButtomCollectImg.setImageResource(R.mipmap.collect);
        }

        if (listBean.getType() == 1) {// image
            addImgTopLayout();
        } else if (listBean.getType() == 2) {// video
            addVideoTopLayout();
        } else if (listBean.getType() == 3) {// audio
            addAudioTopLayout();
        } else {// document
            addDocTopLayout();
        }

        // Requested after infoBean is set, because getAllColumns reads its type.
        mPresenter.getAllColumns(false);

    }

    @Override
    public void getMyShareListSuccess(MyMaterialListBean listBean) {
    }

    @Override
    public void getMyCollectionListSuccess(MyMaterialListBean listBean) {

    }

    @Override
    public void getPublicListSuccess(MyMaterialListBean listBean) {

    }

    @Override
    public void getMyReceiveShareListSuccess(MyMaterialListBean listBean) {

    }

    @Override
    public void collectionMaterial(String msg) {
        ToastUtil.showToast(this, "\u6536\u85cf\u6210\u529f");
        // Flipping the local flag makes the next collect tap delete the collection instead.
        infoBean.setCollection(true);
        popButtomCollectImg.setImageResource(R.mipmap.has_collection);

    }

    @Override
    public void deleteCollectionMaterial(String msg) {
        ToastUtil.showToast(this, "\u53d6\u6d88\u6536\u85cf");
        infoBean.setCollection(false);
        popButtomCollectImg.setImageResource(R.mipmap.collect);

    }

    @Override
    public void recycleMaterial(String msg) {
        ToastUtil.showToast(this, "\u5220\u9664\u6210\u529f");
        finish();

    }

    @Override
    public void changeMaterial(String msg) {
        ToastUtil.showToast(this, "\u4fee\u6539\u6210\u529f");
        // Posts "refresh_basic_info" on the default EventBus so subscribers can reload the changed
        // fields.
        EventBus.getDefault().post("refresh_basic_info");

    }

    @Override
    public void videoDistribute(String msg) {
        ToastUtil.showToast(this, "\u5206\u53d1\u6210\u529f");

    }

    @Override
    public void materialLockInfo(ResponseBody s) {
        String str = null;
        try {
            // The body can be read only once, so it is kept as a string; an IOException is only
            // printed.
            str = s.string();
            // an empty body means the project is not locked and can be downloaded for editing
            if (str.isEmpty()) {
              // The URL gets "#url_ignore" appended as is; the response is saved under the remote
              // project directory with the material's name, and progress events are ignored.
              RxHttpUtils.createApi(DownloadApi.class).downloadFile(infoBean.getMobject_url()+"#url_ignore") .compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<ResponseBody>() {
                  @Override
                  protected void onSuccess(ResponseBody responseBody) {
                      DownloadManager downloadManager = new DownloadManager();
                      try {
                          File file = downloadManager.saveFile(responseBody, infoBean.getName(), EditConstants.getRemoteProjectXeprojDir(), new ProgressListener() {
                              @Override
                              public void onResponseProgress(long bytesRead, long  contentLength, int percent, boolean isDownloading, String code) {

                              }
                          });
                          if (file.exists()){
                              // Creation and modification times are multiplied by 1000, so a value
                              // of 12 becomes 12000.
                              MaterialProject materialProject = new MaterialProject(infoBean.getId(), column_id, folder_id, infoBean.getName(), infoBean.getMobject_url(),infoBean.getCreation_time()*1000L, 1000L*infoBean.getLast_modification_time());
                              materialProject.setChangeMaterialParams(infoBean.getPrivacy(),infoBean.getKey_words(),infoBean.getDescription(),infoBean.getMetadata());
                              startEditProject(materialProject);
                          }else {
                              ToastUtil.showToast(MaterialInfoActivity.this,"\u5de5\u7a0b\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                          }
                      } catch (Exception e) {
                          e.printStackTrace();
                          ToastUtil.showToast(MaterialInfoActivity.this,"\u5de5\u7a0b\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                      }
                  }

                  @Override
                  protected void onError(ApiException e) {
                      super.onError(e);
                      ToastUtil.showToast(MaterialInfoActivity.this,"\u5de5\u7a0b\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                  }
              });
            } else {
                MaterialLockInfoBean data = new Gson().fromJson(str, MaterialLockInfoBean.class);
                // A null parse result is reported through RxJavaPlugins.onError with code 1005 and
                // shows no toast; otherwise the toast names the lock holder's nickname.
                if (data == null) {
                    RxJavaPlugins.onError(new ApiException(new JsonParseException("\u89e3\u6790\u9519\u8bef"), 1005));
                    return;
                }
                ToastUtil.showToast(this, "\u5f53\u524d\u5de5\u7a0b\u5df2\u88ab" + data.getCreator_nickname() + "\u52a0\u9501\uff0c\u65e0\u6cd5\u8fdb\u884c\u7f16\u8f91\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMaterialOnlinePath(String url) {
        // A non-empty value has its first and last character removed, so the quoted value "abc"
        // becomes abc, and it opens in ThirdPartiesAgentWebFragment titled with the material name.
        // An empty value falls back to a browser view intent when canDownload accepts the material
        // URL.
        if (!TextUtils.isEmpty(url)) {
            // the returned path is wrapped in quotes
            Log.d("TAG", "getMaterialOnlinePath: " + url.substring(1, url.length() - 1));
            Bundle bundle = new Bundle();
            bundle.putString(ThirdPartiesAgentWebFragment.THIRD_PARTIES_URL, url.substring(1, url.length() - 1));
            WhiteTopBarActivity.startAct(this, ThirdPartiesAgentWebFragment.class.getName(), infoBean.getName(), bundle);
        } else if (BaseAgentWebFragment.CommonMimeType.canDownload(infoBean.getMobject_url())) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setData(Uri.parse(infoBean.getMobject_url()));
            startActivity(intent);
        }
    }

    @Override
    public void error(int requestId, ApiException e) {
        // Only requestId -1 is handled; other failures are ignored on this screen.
        if (requestId == -1){
            // open the file in a browser when no online preview is available
            boolean canDownLoad = BaseAgentWebFragment.CommonMimeType.canDownload(infoBean.getMobject_url());
            if (canDownLoad){
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse(infoBean.getMobject_url()));
                startActivity(intent);
            }
        }
    }

    @Override
    public void getVersionDetails(List<DownloadVersionDetailBean> downloadVersionDetailBeans) {
        // One popup row is built per version; a null or empty list shows nothing.
        if (downloadVersionDetailBeans!= null && !downloadVersionDetailBeans.isEmpty()){
            List<BaseListPopBean> list = new ArrayList<>();
            for (int i=0;i<downloadVersionDetailBeans.size();i++){
                BaseListPopBean baseListPopBean = new BaseListPopBean(false, downloadVersionDetailBeans.get(i).getName(), downloadVersionDetailBeans.get(i).getVersion(),downloadVersionDetailBeans.get(i).getSize(),"",1);
                list.add(baseListPopBean);
            }
            BaseListPop baseListPop = new BaseListPop(MaterialInfoActivity.this, materialInfoMain, list);
            baseListPop.showPop();

            baseListPop.setOnPopItemClicklistener(new BaseListPop.OnPopItemClickListenter() {
                @Override
                public void itemClick(int position, String secondName) {
                    Log.d("TAG", "itemClick: "+secondName);

                    // The row click returns a version string as secondName; the last bean with an
                    // equal version wins, and no match leaves null, so the current URL is
                    // downloaded. The column name, not the clicked value, goes on as the second
                    // name.
                    DownloadVersionDetailBean detailBean=null;
                    for (int i=0;i<downloadVersionDetailBeans.size();i++){
                        if (downloadVersionDetailBeans.get(i).getVersion().equals(secondName)){
                            detailBean = downloadVersionDetailBeans.get(i);
                        }
                    }
                    addDownloadList(false,infoBean.getColumn_name(),detailBean);
                }
            });
        }
    }

    @Override
    public void columnInfo(ColumnsInfoBean columnsInfoBean) {
        // download only when the column grants the download permission
        if (columnsInfoBean!=null){
            // The operations are converted to a string and searched for the substring "download";
            // a null bean does nothing.
            if (columnsInfoBean.getOperations().toString().contains("download")){
                if (infoBean.getType() == 2 || infoBean.getType() == 3) {
                    mPresenter.getVersionDetails(infoBean.getId(), new HashMap<>());
                } else {
                    addDownloadList(false, infoBean.getColumn_name(),null);
                }
            }else{
                ToastUtil.showToast(this,"\u6ca1\u6709\u4e0b\u8f7d\u6743\u9650");
            }
        }
    }

    @Override
    public void applyDownload(String str) {
        ToastUtil.showToast(this, "\u4e0b\u8f7d\u7533\u8bf7\u5df2\u63d0\u4ea4");
    }

    @Override
    public void share(String s) {
        ToastUtil.showToast(this, "\u53d6\u6d88\u6210\u529f");
        finish();
    }

    private void startEditProject(IProjectInfo projectInfo) {
        // Starts the editor through an implicit intent by action name; the project is put under
        // "edit_project" as a Serializable only when it is non-null.
        Intent intent = new Intent();
        intent.setAction("com.ds.videoeditor.ProjectDetailActivity");
        Bundle bundle = new Bundle();
        if (projectInfo != null) {
            bundle.putSerializable("edit_project", projectInfo);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // publishing is allowed when the member has the "distribute" permission on the column
    private boolean hasPublishPermission(long columnId) {
        // Linear scan over the cached columns; returns false when the cache is empty, the column
        // is not found or its permission list is null.
        for (AllColumnsBean allColumnsBean : allColumnsBeans) {
            if (allColumnsBean.getId() == columnId) {
                List<String> permissionsList = allColumnsBean.getMember_permissions();
                if (permissionsList != null && permissionsList.contains("distribute")) {
                    return true;
                }
            }
        }
        return false;
    }
}
