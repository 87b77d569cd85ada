/*
 * Edits a TV draft document. It loads an existing document, or starts a blank one that may be
 * prefilled from another module's content, and lets the user fill in the title, keyword, rich-text
 * body, column, privacy, dates, custom fields and attachments. Save and submit both first ask the
 * web editor, through a JavaScript bridge, for its plain text; the bridge callback builds a
 * PostDocModel and chooses commit, modify or create from isCommit and docId. The presenter's
 * success callbacks then upload locally picked files, post a refresh event and close the activity.
 * Request code 1001 inserts media into the editor body and 1002 adds files to the attachment grid;
 * in the appending-attachment API version, editor media is uploaded at once and the upload results
 * rewrite the content before it is published.
 */
package com.ds.tvdraft.ui.createdoc.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePopupWindow;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.event.DocRefreshType;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.manager.ConvertManager;
import com.ds.core.model.AttachmentsBean;
import com.ds.core.service.material.MaterialService;
import com.ds.core.service.news.NewsService;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.utils.templareutils.ContentToTemplateReplace;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.core.websocket.WebSocketManager;
import com.ds.core.wedget.FileChoosePop;
import com.ds.core.wedget.SecurityPop;
import com.ds.core.wedget.columnselectpopwindow.ColumnSelectedPopupWindow;
import com.ds.core.wedget.richeditor.RichEditor;
import com.ds.tvdraft.R;
import com.ds.tvdraft.R2;
import com.ds.tvdraft.api.DocApiVersionManager;
import com.ds.tvdraft.entity.AttachmentModel;
import com.ds.tvdraft.entity.CustomFieldModel;
import com.ds.tvdraft.entity.DocColumnModel;
import com.ds.tvdraft.entity.DocDetailsModel;
import com.ds.tvdraft.entity.PlayTypeModel;
import com.ds.tvdraft.entity.PostDocModel;
import com.ds.tvdraft.entity.RelatedModel;
import com.ds.tvdraft.ui.createdoc.adapter.DocFieldsAdapter;
import com.ds.tvdraft.ui.createdoc.adapter.DocFilePickedAdapter;
import com.ds.tvdraft.ui.createdoc.contract.NewDocContract;
import com.ds.tvdraft.ui.createdoc.presenter.NewDocPresenter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.JsonObject;
import com.gun0912.tedpermission.PermissionListener;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewDocFragment extends BaseMvpFragment<NewDocPresenter> implements NewDocContract.View {
    /**
     * Argument keys read by initArgument; callers must put the id as a long, the client id as a
     * String and the prefill object as a Serializable GenerateOtherMould.
     */
    public static final String DOC_ID = "NewDocFragment_doc_id";
    public static final String DOC_CLIENT_ID = "NewDocFragment_clent_id";
    public static final String OTHER_GENERATE_DRAFT_CLUE = "cule_generate_tv_draft";
    /**
     * Zero means a new document. createDocSucceed and commitDocSucceed overwrite it with the
     * server id, so later uploads and reloads target that id.
     */
    private long docId;
    /**
     * Sent to the server only in the appending-attachment version, and only when non-empty; see
     * getPostModel.
     */
    private String clientId = "";
    @BindView(R2.id.edit_title)
    EditText editTitle;
    @BindView(R2.id.edit_keyword)
    EditText editKeyword;
    @BindView(R2.id.rich_editor)
    RichEditor richEditor;
    @BindView(R2.id.image_local_image)
    ImageView imageLocalImage;
    @BindView(R2.id.image_local_video)
    ImageView imageLocalVideo;
    @BindView(R2.id.image_cloud)
    ImageView imageCloud;
    @BindView(R2.id.image_dao_yu)
    ImageView imageDaoYu;
    @BindView(R2.id.image_zheng_wen)
    ImageView imageZhengWen;
    @BindView(R2.id.image_tong_qi)
    ImageView imageTongQi;
    @BindView(R2.id.image_bian_hou)
    ImageView imageBianHou;
    @BindView(R2.id.recycler_material)
    RecyclerView recyclerMaterial;
    @BindView(R2.id.recycler_field)
    RecyclerView recyclerField;
    @BindView(R2.id.text_privacy)
    TextView textPrivacy;
    @BindView(R2.id.text_column)
    TextView textColumn;
    @BindView(R2.id.text_plan_date)
    TextView textPlanDate;
    @BindView(R2.id.text_play_date)
    TextView textPlayDate;
    @BindView(R2.id.scroll_select)
    HorizontalScrollView scrollSelect;
    /**
     * Local files picked into the editor body that still need uploading, deduplicated by absolute
     * path through existInList. uploadLocalFile prunes entries the editor no longer references
     * before uploading.
     */
    private ArrayList<EssFile> localFileList = new ArrayList<>();
    /**
     * Attachment grid holding server attachments, prefilled ones and newly picked files; its
     * getAttachments result becomes the posted attachment list.
     */
    DocFilePickedAdapter filePickedAdapter;
    /**
     * Custom field list; it also supplies the plan time, play time and play type that getPostModel
     * sends.
     */
    DocFieldsAdapter filedAdapter;
    /**
     * Built in getColumnsSucceed; until the column list arrives, tapping the column label does
     * nothing.
     */
    ColumnSelectedPopupWindow columnPopwindow;
    /**
     * Created on the first permitted tap of the grid's add button and reused afterwards.
     */
    FileChoosePop fileChoosePop;
    /**
     * Last document loaded from the server. getPostModel reads its status and
     * getDeletedAttachmentIds compares against its attachments.
     */
    private DocDetailsModel detailsModel;
    private SecurityPop securityPop;
    /**
     * Privacy choice, defaulting to 1. Choosing a column resets it to 1, and loading a document
     * replaces it with the stored value.
     */
    int privacySelectedPosition = 1;
    /**
     * Must be non-null before a model is built: checkLegal enforces this and getPostModel
     * dereferences it.
     */
    private DocColumnModel columnModel;
    /**
     * Last model built by the bridge. publishDoc rewrites and sends it, and the success callbacks
     * read its attachment ids for updateAttachment.
     */
    private PostDocModel postDocModel;
    private boolean isCommit; // 是否是提交
    /**
     * Set by uploadLocalFile and cleared by addLocalFileFinish; while true, both top-bar buttons
     * refuse to save or submit.
     */
    private boolean isUploading; // 附件是否正在上传
    /**
     * Prefill source from another module. It is set to null after notifyOtherModule so the related
     * bean and the notification happen only once.
     */
    private GenerateOtherMould generateOtherMould;
    /**
     * Seconds since the epoch, used only for the two date labels; getPostModel takes plan and play
     * times from filedAdapter instead.
     */
    private long planDate;
    private long playDate;
    /**
     * Kept from getCustomFieldsSucceed so updateCustomFieldModels can fill the playType options
     * later.
     */
    private List<CustomFieldModel> customFieldModels;
    @Override
    protected NewDocPresenter getPresenter() {
        return new NewDocPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initArgument();
        addTopView();
        initFilePickerAdapter();
        initFieldRecycler();
        richEditor.setPlaceholder("请输入文稿内容");
        textPrivacy.setText(SecurityPop.getPrivacyStr(privacySelectedPosition));
        // 富文本获取焦点时显示插入工具栏
        richEditor.setOnFocusChangeListener((v, hasFocus) -> scrollSelect.setVisibility(hasFocus? View.VISIBLE: View.GONE));
        // The name must match the window.AndroidNative object called by the script in loadJs.
        richEditor.addJavascriptInterface(new JavascriptInterface(), "AndroidNative");
    }

    @Override
    protected void loadData() {
        // Columns are fetched in both modes so the column popup exists. An existing document
        // brings its own fields, while a new one fetches the blank custom field definitions.
        mPresenter.getColumns(docId);
        if (docId != 0) {
            mPresenter.getDoc(docId);
        } else {
            mPresenter.getCustomFields();
            // 第三方文稿生成需要传递字段
            if (generateOtherMould != null) {
                editTitle.setText(generateOtherMould.getTitle());
                richEditor.setHtml(generateOtherMould.getContent());
                if (CommonUtils.isValidList(generateOtherMould.getAttachments())) {
                    List<EssFile> attachments = new ArrayList<>();
                    for (AttachmentsBean bean : generateOtherMould.getAttachments()) {
                        // Prefilled entries are built from a remote id, url and name, so they
                        // enter the grid as existing attachments rather than paths to upload.
                        EssFile file = new EssFile(bean.getId(), bean.getUrl(), bean.getName());
                        attachments.add(file);
                    }
                    filePickedAdapter.addData(attachments);
                }
            }
        }
    }

    private void initArgument() {
        // With no arguments the defaults stay 0, "" and null, meaning a new document with no
        // client id and no prefill.
        if (getArguments() != null) {
            docId = getArguments().getLong(DOC_ID);
            clientId = getArguments().getString(DOC_CLIENT_ID, "");
            generateOtherMould = (GenerateOtherMould) getArguments().getSerializable(OTHER_GENERATE_DRAFT_CLUE);
        }
    }

    private void addTopView() {
        // The buttons exist only inside a WhiteTopBarActivity; in any other host imageSubmit and
        // imageSave stay null.
        if (getActivity() instanceof WhiteTopBarActivity) {
            WhiteTopBarActivity activity = (WhiteTopBarActivity) getActivity();
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_draft_top_button, null);
            imageSubmit = view.findViewById(R.id.image_submit);
            // Submit only validates and flags the commit. The request itself is sent later from
            // getWebInnerText, after the editor returns its text.
            imageSubmit.setOnClickListener(v -> {
                if (checkLegal()) {
                    if (isUploading) {
                        ToastUtil.showToast(getActivity(), "文件附件正在上传，不能提交...");
                        return;
                    }
                    isCommit = true;
                    loadJs();
                }
            });
            imageSave = view.findViewById(R.id.image_save);
            // Save leaves isCommit false, so the bridge chooses between modify and create by
            // whether docId is zero.
            imageSave.setOnClickListener(v -> {
                if (checkLegal()) {
                    if (isUploading) {
                        ToastUtil.showToast(getActivity(), "文件附件正在上传，不能保存...");
                        return;
                    }
                    loadJs();
                }
            });
            activity.addRightView(view);
            // The back icon goes through the same unsaved-changes check as onBackPressed.
            activity.setBackImageOnclickListener(v -> {
                richEditor.checkModifiedWithDialog(activity, getChildFragmentManager());
            });
        }
    }

    /**
     * Runs a script in the editor page that hands the editor's innerText to getWebInnerText. The
     * result arrives asynchronously, so nothing is sent to the server here.
     */
    private void loadJs() {
        String javascript = "javascript:" + "window.AndroidNative.getWebInnerText(window.editor.innerText)";
        richEditor.loadUrl(javascript);
    }

    private void initFilePickerAdapter() {
        // A three-column grid; setFooterViewAsFlow places the add button as the next grid cell
        // instead of a full-width row.
        recyclerMaterial.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        filePickedAdapter = new DocFilePickedAdapter();
        filePickedAdapter.setFooterViewAsFlow(true);
        ImageView view = new ImageView(getActivity());
        // Padding of 10dp converted to pixels for the current screen density.
        int p = DisplayUtil.dip2px(getActivity(), 10);
        view.setPadding(p, p, p, p);
        view.setImageResource(R.mipmap.ic_draft_add_file);
        view.setOnClickListener(v -> {
            // Storage and camera permissions are requested each time the button is tapped; a
            // denial does nothing.
            PermissionUtil.check(getContext(), new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // The popup is built once, anchored to the view from the first tap, and then
                    // only shown again.
                    if (fileChoosePop == null) {
                        String[] titles = {"上传视频", "上传图片", "上传文件", "上传音频", "引用素材"};
                        int[] resIds = {R.mipmap.upload_video, R.mipmap.upload_img, R.mipmap.upload_file, R.mipmap.upload_radio, R.mipmap.ic_draft_use_material};
                        fileChoosePop = new FileChoosePop(getActivity(), v, titles, resIds);
                        fileChoosePop.setListener((adapter, view, position) -> {
                            fileChoosePop.dismiss();
                            // Positions follow the order of titles: video, image, files of the
                            // listed types, audio, then the material library. All of them use
                            // 1002, so the results land in the attachment grid rather than in the
                            // editor.
                            switch (position) {
                                case 0:
                                    FilePicker.from(NewDocFragment.this).
                                            chooseMedia().
                                            onlyShowVideos().
                                            requestCode(1002).
                                            start();
                                    break;
                                case 1:
                                    FilePicker.from(NewDocFragment.this).
                                            chooseMedia().
                                            onlyShowImages().
                                            requestCode(1002).
                                            start();
                                    break;
                                case 2:
                                    FilePicker.from(NewDocFragment.this).
                                            chooseForMimeType().
                                            setMaxCount(10).
                                            setFileTypes("png", "doc", "pdf", "mp3", "gif", "txt", "mp4", "zip", "m4a", "wav", "flac").
                                            requestCode(1002).
                                            start();
                                    break;
                                case 3:
                                    FilePicker.from(NewDocFragment.this).
                                            chooseForMimeType().
                                            setMaxCount(10).
                                            setFileTypes("mp3", "m4a", "wav", "flac").
                                            requestCode(1002).
                                            start();
                                    break;
                                case 4:
                                    try {
                                        // If the material service cannot be resolved, the
                                        // exception is only printed and no screen opens.
                                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialSelectActivity(NewDocFragment.this, 1002);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        });
                    }
                    fileChoosePop.show();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        });
        filePickedAdapter.setFooterView(view);
        recyclerMaterial.setAdapter(filePickedAdapter);
    }

    private void initFieldRecycler() {
        recyclerField.setLayoutManager(new LinearLayoutManager(getActivity()));
        filedAdapter = new DocFieldsAdapter();
        recyclerField.setAdapter(filedAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return early. Both pickers and the material screen return their
        // selection under the same extra key.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ArrayList<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
        if (requestCode == 1002) {
            // Attachment-grid results are appended as they are; duplicates and size limits are not
            // checked on this path.
            filePickedAdapter.addData(list);
        } else if (requestCode == 1001) {
            // The appending-attachment version runs two passes. The first pass checks only new
            // local files against a 200 MiB limit, and a single oversized file returns, so nothing
            // from the selection is inserted or uploaded.
            if(DocApiVersionManager.isAppendingAttachmentVersion()) {
                for (EssFile file : list) {
                    if (!TextUtils.isEmpty(file.getMaterialId()) || existInList(file.getAbsolutePath())) {
                        continue;
                    }
                    File localFile = new File(file.getAbsolutePath());
                    if (localFile.exists()) {
                        long fLength = localFile.length();
                        // The limit is 200 * 1024 * 1024 = 209715200 bytes. A 314572800-byte file
                        // gives m = 300, so the message reports 300MB.
                        if (fLength > 200 * 1024 * 1024) {
                            long m = fLength / (1024 * 1024);
                            ToastUtil.showToast(getContext(), file.getName() + "大小" + m + "MB，超过上传文件大小200MB的限制，请重新选择！");
                            return;
                        }
                    }
                }
                // New local files are only queued here and are inserted into the editor after
                // their upload succeeds. Material-library items and paths already queued are
                // inserted at once.
                List<EssFile> localImages = new ArrayList<>();
                for (EssFile file : list) {
                    if (TextUtils.isEmpty(file.getMaterialId()) && !existInList(file.getAbsolutePath())) {
                        file.setFileSource(0); // 本地新增文件
                        localFileList.add(file);
                        localImages.add(file);
                    } else {
                        if (file.isImage()) {
                            richEditor.insertImage(file.getAbsolutePath(), file.getMaterialId() + "");
                        } else if (file.isVideo()) {
                            richEditor.insertVideo(file.getAbsolutePath(), "", file.getMaterialId() + "");
                        }
                    }
                }
                // The loading dialog stays up until uploadRichEditerAttachmentCompleted hides it.
                if(CommonUtils.isValidList(localImages)) {
                    showLoading("附件上传中", false);
                    mPresenter.uploadRichEditerAttachment(localImages);
                }

            } else {
                // In the older version every file is inserted at once with its local path. New
                // local files are also recorded so uploadLocalFile sends them after the document
                // is saved.
                for (EssFile file : list) {
                    if (TextUtils.isEmpty(file.getMaterialId()) && !existInList(file.getAbsolutePath())) {
                        file.setFileSource(0); // 本地新增文件
                        localFileList.add(file);
                    }
                    if (file.isImage()) {
                        richEditor.insertImage(file.getAbsolutePath(), file.getMaterialId() + "");
                    } else if (file.isVideo()) {
                        richEditor.insertVideo(file.getAbsolutePath(), "", file.getMaterialId() + "");
                    }
                }
                // Adds a line break after the inserted media so typing continues below it.
                richEditor.insertNewLine();
            }
        }

    }

    /**
     * A linear scan by exact path; TextUtils.equals treats two null paths as equal.
     */
    private boolean existInList(String absolutePath) {
        for (EssFile file : localFileList) {
            if (TextUtils.equals(file.getAbsolutePath(), absolutePath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 上传的本地文件中，需要删除在富文本编辑器中已经删掉的文件
     */
    private void uploadLocalFile() {
        // Entries whose path no longer occurs anywhere in the editor HTML are dropped, because the
        // user deleted them from the body. The grid's local files are then added, and the upload
        // starts only if anything remains.
        Iterator<EssFile> iterator = localFileList.iterator();
        String html = richEditor.getHtml();
        while (iterator.hasNext()) {
            // A plain substring test, so a path that is a prefix of another path still present in
            // the HTML is kept.
            if (!html.contains(iterator.next().getAbsolutePath())) {
                iterator.remove();
            }
        }
        // In the appending-attachment version the callers clear the list just before this call, so
        // only the grid's local files are uploaded there.
        localFileList.addAll(filePickedAdapter.getLocalFilePaths());
        if(CommonUtils.isValidList(localFileList)) {
            isUploading = true;
            mPresenter.uploadLocalFiles(getActivity(), docId, localFileList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_doc;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if(DocApiVersionManager.isAppendingAttachmentVersion()) {
            WebSocketManager.getInstance().closeConnect();
        }
        super.onDestroy();
    }

    @Override
    public void getDocSucceed(DocDetailsModel detailsModel) {
        this.detailsModel = detailsModel;
        // Any status other than 0 hides the submit button, leaving only save.
        if (this.detailsModel.getStatus() != 0) {
            imageSubmit.setVisibility(View.GONE);
        }
        editTitle.setText(this.detailsModel.getTitle());
        richEditor.setHtml(this.detailsModel.getContent());
        privacySelectedPosition = this.detailsModel.getPrivacy();
        textPrivacy.setText(SecurityPop.getPrivacyStr(privacySelectedPosition));// 隐私
        editKeyword.setText(this.detailsModel.getKeyword());
        textColumn.setText(this.detailsModel.getColName());
        filedAdapter.setColumnId(this.detailsModel.getColId());
        // The column is rebuilt from the stored id and name so checkLegal passes without choosing
        // the column again.
        columnModel = new DocColumnModel(this.detailsModel.getColId(), this.detailsModel.getColName());
        planDate = this.detailsModel.getPlanTime();
        textPlanDate.setText(DateUtil.convertToString(planDate));
        playDate = this.detailsModel.getPlayTime();
        textPlayDate.setText(DateUtil.convertToString(playDate));
        if (CommonUtils.isValidList(this.detailsModel.getAttachments())) {
            List<EssFile> attachments = new ArrayList<>();
            for (DocDetailsModel.AttachmentsBean bean : this.detailsModel.getAttachments()) {
                EssFile file = new EssFile(bean.getId(), bean.getUrl(), bean.getName());
                attachments.add(file);
            }
            filePickedAdapter.addData(attachments);
        }
        // The fields adapter is told it is in create mode only when the returned document id is 0.
        filedAdapter.setCreated(detailsModel.getId() == 0);
        // This is also reached after addLocalFileFinish clears both adapters, so the reloaded data
        // replaces rather than repeats the earlier lists.
        filedAdapter.addData(this.detailsModel.getFields());
    }

    @Override
    public void getCustomFieldsSucceed(List<CustomFieldModel> bean) {
        // The same list object is kept, so later option changes made by updateCustomFieldModels
        // also affect the adapter's items.
        customFieldModels = bean;
        filedAdapter.addData(bean);
    }

    @Override
    public void getPlayTypeValueSucceed(List<PlayTypeModel> customFields) {
        Log.d("getPlayTypeValueSucceed",customFields.toString());
        // Play type names are written into the stored field models, which the adapter already
        // holds, so it only redraws them.
        updateCustomFieldModels(customFields);
        filedAdapter.notifyDataSetChanged();
    }

    private Boolean isContainPlayType(List<CustomFieldModel> customFieldModelList){
        // Returns true at the first field whose key is "playType" or "play_type"; a null or empty
        // list gives false.
        if(customFieldModelList!=null && customFieldModelList.size()>0){
            for(CustomFieldModel model:customFieldModelList){
                if(model.getKey().equals("playType") || model.getKey().equals("play_type")){
                    return true;
                }
            }
        }
        return false;
    }

    private void updateCustomFieldModels(List<PlayTypeModel> playTypeModelList){
        // Collects the play type names in order and sets them as the option list of every field
        // keyed "playType" or "play_type". A null or empty input, or field models that have not
        // loaded yet, leaves everything unchanged.
        List<String> contentList = new ArrayList<>();
        if(playTypeModelList!=null && playTypeModelList.size()>0){
            for(PlayTypeModel model:playTypeModelList){
                contentList.add(model.getName());
            }
            if(customFieldModels!=null && customFieldModels.size()>0){
                for(CustomFieldModel model:customFieldModels){
                    if(model.getKey().equals("playType") || model.getKey().equals("play_type")){
                        model.setContents(contentList);
                        Log.d("updateCustomFieldModels",model.toString());
                    }
                }
            }
        }
    }

    @Override
    public void getColumnsSucceed(List<DocColumnModel> models) {
        // The popup is rebuilt whenever columns arrive. Picking a column updates the fields'
        // column id, the label and columnModel, and resets privacy to position 1 with its label.
        columnPopwindow = new ColumnSelectedPopupWindow(getActivity(), models, model -> {
            filedAdapter.setColumnId(model.getId());
            textColumn.setText(model.getName());
            columnModel = (DocColumnModel) model;
            textPrivacy.setText("公开");
            privacySelectedPosition = 1;
        });
    }

    @Override
    public void createDocSucceed(long docId) {
        ToastUtil.showToast(getActivity(), "创建成功");
        // docId must be assigned before notifyOtherModule, which puts it into entity_key, and
        // before uploadLocalFile, which uploads against it.
        mPresenter.getColumns(docId);
        RxBus.getInstance().post(new DocRefreshType(0, 0));
        this.docId = docId;
        notifyOtherModule();
        // 上传本地文件
        if(DocApiVersionManager.isAppendingAttachmentVersion()) {
            // Editor media was already uploaded in this version, so the queue is cleared and only
            // the grid's local files go to uploadLocalFile.
            localFileList.clear();
        }
        uploadLocalFile();
        changeTitle();
        // Marks the current HTML as unmodified so the back-press check does not prompt before the
        // activity finishes.
        richEditor.setOriginContent(richEditor.getHtml());
        getActivity().finish();
    }

    private void notifyOtherModule() {
        // Branches on the prefill's mType: one value reports through NewsService, another pushes a
        // map to ConvertManager's observer, and any other value only clears the prefill.
        if (generateOtherMould != null) {
            if (generateOtherMould.getmType() == 368) {
                try {
                    ModuleContext.getInstance().getServiceInstance(NewsService.class).addNumber(generateOtherMould.getId(), 358);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (generateOtherMould.getmType() == 348) {
                // The map carries entity_key as a JSON object holding the new document id, for
                // example {"id":42}, and the trimmed title. It is emitted once to the observer if
                // one is set, and the manager is released either way.
                HashMap<String, Object> map = new HashMap<>();
                JsonObject object = new JsonObject();
                object.addProperty("id", docId);
                map.put("entity_key", object.toString());
                map.put("entity_title", editTitle.getText().toString().trim());
                if(ConvertManager.getInstance().getCoreComObserver() != null){
                    Observable.just(map).subscribe(ConvertManager.getInstance().getCoreComObserver());
                }
                ConvertManager.getInstance().release();
            }
            // Cleared so a second success callback cannot notify twice and getPostModel stops
            // adding the related bean.
            generateOtherMould = null;
        }

    }

    private void changeTitle() {
        // Only a WhiteTopBarActivity host gets its title changed; the activity is finished right
        // afterwards anyway.
        if (getActivity() instanceof WhiteTopBarActivity) {
            WhiteTopBarActivity activity = (WhiteTopBarActivity) getActivity();
            activity.setTextTitle("编辑文稿");
        }
    }

    @Override
    public void commitDocSucceed(long docId) {
        ToastUtil.showToast(getActivity(), "提交成功");
        // Once submitted, the document can no longer be submitted again from this screen.
        imageSubmit.setVisibility(View.GONE);
        mPresenter.getColumns(docId);
        // This.docId is still the old value here: 0 means the document was new and posts event
        // type 0, while an existing document posts type 1 with its id. The field is updated only
        // afterwards.
        if (this.docId == 0) {
            RxBus.getInstance().post(new DocRefreshType(0, 0));
        } else {
            RxBus.getInstance().post(new DocRefreshType(1, docId));
        }
        this.docId = docId;
        notifyOtherModule();
        // 上传本地文件

        if(DocApiVersionManager.isAppendingAttachmentVersion()) {
            // 更新文稿附件
            if(postDocModel != null) {
                // Sends the ids of every attachment in the posted model, which may be an empty
                // list when the grid was emptied.
                List<String> aids = new ArrayList<>();
                if(CommonUtils.isValidList(postDocModel.getAttachments())) {
                    for(AttachmentModel attachmentModel : postDocModel.getAttachments()) {
                        aids.add(attachmentModel.getId());
                    }
                }

                mPresenter.updateAttachment(docId, aids);
            }
            localFileList.clear();
        }
        uploadLocalFile();
        getActivity().finish(); // 提交后直接finish
    }

    @Override
    public void modifyDocSucceed(long docId) {
        // Unlike create and commit, no refresh event is posted and the cleared prefill is not
        // reported.
        ToastUtil.showToast(getActivity(), "修改成功");
        // 上传本地文件
        if(DocApiVersionManager.isAppendingAttachmentVersion()) {
            // 更新文稿附件
            if(postDocModel != null) {
                List<String> aids = new ArrayList<>();
                if(CommonUtils.isValidList(postDocModel.getAttachments())) {
                    for(AttachmentModel attachmentModel : postDocModel.getAttachments()) {
                        aids.add(attachmentModel.getId());
                    }
                }

                mPresenter.updateAttachment(docId, aids);
            }
            localFileList.clear();
        }
        uploadLocalFile();
        richEditor.setOriginContent(richEditor.getHtml());
        getActivity().finish();
    }

    @Override
    public void addLocalFileFinish(boolean isSuccess) {
        // The success callbacks finish the activity right after starting the upload, so this
        // result may arrive after the screen is gone and must then touch no views.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // Cleared on both success and failure so the buttons work again.
        isUploading = false;
        if (isSuccess) {
            // 重新获取文稿
            filedAdapter.getData().clear();
            filedAdapter.notifyDataSetChanged();
            filePickedAdapter.getData().clear();
            filePickedAdapter.notifyDataSetChanged();
            mPresenter.getDoc(docId);
            localFileList.clear();
        }
    }


    /**
     * Exposed to the editor page as AndroidNative. The WebView calls its annotated methods on its
     * own bridge thread, not on the main thread.
     */
    public class JavascriptInterface {

        JavascriptInterface() {
        }

        /**
         * 与js交互时用到的方法，在js里直接调用的
         */
        @android.webkit.JavascriptInterface
        public void getWebInnerText(String text) {
            // Runs after loadJs, on the WebView's bridge thread, so the work is posted to the main
            // thread. The model is kept in postDocModel so publishDoc and the success callbacks
            // can read it.
            richEditor.post(() -> {
                postDocModel = getPostModel(text);
                if(DocApiVersionManager.isAppendingAttachmentVersion()) {
                    publishDoc();
                } else {
                    // Commit takes priority over docId; the flag is reset once the request is sent
                    // so a later save does not commit again.
                    if (isCommit) {
                        postDocModel.setIs_commit(true);
                        mPresenter.commitDoc(docId, postDocModel);
                        isCommit = false;
                    } else if (docId != 0) {
                        mPresenter.modifyDoc(docId, postDocModel);
                    } else {
                        mPresenter.createDoc(postDocModel);
                    }
                }
            });

        }
    }

    private boolean checkLegal() {
        // The title must be non-blank after trimming and a column must be chosen; the first
        // failure shows its hint and stops.
        if (TextUtils.isEmpty(editTitle.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), getString(R.string.draft_hint_title));
            return false;
        }
        if (columnModel == null) {
            ToastUtil.showToast(getActivity(), getString(R.string.draft_hint_column));
            return false;
        }
        return true;
    }

    @OnClick({R2.id.text_privacy, R2.id.text_column, R2.id.text_plan_date, R2.id.text_play_date,
            R2.id.image_local_image, R2.id.image_local_video, R2.id.image_cloud,
            R2.id.image_dao_yu, R2.id.image_zheng_wen, R2.id.image_tong_qi, R2.id.image_bian_hou})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.text_privacy) {
            // The privacy options are fetched for the chosen column, or with 0 when none is
            // chosen. The returned count or index is passed straight to the popup.
            mPresenter.getPrivacy(columnModel == null ? 0L : columnModel.getId(), integer -> {
                securityPop = new SecurityPop(getActivity(), mView, integer.intValue());
                securityPop.setOnPopItemClicklistener((selected, content) -> {
                    privacySelectedPosition = selected;
                    textPrivacy.setText(content);
                });
                securityPop.showPop(privacySelectedPosition);
            });
        } else if (i == R.id.text_column) {
            if (columnPopwindow != null) {
                columnPopwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }

        } else if (i == R.id.text_plan_date) {
            TimePopupWindow timePopupWindow = new TimePopupWindow(getActivity(), TimePopupWindow.Type.ALL);
            timePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Date milliseconds are truncated to whole seconds, e.g. 5999 ms gives 5.
                    planDate = date.getTime() / 1000;
                    textPlanDate.setText(DateUtil.convertToString(planDate));
                }
            });
            timePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0, new Date());

        } else if (i == R.id.text_play_date) {
            TimePopupWindow timePopupWindow = new TimePopupWindow(getActivity(), TimePopupWindow.Type.ALL);
            timePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Same seconds conversion as the plan date; the picker opens at the current
                    // time, not at the stored date.
                    playDate = date.getTime() / 1000;
                    textPlayDate.setText(DateUtil.convertToString(playDate));
                }
            });
            timePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0, new Date());

        } else if (i == R.id.image_local_image) {
            PermissionUtil.check(getContext(), new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // Code 1001 sends the picked images to the editor-insertion path of
                    // onActivityResult.
                    FilePicker.from(NewDocFragment.this).
                            chooseMedia().
                            onlyShowImages().
                            requestCode(1001).
                            start();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        } else if (i == R.id.image_local_video) {
            PermissionUtil.check(getContext(), new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    FilePicker.from(NewDocFragment.this).
                            chooseMedia().
                            onlyShowVideos().
                            requestCode(1001).
                            start();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        } else if (i == R.id.image_cloud) {
            try {
                // The material library also answers with 1001, and its items carry a material id,
                // so they are inserted without being uploaded.
                ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialSelectActivity(NewDocFragment.this, 1001);
            } catch (Exception e) {
                e.printStackTrace();

            }

        } else if (i == R.id.image_dao_yu) {
            // The four marker buttons insert fixed bracketed section headings at the cursor.
            richEditor.insertHTML("【导语】");

        } else if (i == R.id.image_zheng_wen) {
            richEditor.insertHTML("【正文】");

        } else if (i == R.id.image_tong_qi) {
            richEditor.insertHTML("【同期声】");

        } else if (i == R.id.image_bian_hou) {
            richEditor.insertHTML("【编后语】");

        }
    }

    private PostDocModel getPostModel(String text) {
        PostDocModel model = new PostDocModel();
        // The title is sent untrimmed while the keyword is trimmed. columnModel must be non-null,
        // which checkLegal guarantees before loadJs runs.
        model.setTitle(editTitle.getText().toString());
        model.setCol_id(columnModel.getId());
        model.setKeyword(editKeyword.getText().toString().trim());
        model.setPrivacy(privacySelectedPosition);
        // The HTML body passes through the template replacement, while text carries the plain
        // innerText returned by the editor page.
        model.setContent(new StringReplaceHelper().replaceAll(richEditor.getHtml(), new ContentToTemplateReplace()));
        model.setText(text);
        model.setPlan_time(filedAdapter.getPlanTime());
        model.setPlay_time(filedAdapter.getPlayTime());
        model.setPlay_type_id(filedAdapter.getPlayTypeId());
        model.setAttachments(filePickedAdapter.getAttachments());
        model.setFields(filedAdapter.getFieldModels());
        if (generateOtherMould != null) {
            ArrayList<RelatedModel> list = new ArrayList<>();
            RelatedModel relatedModel = new RelatedModel();
            relatedModel.setId(generateOtherMould.getId());
            relatedModel.setDocVersion(0L);
            // The related bean's app value is 4, 3 or 1 for mType 348, 344 or 358; any other type
            // leaves app unset.
            if (generateOtherMould.getmType() == 348) {
                relatedModel.setApp(4);
            } else if (generateOtherMould.getmType() == 344) {
                relatedModel.setApp(3);
            } else if (generateOtherMould.getmType() == 358) {
                relatedModel.setApp(1);
            }
            list.add(relatedModel);
            model.setRelatedBeans(list);
        }
        if (docId != 0 && detailsModel != null) {
            // 如果是编辑已有的文稿需要把status传给后台
            model.setStatus(detailsModel.getStatus());
        }
        // 如果存在clientId，就应通过clientId关联修改
        if(DocApiVersionManager.isAppendingAttachmentVersion()) {
            // Only in the appending-attachment version and only with a non-empty client id;
            // otherwise client_id is not set on the model.
            if(!TextUtils.isEmpty(clientId)) {
                model.setClient_id(clientId);
            }
        }
        return model;
    }

    /**
     * 获取已删除的附件id
     */
    private String getDeletedAttachmentIds() {
        // Lists the ids of attachments loaded from the server that are no longer in the grid,
        // joined by commas. For example, loaded a, b and c with only b left in the grid gives
        // "a,c". With no loaded document, or nothing removed, the result is an empty string.
        String deletedIds = "";
        List<String> ids = new ArrayList<>();
        if(detailsModel!= null && detailsModel.getAttachments() != null && !detailsModel.getAttachments().isEmpty()) {
            for(DocDetailsModel.AttachmentsBean attachmentModel : detailsModel.getAttachments()) {
                boolean isFind = false;
                for(AttachmentModel a : filePickedAdapter.getAttachments()) {
                    if(a.getId().equals(attachmentModel.getId())) {
                        isFind = true;
                        break;
                    }
                }

                if(!isFind) {
                    // 已删除
                    ids.add(attachmentModel.getId());
                }

            }

            if(!ids.isEmpty()) {
                for(String s : ids) {
                    if(deletedIds.isEmpty()) {
                        deletedIds += s;
                    } else {
                        deletedIds += ("," + s);
                    }
                }
            }
        }

        return deletedIds;
    }

    @Override
    public boolean onBackPressed() {
        // The back press is always consumed; the editor's modified check decides whether to ask
        // the user or leave.
        richEditor.checkModifiedWithDialog(getActivity(), getChildFragmentManager());
        return true;
    }

    /**
     * Top-bar buttons inflated in addTopView; they stay null when the host is not a
     * WhiteTopBarActivity.
     */
    private TextView imageSubmit;
    private TextView imageSave;
    /**
     * 用富文本附件的上传结果替换内容后，提交、修改或创建文稿
     */
    private void publishDoc() {
        // Returns without sending if the bridge has not built a model yet.
        if(postDocModel == null) {
            return;
        }
        // 把postDocModel内容中的替换
        HashMap<String, String> richEditorFileMap2 = new HashMap<>();
        richEditorFileMap2.putAll(richEditorFileMap);
        postDocModel.setContent(new StringReplaceHelper().replaceAll(postDocModel.getContent(), new ContentToTemplateReplace(), richEditorFileMap2));
        // The same commit, modify or create choice as the older path in getWebInnerText.
        if (isCommit) {
            postDocModel.setIs_commit(true);
            mPresenter.commitDoc(docId, postDocModel);
            isCommit = false;
        } else if (docId != 0) {
            mPresenter.modifyDoc(docId, postDocModel);
        } else {
            mPresenter.createDoc(postDocModel);
        }
    }

    /**
     * Accumulates results across every editor upload in this screen. Keys are compared with local
     * absolute paths, and the values are what publishDoc substitutes into the content.
     */
    private Map<String, String> richEditorFileMap = new HashMap<>();
    @Override
    public void uploadRichEditerAttachmentSuccessed(Map<String, String> map) {
        // A null map is ignored, so no media is inserted and the loading dialog waits for the
        // completed callback.
        if(map != null) {
            richEditorFileMap.putAll(map);

            // Posted to the editor view's queue so the insertions run on the main thread,
            // whichever thread delivered the result.
            richEditor.post(new Runnable() {
                @Override
                public void run() {
                    // Each uploaded path is matched to its queued local file and inserted by its
                    // local path; keys with no matching file are skipped.
                    for (String key : map.keySet()) {
                        String clientId = map.get(key);
                        for (EssFile file : localFileList) {
                            if (file.getAbsolutePath().equals(key)) {
                                if (file.isImage()) {
                                    richEditor.insertImage(file.getAbsolutePath(), file.getMaterialId() + "");
                                } else if (file.isVideo()) {
                                    richEditor.insertVideo(file.getAbsolutePath(), "", file.getMaterialId() + "");
                                }
                                break;
                            }
                        }
                    }
                    // 最后换一行
                    richEditor.insertNewLine();
                }
            });


        }


    }

    @Override
    public void uploadRichEditerAttachmentCompleted() {
        // Closes the dialog opened in onActivityResult, whether or not any upload succeeded.
        hideLoading();
    }

    @Override
    public void deleteDocAttachmentsSuccess() {

    }
}
