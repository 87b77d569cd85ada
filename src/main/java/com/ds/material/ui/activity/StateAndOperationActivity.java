/*
 * Shows one upload or audit task, passed in through the Intent extras "dataBean" and "come", and
 * lets the user act on it. initData fills the text fields from that task, picks a bottom action
 * bar by "come" and asks the presenter for the material's details. The presenter answers through
 * the View callbacks: getMaterialInfo sets infoBean and builds a preview header by material type,
 * and the other callbacks finish the screen, open popups or start downloads. infoBean stays null
 * until that first callback, so every button that reads it depends on the request having returned.
 * Sharing an image to Douyin or Kuaishou takes two steps: the publish button records shareType and
 * starts a download, and the RxBus subscriber shares the saved file when a matching
 * DOWNLOAD_ON_FINISH event arrives.
 */
package com.ds.material.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseAgentWebFragment;
import com.ds.core.base.fragment.ThirdPartiesAgentWebFragment;
import com.ds.core.image.GlideImageLoader;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.NetworkUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ThirdShareUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CommonChoosePop.CommonChoosePop;
import com.ds.core.wedget.CommonChoosePop.ICommonChoosePopBean;
import com.ds.core.wedget.thirdSharePop.ThirdSharePop;
import com.ds.http.exception.ApiException;
import com.ds.http.utils.SPUtils;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.AuditOperationBean;
import com.ds.material.entity.BaseListPopBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.event.MaterialDownloadType;
import com.ds.material.ui.contract.StateAndOperationContract;
import com.ds.material.ui.presenter.StateAndOperationPresenter;
import com.ds.material.utils.GenerateCmsHelper;
import com.ds.material.utils.MaterialUserManager;
import com.ds.material.utils.MaterialUtil;
import com.ds.material.utils.StartDownloadTaskUtil;
import com.ds.material.widget.BaseListPop;
import com.ds.material.widget.DownloadAuditPopupWindow;
import com.example.ijkplayer.VideoPlayView;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 审核状态界面
 */
public class StateAndOperationActivity extends BaseMvpActivity<StateAndOperationPresenter> implements StateAndOperationContract.View {


    /**
     * Placeholder shown while material details load; getMaterialInfo hides it before adding the
     * real header.
     */
    @BindView(R2.id.topContainerZhanwei)
    RelativeLayout topContainerZhanwei;
    /**
     * Receives exactly one preview header (image, video, audio or document) built from infoBean.
     */
    @BindView(R2.id.topContainerLl)
    LinearLayout topContainerLl;
    /**
     * Holds either the opinion bar or the audit bar, depending on the "come" extra.
     */
    @BindView(R2.id.bottomContainerLl)
    LinearLayout bottomContainerLl;

    @BindView(R2.id.file_name)
    TextView fileName;
    @BindView(R2.id.file_folder)
    TextView fileFolder;
    @BindView(R2.id.apply_time)
    TextView applyTime;
    @BindView(R2.id.applicant)
    TextView applicant;
    @BindView(R2.id.apply_reason)
    TextView applyReason;
    @BindView(R2.id.auditor)
    TextView auditor;
    /**
     * Hidden while the task state is 0; shown with the auditor's name and result for states 1 and
     * 2.
     */
    @BindView(R2.id.auditor_ll)
    LinearLayout auditorLl;
    @BindView(R2.id.audit_result)
    TextView auditResult;
    @BindView(R2.id.audit_opinion)
    TextView auditOpinion;
    @BindView(R2.id.stateOperationMain)
    RelativeLayout stateOperationMain;

    @BindView(R2.id.leftImg)
    ImageView leftImg;

    /**
     * Shared by the audio and video headers; kept as a field so onDestroy and the back buttons can
     * stop and release it.
     */
    private VideoPlayView videoPlayView;

    /**
     * Launch source from the Intent: "1" builds the opinion bar, "2" builds the audit bar and
     * enables the share flow in the RxBus subscriber.
     */
    private String come;
    /**
     * Starts as the task from the Intent; getTaskDetailSuccessed replaces it with the server's
     * copy in the multi-level audit flow.
     */
    private UploadAuditsBean.DataBean dataBean;
    /**
     * Null until the presenter calls getMaterialInfo; the share, download and document-preview
     * actions all read it.
     */
    MaterialInfoBean infoBean;

