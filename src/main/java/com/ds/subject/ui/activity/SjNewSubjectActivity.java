/*
 * Screen for creating or editing a subject. A header holds the title, the rich-text body and the
 * column, category, source, channel and location pickers. The list rows are custom fields, and a
 * footer holds an attachment grid. The presenter delivers lookup data and any existing subject
 * through the View callbacks, which fill creatSubjectRequest and the field models. Save and submit
 * both validate the form, build the request and call create or change; the success callbacks then
 * either submit or start uploading local files, and that upload's completion re-queries the
 * subject. sjId stays -1 until the server returns an id, and every create-versus-edit choice reads
 * it.
 */
package com.ds.subject.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.CoreApp;
import com.ds.core.adapter.FilePickedAdapter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.model.AttachmentsBean;
import com.ds.core.service.material.MaterialService;
import com.ds.core.service.news.NewsService;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.utils.templareutils.ContentToTemplateReplace;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.core.wedget.FileChoosePop;
import com.ds.core.wedget.TypeChosePop.IfilterPot;
import com.ds.core.wedget.richeditor.RichEditor;
import com.ds.map.LocationHelper;
import com.ds.subject.R;
import com.ds.subject.api.CreatSubjectRequest;
import com.ds.subject.api.SjChannelBean;
import com.ds.subject.entity.SjCategoriesBean;
import com.ds.subject.entity.SjColumnsBean;
import com.ds.subject.entity.SjDeptsUserBean;
import com.ds.subject.entity.SjFieldsBean;
import com.ds.subject.entity.SjNewSubjecModel;
import com.ds.subject.entity.SubjectDetailBean;
import com.ds.subject.event.EventSjRefresh;
import com.ds.subject.event.SjEventChoseLocation;
import com.ds.subject.ui.adapter.SjNewSubjectAdapter;
import com.ds.subject.ui.contract.SjNewSubjectContract;
import com.ds.subject.ui.popu.ColumnsPop;
import com.ds.subject.ui.popu.SjChoseTaskTypePopu;
import com.ds.subject.ui.presenter.SjNewSubjectPresenter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.gun0912.tedpermission.PermissionListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's View and as the single click listener for the header picker rows and the
 * two top-bar buttons, which onClick tells apart by view id.
 */
