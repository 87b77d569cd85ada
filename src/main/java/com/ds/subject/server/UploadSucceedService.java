/*
 * Attaches already-uploaded files to an existing subject by reading it back from the server and
 * saving it again. handle fetches the subject detail and copySjData turns it into a
 * CreatSubjectRequest. The flatMap step then merges uploads not yet marked as added: source 1
 * uploads become new attachments, and other uploads swap their local path in the content for their
 * success ID. changeSubject runs only after the detail arrives; on success every record is marked
 * added in SQLite, and an EventSjAddLocalFile reports either outcome.
 */
package com.ds.subject.server;

import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.AttachmentsBean;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.templareutils.ContentToTemplateReplace;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.ToastUtils;
import com.ds.subject.api.CreatSubjectRequest;
import com.ds.subject.api.SubjectApi;
import com.ds.subject.entity.SubjectDetailBean;
import com.ds.subject.event.EventSjAddLocalFile;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadSucceedService {

    /**
     * The same list is read while building the request and again in onSuccess. A null list throws
     * inside apply, which RxJava routes to onError.
     */
    public void handle(long subjectID, List<UploadModle> upSucceedList) {

        SubjectApi subjectApi = RxHttpUtils.createApi(SubjectApi.class);

        subjectApi.querySubjectDate(subjectID + "")
                .flatMap(new Function<SubjectDetailBean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(SubjectDetailBean subjectDetailBean) throws Exception {

                        CreatSubjectRequest req = new CreatSubjectRequest();
                        // Starting from the server's current copy keeps the existing title,
                        // content, fields, attachments and targets in the update, so the request
                        // does not carry only the new uploads.
                        copySjData(subjectDetailBean, req);

                        String content = req.getContent();
                        HashMap<String, String> replacesMap = new HashMap<>();
                        List<CreatSubjectRequest.AttachmentsBean> attachmentsBean = new ArrayList<>();

                        for (UploadModle uploadModle : upSucceedList) {
                            // Records flagged 1 were attached by an earlier successful call, so
                            // they are skipped rather than attached twice.
                            if (uploadModle.getUpFileIsAdd() == 1) {
                                continue;
                            }
                            if (uploadModle.getUpFileSource() == 1) {
                                CreatSubjectRequest.AttachmentsBean newAttachment = new CreatSubjectRequest.AttachmentsBean();
                                newAttachment.setId(uploadModle.getSuccessID());
                                newAttachment.setApp(0);
                                attachmentsBean.add(newAttachment);
                            } else {
                                // Each such upload maps its local path to its ID for the content
                                // rewrite below. For example, /sdcard/a.jpg with success ID 42
                                // adds the entry /sdcard/a.jpg → 42; a repeated path keeps the
                                // last ID.
                                replacesMap.put(uploadModle.getMFilePath(), uploadModle.getSuccessID());
                            }
                        }

                        // New attachments are appended after the existing ones copied with app 2,
                        // so old entries keep app 2 and new ones carry app 0. The list is created
                        // here because copySjData sets it only when the subject already had
                        // attachments.
                        if (!CollectionUtil.isEmpty(attachmentsBean)) {
                            if (req.getAttachments() == null) {
                                req.setAttachments(new ArrayList<>());
                            }
                            req.getAttachments().addAll(attachmentsBean);
                        }

                        // Content is rewritten only when some upload maps a path; otherwise the
                        // copied content goes out unchanged.
                        if (!replacesMap.isEmpty()) {
                            StringReplaceHelper helper = new StringReplaceHelper();
                            String afterReplace = helper.replaceAll(content, new ContentToTemplateReplace(), replacesMap);
                            req.setContent(afterReplace);
                        }

                        return RxHttpUtils.createApi(SubjectApi.class).changeSubject(subjectID + "", req);
                    }
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure, whether in fetching, building or updating, posts false. The
                        // records are left untouched, so their added flag stays as it was.
                        RxBus.getInstance().post(new EventSjAddLocalFile(false));
                    }


                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // Every record in the list is marked 1 and saved, including those skipped
                        // above. A later handle call with the same records then skips them at the
                        // added-flag check.
                        for (UploadModle item : upSucceedList) {
                            item.setUpFileIsAdd(1);
                            SQLiteUtils.getInstance().updateUpload(item);
                        }
                        ToastUtils.showToast("选题附件上传完成");
                        RxBus.getInstance().post(new EventSjAddLocalFile(true));
                    }
                });
    }

    /**
     * Copies the detail's scalar fields directly. List fields are copied only when non-empty, so a
     * null or empty list in the detail leaves the request's list unset. This runs inside apply, so
     * any exception here reaches onError.
     */
    private void copySjData(SubjectDetailBean subjectDetailBean, CreatSubjectRequest req) {
        req.setContent(subjectDetailBean.getContent());
        req.setTitle(subjectDetailBean.getTitle());
        req.setCol_id(subjectDetailBean.getColId());
        req.setCategory_id(subjectDetailBean.getCategory_id());
        req.setSource_id(subjectDetailBean.getSource_id());
        req.setGeo_address(subjectDetailBean.getGeo_address());
        req.setGeo_longitude(subjectDetailBean.getGeo_longitude());
        req.setGeo_latitude(subjectDetailBean.getGeo_latitude());

        List<SubjectDetailBean.FieldsBean> fields = subjectDetailBean.getFields();
        if (!CollectionUtil.isEmpty(fields)) {
            List<CreatSubjectRequest.FieldsBean> fieldsNew = new ArrayList<>();
            for (SubjectDetailBean.FieldsBean fieldsBeanOld : fields) {
                CreatSubjectRequest.FieldsBean fieldsBeanNew = new CreatSubjectRequest.FieldsBean();
                fieldsBeanNew.setId(fieldsBeanOld.getId());
                fieldsBeanNew.setContent(fieldsBeanOld.getContent());
                List<SubjectDetailBean.FieldsBean.ItemsBean> items = fieldsBeanOld.getItems();
                List<Long> users = new ArrayList<>();
                // Each field gets a users list of its items' IDs as Long values; a field with no
                // items gets an empty list, not null.
                if (!CollectionUtil.isEmpty(items)) {
                    for (SubjectDetailBean.FieldsBean.ItemsBean bean : items) {
                        users.add(Long.valueOf(bean.getId()));
                    }
                }
                fieldsBeanNew.setUsers(users);
                fieldsNew.add(fieldsBeanNew);
            }
            req.setFields(fieldsNew);

        }

        List<AttachmentsBean> attachments = subjectDetailBean.getAttachments();
        if (!CollectionUtil.isEmpty(attachments)) {
            List<CreatSubjectRequest.AttachmentsBean> attachmentsNew = new ArrayList<>();
            for (AttachmentsBean attachmentsBeanOld : attachments) {
                CreatSubjectRequest.AttachmentsBean attachmentsBeanNew = new CreatSubjectRequest.AttachmentsBean();
                attachmentsBeanNew.setId(attachmentsBeanOld.getId());
                // Existing attachments are tagged app 2, while new uploads use 0.
                attachmentsBeanNew.setApp(2);
                attachmentsNew.add(attachmentsBeanNew);
            }
            req.setAttachments(attachmentsNew);
        }

        List<SubjectDetailBean.TargetsBean> targets = subjectDetailBean.getTargets();
        if (!CollectionUtil.isEmpty(targets)) {
            List<Integer> targetsNew = new ArrayList<>();
            for (SubjectDetailBean.TargetsBean targetsBeanOld : targets) {
                targetsNew.add(Integer.valueOf(targetsBeanOld.getId()));
            }
            req.setTargets(targetsNew);
        }
    }
}