    /**
     * Reused for every download application and cleared first, so each request carries only the
     * current material's id.
     */
    private List<Long> idList = new ArrayList<>();
    private DownloadAuditPopupWindow auditPopupWindow;
    private CommonChoosePop commonChoosePop;
    /**
     * Passed by reference to CommonChoosePop, so getTaskDetailSuccessed refills this same list
     * instead of assigning a new one.
     */
    private List<AuditOperationBean> auditOperationBeans = new ArrayList<>();
    private List<AllColumnsBean> allColumnsBeans = new ArrayList<>();

    /**
     * RxBus subscription made in initView; disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Remark field of the current audit bar; each rebuild of the bar points it at the newly
     * inflated field.
     */
    private EditText audit_et;

    /**
     * 返回界面布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_state_and_operation;
    }

    @Override
    protected StateAndOperationPresenter getPresenter() {
        return new StateAndOperationPresenter();
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        super.initView();
        // Sets dark status-bar icons; addDocTopLayout applies the same setting again.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        registrationEvent();
    }

    private void registrationEvent() {
        // Only handles the share step of the publish flow; downloads started from the opinion bar
        // never set shareType, so they share nothing.
        disposable = RxBus.getInstance().toObserverable(MaterialDownloadType.class).subscribe(new Consumer<MaterialDownloadType>() {
            @Override
            public void accept(MaterialDownloadType meterialDownloadType) throws Exception {
                // Reacts only to a finished download of the material shown here, on a screen
                // opened with come "2" for a type-1 task; events for other materials are ignored
                // and the loading dialog stays up.
                if (meterialDownloadType.getStatus().equals("DOWNLOAD_ON_FINISH") && come.equals("2") && dataBean != null && dataBean.getType() == 1 && infoBean != null &&
                        infoBean.getId() == meterialDownloadType.getMaterialID()) {
                    hideLoading();
                    // The saved path is rebuilt from the event's folder, file name and the URL's
                    // extension; if any of these is empty, the event only hides the loading dialog
                    // and clears shareType.
                    if (!TextUtils.isEmpty(meterialDownloadType.getSaveDirPath()) && !TextUtils.isEmpty(meterialDownloadType.getSaveFileName()) && !TextUtils.isEmpty(meterialDownloadType.getDownloadUrl())) {
                        // Example: a download URL ending in "photo.jpg" gives ".jpg", so a saved
                        // name "abc" becomes "abc.jpg" inside the save folder.
                        String format = "." + MimeTypeMap.getFileExtensionFromUrl(meterialDownloadType.getDownloadUrl());
                        String saveFileName = meterialDownloadType.getSaveFileName() + format;
                        File file = new File(meterialDownloadType.getSaveDirPath(), saveFileName);
                        if (file.exists()) {
                            if (shareType.equals("TYPE_DOUYIN")) {
                                // Only material type 1 is shared; for other types the file is left
                                // downloaded and nothing is shared.
                                if (meterialDownloadType.getMaterialType() == 1L) {
                                    ThirdShareUtil.shareImageToDouYin(StateAndOperationActivity.this, file.getAbsolutePath());
                                }
                            } else if (shareType.equals("TYPE_KUAISHOU")) {
                                if (meterialDownloadType.getMaterialType() == 1L) {
                                    ThirdShareUtil.shareImageToKuaiShou(StateAndOperationActivity.this, file.getAbsolutePath());
                                }
                            }
                        }
                    }
                    // Cleared after every matching finish, so a later download of the same
                    // material does not trigger the share again.
                    shareType = "";
                }
            }
        });
    }


    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        dataBean = (UploadAuditsBean.DataBean) getIntent().getSerializableExtra("dataBean");
        come = getIntent().getStringExtra("come");
        // Opinion bar: shown for every state except 0; state 0 leaves the bottom area empty.
        if (come.equals("1")) {
            if (dataBean.getState() != 0) {
                bottomContainerLl.setVisibility(View.VISIBLE);
                addOpinionBottomLayout();
            } else {
                bottomContainerLl.setVisibility(View.GONE);
            }
        } else if (come.equals("2")) {
            if (MaterialUserManager.getInstance().canMultilevelAudit()) {
                // The result arrives in getTaskDetailSuccessed, which replaces dataBean and
                // rebuilds the audit bar with the server's canAudit flags.
                mPresenter.getTaskDetail(dataBean.getId(), dataBean.getType() == 1);//自定义流程多级审核，从这里获取AuditsBean
            } else {
                // Without multi-level audit, the single-level user may always audit, so the input,
                // reject and pass controls are shown.
                dataBean.setCanAudit(true);
            }
            // Built at once with the current flags; in the multi-level case it is rebuilt later,
            // since addAuditBottomLayout clears the container before adding its bar.
            addAuditBottomLayout();
            // The column list is requested only here; the publish row's visibility is set later,
            // in getAllColumns.
            if (dataBean.getType() == 1 && (dataBean.getMobject_type() == 1 || dataBean.getMobject_type() == 2) && dataBean.getState() == 1) {//图片视频审核通过了才显示直接发布按钮
                mPresenter.getAllColumns(false);
            }
        }

        // Requests material details asynchronously; until the reply, infoBean is null and no
        // preview header exists.
        mPresenter.getMaterialInfo(dataBean.getMaterial_id());
        fileName.setText(dataBean.getName());
        fileFolder.setText(dataBean.getColumn_name());
        // Example: the pattern gives strings like "2021/03/05 14:07:09".
        applyTime.setText(MaterialUtil.getTimeString("yyyy/MM/dd HH:mm:ss", dataBean.getCreation_time()));
        applicant.setText(dataBean.getCreator_nickname());
        if (!TextUtils.isEmpty(dataBean.getRemark())) {
            applyReason.setText("" + dataBean.getRemark());
        }
        // Only states 1 and 2 fill the auditor block: 1 shows the pass text in blue, 2 the failure
        // text in red; other values leave the layout unchanged.
        if (dataBean.getState() == 0) {
            auditorLl.setVisibility(View.GONE);
        } else if (dataBean.getState() == 1) {
            auditorLl.setVisibility(View.VISIBLE);
            auditor.setText(dataBean.getAuditor_nickname());
            auditResult.setText("审核通过");
            auditResult.setTextColor(Color.parseColor("#1890FF"));
            auditOpinion.setText(dataBean.getAudit_remark());
        } else if (dataBean.getState() == 2) {
            auditorLl.setVisibility(View.VISIBLE);
            auditor.setText(dataBean.getAuditor_nickname());
            auditResult.setText("未通过");
            auditResult.setTextColor(Color.parseColor("#F64D65"));
            auditOpinion.setText(dataBean.getAudit_remark());
        }

        // Download-application popup anchored on the root layout; the opinion bar's retry action
        // opens it.
        auditPopupWindow = new DownloadAuditPopupWindow(this, stateOperationMain);
        auditPopupWindow.setOnSureClickListenter(new DownloadAuditPopupWindow.OnSureClickListenter() {
            @Override
            public void sureClick(String remark) {
                // Sends one material id plus the typed remark under the keys "materials" and
                // "remark"; a successful reply arrives in applyDownload, which closes the screen.
                idList.clear();
                idList.add(infoBean.getId());
                Map<String, Object> map = new HashMap<>();
                map.put("materials", idList);
                map.put("remark", remark);
                mPresenter.applyDownload(map);
            }
        });

        // Back arrow in the activity layout; each preview header also has its own back button that
        // calls finish.
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields above to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    /**
     * Null until addAuditBottomLayout runs, which is why getAllColumns checks publishLL for null
     * before setting its visibility.
     */
    private LinearLayout publishLL;
    private Button publishBtn;