public class SjNewSubjectActivity extends BaseMvpActivity<SjNewSubjectContract.Presenter> implements SjNewSubjectContract.View, View.OnClickListener {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.fl_right_container)
    FrameLayout frameRightContainer;
    /**
     * These two top-bar views and the material grid are found by hand in initTopBar and
     * setBtmView, because they live in inflated layouts that ButterKnife does not bind.
     */
    TextView newSjSave;
    TextView newSjsubmit;
    RecyclerView btmMaterialRecycler;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_local_image)
    ImageView imageLocalImage;
    @BindView(R.id.image_local_video)
    ImageView imageLocalVideo;
    @BindView(R.id.image_cloud)
    ImageView imageCloud;
    @BindView(R.id.rl_newsj_btm)
    LinearLayout sjLlNewsjBtm;
    @BindView(R.id.ll_newsj_root)
    ConstraintLayout sjNewsjClRoot;
    @BindView(R.id.rv_newsj_content)
    RecyclerView sjRecyclerNewsjContent;

    /**
     * Model list shared with the adapter by reference, so clearing or adding to it and then
     * calling notify is how the field rows are refreshed.
     */
    private SjNewSubjectAdapter sjNewSubjectAdapter;
    private List<SjNewSubjecModel> sjNewSubjecModels = new ArrayList<>();
    /**
     * Adapter position of the field row last clicked. It counts the header view, so the matching
     * model index is nowEditePos - 1. The picker results use it after they return.
     */
    private int nowEditePos = 0;
    //创建任务RecyclerView必备view
    EditText sjEtNewsjTitle;
    RichEditor sjEtRicheditorContent;
    ConstraintLayout sjClNewsjCategoryName;
    TextView sjTvNewsjCategoryContent;
    ConstraintLayout sjClNewsjSourceName;
    TextView sjTvNewsjSourceContent;
    ConstraintLayout sjClNewsjChannelName;
    TextView sjTvNewsjChannelContent;
    ConstraintLayout sjClNewsjLocationName;
    TextView sjTvNewsjLocationContent;
    ConstraintLayout sjClNewsjColName;
    TextView sjTvNewsjColContent;

    /**
     * Used both as the request code for the executive picker and as the result code it must
     * return; see setChoseUserData.
     */
    private static final int NEWSJ_CHOSE_EXECUTIVE_R_CODE = 274;

    //presenter拉取的数据
    private SjChoseTaskTypePopu<SjCategoriesBean> sjCategoryPopu;
    private SjChoseTaskTypePopu<SjCategoriesBean> sjSourcesPopu;
    private SjChoseTaskTypePopu<SjChannelBean> sjChannelPopu;
    /**
     * The one request object built up by every picker and callback and sent on each save or
     * submit. Values left from an earlier call stay unless overwritten.
     */
    private CreatSubjectRequest creatSubjectRequest = new CreatSubjectRequest();
    private List<SjColumnsBean> allColumnsBean;
    private ColumnsPop columnsPop;
    /**
     * -1 means a new subject. createSubjectSucess replaces it with the server id, so a second save
     * on the same screen goes through changeSubject instead of creating again.
     */
    private long sjId = -1L;
    private static final long NULL_SJ_ID = -1L;
    /**
     * Set by addLocalFiles to say an upload was started; the success toasts read it to choose
     * their wording.
     */
    private boolean haveLocalFile = false;
    private FilePickedAdapter filePickedAdapter;

    /**
     * True from the start of a local upload until addLocalFileFinsh, and onClick refuses save and
     * submit while it is set.
     */
    private boolean isUploading;
    /**
     * Picker results under this code are inserted into the rich-text body; results under
     * DRAFT_MATERIAL_REQUEST_CODE go to the attachment grid.
     */
    public static int DRAFT_EDIT_REQUEST_CODE = 1001;
    public static int DRAFT_MATERIAL_REQUEST_CODE = 1002;
    /**
     * Files gathered for the current upload, rebuilt on every addLocalFiles call.
     */
    private ArrayList<EssFile> localFileAnnex = new ArrayList<>();
    /**
     * Local images and videos inserted into the body since the last upload; addLocalFiles drains
     * it.
     */
    private List<EssFile> allChosedContentFile = new ArrayList<>();
    /**
     * Grid files already sent for upload, kept so a later save does not upload them again.
     */
    private List<EssFile> localBtmFilePaths = new ArrayList<>();
    private FileChoosePop fileChoosePop;
    /**
     * Remembers which button started the request, so the create or change success callback knows
     * whether to follow with putSubject.
     */
    private boolean isSubmit;
    //定位相关
    private LocationHelper locationHelper;
    private LocationHelper.LacationModlel mLcationModlel;
    private Disposable choseLocationDisposable;
    /**
     * Optional prefill passed in the intent under OTHER_GENERATE_SJ_CLUE. It is cleared after the
     * first successful create so its follow-up call runs only once.
     */
    private GenerateOtherMould eventGenerateModule;
    public static final String OTHER_GENERATE_SJ_CLUE = "OTHER_GENERATE_SJ_CLUE";

    @Override
    protected int getLayoutId() {
        return R.layout.sj_activity_new_subject;
    }


    @Override
    protected void initView() {
        super.initView();
        initTopBar();
        initRecycler();
    }

    @Override
    protected void initData() {
        // A missing extra yields -1, which equals NULL_SJ_ID and selects create mode.
        sjId = getIntent().getLongExtra("subjectId", -1);
        eventGenerateModule = (GenerateOtherMould) getIntent().getSerializableExtra(OTHER_GENERATE_SJ_CLUE);
        // String.valueOf of a long is never empty, so the column list is requested in both modes,
        // with "-1" for a new subject.
        String string = String.valueOf(sjId);
        if (!TextUtils.isEmpty(string)) {
            mPresenter.getMineCol(string);
        }
        mPresenter.getCategories();
        mPresenter.getSources();
        mPresenter.getChannel();
        // Starts the bus subscription and the location lookup before the mode is chosen; the
        // location callback itself checks sjId.
        setLocationData();
        // A new subject loads the blank field definitions. An existing one loads its saved detail,
        // which also brings the fields with their values.
        if (sjId == NULL_SJ_ID) {
            textTitle.setText(getResources().getString(R.string.sj_nesj_title));
            mPresenter.getFilelds();
        } else {
            textTitle.setText(getResources().getString(R.string.sj_edite_sj_title));
            mPresenter.querySubjectDate(string);
        }
        // The prefill is applied synchronously here. A later querySubjectDateSucess in edit mode
        // would overwrite title, body and attachments.
        if (eventGenerateModule != null) {
            setGenerateData();
        }
    }

    private void setGenerateData() {
        if (eventGenerateModule == null) return;
        sjEtNewsjTitle.setText(eventGenerateModule.getTitle());
        sjEtRicheditorContent.setHtml(eventGenerateModule.getContent());
        final List<AttachmentsBean> attachments = eventGenerateModule.getAttachments();
        // Attachments are appended to the grid with their id, url and name, so a saved request
        // lists them by material id without uploading anything.
        if (CommonUtils.isValidList(attachments)) {
            List<EssFile> list = new ArrayList<>();
            for (AttachmentsBean attachment : attachments) {
                list.add(new EssFile(attachment.getId(), attachment.getUrl(), attachment.getName()));
            }
            filePickedAdapter.addData(list);
        }

    }

    @Override
    protected SjNewSubjectContract.Presenter getPresenter() {
        return new SjNewSubjectPresenter();
    }

    private void initRecycler() {
        sjRecyclerNewsjContent.setLayoutManager(new LinearLayoutManager(this));
        sjNewSubjectAdapter = new SjNewSubjectAdapter(sjNewSubjecModels);
        // The adapter reports the adapter position of the edited row, which includes the header,
        // hence the -1. For example, the first field row reports 1 and writes model 0.
        sjNewSubjectAdapter.setEtTextChange((content, editerPos) -> sjNewSubjecModels.get(editerPos - 1).getValue().setContent(content));

        sjNewSubjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click position is the data index, without the header, while getItemViewType
            // takes an adapter position, so both lookups add one. For example, data index 0
            // becomes position 1.
            int itemViewType = adapter.getItemViewType(position + 1);
            nowEditePos = position + 1;
            switch (itemViewType) {
                // executive picker item
                case 1:
                    // The executive picker is scoped to the chosen column, so it cannot open until
                    // a column id is set; 0 means none has been chosen.
                    if (creatSubjectRequest == null || creatSubjectRequest.getCol_id() == 0) {
                        ToastUtil.showToast(SjNewSubjectActivity.this, "请先设置栏目");
                        return;
                    }
                    // Already chosen user ids are passed along so the picker can open with them
                    // preselected.
                    ArrayList<Long> users = new ArrayList<>();
                    if (sjNewSubjectAdapter.getData().get(position).getValue() != null && sjNewSubjectAdapter.getData().get(position).getValue().getUsers() != null &&
                            !sjNewSubjectAdapter.getData().get(position).getValue().getUsers().isEmpty()) {
                        users.addAll(sjNewSubjectAdapter.getData().get(position).getValue().getUsers());
                    }
                    SjExecutiveActivity.startForResultByColumn(this, NEWSJ_CHOSE_EXECUTIVE_R_CODE, creatSubjectRequest.getCol_id(), sjNewSubjectAdapter.getData().get(position).getName(), users);
                    break;
                // date picker item
                case 2:
                    showDatePopu();
                    break;
                default:
            }

        });

        // Header and footer must be added before the adapter is attached, because setTopView
        // assigns the header views that other methods use.
        setTopView();
        setBtmView();
        sjRecyclerNewsjContent.setAdapter(sjNewSubjectAdapter);
    }


    private void setBtmView() {
        View inflatebtm = LayoutInflater.from(this).inflate(R.layout.sj_item_newsj_btm, null);
        btmMaterialRecycler = inflatebtm.findViewById(R.id.sj_rl_newsj_material_btm);
        // Three-column grid. The add-file image is set as the adapter footer, with footer-as-flow
        // on so it sits in the grid like another cell.
        btmMaterialRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        filePickedAdapter = new FilePickedAdapter();
        filePickedAdapter.setFooterViewAsFlow(true);
        ImageView imageView = new ImageView(this);
        int dip2px = DisplayUtil.dip2px(this, 10);
        imageView.setPadding(dip2px, dip2px, dip2px, dip2px);
        imageView.setImageResource(R.mipmap.ic_draft_add_file);
        // Clicking the add-file cell opens the source chooser anchored to that cell.
        imageView.setOnClickListener(this::showFileChosePopu);
        filePickedAdapter.setFooterView(imageView);
        btmMaterialRecycler.setAdapter(filePickedAdapter);
        // The whole grid layout becomes the footer of the main list, so attachments scroll below
        // the custom fields.
        sjNewSubjectAdapter.addFooterView(inflatebtm);
    }

    private void setTopView() {
        View inflatetop = LayoutInflater.from(this).inflate(R.layout.sj_item_newsj_top, null);
        sjEtNewsjTitle = inflatetop.findViewById(R.id.sj_et_newsj_title);
        sjEtRicheditorContent = inflatetop.findViewById(R.id.sj_et_richeditor_content);

        sjTvNewsjCategoryContent = inflatetop.findViewById(R.id.sj_tv_newsj_category_content);
        sjClNewsjCategoryName = inflatetop.findViewById(R.id.sj_cl_newsj_category_name);

        sjTvNewsjSourceContent = inflatetop.findViewById(R.id.sj_tv_newsj_source_content);
        sjClNewsjSourceName = inflatetop.findViewById(R.id.sj_cl_newsj_source_name);

        sjTvNewsjChannelContent = inflatetop.findViewById(R.id.sj_tv_newsj_channel_content);
        sjClNewsjChannelName = inflatetop.findViewById(R.id.sj_cl_newsj_channel_name);

        sjTvNewsjLocationContent = inflatetop.findViewById(R.id.sj_tv_newsj_location_content);
        sjClNewsjLocationName = inflatetop.findViewById(R.id.sj_cl_newsj_location_name);

        sjTvNewsjColContent = inflatetop.findViewById(R.id.sj_tv_newsj_col_content);
        sjClNewsjColName = inflatetop.findViewById(R.id.sj_cl_newsj_col_name);

        sjClNewsjCategoryName.setOnClickListener(this);
        sjClNewsjSourceName.setOnClickListener(this);
        sjClNewsjChannelName.setOnClickListener(this);
        sjClNewsjColName.setOnClickListener(this);
        sjClNewsjLocationName.setOnClickListener(this);

        // The bottom image, video and cloud bar is shown only while the body editor has focus,
        // since those buttons insert into the body.
        sjEtRicheditorContent.setOnFocusChangeListener((v, hasFocus) -> sjLlNewsjBtm.setVisibility(hasFocus ? View.VISIBLE : View.GONE));

        sjNewSubjectAdapter.addHeaderView(inflatetop);
        sjEtRicheditorContent.setPlaceholder("请输入内容");

    }

    private void showFileChosePopu(View view) {
        PermissionUtil.check(this, new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The popup is built on first use and then reused, so its anchor stays the view
                // from the first call.
                if (fileChoosePop == null) {
                    String[] tiles = new String[]{"上传视频", "上传图片", "上传文件", "上传音频", "引用素材"};
                    int[] iconRes = new int[]{R.mipmap.upload_video, R.mipmap.upload_img, R.mipmap.upload_file, R.mipmap.upload_radio, R.mipmap.ic_draft_use_material};
                    fileChoosePop = new FileChoosePop(SjNewSubjectActivity.this, view, tiles, iconRes);
                    fileChoosePop.setListener((BaseQuickAdapter adapter, View itemView, int position) -> {
                        fileChoosePop.dismiss();
                        // Positions follow the order of tiles and iconRes. Every choice uses
                        // DRAFT_MATERIAL_REQUEST_CODE, so the results land in the attachment grid,
                        // not the body. The file and audio pickers allow at most 10 files of the
                        // listed extensions.
                        switch (position) {
                            case 0:
                                FilePicker.from(SjNewSubjectActivity.this).chooseMedia().onlyShowVideos().requestCode(DRAFT_MATERIAL_REQUEST_CODE).start();
                                break;
                            case 1:
                                FilePicker.from(SjNewSubjectActivity.this).chooseMedia().onlyShowImages().requestCode(DRAFT_MATERIAL_REQUEST_CODE).start();
                                break;
                            case 2:
                                FilePicker.from(SjNewSubjectActivity.this).chooseForMimeType().setMaxCount(10).setFileTypes("png", "doc", "pdf", "mp3", "gif", "txt", "mp4", "zip", "m4a", "wav", "flac").requestCode(DRAFT_MATERIAL_REQUEST_CODE).start();
                                break;
                            case 3:
                                FilePicker.from(SjNewSubjectActivity.this).chooseForMimeType().setMaxCount(10).setFileTypes("mp3", "m4a", "wav", "flac").requestCode(DRAFT_MATERIAL_REQUEST_CODE).start();
                                break;
                            case 4:
                                try {
                                    // If the material service lookup or navigation throws, the
                                    // exception is only printed and nothing opens.
                                    ModuleContext.getInstance().getServiceInstance(MaterialService.class).
                                            navigationMaterialSelectActivity(SjNewSubjectActivity.this, DRAFT_MATERIAL_REQUEST_CODE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    });
                }
                fileChoosePop.show();
            }

            // When permission is denied nothing happens; no message is shown.
            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    }

    private void initTopBar() {
        statusBar.setVisibility(View.GONE);

        // Inflated with attachToRoot true, so the returned view is the container and both buttons
        // are looked up inside it.
        View inflate = LayoutInflater.from(SjNewSubjectActivity.this).inflate(R.layout.sj_newjs_topbar_right, frameRightContainer, true);
        newSjSave = inflate.findViewById(R.id.sj_iv_topbar_righ_submit);
        newSjsubmit = inflate.findViewById(R.id.sj_iv_topbar_righ_save);
        newSjsubmit.setOnClickListener(this);
        newSjSave.setOnClickListener(this);
    }

    private void setLocationData() {
        // Whatever the location chooser posts on the bus always replaces the address and
        // coordinates in the request. The subscription is kept so onDestroy can dispose it.
        choseLocationDisposable = RxBus.getInstance().toObserverable(SjEventChoseLocation.class).subscribe(sjEventChoseLocation -> {
            String address = sjEventChoseLocation.getAddress();
            sjTvNewsjLocationContent.setText(address);
            creatSubjectRequest.setGeo_address(address);
            creatSubjectRequest.setGeo_latitude(sjEventChoseLocation.getLat());
            creatSubjectRequest.setGeo_longitude(sjEventChoseLocation.getLon());
        });
        locationHelper = new LocationHelper(CoreApp.getInstance().getApplicationContext(), this, 0, new LocationHelper.OnGetLocationSucess() {
            @Override
            public void getLocationSucess(LocationHelper.LacationModlel model) {
                mLcationModlel = model;
                // The detected position fills the request only for a new subject, so editing keeps
                // the stored location. mLcationModlel is still updated in both modes.
                if (sjId == NULL_SJ_ID) {
                    Log.e("LocationSucess", model.getAddress());
                    String address = model.getAddress();
                    sjTvNewsjLocationContent.setText(address);
                    creatSubjectRequest.setGeo_address(address);
                    creatSubjectRequest.setGeo_latitude(model.getLatitude());
                    creatSubjectRequest.setGeo_longitude(model.getLongitude());
                }
            }

            @Override
            public void getLocationFaile(String message) {
                // On failure a zero-coordinate model with a fallback label is stored, so onClick
                // still has a model to pass to the chooser.
                mLcationModlel = new LocationHelper.LacationModlel(0, 0, "单前位置获取失败", "");
                if (sjId == NULL_SJ_ID) {
                    creatSubjectRequest.setGeo_latitude(0);
                    creatSubjectRequest.setGeo_longitude(0);
                    ToastUtil.showToast(SjNewSubjectActivity.this, message);
                }
            }
        });
        locationHelper.start();
    }

    @OnClick({R.id.image_back, R.id.image_local_image, R.id.image_local_video, R.id.image_cloud})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            // Back, whether from the top bar or the system key, is routed to the editor's
            // checkModifiedWithDialog with this activity, instead of finishing directly.
            sjEtRicheditorContent.checkModifiedWithDialog(this, getSupportFragmentManager());
        } else if (id == R.id.image_local_image) {
            PermissionUtil.check(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // Both local pickers and the cloud selector use DRAFT_EDIT_REQUEST_CODE, so
                    // setEtRicheditorData inserts their results into the body.
                    FilePicker.from(SjNewSubjectActivity.this).chooseMedia().onlyShowImages().requestCode(DRAFT_EDIT_REQUEST_CODE).start();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        } else if (id == R.id.image_local_video) {
            PermissionUtil.check(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    FilePicker.from(SjNewSubjectActivity.this).chooseMedia().onlyShowVideos().requestCode(DRAFT_EDIT_REQUEST_CODE).start();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        } else if (id == R.id.image_cloud) {
            try {
                ModuleContext.getInstance().getServiceInstance(MaterialService.class).
                        navigationMaterialSelectActivity(SjNewSubjectActivity.this, DRAFT_EDIT_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        sjEtRicheditorContent.checkModifiedWithDialog(this, getSupportFragmentManager());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sj_cl_newsj_category_name) {
            showCategoryPopu();
        } else if (id == R.id.sj_cl_newsj_source_name) {
            showSourcePopu();
        } else if (id == R.id.sj_cl_newsj_channel_name) {
            showChannelPopu();
        } else if (id == R.id.sj_cl_newsj_col_name) {
            showColumnPopu();
        } else if (id == R.id.sj_cl_newsj_location_name) {
            Intent intent = new Intent(this, SjChoseLocationActivity.class);
            double geo_latitude = creatSubjectRequest.getGeo_latitude();
            final double lat = 0.0;
            // A latitude of zero or Double.MIN_VALUE is treated as no saved position, and the
            // detected location is sent unchanged. Otherwise the stored model is overwritten with
            // the request's address and coordinates, so the chooser opens at the saved spot.
            if (Math.abs(geo_latitude - Double.MIN_VALUE) < 1e-8 || Math.abs(geo_latitude - lat) < 1e-8) {
                //默认使用定位地址
            } else {
                if (mLcationModlel == null) {
                    mLcationModlel = new LocationHelper.LacationModlel(0, 0, "", "");
                }
                mLcationModlel.setAddress(sjTvNewsjLocationContent.getText().toString());
                mLcationModlel.setLatitude(creatSubjectRequest.getGeo_latitude());
                mLcationModlel.setLongitude(creatSubjectRequest.getGeo_longitude());
            }
            intent.putExtra("LOCATION_INFO", mLcationModlel);
            startActivity(intent);
        } else if (id == R.id.sj_iv_topbar_righ_submit) {
            // Both buttons refuse while an upload runs. Submit sets isSubmit only after the check,
            // while save clears it first.
            if (isUploading) {
                ToastUtil.showToast(SjNewSubjectActivity.this, "文件附件正在上传，不能提交...");
                return;
            }
            isSubmit = true;
            sjCreateOrChange();
        } else if (id == R.id.sj_iv_topbar_righ_save) {
            isSubmit = false;
            if (isUploading) {
                ToastUtil.showToast(SjNewSubjectActivity.this, "文件附件正在上传，不能保存...");
                return;
            }
            sjCreateOrChange();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return null data; every handler below reads extras from it.
        if (data == null) return;
        // Runs before the RESULT_OK check because the executive picker reports success with the
        // custom code 274, not RESULT_OK.
        setChoseUserData(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        // Each handler checks its own request code, so only one of the two acts on a given result.
        setMaterialData(requestCode, data);
        setEtRicheditorData(requestCode, data);
    }

    private void setMaterialData(int requestCode, Intent data) {
        // The picker's selection list, which addData appends to the grid.
        ArrayList<EssFile> paths = data.getParcelableArrayListExtra("extra_result_selection");
        if (requestCode == DRAFT_MATERIAL_REQUEST_CODE) {
            filePickedAdapter.addData(paths);
        }
    }

    private void setChoseUserData(int requestCode, int resultCode, Intent data) {
        if (requestCode == NEWSJ_CHOSE_EXECUTIVE_R_CODE && resultCode == NEWSJ_CHOSE_EXECUTIVE_R_CODE) {
            ArrayList<SjDeptsUserBean.DataBean> dataBeans;
            try {
                // If the extra has an unexpected type, the result is dropped instead of crashing.
                dataBeans = (ArrayList<SjDeptsUserBean.DataBean>) data.getSerializableExtra("executive");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            List<Long> ids = new ArrayList<>();
            StringBuilder stringBuilder = new StringBuilder();
            // Builds a comma-joined nickname string and the matching id list. For users A (id 3)
            // and B (id 8) the loop yields "A,B," and [3, 8], and the trailing comma is then
            // removed.
            for (SjDeptsUserBean.DataBean dataBean : dataBeans) {
                stringBuilder.append(dataBean.getNickname());
                stringBuilder.append(",");
                ids.add(Long.valueOf(dataBean.getId()));
            }
            String toString = stringBuilder.toString();
            int length = toString.length();
            if (length > 0) {
                stringBuilder.deleteCharAt(length - 1);
            }
            // Writes into the row that opened the picker, recorded in nowEditePos, and redraws it
            // at that adapter position.
            SjNewSubjecModel sjNewSubjecModel = sjNewSubjecModels.get(nowEditePos - 1);
            String content = stringBuilder.toString();
            SjNewSubjecModel.Fields value = sjNewSubjecModel.getValue();
            value.setUsers(ids);
            value.setContent(content);
            sjNewSubjectAdapter.notifyItemChanged(nowEditePos);
        }
    }

    private void setEtRicheditorData(int requestCode, Intent data) {
        ArrayList<EssFile> paths = data.getParcelableArrayListExtra("extra_result_selection");
        if (requestCode == DRAFT_EDIT_REQUEST_CODE) {
            // Nothing is recorded when the selection is empty.
            if (CollectionUtil.isEmpty(paths)) return;
            // Remembered so addLocalFiles can later upload those still present in the HTML.
            allChosedContentFile.addAll(paths);
            for (EssFile path : paths) {
                if (path.isImage()) {
                    // Each file is inserted by its local path with its material id as a string;
                    // entries that are neither image nor video are recorded but not inserted.
                    sjEtRicheditorContent.insertImage(path.getAbsolutePath(), path.getMaterialId() + "");
                } else if (path.isVideo()) {
                    sjEtRicheditorContent.insertVideo(path.getAbsolutePath(), "", path.getMaterialId() + "");
                }
            }
            sjEtRicheditorContent.insertNewLine();
        }
    }

    @Override
    public void createSubjectSucess(String id) {
        Log.e("createSubjectSucess", id);
        // From here on sjId holds the server id, so later saves go to changeSubject and uploads
        // are attached to this subject.
        sjId = Long.valueOf(id);
        if (eventGenerateModule != null) {
            // Only the type 368 prefill triggers the NewsService addNumber call with 344; failures
            // are printed and ignored.
            if (eventGenerateModule.getmType() == 368) {
                try {
                    ModuleContext.getInstance().getServiceInstance(NewsService.class).addNumber(eventGenerateModule.getId(), 344);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            eventGenerateModule = null;
        }
        // Submit sends the put request and defers uploads to putSubjectSucess. A plain save
        // uploads now and switches the title to edit mode, because the subject now exists.
        if (isSubmit) {
            mPresenter.putSubject(String.valueOf(sjId));
        } else {
            addLocalFiles();
            String msg = haveLocalFile ? "创建成功,正在添加附件" : "创建成功";
            ToastUtil.showToast(this, msg);
            RxBus.getInstance().post(new EventSjRefresh());
            textTitle.setText(getResources().getString(R.string.sj_edite_sj_title));
        }

        // Resets the editor's baseline to the current HTML, so the back check measures changes
        // from this save onward.
        sjEtRicheditorContent.setOriginContent(sjEtRicheditorContent.getHtml());
    }

    @Override
    public void changeSubjectSucess(String id) {
        Log.e("changeSubjectSucess", id);
        // Same split as after create: submit goes on to putSubject, and save uploads local files
        // right away.
        if (isSubmit) {
            mPresenter.putSubject(String.valueOf(sjId));
        } else {
            addLocalFiles();
            RxBus.getInstance().post(new EventSjRefresh());
            String msg = haveLocalFile ? "修改成功,正在添加附件" : "修改成功";
            ToastUtil.showToast(this, msg);
        }

        sjEtRicheditorContent.setOriginContent(sjEtRicheditorContent.getHtml());
    }

    @Override
    public void putSubjectSucess(String id) {
        // The upload is started before finish(); addLocalFileFinsh will not be able to refresh
        // this screen once it is gone.
        addLocalFiles();
        String msg = haveLocalFile ? "提交成功,正在添加附件" : "提交成功";
        newSjSave.setVisibility(View.GONE);
        ToastUtil.showToast(SjNewSubjectActivity.this, msg);
        RxBus.getInstance().post(new EventSjRefresh());
        finish();
    }

    @Override
    public void querySubjectDateSucess(SubjectDetailBean subjectDetailBean) {
        if (subjectDetailBean == null) return;
        // Status 0 shows the other top-bar button, and any other status hides it.
        if (subjectDetailBean.getStatus() == 0) {
            newSjSave.setVisibility(View.VISIBLE);
        } else {
            newSjSave.setVisibility(View.GONE);
        }
        sjEtNewsjTitle.setText(subjectDetailBean.getTitle());
        sjEtRicheditorContent.setHtml(subjectDetailBean.getContent());
        sjTvNewsjColContent.setText(subjectDetailBean.getColName());
        sjTvNewsjCategoryContent.setText(subjectDetailBean.getCategoryName());
        sjTvNewsjSourceContent.setText(subjectDetailBean.getSourceName());
        sjTvNewsjLocationContent.setText(subjectDetailBean.getGeo_address());
        List<SubjectDetailBean.FieldsBean> fields = subjectDetailBean.getFields();
        // The field rows are rebuilt only when the detail has fields; with none, the rows already
        // on screen stay.
        if (!CollectionUtil.isEmpty(fields)) {
            sjNewSubjecModels.clear();
            for (SubjectDetailBean.FieldsBean fieldsBean : fields) {
                SjNewSubjecModel sjNewSubjecModel = new SjNewSubjecModel(fieldsBean.getName(), fieldsBean.getType(), fieldsBean.getId());
                List<SubjectDetailBean.FieldsBean.ItemsBean> items = fieldsBean.getItems();
                // Item lists become comma-joined names plus ids, as for the executive picker.
                // Fields without items keep their text content and get an empty id list, so the
                // request later sends an empty list rather than none.
                if (!CollectionUtil.isEmpty(items)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    List<Long> ids = new ArrayList<>();
                    for (SubjectDetailBean.FieldsBean.ItemsBean item : items) {
                        stringBuilder.append(item.getName());
                        stringBuilder.append(",");
                        ids.add(Long.valueOf(item.getId()));
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    sjNewSubjecModel.getValue().setContent(stringBuilder.toString());
                    sjNewSubjecModel.getValue().setUsers(ids);
                } else {
                    sjNewSubjecModel.getValue().setContent(fieldsBean.getContent());
                    sjNewSubjecModel.getValue().setUsers(new ArrayList<>());
                }

                sjNewSubjecModel.getValue().setId(fieldsBean.getId());
                sjNewSubjecModels.add(sjNewSubjecModel);
            }
            sjNewSubjectAdapter.notifyDataSetChanged();
        }
        List<AttachmentsBean> attachments = subjectDetailBean.getAttachments();
        // setNewData replaces the grid contents, unlike the prefill path, which appends.
        if (!CollectionUtil.isEmpty(attachments)) {
            List<EssFile> list = new ArrayList<>();
            for (AttachmentsBean attachment : attachments) {
                list.add(new EssFile(attachment.getId(), attachment.getUrl(), attachment.getName()));
            }
            filePickedAdapter.setNewData(list);
        }
        // The ids are copied into the request so validation passes and a save resends them. The
        // displayed names come from the detail, not from the popups.
        creatSubjectRequest.setCol_id(subjectDetailBean.getColId());
        creatSubjectRequest.setCategory_id(subjectDetailBean.getCategory_id());
        creatSubjectRequest.setSource_id(subjectDetailBean.getSource_id());
        creatSubjectRequest.setGeo_longitude(subjectDetailBean.getGeo_longitude());
        creatSubjectRequest.setGeo_latitude(subjectDetailBean.getGeo_latitude());

        List<SubjectDetailBean.TargetsBean> targets = subjectDetailBean.getTargets();
        StringBuilder stringBuilder = new StringBuilder();
        if (!CollectionUtil.isEmpty(targets)) {
            List<Integer> targetEffectedIds = new ArrayList<>();
            for (SubjectDetailBean.TargetsBean target : targets) {
                targetEffectedIds.add(Integer.valueOf(target.getId()));
                // Targets are joined with the full-width comma "，". The last one is removed when
                // found past index 0, so "X，Y，" becomes "X，Y".
                stringBuilder.append(target.getName()).append("，");
            }
            creatSubjectRequest.setTargets(targetEffectedIds);
            int index = stringBuilder.lastIndexOf("，");
            if (index > 0)
                stringBuilder.deleteCharAt(index);
            sjTvNewsjChannelContent.setText(stringBuilder.toString());
        }

    }

    @Override
    public void setFileldsData(SjFieldsBean sjFieldsBean) {
        // A null or empty field list leaves the rows unchanged.
        if (sjFieldsBean == null || CollectionUtil.isEmpty(sjFieldsBean.getList())) return;
        for (SjFieldsBean.ListBean listBean : sjFieldsBean.getList()) {
            // New rows get only name, type and id; their value is filled later by typing or by the
            // pickers.
            sjNewSubjecModels.add(new SjNewSubjecModel(listBean.getName(), listBean.getType(), listBean.getId()));
        }

        sjNewSubjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSourcesData(List<SjCategoriesBean> sources) {
        // For a new subject the first source is preselected so validation can pass without opening
        // the popup. The popup is built even for an empty list, so showSourcePopu no longer shows
        // its no-data toast.
        if (!CollectionUtil.isEmpty(sources) && sjId == NULL_SJ_ID) {
            creatSubjectRequest.setSource_id(sources.get(0).getKey());
            sjTvNewsjSourceContent.setText(sources.get(0).getContent());
        }
        sjSourcesPopu = new SjChoseTaskTypePopu<>(SjNewSubjectActivity.this, sources, new SjChoseTaskTypePopu.OnSelectedListener() {
            @Override
            public <T extends IfilterPot> void onSelectedListener(List<T> selectedList) {
                if (CollectionUtil.isEmpty(selectedList)) return;
                // Only the first selected entry is used.
                creatSubjectRequest.setSource_id(selectedList.get(0).getKey());
                sjTvNewsjSourceContent.setText(selectedList.get(0).getContent());
            }
        });

    }

    @Override
    public void setCategoriesData(List<SjCategoriesBean> categories) {
        // Same pattern as sources: the first category becomes the default for a new subject, and
        // later selections keep only the first entry.
        if (!CollectionUtil.isEmpty(categories) && sjId == NULL_SJ_ID) {
            creatSubjectRequest.setCategory_id(categories.get(0).getKey());
            sjTvNewsjCategoryContent.setText(categories.get(0).getContent());
        }
        sjCategoryPopu = new SjChoseTaskTypePopu<>(SjNewSubjectActivity.this, categories, new SjChoseTaskTypePopu.OnSelectedListener() {
            @Override
            public <T extends IfilterPot> void onSelectedListener(List<T> selectedList) {
                if (CollectionUtil.isEmpty(selectedList)) return;
                creatSubjectRequest.setCategory_id(selectedList.get(0).getKey());
                sjTvNewsjCategoryContent.setText(selectedList.get(0).getContent());
            }
        });
    }

    @Override
    public void setMineCol(List<SjColumnsBean> sjColumnsBeanList) {
        this.allColumnsBean = sjColumnsBeanList;
        // The first column is preselected only for a new subject. In edit mode the column comes
        // from querySubjectDateSucess, and this list only feeds the popup.
        if (!CollectionUtil.isEmpty(sjColumnsBeanList) && sjId == NULL_SJ_ID) {
            creatSubjectRequest.setCol_id(sjColumnsBeanList.get(0).getId());
            sjTvNewsjColContent.setText(sjColumnsBeanList.get(0).getName());
        }
    }

    @Override
    public void setChannelData(List<SjChannelBean> channelBeans) {
        // Unlike categories and sources, every selected channel is kept. No channel is
        // preselected, so targets stay unset until a choice is made or the detail loads.
        sjChannelPopu = new SjChoseTaskTypePopu<>(SjNewSubjectActivity.this, channelBeans, true, new SjChoseTaskTypePopu.OnSelectedListener() {
            @Override
            public <T extends IfilterPot> void onSelectedListener(List<T> selectedList) {
                // An empty selection clears the targets and the label, so channels can be
                // deselected completely.
                if (CollectionUtil.isEmpty(selectedList)) {
                    creatSubjectRequest.setTargets(new ArrayList<>());
                    sjTvNewsjChannelContent.setText("");
                    return;
                }
                List<Integer> channels = new ArrayList<>();
                StringBuilder stringBuilder = new StringBuilder();
                for (T t : selectedList) {
                    // Each key is narrowed to int for the target list; the labels are joined with
                    // "，" and trimmed as in querySubjectDateSucess.
                    channels.add((int) t.getKey());
                    stringBuilder.append(t.getContent()).append("，");
                }
                int index = stringBuilder.lastIndexOf("，");
                if (index > 0)
                    stringBuilder.deleteCharAt(index);
                creatSubjectRequest.setTargets(channels);
                sjTvNewsjChannelContent.setText(stringBuilder.toString());
            }
        });

    }


    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }


    private void showColumnPopu() {
        // allColumnsBean stays null until setMineCol runs, so tapping the row before that only
        // shows the failure text.
        if (allColumnsBean == null) {
            ToastUtil.showToast(SjNewSubjectActivity.this, getResources().getString(R.string.get_colm_data_fail));
            return;
        }
        // Built once from the list held at that moment and reused afterwards.
        if (columnsPop == null) {
            columnsPop = new ColumnsPop(SjNewSubjectActivity.this, allColumnsBean, false);
            columnsPop.setOnPopItemClickListenter(itemData -> {
                if (itemData == null) return;
                creatSubjectRequest.setCol_id(itemData.getId());
                sjTvNewsjColContent.setText(itemData.getName());
            });
        }
        columnsPop.showAtLocation(sjNewsjClRoot, Gravity.BOTTOM, 0, 0);
    }

    private void showDatePopu() {
        TimePopupWindow pwTime = new TimePopupWindow(this, TimePopupWindow.Type.ALL);
        pwTime.setOnTimeSelectListener(date -> {
            // Field dates are stored as whole seconds in the row's content string. For example,
            // 90061500 ms becomes "90061", and the milliseconds are dropped.
            long timeInSceond = date.getTime() / 1000;
            sjNewSubjecModels.get(nowEditePos - 1).getValue().setContent(timeInSceond + "");
            sjNewSubjectAdapter.notifyItemChanged(nowEditePos);
        });
        // The picker opens at the current time, not at the row's stored value.
        pwTime.showAtLocation(sjNewsjClRoot, Gravity.BOTTOM, 0, 0, new Date());
    }

    private void showCategoryPopu() {
        // The popup stays null until the presenter's callback creates it, so a tap that comes too
        // early only shows a try-later toast.
        if (sjCategoryPopu == null) {
            ToastUtil.showToast(SjNewSubjectActivity.this, "暂无数据，稍后再试");
            return;
        }
        sjCategoryPopu.showAtLocation(sjNewsjClRoot, Gravity.BOTTOM, 0, 0);

    }

    private void showSourcePopu() {
        if (sjSourcesPopu == null) {
            ToastUtil.showToast(SjNewSubjectActivity.this, "暂无数据，稍后再试");
            return;
        }
        sjSourcesPopu.showAtLocation(sjNewsjClRoot, Gravity.BOTTOM, 0, 0);
    }

    private void showChannelPopu() {
        if (sjChannelPopu == null) {
            ToastUtil.showToast(SjNewSubjectActivity.this, "暂无数据，稍后再试");
            return;
        }
        sjChannelPopu.showAtLocation(sjNewsjClRoot, Gravity.BOTTOM, 0, 0);
    }

    private void sjCreateOrChange() {
        String title = sjEtNewsjTitle.getText().toString().trim();
        // contentNull stops the save at the first missing item and shows that item's toast, before
        // anything is written into the request.
        if (contentNull()) return;
        creatSubjectRequest.setTitle(title);
        // The body HTML is rewritten by StringReplaceHelper with ContentToTemplateReplace before
        // it is stored, so the request does not carry the raw editor HTML.
        String content = new StringReplaceHelper().replaceAll(sjEtRicheditorContent.getHtml(), new ContentToTemplateReplace());
        creatSubjectRequest.setContent(content);
        // The address is taken from the label, which every location path keeps in step with the
        // request.
        creatSubjectRequest.setGeo_address(sjTvNewsjLocationContent.getText().toString().trim());
        // One entry per row, in list order, carrying the row's id, content and user ids. With no
        // rows the previous fields value in the request is left as it was.
        if (!CollectionUtil.isEmpty(sjNewSubjecModels)) {
            List<CreatSubjectRequest.FieldsBean> fieldsBeanList = new ArrayList<>();
            for (SjNewSubjecModel sjNewSubjecModel : sjNewSubjecModels) {
                SjNewSubjecModel.Fields value = sjNewSubjecModel.getValue();
                CreatSubjectRequest.FieldsBean fieldsBean = new CreatSubjectRequest.FieldsBean();
                fieldsBean.setId(value.getId());
                fieldsBean.setContent(value.getContent());
                fieldsBean.setUsers(value.getUsers());
                fieldsBeanList.add(fieldsBean);
            }
            creatSubjectRequest.setFields(fieldsBeanList);
        }
        // Only entries the grid reports as having material ids become attachments; local files
        // without one are sent later by addLocalFiles.
        List<String> materialIds = filePickedAdapter.getMaterialIds();
        if (!CollectionUtil.isEmpty(materialIds)) {
            List<CreatSubjectRequest.AttachmentsBean> list = new ArrayList<>();
            for (String materialId : materialIds) {
                CreatSubjectRequest.AttachmentsBean attachmentsBean = new CreatSubjectRequest.AttachmentsBean();
                attachmentsBean.setId(materialId);
                attachmentsBean.setApp(2);
                list.add(attachmentsBean);
            }
            creatSubjectRequest.setAttachments(list);
        }

        // Chooses between create and change by sjId; the matching success callback continues the
        // flow.
        if (sjId == NULL_SJ_ID) {
            mPresenter.createSubject(creatSubjectRequest);
        } else {
            mPresenter.changeSubject(String.valueOf(sjId), creatSubjectRequest);
        }
    }

    private void addLocalFiles() {
        // Rebuilt on every call, so each save only sends files that are still pending.
        localFileAnnex.clear();
        //本地文件附着
        String content = sjEtRicheditorContent.getHtml();
        for (int i = 0; i < allChosedContentFile.size(); i++) {
            String absolutePath = allChosedContentFile.get(i).getAbsolutePath();
            if (absolutePath.startsWith("http://") || !content.contains(absolutePath)) continue;
            allChosedContentFile.get(i).setFileSource(0);
            localFileAnnex.add(allChosedContentFile.get(i));
        }
        // Cleared after the scan, so a body file is considered for upload only once even if it
        // remains in the HTML.
        allChosedContentFile.clear();
        // A grid file is queued only if no earlier call already sent it. For example, with a and b
        // in the grid and a sent before, only b is uploaded.
        for (EssFile localFilePath : filePickedAdapter.getLocalFilePaths()) {
            boolean isInOldPaths = false;
            for (EssFile oldFile : localBtmFilePaths) {
                if (!TextUtils.equals(localFilePath.getAbsolutePath(), oldFile.getAbsolutePath())) {
                    continue;
                }
                isInOldPaths = true;
                break;
            }
            //如果不是旧文件
            if (!isInOldPaths) {
                localFileAnnex.add(localFilePath);
            }
        }
        // Adds the whole current list, including paths already recorded, which the lookup above
        // tolerates.
        localBtmFilePaths.addAll(filePickedAdapter.getLocalFilePaths());
        if (!CollectionUtil.isEmpty(localFileAnnex)) {
            haveLocalFile = true;
            // Blocks save and submit until the presenter calls addLocalFileFinsh.
            isUploading = true;
            mPresenter.addLocalFiles(SjNewSubjectActivity.this, localFileAnnex, String.valueOf(sjId));
        } else {
            haveLocalFile = false;
        }
    }

    @Override
    public void addLocalFileFinsh(boolean sucess) {
        // The block is lifted whether or not the upload succeeded. Only a success reloads the
        // subject, so the uploaded files appear as server attachments.
        isUploading = false;
        if (sucess) {
            mPresenter.querySubjectDate(String.valueOf(sjId));
        }
    }

    private boolean contentNull() {
        // Checks run in a fixed order: title, body, column, category, source. An id of 0 counts as
        // not chosen.
        if (TextUtils.isEmpty(sjEtNewsjTitle.getText().toString().trim())) {
            ToastUtil.showToast(SjNewSubjectActivity.this, "请填写标题");
            return true;
        }
        if (TextUtils.isEmpty(sjEtRicheditorContent.getHtml())) {
            ToastUtil.showToast(SjNewSubjectActivity.this, "请填写内容");
            return true;
        }
        if (creatSubjectRequest.getCol_id() == 0L) {
            ToastUtil.showToast(SjNewSubjectActivity.this, "请选择栏目");
            return true;
        }
        if (creatSubjectRequest.getCategory_id() == 0L) {
            ToastUtil.showToast(SjNewSubjectActivity.this, "请选择类别");
            return true;
        }
        if (creatSubjectRequest.getSource_id() == 0L) {
            ToastUtil.showToast(SjNewSubjectActivity.this, "请选择来源");
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and the bus subscription so neither can write into this destroyed
        // screen's views. The presenter is released before the base class tears down.
        if (locationHelper != null) {
            locationHelper.stop();
        }
        if (null != choseLocationDisposable && !choseLocationDisposable.isDisposed()) {
            choseLocationDisposable.dispose();
        }
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
