/*
 * Edits one draft clue (title, column, privacy, signs, keywords, custom fields, header attachments
 * and a rich-text body) and saves, modifies or submits it through the presenter. Save and submit
 * both run checkLegal and then loadJs, which asks the editor page to call
 * JavascriptInterface.getWebInnerText with its plain text. That callback builds a PostClueModel
 * and picks a presenter call from ClueApiVersionManager.isAppendingAttachmentVersion, isCommit,
 * clueId and type. Each success callback then runs uploadLocalFile, and addLocalFileFinish reloads
 * the clue so the adapters show server data. Local files put into the body are tracked in
 * localFileList, and the material ids of body files uploaded early are kept in richEditorFileMap.
 */
package com.ds.draft.ui.createclue.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.adapter.FilePickedAdapter;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.event.DraftRefreshType;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.model.AttachmentsBean;
import com.ds.core.service.material.MaterialService;
import com.ds.core.service.news.NewsService;
import com.ds.core.utils.CommonUtils;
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
import com.ds.core.wedget.columnselectpopwindow.IColumnModel;
import com.ds.core.wedget.richeditor.RichEditor;
import com.ds.draft.R;
import com.ds.draft.R2;
import com.ds.draft.api.ClueApiVersionManager;
import com.ds.draft.entity.ClueColumnModel;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.draft.entity.KeyModel;
import com.ds.draft.entity.PostClueModel;
import com.ds.draft.entity.SignsModel;
import com.ds.draft.ui.createclue.adapter.FiledAdapter;
import com.ds.draft.ui.createclue.contract.NewDraftContract;
import com.ds.draft.ui.createclue.presenter.NewDraftPresenter;
import com.ds.draft.widgets.SignsChoosePop;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.gun0912.tedpermission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewDraftFragment extends BaseMvpFragment<NewDraftContract.Presenter> implements NewDraftContract.View {
    public static final String DRAFT_CLUE_ID = "NewDraftFragment_DRAFT_CLUE_ID";
    public static final String OTHER_GENERATE_DRAFT_CLUE = "NewDraftFragment_OTHER_GENERATE_DRAFT_CLUE";
    public static final String DRAFT_CLUE_CLIENT_ID = "NewDraftFragment_DRAFT_CLUE_CLIENT_ID";
    public static final String DRAFT_CLUE_TYPE = "NewDraftFragment_DRAFT_CLUE_TYPE";
    /**
     * type is compared against these values to choose between the personal and shared save paths,
     * and commitClueSucceed switches it to DRAFT_CLUE_TYPE_COMMON.
     */
    public static final String DRAFT_CLUE_TYPE_COMMON = "common/";
    public static final String DRAFT_CLUE_TYPE_MINE = "";
    public static final String DRAFT_CLUE_TYPE_RECYCLER = "recyclebin/";
    private static final String TAG = "NewDraftFragment";
    @BindView(R2.id.text_column)
    TextView textColumn;
    @BindView(R2.id.edit_title)
    EditText editTitle;
    @BindView(R2.id.recycler_field)
    RecyclerView recyclerField;
    @BindView(R2.id.text_privacy)
    TextView textPrivacy;
    @BindView(R2.id.rich_editor)
    RichEditor richEditor;
    @BindView(R2.id.linear_select)
    LinearLayout linearSelect;
    @BindView(R2.id.image_local_image)
    ImageView imageLocalImage;
    @BindView(R2.id.image_local_video)
    ImageView imageLocalVideo;
    @BindView(R2.id.image_cloud)
    ImageView imageCloud;
    @BindView(R2.id.text_signs)
    TextView textSigns;
    @BindView(R2.id.recycler_material)
    RecyclerView recyclerMaterial;
    ColumnSelectedPopupWindow materialPopwindow;
    @BindView(R2.id.text_material_column)
    TextView textMaterialColumn;
    @BindView(R2.id.edit_keyword)
    EditText editKeyword;
    ClueColumnModel materialColumnModel;

    ColumnSelectedPopupWindow columnPopwindow;
    FiledAdapter filedAdapter;
    ClueColumnModel clueColumnModel;
    /**
     * Starts at 1 and is reset to 1 whenever a new clue column is chosen in getColumnSucceed's
     * popup.
     */
    int privacySelectedPosition = 1;
    /**
     * Full sign list from getSignsSucceed, shown by signsChoosePop; signsSelected is replaced as a
     * whole by the popup listener and by getClueSucceed.
     */
    List<SignsModel> signsModels = new ArrayList<>();
    List<SignsModel> signsSelected = new ArrayList<>();
    FileChoosePop fileChoosePop;
    SignsChoosePop signsChoosePop;

    FilePickedAdapter filePickedAdapter;
    SecurityPop securityPop;
    /**
     * 0 means the draft does not exist on the server yet; create and save callbacks store the new
     * id so later saves take the modify branches.
     */
    private long clueId;
    private String clientId;
    private String type;
    private TextView imageSave;
    private TextView imageSubmit;
    /**
     * Set only by the submit button before loadJs; read in getWebInnerText or publishDraft and
     * then reset to false, so a later plain save is not treated as a submit.
     */
    private boolean isCommit;
    private DraftDetailsModel detailsModel;
    /**
     * Last payload built in getWebInnerText; the modify callbacks reuse its mobject ids for
     * updateAttachment.
     */
    private PostClueModel postClueModel;
    /**
     * Read by notifyOtherModule and then set to null, so the other module is notified at most
     * once.
     */
    private GenerateOtherMould eventGenerateDraftModule;
    /**
     * Local files not yet uploaded, matched by absolute path in existInList; body files are pruned
     * in uploadLocalFile when their path no longer appears in the HTML.
     */
    private ArrayList<EssFile> localFileList = new ArrayList<>();
    /**
     * 富文本上传文件缓存，Map<LocalPath,MaterialId>
     */
    private Map<String, String> richEditorFileMap = new HashMap<>();
    /**
     * 是否正在上传本地文件
     */
    private boolean isUploading;

    @Override
    protected NewDraftContract.Presenter getPresenter() {
        return new NewDraftPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_draft;
    }

    @Override
    protected void initView() {
        super.initView();
        initArgument();
        addTopView();
        initFilePickerAdapter();
        initSignsPop();
        initFieldRecycler();
        textPrivacy.setText(SecurityPop.getPrivacyStr(privacySelectedPosition));
        richEditor.setPlaceholder("请输入文稿内容");
        richEditor.setOnFocusChangeListener((view, hasFocus) -> {
            linearSelect.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });

        // The name "AndroidNative" must match the object that the script in loadJs calls.
        richEditor.addJavascriptInterface(new JavascriptInterface(), "AndroidNative");
    }

    private void initArgument() {
        // Without arguments, clueId stays 0 and type stays null, so the fragment acts as a new
        // draft.
        if (getArguments() != null) {
            clueId = getArguments().getLong(DRAFT_CLUE_ID);
            clientId = getArguments().getString(DRAFT_CLUE_CLIENT_ID, "");
            type = getArguments().getString(DRAFT_CLUE_TYPE, DRAFT_CLUE_TYPE_MINE);
            eventGenerateDraftModule = (GenerateOtherMould) getArguments().getSerializable(OTHER_GENERATE_DRAFT_CLUE);
        }
    }

    @Override
    protected void loadData() {
        mPresenter.getColumns();
        mPresenter.getSigns();
        if (clueId != 0) {
            mPresenter.getClue(type, clueId);
        } else {
            mPresenter.getKeyList();
            setGenerateData();
        }
    }

    private void setGenerateData() {
        // The prefilled attachments already have server ids, so they go into the header list and
        // not into localFileList.
        if (eventGenerateDraftModule == null) return;
        editTitle.setText(eventGenerateDraftModule.getTitle());
        richEditor.setHtml(eventGenerateDraftModule.getContent());
        List<AttachmentsBean> attachments = eventGenerateDraftModule.getAttachments();
        if (CommonUtils.isValidList(attachments)) {
            List<EssFile> files = new ArrayList<>();
            for (AttachmentsBean attachment : attachments) {
                files.add(new EssFile(attachment.getId(), attachment.getUrl(), attachment.getName()));
            }
            filePickedAdapter.addData(files);
        }
    }

    private void initFieldRecycler() {
        recyclerField.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerField.setAdapter(filedAdapter = new FiledAdapter());
    }

    private void initSignsPop() {
        signsChoosePop = new SignsChoosePop(getActivity());
        signsChoosePop.setOnSignSelectedListener(signsSelected -> {
            this.signsSelected = signsSelected;
            textSigns.setText(getSignsText(signsSelected));
        });
    }

    private String getSignsText(List<SignsModel> signsSelected) {
        // Joins names with a full-width comma, for example [A, B, C] gives "A，B，C"; a null or
        // empty list gives an empty string.
        String signText = "";
        if (CommonUtils.isValidList(signsSelected)) {
            for (int i = 0; i < signsSelected.size(); i++) {
                SignsModel sign = signsSelected.get(i);
                signText += sign.getName();
                if (i < signsSelected.size() - 1) signText += "，";
            }
        }
        return signText;
    }

    private void initFilePickerAdapter() {
        // Three-column attachment grid whose footer add button asks for storage and camera
        // permissions, then opens the chooser from FileChoosePermissionListener.
        recyclerMaterial.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        filePickedAdapter = new FilePickedAdapter();
        filePickedAdapter.setFooterViewAsFlow(true);
        ImageView add = new ImageView(getActivity());
        int padding = DisplayUtil.dip2px(getActivity(), 10);
        add.setPadding(padding, padding, padding, padding);
        add.setImageResource(R.mipmap.ic_draft_add_file);
        add.setOnClickListener(view -> {
            PermissionUtil.check(getContext(), new FileChoosePermissionListener(this, view),
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        });
        filePickedAdapter.setFooterView(add);
        recyclerMaterial.setAdapter(filePickedAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        ArrayList<EssFile> files = data.getParcelableArrayListExtra("extra_result_selection");
        //顶部附件选择
        if (requestCode == 1002) {
            filePickedAdapter.addData(files);
        } else if (requestCode == 1001) {
            //正文中插入附件，可以重复插入同一个文件
            if (ClueApiVersionManager.isAppendingAttachmentVersion()) {
                //本地文件单个大小限制200MB
                for (EssFile file : files) {
                    if (TextUtils.isEmpty(file.getMaterialId()) && !existInList(file.getAbsolutePath())) {
                        File netFile = new File(file.getAbsolutePath());
                        if (netFile.exists()) {
                            long fileLength = netFile.length();
                            // The limit is 1024*1024*200 = 209,715,200 bytes; a 250.7 MB file
                            // fails here and the toast shows 250, because the division truncates.
                            if (fileLength > 1024 * 1024 * 200) {
                                long fileLengthMb = fileLength / (1024 * 1024);
                                ToastUtil.showToast(getContext(), file.getName() + "大小" + fileLengthMb + "MB，超过上传文件大小200MB的限制，请重新选择！");
                                return;
                            }
                        }
                    }
                }
                //等待上传的附件集合
                List<EssFile> uploadList = new ArrayList<>();
                for (EssFile file : files) {
                    // Files that are new and local are queued here and inserted later by
                    // uploadRichEditerAttachmentSuccessed, once their material id is known; the
                    // others are inserted at once.
                    if (TextUtils.isEmpty(file.getMaterialId()) && !existInList(file.getAbsolutePath())) {
                        file.setFileSource(0);
                        localFileList.add(file);
                        uploadList.add(file);
                    } else {
                        if (file.isImage()) {
                            richEditor.insertImage(file.getAbsolutePath(), file.getMaterialId() + "");
                        } else if (file.isVideo()) {
                            richEditor.insertVideo(file.getAbsolutePath(), "", file.getMaterialId() + "");
                        }
                    }
                }
                //上传本地选择的文件
                if (CommonUtils.isValidList(uploadList)) {
                    showLoading("附件上传中", false);
                    // The loading dialog stays up until uploadRichEditerAttachmentCompleted hides
                    // it.
                    mPresenter.uploadRichEditerAttachment(uploadList);
                }
            } else {
                for (EssFile file : files) {
                    if (TextUtils.isEmpty(file.getMaterialId()) && !existInList(file.getAbsolutePath())) {
                        // In this mode every file is inserted at once with its local path, and new
                        // local files are uploaded later by uploadLocalFile after a save.
                        file.setFileSource(0);
                        localFileList.add(file);
                    }
                    if (file.isImage()) {
                        richEditor.insertImage(file.getAbsolutePath(), file.getMaterialId() + "");
                    } else if (file.isVideo()) {
                        richEditor.insertVideo(file.getAbsolutePath(), "", file.getMaterialId() + "");
                    }
                }
                richEditor.insertNewLine();
            }
        }
    }

    private boolean existInList(String filePath) {
        // Linear search by absolute path; TextUtils.equals also matches two null paths.
        for (EssFile file : localFileList) {
            if (TextUtils.equals(file.getAbsolutePath(), filePath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 上传本地文件
     */
    private void uploadLocalFile() {
        //正文中的本地文件列表
        Iterator<EssFile> richEditorLocalFileIterator = localFileList.iterator();
        // The HTML is read once, before pruning, so each path is checked against the same body
        // content.
        String richEditorHtml = richEditor.getHtml();
        while (richEditorLocalFileIterator.hasNext()) {
            String locationPath = richEditorLocalFileIterator.next().getAbsolutePath();
            if (!richEditorHtml.contains(locationPath)) {
                // Iterator.remove deletes during the loop without a
                // ConcurrentModificationException; it drops files the user has deleted from the
                // body since they were picked.
                richEditorLocalFileIterator.remove();
            }
        }
        // Header files are added after pruning because their paths are not in the body HTML and
        // would otherwise be dropped.
        localFileList.addAll(filePickedAdapter.getLocalFilePaths());
        if (CommonUtils.isValidList(localFileList)) {
            isUploading = true;
            // The second argument is 1 for any non-personal type and 0 for personal; clueId must
            // already hold the saved draft's id, which is why callers set it first.
            mPresenter.uploadLocalFiles(getActivity(), !TextUtils.equals(type, DRAFT_CLUE_TYPE_MINE) ? 1 : 0, clueId, localFileList);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // The websocket is closed only in the appending-attachment mode.
        if (ClueApiVersionManager.isAppendingAttachmentVersion()) {
            WebSocketManager.getInstance().closeConnect();
        }
        super.onDestroy();
    }

    @Override
    public void getClueSucceed(DraftDetailsModel clueDraftModel) {
        this.detailsModel = clueDraftModel;
        //判断是否可以修改
        if (clueDraftModel.getState() != 0) {
            imageSubmit.setVisibility(View.GONE);
            textColumn.setEnabled(false);
            textColumn.setTextColor(getContext().getResources().getColor(R.color.text_hint));
        }
        editTitle.setText(clueDraftModel.getTitle());
        richEditor.setHtml(clueDraftModel.getContent());
        int privacy = clueDraftModel.getPrivacy();
        this.privacySelectedPosition = privacy;
        textPrivacy.setText(SecurityPop.getPrivacyStr(privacy));
        signsSelected = clueDraftModel.getSigns();
        textSigns.setText(getSignsText(signsSelected));
        editKeyword.setText(clueDraftModel.getKeyWords());
        textColumn.setText(clueDraftModel.getColumnName());
        filedAdapter.setColumnId(clueDraftModel.getColumnId());
        // Rebuilt from the details so checkLegal passes without the user choosing the column
        // again.
        clueColumnModel = new ClueColumnModel(clueDraftModel.getColumnId(), clueDraftModel.getColumnName());

        if (CommonUtils.isValidList(clueDraftModel.getMobjects())) {
            List<EssFile> files = new ArrayList<>();
            for (DraftDetailsModel.MobjectsBean bean : clueDraftModel.getMobjects()) {
                files.add(new EssFile(bean.getMobjectId(), bean.getMobjectUrl(), bean.getMobjectName()));
            }
            // addData appends; a reload does not duplicate entries because addLocalFileFinish
            // clears both adapters before fetching again.
            filePickedAdapter.addData(files);
        }
        filedAdapter.addData(clueDraftModel.getFields());
    }

    @Override
    public void getSignsSucceed(List<SignsModel> days) {
        // Kept only so onViewClicked can pass the full list to signsChoosePop.
        this.signsModels = days;
    }

    @Override
    public void getColumnSucceed(final List<ClueColumnModel> columns) {
        List<IColumnModel> defColumns = new ArrayList<>();
        if (CommonUtils.isValidList(defColumns)) {
            for (ClueColumnModel columnModel : columns) {
                IColumnModel clone = columnModel.clone();
                defColumns.add(clone);
            }
        }

        // Choosing a clue column also changes the custom fields and resets privacy to position 1
        // with its matching label.
        columnPopwindow = new ColumnSelectedPopupWindow(getActivity(), columns, columnModel -> {
            filedAdapter.setColumnId(columnModel.getId());
            textColumn.setText(columnModel.getName());
            clueColumnModel = (ClueColumnModel) columnModel;
            textPrivacy.setText("公开");
            privacySelectedPosition = 1;
        });

        // Same column list, but the choice only updates the material column label and
        // materialColumnModel.
        materialPopwindow = new ColumnSelectedPopupWindow(getActivity(), columns, columnModel -> {
            textMaterialColumn.setText(columnModel.getName());
            materialColumnModel = (ClueColumnModel) columnModel;
        });
    }

    @Override
    public void getKeyListSucceed(List<KeyModel> keys) {
        // For a new draft, the field keys become the editable custom field rows.
        filedAdapter.addData(keys);
    }

    @Override
    public void createClueSucceed(long clueId) {
        // The new id must be stored before uploadLocalFile, which sends it with the files.
        this.clueId = clueId;
        ToastUtil.showToast(getActivity(), "创建成功");
        RxBus.getInstance().post(new DraftRefreshType(DraftRefreshType.ALL, clueId));
        notifyOtherModule();
        //附件上传
        uploadLocalFile();
        changeTitle();
        // Marks the current HTML as the saved baseline, so the back-press dialog sees no unsaved
        // change.
        richEditor.setOriginContent(richEditor.getHtml());
    }

    private void changeTitle() {
        // Only a WhiteTopBarActivity host has a title to change.
        if (getActivity() instanceof WhiteTopBarActivity) {
            WhiteTopBarActivity activity = (WhiteTopBarActivity) getActivity();
            activity.setTextTitle("编辑通稿");
        }
    }

    @Override
    public void modifyClueSucceed() {
        ToastUtil.showToast(getActivity(), "修改成功");
        uploadLocalFile();
        richEditor.setOriginContent(richEditor.getHtml());
    }

    @Override
    public void commitClueSucceed(long clueId) {
        ToastUtil.showToast(getActivity(), "提交成功");
        // After a submit, type is switched to the shared path and the column is locked before the
        // activity closes.
        type = DRAFT_CLUE_TYPE_COMMON;
        imageSubmit.setVisibility(View.GONE);
        this.clueId = clueId;
        textColumn.setEnabled(false);
        textColumn.setTextColor(getContext().getResources().getColor(R.color.text_hint));
        RxBus.getInstance().post(new DraftRefreshType(DraftRefreshType.ALL, clueId));
        //附件上传
        uploadLocalFile();
        notifyOtherModule();
        getActivity().finish();
    }

    /**
     * 通稿保存或提交成功后，通知其他模块
     */
    private void notifyOtherModule() {
        if (eventGenerateDraftModule != null) {
            // Only this one mould type calls NewsService.addNumber; a failure to get or call the
            // service is printed and ignored, so saving still completes.
            if (eventGenerateDraftModule.getmType() == 368) {
                try {
                    NewsService newsService = ModuleContext.getInstance().getServiceInstance(NewsService.class);
                    newsService.addNumber(eventGenerateDraftModule.getId(), 348);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            eventGenerateDraftModule = null;
        }
    }

    @Override
    public void addLocalFileFinish(boolean success) {
        // Ignored once the host activity is gone, since the reload below would touch views that no
        // longer exist.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        // Cleared even on failure, so a failed upload does not block later saves.
        isUploading = false;
        if (!success) return;
        // On success all attachment and field state is cleared and the clue is fetched again, so
        // getClueSucceed rebuilds the lists with server ids.
        filedAdapter.getData().clear();
        filedAdapter.notifyDataSetChanged();
        filePickedAdapter.getData().clear();
        filePickedAdapter.notifyDataSetChanged();
        localFileList.clear();
        mPresenter.getClue(type, clueId);
    }

    @Override
    public void uploadRichEditerAttachmentSuccessed(Map<String, String> results) {
        if (results == null) return;
        richEditorFileMap.putAll(results);
        richEditor.post(() -> {
            for (String key : results.keySet()) {
                String materialId = results.get(key);
                for (EssFile file : localFileList) {
                    if (file.getAbsolutePath().equals(key)) {
                        // Each returned path is matched to its queued file by absolute path; files
                        // with no match are skipped, and one new line follows the whole batch.
                        if (file.isImage()) {
                            richEditor.insertImage(file.getAbsolutePath(), file.getMaterialId() + "");
                        } else if (file.isVideo()) {
                            richEditor.insertVideo(file.getAbsolutePath(), "", file.getMaterialId() + "");
                        }
                        break;
                    }
                }
            }
            richEditor.insertNewLine();
        });

    }

    @Override
    public void uploadRichEditerAttachmentCompleted() {
        // Closes the loading dialog opened in onActivityResult for body uploads.
        hideLoading();
    }

    @Override
    public void saveMyDraftSuccessed(long clueId, boolean isCommit) {
        if (isCommit) {
            this.clueId = clueId;
            ToastUtil.showToast(getActivity(), "提交成功");
            RxBus.getInstance().post(new DraftRefreshType(DraftRefreshType.ALL, this.clueId));
            notifyOtherModule();
            localFileList.clear();
            uploadLocalFile();
            getActivity().finish();
        } else {
            this.clueId = clueId;
            ToastUtil.showToast(getActivity(), "保存成功");
            RxBus.getInstance().post(new DraftRefreshType(DraftRefreshType.ALL, this.clueId));
            notifyOtherModule();
            changeTitle();
            richEditor.setOriginContent(richEditor.getHtml());
            localFileList.clear();
            uploadLocalFile();
        }
    }

    @Override
    public void modifyMyDraftSuccessed(boolean isCommit) {
        // In the save branch the attachment ids from the last payload are also sent with
        // updateAttachment; a submit closes the screen instead.
        if (isCommit) {
            ToastUtil.showToast(getActivity(), "提交成功");
            RxBus.getInstance().post(new DraftRefreshType(DraftRefreshType.ALL, clueId));
            notifyOtherModule();
            localFileList.clear();
            uploadLocalFile();
            getActivity().finish();
        } else {
            ToastUtil.showToast(getActivity(), "修改成功");
            richEditor.setOriginContent(richEditor.getHtml());
            if (postClueModel != null) {
                mPresenter.updateAttachment(clueId, postClueModel.getMobject_ids());
            }
            localFileList.clear();
            uploadLocalFile();
        }
    }

    @Override
    public void createCommonDraftSuccessed(long clueId) {
        this.clueId = clueId;
        ToastUtil.showToast(getActivity(), "保存成功");
        RxBus.getInstance().post(new DraftRefreshType(DraftRefreshType.ALL, this.clueId));
        notifyOtherModule();
        changeTitle();
        richEditor.setOriginContent(richEditor.getHtml());
        localFileList.clear();
        uploadLocalFile();
    }

    @Override
    public void modifyCommonDraftSuccessed() {
        ToastUtil.showToast(getActivity(), "修改成功");
        richEditor.setOriginContent(richEditor.getHtml());
        if (postClueModel != null) {
            mPresenter.updateAttachment(clueId, postClueModel.getMobject_ids());
        }
        localFileList.clear();
        uploadLocalFile();
    }

    @OnClick({R2.id.text_privacy, R2.id.text_column, R2.id.text_signs, R2.id.text_material_column, R2.id.image_local_image, R2.id.image_local_video, R2.id.image_cloud})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.text_privacy) {
            // Allowed privacy levels depend on the chosen column, and 0 is sent when none is
            // chosen; a new SecurityPop is built on every click and opens on the current position.
            mPresenter.getPrivacy(clueColumnModel == null ? 0 : clueColumnModel.getId(), integer -> {
                securityPop = new SecurityPop(getActivity(), mView, integer);
                securityPop.setOnPopItemClicklistener((position, title) -> {
                    this.privacySelectedPosition = position;
                    textPrivacy.setText(title);
                });
                securityPop.showPop(privacySelectedPosition);
            });
        } else if (i == R.id.text_column) {//选择栏目分类
            columnPopwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        } else if (i == R.id.text_signs) {//选择标签
            signsChoosePop.show(view, signsModels, signsSelected);

        } else if (i == R.id.text_material_column) {//选择素材栏目
            materialPopwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        } else if (i == R.id.image_local_image) {//本地图片
            PermissionUtil.check(getContext(), new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // Body pickers use request code 1001, so onActivityResult inserts the result
                    // into the editor and not into the header grid.
                    FilePicker.from(NewDraftFragment.this).chooseMedia().onlyShowImages().requestCode(1001).start();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        } else if (i == R.id.image_local_video) {//本地视频
            PermissionUtil.check(getContext(), new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    FilePicker.from(NewDraftFragment.this).chooseMedia().onlyShowVideos().requestCode(1001).start();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        } else if (i == R.id.image_cloud) {//引用云空间
            try {
                MaterialService materialService = ModuleContext.getInstance().getServiceInstance(MaterialService.class);
                // The cloud material selector also returns through request code 1001.
                materialService.navigationMaterialSelectActivity(this, 1001);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void addTopView() {
        // Save and submit buttons exist only when the host is a WhiteTopBarActivity; otherwise
        // imageSubmit and imageSave stay null.
        if (getActivity() instanceof WhiteTopBarActivity) {
            WhiteTopBarActivity activity = (WhiteTopBarActivity) getActivity();
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_draft_top_button, null);
            imageSubmit = view.findViewById(R.id.image_submit);
            imageSubmit.setOnClickListener(view12 -> {
                if (checkLegal()) {
                    if (isUploading) {
                        ToastUtil.showToast(getActivity(), "文件附件正在上传，不能提交...");
                        return;
                    }
                    // Submit differs from save only by this flag, which getWebInnerText or
                    // publishDraft reads and then resets.
                    isCommit = true;
                    loadJs();
                }
            });
            imageSave = view.findViewById(R.id.image_save);
            imageSave.setOnClickListener(view1 -> {
                if (checkLegal()) {
                    if (isUploading) {
                        ToastUtil.showToast(getActivity(), "文件附件正在上传，不能修改...");
                        return;
                    }
                    loadJs();
                }
            });
            // Shared drafts cannot be submitted from here, so the button is hidden from the start.
            if (TextUtils.equals(type, DRAFT_CLUE_TYPE_COMMON)) {
                imageSubmit.setVisibility(View.GONE);
            }
            activity.addRightView(view);
            // Back in the top bar and onBackPressed both go through the same unsaved-changes
            // check.
            activity.setBackImageOnclickListener(view12 -> {
                richEditor.checkModifiedWithDialog(activity, getChildFragmentManager());
            });
        }
    }

    /**
     * 调用Js获取内容
     */
    private void loadJs() {
        // The page calls back into JavascriptInterface.getWebInnerText with the editor's
        // innerText; the reply comes on a WebView thread, not inside this call.
        richEditor.loadUrl("javascript:window.AndroidNative.getWebInnerText(window.editor.innerText)");
    }

    //检测
    private boolean checkLegal() {
        // Requires a non-blank title and a chosen column, which ensures getPostModel and the save
        // paths never read a null clueColumnModel.
        if (TextUtils.isEmpty(editTitle.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), getString(R.string.draft_hint_title));
            return false;
        } else if (clueColumnModel == null) {
            ToastUtil.showToast(getActivity(), getString(R.string.draft_hint_column));
            return false;
        }

        return true;
    }

    private PostClueModel getPostModel(String innerText) {
        PostClueModel postClueModel = new PostClueModel();
        postClueModel.setTitle(editTitle.getText().toString());
        postClueModel.setColumn_id(clueColumnModel.getId());
        postClueModel.setKey_words(editKeyword.getText().toString().trim());
        postClueModel.setPrivacy(privacySelectedPosition);
        // The raw editor HTML passes through the template replacement; publishDraft runs the
        // replacement again with the uploaded-file map.
        postClueModel.setContent(new StringReplaceHelper().replaceAll(richEditor.getHtml(), new ContentToTemplateReplace()));
        List<Long> signIds = new ArrayList<>();
        for (SignsModel sign : signsSelected) {
            // Sign ids are widened to long for the payload.
            signIds.add((long) sign.getId());
        }
        postClueModel.setSign_ids(signIds);
        postClueModel.setMobject_ids(filePickedAdapter.getMaterialIds());
        postClueModel.setFields(filedAdapter.getFields());
        postClueModel.setText(innerText);
        // The audit state is copied only when editing an existing clue whose details have loaded.
        if (clueId != 0 && detailsModel != null) {
            postClueModel.setAudit_state(detailsModel.getAuditState());
        }
        // The client id is sent only in appending-attachment mode, and only when it is not empty.
        if (ClueApiVersionManager.isAppendingAttachmentVersion() && !TextUtils.isEmpty(clientId)) {
            postClueModel.setClient_id(clientId);
        }
        return postClueModel;
    }

    @Override
    public boolean onBackPressed() {
        //提示是否保存
        richEditor.checkModifiedWithDialog(getActivity(), getChildFragmentManager());
        // Always consumes the back press; the dialog decides whether to leave.
        return true;
    }

    /**
     * Its method is called by the WebView from JavaScript, not by Android code.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void getWebInnerText(String text) {
            richEditor.post(() -> {
            postClueModel = getPostModel(text);
            if (ClueApiVersionManager.isAppendingAttachmentVersion()) {
                publishDraft();
            } else {
                if (isCommit) {
                    mPresenter.commitClue(clueId, clueColumnModel.getId(), postClueModel);
                    isCommit = false;
                } else {
                    if (clueId != 0) {
                        if (TextUtils.equals(type, DRAFT_CLUE_TYPE_MINE)) {
                            mPresenter.modifyClue(clueId, postClueModel);
                        } else {
                            long columnId = (detailsModel == null || detailsModel.getColumnId() == 0) ? clueColumnModel.getId() : detailsModel.getColumnId();
                            mPresenter.modifyCommonClue(columnId, clueId, postClueModel);
                        }
                    } else {
                        mPresenter.createClue(type, clueColumnModel.getId(), postClueModel);
                    }
                }
            }
            });
        }
    }

    /**
     * 附件追加版本下提交文稿
     */
    private void publishDraft() {
        // The copied richEditorFileMap is passed to the helper together with the template
        // replacement, for the content built in getPostModel.
        if (postClueModel != null) {
            HashMap<String, String> map = new HashMap<>();
            map.putAll(richEditorFileMap);
            postClueModel.setContent(new StringReplaceHelper().replaceAll(postClueModel.getContent(), new ContentToTemplateReplace(), map));
            // Only personal drafts carry the commit flag in the payload; shared drafts are created
            // or modified without it.
            if (TextUtils.equals(type, DRAFT_CLUE_TYPE_MINE)) {
                postClueModel.setIs_commit(isCommit);
                if (clueId != 0) {
                    mPresenter.modifyMyDraft(clueId, postClueModel);
                } else {
                    mPresenter.saveMyDraft(clueColumnModel.getId(), postClueModel);
                }
            } else {
                if (clueId != 0) {
                    mPresenter.modifyCommonDraft(clueColumnModel.getId(), clueId, postClueModel);
                } else {
                    mPresenter.createCommonDraft(clueColumnModel.getId(), postClueModel);
                }
            }
            isCommit = false;
        }
    }

}