    /**
     * May run twice, once from initData and again from getTaskDetailSuccessed; each call inflates
     * a new bar, replaces the container's contents and creates a new CommonChoosePop over the
     * shared auditOperationBeans list.
     */
    public void addAuditBottomLayout() {
        //审核消息里横向排列布局
        View auditBottomLayout = LayoutInflater.from(StateAndOperationActivity.this).inflate(R.layout.bottom_audit_layout, null);
        LinearLayout input_ll = auditBottomLayout.findViewById(R.id.input_ll);
        audit_et = auditBottomLayout.findViewById(R.id.audit_edt);
        // Lets the remark wrap over several lines instead of scrolling horizontally.
        audit_et.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        audit_et.setSingleLine(false);
        audit_et.setHorizontallyScrolling(false);
        LinearLayout revoke_ll = auditBottomLayout.findViewById(R.id.revoke_ll);
        Button revoke_btn = auditBottomLayout.findViewById(R.id.revoke_btn);
        // Shown only when isCanAuditRevoke is true; success is reported in
        // revokeUploadTaskSuccessed, which closes the screen.
        revoke_btn.setOnClickListener((View v) -> {
            mPresenter.revokeUploadTask(dataBean.getId());
        });
        LinearLayout back_ll = auditBottomLayout.findViewById(R.id.back_ll);
        Button back_btn = auditBottomLayout.findViewById(R.id.back_btn);
        back_btn.setOnClickListener((View v) -> {
            // Multi-level audit rejects through a node chooser, whose listener sends the request;
            // otherwise this sends an immediate rejection with the trimmed remark.
            if (MaterialUserManager.getInstance().canMultilevelAudit()) {
                // commonChoosePop is created further down in this method, so by the time a click
                // arrives it is already set.
                if (commonChoosePop != null) {
                    commonChoosePop.showAtLocation(auditBottomLayout, Gravity.BOTTOM, 0, 0);
                }
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("pass", false);
                map.put("remark", audit_et.getText().toString().trim());
                mPresenter.auditTask(dataBean.getId(), map);
            }

        });
        LinearLayout pass_ll = auditBottomLayout.findViewById(R.id.pass_ll);
        Button pass_btn = auditBottomLayout.findViewById(R.id.pass_btn);
        pass_btn.setOnClickListener((View v) -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("pass", true);
            map.put("remark", audit_et.getText().toString().trim());
            mPresenter.auditTask(dataBean.getId(), map);
        });

