/*
 * Attaches uploaded files to an existing document on the server and marks each local upload record
 * as added. handle picks one of two flows by DocApiVersionManager.isAppendingAttachmentVersion().
 * Both fetch the current document details and flatMap them into an update call, so the update is
 * built from the server's current state. One flow sends existing plus new attachment ids to
 * updateAttachments. The other rebuilds a PostDocModel via convert, appends attachments or
 * rewrites inline file paths in the content, then calls modifyDoc. The outcome goes out as a toast
 * and an EventAddLocalFile on RxBus, and records are persisted through SQLiteUtils.updateUpload.
 */
package com.ds.tvdraft.service;

import android.text.TextUtils;
import android.util.Log;

import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.EventAddLocalFile;
import com.ds.core.model.IFieldModel;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.templareutils.ContentToTemplateReplace;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.http.utils.ToastUtils;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.api.DocApiVersionManager;
import com.ds.tvdraft.entity.AttachmentModel;
import com.ds.tvdraft.entity.CustomFieldModel;
import com.ds.tvdraft.entity.DocDetailsModel;
import com.ds.tvdraft.entity.FieldModel;
import com.ds.tvdraft.entity.PostDocModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class UploadSucceedService {
    private static final String TAG = "UploadSucceedService";
    /**
     * Created once per service instance and shared by both flows.
     */
    private DocApi api = RxHttpUtils.createApi(DocApi.class);

    /**
     * upSucceedList must not be null, since its size is logged before anything else.
     */
    public void handle(long docId, List<UploadModle> upSucceedList) {
        Log.e(TAG, "onSuccess: 处理回调 : " + docId + "  " + upSucceedList.size());
        if (DocApiVersionManager.isAppendingAttachmentVersion()) {
            api.getDocDetails(docId)
                    .flatMap(model -> {
                        // Existing ids come first, then the success ids of records not yet marked
                        // added. For example, existing [a, b] and two new uploads x, y give
                        // [a, b, x, y].
                        List<String> attachmentIds = new ArrayList<>();
                        if (CommonUtils.isValidList(model.getAttachments())) {
                            for (DocDetailsModel.AttachmentsBean bean : model.getAttachments()) {
                                attachmentIds.add(bean.getId());
                            }
                        }
                        for (UploadModle modle : upSucceedList) {
                            if (modle.getUpFileIsAdd() == 1) {
                                continue;
                            }
                            attachmentIds.add(modle.getSuccessID());
                        }
                        return api.updateAttachments(docId, attachmentIds);
                    })
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<String>() {
                        @Override
                        protected void onError(ApiException e) {
                            // On failure the records are still given upFileIsAdd 1 and saved, but
                            // the event carries false.
                            Log.e(TAG, "onSuccess: 修改数据失败" + e.getMessage());
                            RxBus.getInstance().post(new EventAddLocalFile(false));
                            ToastUtils.showToast(e.getMessage());
                            for (UploadModle modle : upSucceedList) {
                                modle.setUpFileIsAdd(1);
                                SQLiteUtils.getInstance().updateUpload(modle);
                            }
                        }

                        @Override
                        protected void onSuccess(String s) {
                            Log.e(TAG, "onSuccess: 修改数据成功");
                            for (UploadModle modle : upSucceedList) {
                                modle.setUpFileIsAdd(1);
                                SQLiteUtils.getInstance().updateUpload(modle);
                            }
                            ToastUtils.showToast("文稿附件上传完成");
                            RxBus.getInstance().post(new EventAddLocalFile(true));
                        }
                    });
        } else {
            api.getDocDetails(docId)
                    .flatMap(docDetailsModel -> {
                        // The edit request is rebuilt from the fetched details, so fields not
                        // touched here are sent back as the server returned them.
                        PostDocModel postDocModel = new PostDocModel();
                        Log.e(TAG, "onSuccess: 拿到数据成功");
                        convert(docDetailsModel, postDocModel);
                        HashMap<String, String> map = new HashMap<>();
                        for (UploadModle modle : upSucceedList) {
                            // Records already flagged 1 are skipped, so their attachment or
                            // content replacement is not applied a second time.
                            if (modle.getUpFileIsAdd() == 1) {
                                continue;
                            }
                            // Source 1 uploads become attachments. Every other source goes into a
                            // map from local file path to server id, which is used to rewrite the
                            // content.
                            if (modle.getUpFileSource() == 1) {
                                if (postDocModel.getAttachments() == null) {
                                    postDocModel.setAttachments(new ArrayList<>());
                                }
                                postDocModel.getAttachments().add(getAttachmentModel(modle));
                                // The flag is written and saved here, inside flatMap, before
                                // modifyDoc has been sent.
                                modle.setUpFileIsAdd(1);
                                SQLiteUtils.getInstance().updateUpload(modle);
                            } else {
                                map.put(modle.getMFilePath(), modle.getSuccessID());
                                modle.setUpFileIsAdd(1);
                                SQLiteUtils.getInstance().updateUpload(modle);
                            }
                        }
                        // The content is only rewritten when at least one inline upload was
                        // collected. Each mapped path in the content is replaced through
                        // ContentToTemplateReplace.
                        if (!map.isEmpty()) {
                            StringReplaceHelper helper = new StringReplaceHelper();
                            postDocModel.setContent(helper.replaceAll(postDocModel.getContent(), new ContentToTemplateReplace(), map));
                        }
                        return api.modifyDoc(docId, postDocModel);
                    })
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CoreComObserver<ResponseBody>() {
                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            Log.e(TAG, "onSuccess: 修改数据失败" + e.getMessage());
                            // The server message "存在相同附件" is handled like success: records are
                            // flagged and the event carries true. Any other message posts false.
                            // The message is shown as a toast in both cases.
                            if ("存在相同附件".equals(e.getMessage())) {
                                RxBus.getInstance().post(new EventAddLocalFile(true));
                                for (UploadModle modle : upSucceedList) {
                                    modle.setUpFileIsAdd(1);
                                    SQLiteUtils.getInstance().updateUpload(modle);
                                }
                            } else {
                                RxBus.getInstance().post(new EventAddLocalFile(false));
                            }
                            ToastUtils.showToast(e.getMessage());
                        }

                        @Override
                        protected void onSuccess(ResponseBody responseBody) {
                            Log.e(TAG, "onSuccess: 修改数据成功");
                            for (UploadModle modle : upSucceedList) {
                                modle.setUpFileIsAdd(1);
                                SQLiteUtils.getInstance().updateUpload(modle);
                            }
                            ToastUtils.showToast("文稿附件上传完成");
                            RxBus.getInstance().post(new EventAddLocalFile(true));
                        }

                        @Override
                        protected boolean isHideToast() {
                            return true;
                        }
                    });
        }
    }

    /**
     * Copies the document's scalar fields unchanged, then converts custom fields and attachments.
     * A select-type field holds comma-separated ids that are parsed into Longs: "3,x,7" gives [3,
     * 7], and the unparsable "x" is skipped after its stack trace is printed. A select field with
     * an empty value is left out entirely. Other field types copy the raw value as content. Fields
     * and attachments are always set to lists, which may be empty.
     */
    private void convert(DocDetailsModel docDetailsModel, PostDocModel postDocModel) {
        postDocModel.setTitle(docDetailsModel.getTitle());
        postDocModel.setPlay_time(docDetailsModel.getPlayTime());
        postDocModel.setPlan_time(docDetailsModel.getPlanTime());
        postDocModel.setText(docDetailsModel.getText());
        postDocModel.setPlay_type_id(docDetailsModel.getPlayTypeId());
        postDocModel.setKeyword(docDetailsModel.getKeyword());
        postDocModel.setCol_id(docDetailsModel.getColId());
        postDocModel.setContent(docDetailsModel.getContent());
        postDocModel.setPrivacy(docDetailsModel.getPrivacy());
        postDocModel.setStatus(docDetailsModel.getStatus());

        List<CustomFieldModel> customFieldModels = docDetailsModel.getFields();
        List<FieldModel> fieldModels = new ArrayList<>();
        if (CommonUtils.isValidList(customFieldModels)) {
            for (CustomFieldModel customFieldModel : customFieldModels) {
                FieldModel fieldModel = new FieldModel();
                fieldModel.setId(customFieldModel.getId());
                if (customFieldModel.getContentType() == IFieldModel.ContentType.CONTENT_SELECT) {
                    if (TextUtils.isEmpty(customFieldModel.getFiledValue())) {
                        continue;
                    }
                    String[] strings = customFieldModel.getFiledValue().split(",");
                    List<Long> itemIds = new ArrayList<>();
                    for (String s : strings) {
                        try {
                            itemIds.add(Long.valueOf(s));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    fieldModel.setItems(itemIds);
                } else {
                    fieldModel.setContent(customFieldModel.getFiledValue());
                }
                fieldModels.add(fieldModel);
            }
        }
        postDocModel.setFields(fieldModels);

        List<DocDetailsModel.AttachmentsBean> attachmentsBeans = docDetailsModel.getAttachments();
        List<AttachmentModel> attachmentModels = new ArrayList<>();
        if (CommonUtils.isValidList(attachmentsBeans)) {
            for (DocDetailsModel.AttachmentsBean bean : attachmentsBeans) {
                AttachmentModel model = new AttachmentModel();
                model.setId(bean.getId());
                model.setName(bean.getName());
                // Existing attachments are sent with app 5, while new uploads get app 0 in
                // getAttachmentModel.
                model.setApp(5);
                attachmentModels.add(model);
            }
        }
        postDocModel.setAttachments(attachmentModels);
    }

    /**
     * Builds the attachment entry for a new upload from its server success id and display name.
     */
    private AttachmentModel getAttachmentModel(UploadModle modle) {
        AttachmentModel model = new AttachmentModel();
        model.setId(modle.getSuccessID());
        model.setName(modle.getShowName());
        model.setApp(0);
        return model;
    }
}
