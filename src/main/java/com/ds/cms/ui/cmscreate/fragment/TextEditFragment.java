/*
 * Edits the title, summary and body of a CmsDetailBean in a rich editor, writing every change
 * straight into that bean. loadData reads the bean from the arguments and fills the fields. The
 * listeners installed in initView copy later edits into the same object, so content must be set
 * before any field changes. Toolbar clicks open media pickers using request code 1001 (local
 * images, local videos, cloud material) or 1004 (CMS media). onActivityResult collects the picked
 * files, records new local ones in the bean's upload list and inserts them into the editor. The
 * formatting panel and the soft keyboard take turns in the same space, coordinated through
 * isFontSelect and isPopup.
 */
package com.ds.cms.ui.cmscreate.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.modulehub.ModuleContext;
import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsUpload;
import com.ds.cms.entity.CmsVideosBean;
import com.ds.cms.ui.cmscreate.activity.MediaSelectActivity;
import com.ds.cms.widgets.AbsTextWatcher;
import com.ds.cms.widgets.RichEditorPanel;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.service.material.MaterialService;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.wedget.richeditor.RichEditor;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.gun0912.tedpermission.PermissionListener;
import com.gyf.immersionbar.OnKeyboardListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextEditFragment extends BaseFragment implements OnKeyboardListener {
    private static final String TAG = "TextEditFragment";

    /**
     * Returns the bound editor view. The field is null until view binding has run.
     */
    public RichEditor getRichEditor() {
        return richEditor;
    }

    @BindView(R2.id.rich_editor)
    RichEditor richEditor;
    @BindView(R2.id.text_title)
    EditText textTitle;
    @BindView(R2.id.text_summary)
    EditText textSummary;
    @BindView(R2.id.image_text)
    ImageView imageText;
    @BindView(R2.id.image_keyboard)
    ImageView imageKeyboard;
    @BindView(R2.id.image_local_image)
    ImageView imageLocalImage;
    @BindView(R2.id.image_local_video)
    ImageView imageLocalVideo;
    @BindView(R2.id.image_cloud)
    ImageView imageCloud;
    @BindView(R2.id.image_cms)
    ImageView imageCms;
    @BindView(R2.id.editor_panel)
    RichEditorPanel editorPanel;
    @BindView(R2.id.linear_select)
    LinearLayout linearSelect;
    /**
     * Toggled by the font button. When true, the panel shows whenever the keyboard is down and the
     * editor has focus.
     */
    private boolean isFontSelect;
    /**
     * Last keyboard state reported to onKeyboardChange. It is false until the first report.
     */
    private boolean isPopup;
    /**
     * The bean being edited. It is assigned only in loadData and mutated in place by the text
     * listeners and onActivityResult.
     */
    private CmsDetailBean content;

    /**
     * Stores the bean under the "content" key, which is the key loadData reads back.
     */
    public static TextEditFragment newInstance(CmsDetailBean content) {
        TextEditFragment fragment = new TextEditFragment();
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every listener here writes into content, so it must already hold a bean when the user types.
     */
    @Override
    protected void initView() {
        richEditor.setPlaceholder("请输入内容");
        // The formatting toolbar is visible only while the editor has focus. Losing focus also
        // hides the panel but leaves isFontSelect unchanged, so the panel can show again after
        // focus returns and the keyboard goes down.
        richEditor.setOnFocusChangeListener((v, hasFocus) -> {
            linearSelect.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            if (!hasFocus) {
                editorPanel.setVisibility(View.GONE);
            }
        });
        // Each change replaces the bean's whole body with the editor's current text.
        richEditor.setOnTextChangeListener(text -> {
            content.setBody(text);
        });
        textTitle.addTextChangedListener(new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                content.setTitle(s.toString());
            }
        });
        textSummary.addTextChangedListener(new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                content.setSummary(s.toString());
            }
        });
        // Gives the panel the editor that its controls act on.
        editorPanel.setEditor(richEditor);
    }

    /**
     * If the watchers are already attached, setText fires them, and they write the same values
     * back to content. An empty body is skipped, which leaves the editor's placeholder showing.
     */
    @Override
    protected void loadData() {
        if (getArguments() != null) {
            content = (CmsDetailBean) getArguments().get("content");
        }
        if (content != null) {
            textTitle.setText(content.getTitle());
            textSummary.setText(content.getSummary());
            if (!TextUtils.isEmpty(content.getBody())) {
                richEditor.setHtml(content.getBody());
            }
        }
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R2.id.image_local_image, R2.id.image_local_video, R2.id.image_cloud, R2.id.image_cms, R2.id.image_text,
            R2.id.image_keyboard})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Ids not listed below fall through and do nothing.
        int i = view.getId();
        if (i == R.id.image_local_image) {
            // Local image picking first asks for storage and camera permissions, and a denial does
            // nothing. The result uses request code 1001, so onActivityResult reads it from
            // 'extra_result_selection', exactly as it reads the cloud picker's result.
            PermissionUtil.check(getContext(), new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    FilePicker.from(TextEditFragment.this)
                            .chooseMedia()
                            .onlyShowImages()
                            .requestCode(1001)
                            .start();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);
        } else if (i == R.id.image_local_video) {
            // Same flow as the image picker, with the picker limited to videos and the same
            // request code 1001.
            PermissionUtil.check(getContext(), new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    FilePicker.from(TextEditFragment.this)
                            .chooseMedia()
                            .onlyShowVideos()
                            .requestCode(1001)
                            .start();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);

        } else if (i == R.id.image_cloud) {
            // The cloud picker is obtained from the module registry. Any exception, including a
            // missing service, is only printed, and no picker opens.
            try {
                MaterialService moduleMaterialService = ModuleContext
                        .getInstance()
                        .getServiceInstance(MaterialService.class);
                moduleMaterialService.navigationMaterialSelectActivity(this, 1001);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.image_cms) {
            // Code 1004 is the only one that onActivityResult reads as a CmsVideosBean list.
            MediaSelectActivity.startActForResult(this, MediaSelectActivity.REQUEST_CODE, -1);
        } else if (i == R.id.image_text) {
            // Turning font mode on while the keyboard is up closes the keyboard instead of showing
            // the panel at once. Example: isPopup is true, a tap sets isFontSelect true and closes
            // the keyboard, and then onKeyboardChange(false, h) shows the panel if the editor is
            // focused.
            isFontSelect = !isFontSelect;
            if (isFontSelect) {
                if (isPopup) {
                    KeyBoardUtil.closeKeyBoard(getContext(), textTitle);
                } else {
                    editorPanel.setVisibility(View.VISIBLE);
                }
            } else {
                editorPanel.setVisibility(View.GONE);
            }
            imageText.setImageResource(isFontSelect ? R.mipmap.cms_ic_editor_font_selected :
                    R.mipmap.cms_ic_editor_font_normal);
        } else if (i == R.id.image_keyboard) {
            // textTitle is the view used for both opening and closing the keyboard, whichever
            // field has focus.
            if (isPopup) {
                KeyBoardUtil.closeKeyBoard(getContext(), textTitle);
            } else {
                KeyBoardUtil.openKeyBoard(getContext(), textTitle);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results return here, so nothing is inserted and the upload list is not
        // changed.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ArrayList<EssFile> sFiles = new ArrayList<>();
        if (requestCode == MediaSelectActivity.REQUEST_CODE) {
            // Each CMS item becomes an EssFile built from its id as a string, its video URL and
            // its title. These items are not added to the upload list.
            ArrayList<CmsVideosBean> results = data.getParcelableArrayListExtra("MediaSelectActivity_result_code");
            if (CommonUtils.isValidList(results)) {
                for (CmsVideosBean bean : results) {
                    sFiles.add(new EssFile("" + bean.getId(), bean.getVideoUrl(), bean.getTitle()));
                }
            }
        } else {
            ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            if (CommonUtils.isValidList(essFiles)) {
                // An explicit iterator is used so that entries without a path can be removed
                // during the loop.
                for (Iterator<EssFile> iterator = essFiles.iterator(); iterator.hasNext(); ) {
                    EssFile essFile = iterator.next();
                    Log.e(TAG, "onActivityResult: " + new Gson().toJson(essFile));
                    if (TextUtils.isEmpty(essFile.getAbsolutePath())) {
                        //文件地址为空则过滤
                        iterator.remove();
                    } else {
                        //没有上传则保存到上次列表
                        CmsUpload.MediaData mediaData = content.getUploadData().getMediaByUrl(essFile.getAbsolutePath());
                        // Looking up by path keeps the upload list free of duplicates, because a
                        // path already listed is not added again. For a new entry, source is 1
                        // when the file carries a material id and 0 otherwise.
                        if (mediaData == null) {
                            //添加上传文件
                            CmsUpload.MediaData newMediaData = new CmsUpload.MediaData();
                            //云空间来源？
                            newMediaData.source = TextUtils.isEmpty(essFile.getMaterialId()) ? 0 : 1;
                            // type is 0 for images, 1 for videos and -1 for anything else.
                            newMediaData.type = essFile.isImage() ? 0 : (essFile.isVideo() ? 1 : -1);
                            newMediaData.name = essFile.getName();
                            newMediaData.url = essFile.getAbsolutePath();
                            content.getUploadData().body.add(newMediaData);
                        }
                        //清空云空间id，避免又保存一遍
                        essFile.setMaterialId("");
                    }
                }
                // Material ids were cleared above, so insert passes an empty id to the editor for
                // every picker file.
                sFiles.addAll(essFiles);
            }
        }
        insert(sFiles);
    }

    /**
     * Inserts images and videos in list order and skips anything else. One new line is appended
     * after the batch. An empty or invalid list inserts nothing, not even the new line.
     * Concatenating with "" turns a null material id into the text "null".
     */
    private void insert(ArrayList<EssFile> essFiles) {
        if (CommonUtils.isValidList(essFiles)) {
            for (EssFile essFile : essFiles) {
                if (essFile.isImage()) {
                    richEditor.insertImage(essFile.getAbsolutePath(), essFile.getMaterialId() + "");
                } else {
                    if (essFile.isVideo()) {
                        richEditor.insertVideo(essFile.getAbsolutePath(), "", essFile.getMaterialId() + "");
                    }
                }
            }
            richEditor.insertNewLine();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.text_edit_fragment;
    }

    /**
     * Keeps isPopup current and updates the keyboard icon. The null checks cover calls that arrive
     * while views are unbound.
     */
    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        this.isPopup = isPopup;
        if (imageKeyboard != null) {
            imageKeyboard.setImageResource(isPopup ? R.mipmap.cms_ic_editor_keyboard_down :
                    R.mipmap.cms_ic_editor_keyboard_up);
        }
        if (editorPanel != null) {
            if (isPopup) {
                //记录软键盘高度，编辑面板高度与键盘一致，避免闪屏
                ViewGroup.LayoutParams layoutParams = editorPanel.getLayoutParams();
                // Matching the panel's height to the keyboard means that swapping one for the
                // other keeps the layout the same height.
                layoutParams.height = keyboardHeight;
                editorPanel.setLayoutParams(layoutParams);
                //隐藏编辑面板
                editorPanel.setVisibility(View.GONE);
            } else {
                // When the keyboard goes down, the panel reappears only if font mode is on and the
                // editor still has focus.
                if (richEditor != null && richEditor.isFocused() && isFontSelect) {
                    editorPanel.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Closes the keyboard every time the fragment stops.
     */
    @Override
    public void onStop() {
        KeyBoardUtil.closeKeyBoard(getContext(), textTitle);
        super.onStop();
    }
}