        // The three audit controls share one flag; for example, canAudit false with canAuditRevoke
        // true leaves only the revoke row visible.
        input_ll.setVisibility(dataBean.isCanAudit() ? View.VISIBLE : View.GONE);
        revoke_ll.setVisibility(dataBean.isCanAuditRevoke() ? View.VISIBLE : View.GONE);
        back_ll.setVisibility(dataBean.isCanAudit() ? View.VISIBLE : View.GONE);
        pass_ll.setVisibility(dataBean.isCanAudit() ? View.VISIBLE : View.GONE);


        bottomContainerLl.removeAllViews();
        bottomContainerLl.addView(auditBottomLayout);
        // Only the first selected node is used; its id goes into "node_id" together with pass
        // false and the remark, and an empty selection sends nothing.
        commonChoosePop = new CommonChoosePop<>(this, auditOperationBeans, new CommonChoosePop.OnSelectedListener() {
            @Override
            public <T extends ICommonChoosePopBean> void onSelectedListener(List<T> selectedBeans) {
                if (CollectionUtil.isEmpty(selectedBeans)) {
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("pass", false);
                map.put("remark", audit_et.getText().toString().trim());
                map.put("node_id", selectedBeans.get(0).getId());
                mPresenter.auditTask(dataBean.getId(), map);
            }
        });
        publishLL = auditBottomLayout.findViewById(R.id.publish_ll);
        publishBtn = auditBottomLayout.findViewById(R.id.publish_btn);
        // Acts only once infoBean has loaded and is type 1; otherwise the click does nothing.
        publishBtn.setOnClickListener(v -> {
            if (infoBean != null && infoBean.getType() == 1) {//图片才可以分享
                new ThirdSharePop(StateAndOperationActivity.this, stateOperationMain, false, new ThirdSharePop.OnSelectedListener() {
                    @Override
                    public void onSelectedListener(String type) {
                        // TYPE_BAVIEW copies the material fields into a list-item bean and passes
                        // it to GenerateCmsHelper; the other two types record shareType and
                        // download first, and the RxBus subscriber finishes the share.
                        if (type.equals("TYPE_BAVIEW")) {
                            // This local dataBean hides the field of the same name; the audit task
                            // itself is not touched.
                            MyMaterialListBean.DataBean dataBean = new MyMaterialListBean.DataBean( infoBean.getName());
                            dataBean.setId(infoBean.getId());
                            dataBean.setCover_url(infoBean.getCover_url());
                            dataBean.setMobject_url(infoBean.getMobject_url());
                            dataBean.setName(infoBean.getName());
                            dataBean.setMobject_id(infoBean.getMobject_id());
                            dataBean.setType(infoBean.getType());
                            new GenerateCmsHelper(StateAndOperationActivity.this).generateCms(dataBean);
                        } else if (type.equals("TYPE_DOUYIN")) {
                            shareType = "TYPE_DOUYIN";
                            downloadMaterial(infoBean);
                        } else if (type.equals("TYPE_KUAISHOU")) {
                            shareType = "TYPE_KUAISHOU";
                            downloadMaterial(infoBean);
                        }
                    }
                }).showPop();
            }
        });


    }

