/*
 * After local files finish uploading, attaches their returned ids to an existing clue and records
 * in the local database that each file is added. handle picks a clue API prefix from the upload
 * records and fetches the current clue. With the appending API version it sends the combined
 * attachment id list. Otherwise it rebuilds the whole clue through convert, adds new material ids
 * or swaps local paths in the content, and submits a modify request. Both success and error mark
 * every record as added, persist it, post EventAddLocalFile with the outcome and show a toast.
 */
package com.ds.draft.service;

import android.text.TextUtils;
import android.util.Log;

import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.EventAddLocalFile;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.templareutils.ContentToTemplateReplace;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.draft.api.ClueApi;
import com.ds.draft.api.ClueApiVersionManager;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.draft.entity.KeyModel;
import com.ds.draft.entity.PostClueModel;
import com.ds.draft.entity.SignsModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.http.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadSucceedService {
    private ClueApi api;
    private static final String TAG = "UploadSucceedService";


    public UploadSucceedService() {
        this.api = RxHttpUtils.createApi(ClueApi.class);
    }

    public void handle(long id, List<UploadModle> upSucceedList) {
        // Stays null when every record is already marked added, and that null is then passed to
        // getClue.
        String prefix = null;
        // the last file not yet added decides which clue API is used
        for (UploadModle modle : upSucceedList) {
            if (modle.getUpFileIsAdd() == 0) {
                // File type 0 selects the empty prefix and any other type selects "common/". For
                // example, unadded records of types 0 then 2 end with "common/".
                if (modle.getUpFileType() == 0) {
                    prefix = "";
                } else {
                    prefix = "common/";
                }
            }
        }
        if (ClueApiVersionManager.isAppendingAttachmentVersion()) {
            api.getClue(prefix, id).flatMap(draftDetailsModel -> {

                    // Starts from the ids already on the clue so the new list keeps them. Existing
                    // a and b plus uploaded c gives [a, b, c] for updateAttachments.
                    List<String> mobject_ids = new ArrayList<>();
                    if (CommonUtils.isValidList(draftDetailsModel.getMobjects())) {
                        for (DraftDetailsModel.MobjectsBean mediaBean : draftDetailsModel.getMobjects()) {
                            mobject_ids.add(mediaBean.getMobjectId());
                        }
                    }

                    // This branch adds the success id of every record not yet marked added.
                    for (UploadModle modle : upSucceedList) {
                        if (modle.getUpFileIsAdd() == 1) {
                            continue;
                        }
                        mobject_ids.add(modle.getSuccessID());
                    }
                    return api.updateAttachments(id, mobject_ids);
            }).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<String>() {
                @Override
                protected void onError(ApiException e) {
                    // The records are still marked added below, so a later call skips them both in
                    // the prefix scan and in the rewrite loop.
                    RxBus.getInstance().post(new EventAddLocalFile(false));
                    ToastUtils.showToast(e.getMessage());

                    for (UploadModle modle : upSucceedList
                    ) {
                        modle.setUpFileIsAdd(1);
                        SQLiteUtils.getInstance().updateUpload(modle);
                    }
                }

                @Override
                protected void onSuccess(String successBean) {
                    // Each record is flagged as added and written back through
                    // SQLiteUtils.updateUpload.
                    for (UploadModle modle : upSucceedList) {
                        modle.setUpFileIsAdd(1);
                        SQLiteUtils.getInstance().updateUpload(modle);
                    }

                    Log.e(TAG, "onSuccess: 通知上传完成");
                    ToastUtils.showToast("通稿附件上传完成");
                    RxBus.getInstance().post(new EventAddLocalFile(true));
                }
            });
        } else {
            // The loop above reassigns prefix, so the lambda needs this final copy.
            final String prefix2 = prefix;
            api.getClue(prefix, id).flatMap(draftDetailsModel -> {
                    PostClueModel postClueModel = new PostClueModel();
                    // Copies the current details into a request body so the modify call carries
                    // the existing title, fields, signers and media alongside the new ids.
                    convert(draftDetailsModel, postClueModel);


                    HashMap<String, String> stringHashMap = new HashMap<>();

                    for (UploadModle modle : upSucceedList) {
                        if (modle.getUpFileIsAdd() == 1) {
                            continue;
                        }
                        // Source 1 records become material ids. All other records map their local
                        // file path to the uploaded id for the content replacement below.
                        if (modle.getUpFileSource() == 1) {
                            if (postClueModel.getMobject_ids() == null) {
                                postClueModel.setMobject_ids(new ArrayList<>());
                            }
                            postClueModel.getMobject_ids().add(modle.getSuccessID());
                        } else {
                            stringHashMap.put(modle.getMFilePath(), modle.getSuccessID());
                        }

                    }

                    if (!stringHashMap.isEmpty()) {
                        // Every mapped local path found in the content is replaced using its
                        // uploaded id through ContentToTemplateReplace.
                        postClueModel.setContent(new StringReplaceHelper().replaceAll(postClueModel.getContent(), new ContentToTemplateReplace(), stringHashMap));

                    }

                    // The empty prefix uses modifyClue by id alone. "common/" uses
                    // modifyCommonClue, which also takes the column id from the fetched details.
                    if (TextUtils.equals(prefix2, "")) {

                        return api.modifyClue(id, postClueModel);
                    } else {

                        return api.modifyCommonClue(draftDetailsModel.getColumnId(), id, postClueModel);
                    }

            }).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<Long>() {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    RxBus.getInstance().post(new EventAddLocalFile(false));
                    ToastUtils.showToast(e.getMessage());
                    for (UploadModle modle : upSucceedList
                    ) {
                        modle.setUpFileIsAdd(1);
                        SQLiteUtils.getInstance().updateUpload(modle);
                    }
                }

                @Override
                protected boolean isHideToast() {
                    return true;
                }

                @Override
                protected void onSuccess(Long aLong) {


                    for (UploadModle modle : upSucceedList) {
                        modle.setUpFileIsAdd(1);
                        SQLiteUtils.getInstance().updateUpload(modle);
                    }

                    Log.e(TAG, "onSuccess: 通知上传完成");
                    ToastUtils.showToast("通稿附件上传完成");
                    RxBus.getInstance().post(new EventAddLocalFile(true));
                }
            });

        }
    }


    /**
     * Copies the scalar fields, then rebuilds the three lists. A list is replaced only when its
     * source list is valid; otherwise PostClueModel keeps its defaults of empty lists for signers
     * and materials and null for fields.
     */
    private void convert(DraftDetailsModel mDraftDetailsModel, PostClueModel postClueModel) {
        postClueModel.setTitle(mDraftDetailsModel.getTitle());
        postClueModel.setColumn_id(mDraftDetailsModel.getColumnId());
        postClueModel.setContent(mDraftDetailsModel.getContent());
        postClueModel.setPrivacy(mDraftDetailsModel.getPrivacy());
        postClueModel.setKey_words(mDraftDetailsModel.getKeyWords());
        postClueModel.setAudit_state(mDraftDetailsModel.getAuditState());


        List<KeyModel> fields = mDraftDetailsModel.getFields();
        if (CommonUtils.isValidList(fields)) {
            List<HashMap<String, String>> fieldMaps = new ArrayList<>();
            for (KeyModel model : fields) {
                HashMap<String, String> fieldMap = new HashMap<>();
                // Each field becomes its own single-entry map from key to converted value.
                // getFiledValue runs KeyModel's one-time conversion, so a select field gives
                // comma-joined option ids such as "3,5" and a field with no value gives an empty
                // string.
                fieldMap.put(model.getKey(), model.getFiledValue());
                fieldMaps.add(fieldMap);
            }

            postClueModel.setFields(fieldMaps);
        }


        List<SignsModel> signs = mDraftDetailsModel.getSigns();

        if (CommonUtils.isValidList(signs)) {
            List<Long> signIds = new ArrayList<>();
            for (SignsModel model : signs) {
                signIds.add(Long.valueOf(model.getId()));
            }
            postClueModel.setSign_ids(signIds);
        }

        List<DraftDetailsModel.MobjectsBean> mobjects = mDraftDetailsModel.getMobjects();
        if (CommonUtils.isValidList(mobjects)) {
            List<String> mobjectIds = new ArrayList<>();
            for (DraftDetailsModel.MobjectsBean model : mobjects) {
                // Existing ids are collected first, and handle then appends the newly uploaded
                // material ids after them.
                mobjectIds.add(model.getMobjectId());

            }
            postClueModel.setMobject_ids(mobjectIds);
        }

    }


}