    /**
     * Pending share target: empty means no share is waiting; it is set by the share popup and
     * cleared by the RxBus subscriber.
     */
    String shareType = "";

    /**
     * The loading dialog shown here is hidden by the RxBus subscriber once a matching
     * DOWNLOAD_ON_FINISH event arrives.
     */
    final void downloadMaterial(MaterialInfoBean infoBean) {
        showLoading("素材准备中");
        StartDownloadTaskUtil.addMaterialInfoTask(this, infoBean, infoBean.getColumn_name(), false);
    }

    /**
     * Unlike the audit bar, this bar is appended without clearing the container first; it is built
     * only once, from initData.
     */
    public void addOpinionBottomLayout() {
        //查看意见界面下方横向排列布局
        View opinionBottomLayout = LayoutInflater.from(StateAndOperationActivity.this).inflate(R.layout.bottom_state_layout, null);
        LinearLayout opinionStopTaskLayout = opinionBottomLayout.findViewById(R.id.opinion_stop_task);
        LinearLayout opinionRetryTaskLayout = opinionBottomLayout.findViewById(R.id.opinion_retry_task);
        opinionStopTaskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 2 and 3 first fetch their version list, and the chosen version is
                // downloaded via getVersionDetails; every other type downloads the current URL
                // right away.
                if (infoBean == null) {
                    return;
                }
                if (infoBean.getType() == 2 || infoBean.getType() == 3) {
                    mPresenter.getVersionDetails(infoBean.getId(), new HashMap<>());
                } else {
                    addDownloadList(false, null);
                }
            }
        });

        opinionRetryTaskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                auditPopupWindow.showPop();
            }
        });
        bottomContainerLl.addView(opinionBottomLayout);
    }

    /**
     * 添加数据到下载列表中
     */
    public void addDownloadList(boolean isShare, DownloadVersionDetailBean downloadVersionDetailBean) {
        // Overwrites version, size and URL on infoBean, so the download task uses the chosen
        // version; null leaves infoBean as loaded.
        if (downloadVersionDetailBean != null) {
            infoBean.setVersion(downloadVersionDetailBean.getVersion());
            infoBean.setSize(downloadVersionDetailBean.getSize());
            infoBean.setMobject_url(downloadVersionDetailBean.getUrl());

        }
        // isShare is passed to StartDownloadTaskUtil; every caller here passes false.
        addList(isShare);

    }

    /**
     * Queues infoBean under its column name; infoBean must already be loaded.
     */
    public void addList(boolean isShare) {
        StartDownloadTaskUtil.addMaterialInfoTask(this, infoBean, infoBean.getColumn_name(), isShare);
    }

    /**
     * 添加文档顶部布局
     **/
    public void addDocTopLayout() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        View docTopLayout = LayoutInflater.from(StateAndOperationActivity.this).inflate(R.layout.top_doc_info_layout, null);
        ImageView leftImg = docTopLayout.findViewById(R.id.leftImg);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView doc_info_text = docTopLayout.findViewById(R.id.doc_info_text);
        TextView doc_info_check = docTopLayout.findViewById(R.id.doc_info_check);
        ImageView doc_info_img = docTopLayout.findViewById(R.id.doc_info_img);
        doc_info_text.setText(infoBean.getName());
        String url = infoBean.getMobject_url();
        if (!TextUtils.isEmpty(url)) {
            // The extension is the text after the last dot, lowercased. Example: "report.DOCX"
            // gives "docx", which contains "doc" and shows the Word icon; "sheet.xlsx" contains
            // "xls" and shows the Excel icon.
            int positionType = url.lastIndexOf(".");
            if (positionType >= 0) {
                // Checks run in order, so a string matching several tests gets the first icon.
                if (url.substring(positionType + 1).toLowerCase().equals("word") || url.substring(positionType + 1).toLowerCase().contains("doc") || url.substring(positionType + 1).toLowerCase().contains("doxc")) {
                    doc_info_img.setImageResource(R.mipmap.word);
                } else if (url.substring(positionType + 1).toLowerCase().equals("txt")) {
                    doc_info_img.setImageResource(R.mipmap.txt);
                } else if (url.substring(positionType + 1).toLowerCase().equals("pdf")) {
                    doc_info_img.setImageResource(R.mipmap.pdf);
                } else if (url.substring(positionType + 1).toLowerCase().contains("ppt")) {
                    doc_info_img.setImageResource(R.mipmap.ppt);
                } else if (url.substring(positionType + 1).toLowerCase().equals("excel") || url.substring(positionType + 1).toLowerCase().contains("xls")) {
                    doc_info_img.setImageResource(R.mipmap.excel);
                } else if (url.substring(positionType + 1).toLowerCase().equals("zip") || url.substring(positionType + 1).toLowerCase().equals("aar")) {
                    doc_info_img.setImageResource(R.mipmap.zip_aar);
                } else {
                    doc_info_img.setImageResource(R.mipmap.unknown_doc);
                }
            } else {
                // A URL with no dot gets the unknown icon; an empty URL leaves the layout's
                // default image.
                doc_info_img.setImageResource(R.mipmap.unknown_doc);
            }
        }
        // Asks the presenter for an online preview address; the reply goes to
        // getMaterialOnlinePath, and error code -1 falls back to opening the file URL in an
        // external app.
        doc_info_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getMaterialOnlinePath(infoBean.getId());
            }
        });
        topContainerLl.addView(docTopLayout);
    }

    /**
     * 添加图片顶部布局
     **/
    public void addImgTopLayout() {
        View imgTopLayout = LayoutInflater.from(StateAndOperationActivity.this).inflate(R.layout.top_img_info_layout, null);
        ImageView img_info_back = imgTopLayout.findViewById(R.id.img_info_back);
        ImageView img_info_view = imgTopLayout.findViewById(R.id.img_info_view);
        // Loads the full material URL, not the cover, into the preview.
        new GlideImageLoader().loadImage(img_info_view, infoBean.getMobject_url());
        img_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topContainerLl.addView(imgTopLayout);
    }

    /**
     * 添加音频顶部布局
     **/
    public void addAudioTopLayout() {
        View audioTopLayout = LayoutInflater.from(StateAndOperationActivity.this).inflate(R.layout.top_audio_info_layout, null);
        ImageView audio_info_back = audioTopLayout.findViewById(R.id.audio_info_back);
        LinearLayout audio_container_ll = audioTopLayout.findViewById(R.id.audio_container_ll);
        LinearLayout pause_ll = audioTopLayout.findViewById(R.id.pause_ll);
        ImageView pause_ll_img = audioTopLayout.findViewById(R.id.pause_ll_img);
        // Audio also plays in a VideoPlayView; storing it in the field lets onDestroy release it.
        videoPlayView = new VideoPlayView(StateAndOperationActivity.this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayView.setLayoutParams(layoutParams);
        audio_container_ll.addView(videoPlayView);
        // Hides the full-screen button; the completion listener hides it again after
        // resetController.
        videoPlayView.getMediaController().fullScreenBtn(false);
        videoPlayView.setCompletionListener(new VideoPlayView.CompletionListener() {
            @Override
            public void completion(IMediaPlayer iMediaPlayer) {
                pause_ll.setVisibility(View.VISIBLE);
                // After playback ends, the overlay is shown again and the controller reset, so the
                // play image can restart from the beginning.
                videoPlayView.resetController();
                videoPlayView.getMediaController().fullScreenBtn(false);
            }
        });
        pause_ll_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause_ll.setVisibility(View.GONE);
                // Each tap starts playback of the material URL from the beginning.
                videoPlayView.start(infoBean.getMobject_url());
            }
        });
        audio_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the player before finishing; onDestroy checks it again and releases
                // too.
                if (videoPlayView != null) {
                    videoPlayView.onDestroy();
                    videoPlayView.release();
                }
                finish();
            }
        });
        topContainerLl.addView(audioTopLayout);
    }

    /**
     * 添加视频顶部布局
     **/
    public void addVideoTopLayout() {
        View videoTopLayout = LayoutInflater.from(StateAndOperationActivity.this).inflate(R.layout.top_video_info_layout, null);
        ImageView video_info_back = videoTopLayout.findViewById(R.id.video_info_back);
        LinearLayout video_container_ll = videoTopLayout.findViewById(R.id.video_container_ll);
        RelativeLayout pause_ll = videoTopLayout.findViewById(R.id.pause_ll);
        ImageView pause_ll_img = videoTopLayout.findViewById(R.id.pause_ll_img);
        ImageView pause_fengmian_img = videoTopLayout.findViewById(R.id.pause_fengmian_img);
        videoPlayView = new VideoPlayView(StateAndOperationActivity.this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayView.setLayoutParams(layoutParams);
        video_container_ll.addView(videoPlayView);
        videoPlayView.getMediaController().fullScreenBtn(false);
        // The cover image shows behind the play overlay only when a cover URL exists.
        if (!TextUtils.isEmpty(infoBean.getCover_url())) {
            new GlideImageLoader().loadImage(pause_fengmian_img, infoBean.getCover_url());
        }
        // Preference "WIFI_SWITCH", default true: when true and the network allows playback,
        // playback starts at once and the overlay is hidden; else the overlay stays until the
        // user taps play.
        if ((boolean) SPUtils.get("WIFI_SWITCH", true) && (!NetworkUtil.isMobileConnected(this) || (boolean) SPUtils.get("ALLOW_34G_SWITCH", true))) {
            pause_ll.setVisibility(View.GONE);
            videoPlayView.start(infoBean.getMobject_url());
        }
        // Only when NetworkUtil reports type 0 does the "ALLOW_34G_SWITCH" preference (default
        // true) decide whether the play image is enabled; other types leave it enabled.
        if (NetworkUtil.getNetWorkType(this) == 0) {
            if ((boolean) SPUtils.get("ALLOW_34G_SWITCH", true)) {
                pause_ll_img.setEnabled(true);
            } else {
                pause_ll_img.setEnabled(false);
            }
        }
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
            public void onClick(View v) {
                pause_ll.setVisibility(View.GONE);
                videoPlayView.start(infoBean.getMobject_url());
            }
        });
        video_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayView != null) {
                    videoPlayView.onDestroy();
                    videoPlayView.release();
                }
                finish();
            }
        });
        topContainerLl.addView(videoTopLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback from either preview header if the screen closes another way.
        if (videoPlayView != null) {
            videoPlayView.onDestroy();
            videoPlayView.release();
        }
        // Disposing stops RxBus events from reaching this finished activity.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void getMaterialInfo(MaterialInfoBean materialInfoBean) {
        // Set before any header is built, since every header builder reads infoBean.
        infoBean = materialInfoBean;
        topContainerZhanwei.setVisibility(View.GONE);
        // Types 1 to 4 map straight to a header; any other type falls back on the URL suffix.
        // Example: type 5 with a URL ending ".mp4" gets the video header, and one ending ".pdf"
        // gets the document header.
        if (materialInfoBean.getType() == 1) {
            addImgTopLayout();
        } else if (materialInfoBean.getType() == 2) {
            addVideoTopLayout();
        } else if (materialInfoBean.getType() == 3) {
            addAudioTopLayout();
        } else if (materialInfoBean.getType() == 4) {
            addDocTopLayout();
        } else {
            //其他类型通过mobjectURL的后缀来判断
            if (materialInfoBean.getMobject_url().endsWith(".mp3")) {
                addAudioTopLayout();
            } else if (materialInfoBean.getMobject_url().endsWith(".mp4")) {
                addVideoTopLayout();
            } else {
                addDocTopLayout();
            }
        }
    }

    @Override
    public void auditTask(String result) {
        // Called after a pass, a reject or a node rejection succeeds; the "refresh_sh" string
        // posted on EventBus tells its subscribers to refresh.
        this.finish();
        ToastUtil.showToast(StateAndOperationActivity.this, "操作成功");
        EventBus.getDefault().post("refresh_sh");
    }

    @Override
    public void applyDownload(String result) {
        // Closes the screen once the download application is accepted.
        this.finish();
        ToastUtil.showToast(StateAndOperationActivity.this, "申请已提交");
    }

    @Override
    public void getVersionDetails(List<DownloadVersionDetailBean> versionDetails) {
        // A null or empty list shows no popup, so nothing is downloaded.
        if (versionDetails != null && !versionDetails.isEmpty()) {
            List<BaseListPopBean> versionBeanList = new ArrayList<>();
            for (int i = 0; i < versionDetails.size(); i++) {
                // Each row shows the version's name, version string and size; the other arguments
                // are the same for every row.
                versionBeanList.add(new BaseListPopBean(false, versionDetails.get(i).getName(), versionDetails.get(i).getVersion(), versionDetails.get(i).getSize(), "", 1));
            }
            BaseListPop baseListPop = new BaseListPop(StateAndOperationActivity.this, stateOperationMain, versionBeanList);
            baseListPop.showPop();
            baseListPop.setOnPopItemClicklistener(new BaseListPop.OnPopItemClickListenter() {
                @Override
                public void itemClick(int position, String version) {
                    Log.d("TAG", "itemClick: " + version);
                    DownloadVersionDetailBean downloadVersionDetailBean = null;
                    // Picks the entry whose version equals the clicked one; if several match, the
                    // last wins, and if none match, null is passed and the current URL is
                    // downloaded.
                    for (int i = 0; i < versionDetails.size(); i++) {
                        if (versionDetails.get(i).getVersion().equals(version)) {
                            downloadVersionDetailBean = versionDetails.get(i);
                        }
                    }
                    addDownloadList(false, downloadVersionDetailBean);
                }
            });

        }
    }

    @Override
    public void getMaterialOnlinePath(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The path has its first and last characters removed; for example, a 10-character
            // reply yields its 8 middle characters.
            Log.d("TAG", "getMaterialOnlinePath: " + url.substring(1, url.length() - 1));
            Bundle bundle = new Bundle();
            // The web fragment is opened in a white-top-bar activity titled with the material
            // name.
            bundle.putString(ThirdPartiesAgentWebFragment.THIRD_PARTIES_URL, url.substring(1, url.length() - 1));
            WhiteTopBarActivity.startAct(this, ThirdPartiesAgentWebFragment.class.getName(), infoBean.getName(), bundle);
        } else {
            // 判断当前url地址能否被手机上已有应用打开
            if (BaseAgentWebFragment.CommonMimeType.canDownload(infoBean.getMobject_url())) {
                // With no preview path, the material URL is opened with a browsable VIEW intent,
                // but only when CommonMimeType.canDownload accepts it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(infoBean.getMobject_url()));
                startActivity(intent);
            }
        }
    }

    /**
     * Multi-level audit callback: the server's task replaces dataBean, so canAudit and
     * canAuditRevoke now come from the server.
     */
    @Override
    public void getTaskDetailSuccessed(UploadAuditsBean.DataBean task) {
        dataBean = task;
        this.auditOperationBeans.clear();
        // Refills the list that CommonChoosePop already holds, so the node chooser shows the
        // server's operations.
        this.auditOperationBeans.addAll(task.getOperationBeans());
        if (task != null) {
            // Rebuilding replaces the first audit bar with one that uses the new flags.
            addAuditBottomLayout();
            if (!allColumnsBeans.isEmpty()) {
                publishLL.setVisibility(hasPublishPermission(dataBean.getColumn_id()) ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void revokeUploadTaskSuccessed() {
        // Closes the screen after the task is revoked; unlike auditTask, it posts no refresh
        // event.
        this.finish();
        ToastUtil.showToast(StateAndOperationActivity.this, "操作成功");
    }

    @Override
    public void error(int code, ApiException e) {
        // Only code -1 is handled: it opens the material URL in an external app when
        // CommonMimeType.canDownload accepts it; other errors are ignored here.
        if (code == -1) {
            //根据url通过手机上已安装的应用打开文件
            if (BaseAgentWebFragment.CommonMimeType.canDownload(infoBean.getMobject_url())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(infoBean.getMobject_url()));
                startActivity(intent);
            }
        }
    }


    @Override
    public void getAllColumns(List<AllColumnsBean> allColumnsBeans) {
        // Keeps a copy of the presenter's list for hasPublishPermission.
        this.allColumnsBeans.clear();
        this.allColumnsBeans.addAll(allColumnsBeans);
        // The publish row appears only if the task's column grants the "distribute" permission.
        if (dataBean != null && publishLL != null) {
            publishLL.setVisibility(hasPublishPermission(dataBean.getColumn_id()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Linear search over allColumnsBeans; returns true at the first column with this id whose
     * member_permissions contains "distribute", and false if none does, including when the list is
     * empty.
     */
    private boolean hasPublishPermission(long columnId) {
        for (AllColumnsBean allColumnsBean : allColumnsBeans) {
            if (allColumnsBean.getId() == columnId) {
                List<String> member_permissions = allColumnsBean.getMember_permissions();
                if (member_permissions != null && member_permissions.contains("distribute")) {//发布权限
                    return true;
                }
            }
        }
        return false;
    }


}
