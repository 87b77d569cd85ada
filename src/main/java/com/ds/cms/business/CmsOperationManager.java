/*
 * Drives the server-side lifecycle of a CMS item: save, submit, publish, pass, reject, revoke and
 * delete, each an RxJava call to CmsApi with the current token. Most operations start with
 * saveToServer. It adds the item when its id is not positive and changes it otherwise, deletes the
 * local draft file on success and marks the draft SAVE_FAILED on failure. Follow-up audit or
 * publish calls run only from the save's success callback. Each inner observer hides its own toast
 * and forwards the outcome to the caller's observer, usually the id as value and a prefixed
 * message on error.
 */
package com.ds.cms.business;

import android.content.Context;
import android.text.TextUtils;

import com.ds.cms.R;
import com.ds.cms.api.CmsApi;
import com.ds.cms.api.request.CmsAddRequest;
import com.ds.cms.api.request.CmsAuditRequest;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsLockBean;
import com.ds.cms.entity.CmsUpload;
import com.ds.cms.entity.ThumbnailBean;
import com.ds.cms.event.CmsLocalRefresh;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.cms.utils.CmsExtendMethods;
import com.ds.core.CoreApp;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.GsonUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.templareutils.ContentToTemplateReplace;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.http.exception.ApiError;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内容操作管理器，包括对内容的草稿保存、提交、发布、审核、删除等操作，方法使用RxJava封装
 *
 */
public class CmsOperationManager {
    private static volatile CmsOperationManager instance;
    /**
     * The application context is taken once at construction and is used only to reach
     * CmsFileManager.
     */
    private Context context;

    private CmsOperationManager() {
        context = CoreApp.getInstance().getApplicationContext();
    }

    public static CmsOperationManager getInstance() {
        if (instance == null) {
            synchronized (CmsOperationManager.class) {
                if (instance == null) {
                    instance = new CmsOperationManager();
                }
            }
        }
        return instance;
    }

    /**
     * The item is sent as a draft when it has no server id yet or its audit_state is 0 or 3; for
     * example, a server item with audit_state 1 is saved as a non-draft.
     */
    public void saveServer(final CmsDetailBean cmsDetailBean, final CoreComObserver<String> coreComObserver) {
        saveToServer(cmsDetailBean, isLocalDraft(cmsDetailBean.getId())||cmsDetailBean.getAudit_state()==0||cmsDetailBean.getAudit_state()==3, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String l) {
                // The caller receives the returned id before the bean takes it, and
                // notifyOtherModule then sees the updated id.
                coreComObserver.doOnNext(l);
                cmsDetailBean.setId(Long.parseLong(l));
                CmsExtendMethods.notifyOtherModule(cmsDetailBean, cmsDetailBean.getOtherMould());
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                // The original exception is reused and passed on, with its message prefixed to
                // mark a failed save.
                e.setMessage("保存到服务器失败 " + e.getMessage());
                coreComObserver.onError(e);
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }

    /**
     * Always saves as a non-draft, whatever the item's current state.
     */
    public void submit(final CmsDetailBean cmsDetailBean, final CoreComObserver<String> coreComObserver) {
        saveToServer(cmsDetailBean, false, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String l) {
                coreComObserver.doOnNext(l);
                cmsDetailBean.setId(Long.parseLong(l));
                CmsExtendMethods.notifyOtherModule(cmsDetailBean, cmsDetailBean.getOtherMould());
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                e.setMessage("提交失败 " + e.getMessage());
                coreComObserver.onError(e);
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }

    public void publish(final CmsDetailBean cmsDetailBean, final CoreComObserver<String> coreComObserver) {
        // An item already in UNPUBLISHED state is published directly without saving local edits;
        // any other state goes through save, audit and publish.
        if(cmsDetailBean.getmState()== Constants.CmsContentState.UNPUBLISHED){
            CmsApi.getInstance().publishCmsContent(Constants.getToken(), String.valueOf(cmsDetailBean.getId()), true)
                    .compose(Transformer.<String>switchSchedulers())
                    .subscribe(new CoreComObserver<String>() {
                        @Override
                        protected void onSuccess(String s) {
                            // Emits the bean's existing id, since the publish response is not
                            // used.
                            coreComObserver.doOnNext(String.valueOf(cmsDetailBean.getId()));
                            CmsExtendMethods.notifyOtherModule(cmsDetailBean, cmsDetailBean.getOtherMould());
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            e.setMessage("发布失败 " + e.getMessage());
                            coreComObserver.onError(e);
                        }

                        @Override
                        protected boolean isHideToast() {
                            return true;
                        }
                    });
        }else{
            // Saves as a non-draft first, so the audit and publish act on the new content and, for
            // a new item, on the id the server returns.
            saveToServer(cmsDetailBean, false, new CoreComObserver<String>() {
                @Override
                protected void onSuccess(final String id) {
                    cmsDetailBean.setId(Long.parseLong(id));
                    // flatMap makes publish start only after the audit call emits; a failure in
                    // either call lands in the single onError below.
                    CmsApi.getInstance().auditCmsContent(Constants.getToken(), id, new CmsAuditRequest(true))
                            .flatMap(new Function<String, ObservableSource<String>>() {
                                @Override
                                public ObservableSource<String> apply(String result) throws Exception {
                                    return CmsApi.getInstance().publishCmsContent(Constants.getToken(), String.valueOf(id), true);
                                }
                            })
                            .compose(Transformer.<String>switchSchedulers())
                            .subscribe(new CoreComObserver<String>() {
                        @Override
                        protected void onSuccess(String s) {
                            coreComObserver.doOnNext(id);
                            CmsExtendMethods.notifyOtherModule(cmsDetailBean, cmsDetailBean.getOtherMould());
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            e.setMessage("发布失败 " + e.getMessage());
                            coreComObserver.onError(e);
                        }

                        @Override
                        protected boolean isHideToast() {
                            return true;
                        }
                    });
                }

                // Reached when the first save fails; audit and publish are then never attempted.
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    e.setMessage("发布失败 " + e.getMessage());
                    coreComObserver.onError(e);
                }

                @Override
                protected boolean isHideToast() {
                    return true;
                }
            });
        }
    }

    /**
     * Saves as a non-draft, then audits with passed=true; the audit's result or error reaches the
     * caller through audit.
     */
    public void pass(final CmsDetailBean cmsDetailBean, final CoreComObserver<String> coreComObserver) {
        saveToServer(cmsDetailBean, false, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String l) {
                // The audit sits inside the save's success callback, so a failed save never
                // reaches the audit call.
                audit(l, true,coreComObserver);
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                e.setMessage("通过失败 " + e.getMessage());
                coreComObserver.onError(e);
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }

    /**
     * Ids of zero or below mark items that exist only as local drafts, the same test saveToServer
     * uses to choose between add and change.
     */
    private boolean isLocalDraft(long id) {
        return id <= 0;
    }

    /**
     * Sends an audit decision with an empty remark and, on success, emits the cmsId that was
     * passed in rather than the server's response.
     */
    public void audit(final String cmsId, final boolean passed, final CoreComObserver<String> coreComObserver) {
        CmsAuditRequest request = new CmsAuditRequest();
        request.setPassed(passed);
        request.setRemark("");
        CmsApi.getInstance().auditCmsContent(Constants.getToken(), cmsId, request)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String l) {
                        coreComObserver.doOnNext(cmsId);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The prefix depends on the decision, so pass and reject produce different
                        // messages.
                        e.setMessage((passed ? "通过失败 " : "驳回失败 ") + e.getMessage());
                        coreComObserver.onError(e);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * Saves as a draft before auditing with passed=false, unlike pass, which saves as a non-draft.
     */
    public void reject(final CmsDetailBean cmsDetailBean, final CoreComObserver<String> coreComObserver) {
        //驳回需要将草稿拿下来
        saveToServer(cmsDetailBean, true, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String l) {
                audit(l, false,coreComObserver);
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                e.setMessage("驳回失败 " + e.getMessage());
                coreComObserver.onError(e);
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }
        });

    }


    /**
     * Deletes only on the server: a local draft file with the same id is left in place, and the
     * server's response string is passed through.
     */
    public void delete(long cmsId, final CoreComObserver<String> coreComObserver) {
        CmsApi.getInstance().deleteCmsContent(Constants.getToken(), String.valueOf(cmsId))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        coreComObserver.doOnNext(s);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        e.setMessage("删除失败 " + e.getMessage());
                        coreComObserver.onError(e);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * Chooses add for ids of zero or below and change otherwise; the value emitted is always the
     * server-side id as a string.
     */
    private void saveToServer(final CmsDetailBean cmsDetailBean, boolean isDraft, final CoreComObserver<String> coreComObserver) {
        //保存到服务器后，本地草稿删掉
        if (cmsDetailBean.getId() <= 0) {
            CmsAddRequest addRequestData = getAddRequestData(cmsDetailBean);
            addRequestData.setIs_draft(isDraft);
            CmsApi.getInstance().addCmsContent(Constants.getToken(), addRequestData)
                    .compose(Transformer.<Long>switchSchedulers())
                    .subscribe(new CoreComObserver<Long>() {
                        @Override
                        protected void onSuccess(Long aLong) {
                            // The local file is deleted under the bean's old id before any
                            // caller's onSuccess replaces that id with the returned one; reversing
                            // the order would target the wrong file name.
                            CmsFileManager.getInstance(context).deleteCms(cmsDetailBean.getId());
                            postRefresh(11);
                            coreComObserver.doOnNext(String.valueOf(aLong));
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            // On failure the draft is kept locally and flagged SAVE_FAILED;
                            // modifyCms writes only if the file already exists, so a draft never
                            // saved locally stays unsaved.
                            cmsDetailBean.getUploadData().status = CmsUpload.STATUS.SAVE_FAILED;
                            CmsFileManager.getInstance(context).modifyCms(cmsDetailBean);
                            // Posts 15 here and 11 on success, so listeners can tell the two
                            // outcomes apart.
                            postRefresh(15);
                            coreComObserver.onError(e);
                        }

                        @Override
                        protected boolean isHideToast() {
                            return true;
                        }
                    });
        } else {
            changeCmsContent(cmsDetailBean, isDraft,coreComObserver);
        }
    }

    /**
     * Updates an existing item with a null lock token; success emits the bean's own id, since the
     * id does not change on this path.
     */
    private void changeCmsContent(final CmsDetailBean cmsDetailBean, boolean isDraft, final CoreComObserver<String> coreComObserver) {
        CmsAddRequest addRequestData = getAddRequestData(cmsDetailBean);
        addRequestData.setIs_draft(isDraft);
        CmsApi.getInstance().changeCmsContent(Constants.getToken(), null, String.valueOf(cmsDetailBean.getId()), addRequestData)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        coreComObserver.doOnNext(String.valueOf(cmsDetailBean.getId()));
                        // Here the local file is deleted after the caller's onNext, the reverse of
                        // the add path; the id stays the same, so the same file is targeted either
                        // way.
                        CmsFileManager.getInstance(context).deleteCms(cmsDetailBean.getId());
                        postRefresh(11);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Unlike the add path, the caller hears of the error before the local copy
                        // is flagged and saved, and a CmsLocalRefresh event is posted instead of a
                        // state code.
                        coreComObserver.onError(e);
                        cmsDetailBean.getUploadData().status = CmsUpload.STATUS.SAVE_FAILED;
                        CmsFileManager.getInstance(context).modifyCms(cmsDetailBean);
                        RxBus.getInstance().post(new CmsLocalRefresh());
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * Variant of changeCmsContent that first takes an edit lock and passes the lock message as the
     * lock token to the change call, then releases the lock however the change ends.
     */
    private void chagneCmsContentWithLock(final CmsDetailBean cmsDetailBean, final boolean isDraft, final CoreComObserver<String> coreComObserver) {
        CmsApi.getInstance().getCmsLock(Constants.getToken(), String.valueOf(cmsDetailBean.getId()))
                .flatMap(new Function<CmsLockBean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(CmsLockBean cmsLockBean) throws Exception {
                        // A refused lock becomes an ApiException with code 0 that carries the
                        // server message, so it flows to the same onError as a failed change.
                        if (!cmsLockBean.isSuccess()) {
                            throw new ApiException(new ApiError(0, cmsLockBean.getMessage()));
                        }
                        CmsAddRequest addRequestData = getAddRequestData(cmsDetailBean);
                        addRequestData.setIs_draft(isDraft);
                        // The lock message is kept on the bean so both callbacks can release the
                        // lock afterwards.
                        cmsDetailBean.setLockMessage(cmsLockBean.getMessage());
                        return CmsApi.getInstance().changeCmsContent(
                                Constants.getToken(), cmsLockBean.getMessage(), String.valueOf(cmsDetailBean.getId()), addRequestData);
                    }
                }).compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        coreComObserver.doOnNext(String.valueOf(cmsDetailBean.getId()));
                        CmsFileManager.getInstance(context).deleteCms(cmsDetailBean.getId());
                        postRefresh(11);
                        releaseCmsLock(String.valueOf(cmsDetailBean.getId()), cmsDetailBean.getLockMessage());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        coreComObserver.onError(e);
                        cmsDetailBean.getUploadData().status = CmsUpload.STATUS.SAVE_FAILED;
                        CmsFileManager.getInstance(context).modifyCms(cmsDetailBean);
                        RxBus.getInstance().post(new CmsLocalRefresh());
                        // Releases only when a lock message is stored, then clears it so a later
                        // failure does not release the same lock twice.
                        if (!TextUtils.isEmpty(cmsDetailBean.getLockMessage())) {
                            releaseCmsLock(String.valueOf(cmsDetailBean.getId()), cmsDetailBean.getLockMessage());
                            cmsDetailBean.setLockMessage("");
                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * Builds the upload request by copying the bean through a JSON round trip. It then puts
     * uploaded media ids into the body, thumbnails and video field, and rebuilds the professions
     * list in the request's own shape.
     */
    private CmsAddRequest getAddRequestData(CmsDetailBean cmsDetailBean) {
        List<CmsDetailBean.ProfessionsBean> professions = cmsDetailBean.getProfessions();
        // Professions are taken out before serialization so the JSON copy does not carry them in
        // the bean's shape; they are added back below as CmsAddRequest.ProfessionsBean.
        cmsDetailBean.setProfessions(null);
        // Fields whose JSON names match are copied from the bean into the request.
        CmsAddRequest request = GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(cmsDetailBean), CmsAddRequest.class);
        cmsDetailBean.setProfessions(professions);

        // Maps each uploaded body media URL to its id as text, skipping entries whose id is 0.
        HashMap<String, String> map = new HashMap<>();
        if (CommonUtils.isValidList(cmsDetailBean.getUploadData().body)) {
            for (CmsUpload.MediaData mediaData : cmsDetailBean.getUploadData().body) {
                if (mediaData.id != 0) {
                    map.put(mediaData.url, String.valueOf(mediaData.id));
                }
            }
        }
        // CMSContentToTemplateReplace makes placeholders with an empty key be ignored instead of
        // replaced.
        ContentToTemplateReplace replace = new CMSContentToTemplateReplace();
        String body = new StringReplaceHelper().replaceAll(request.getBody(), replace, map);
        request.setBody(body);
        if(CommonUtils.isValidList(request.getThumbnails())){
            // Each thumbnail takes the id of the uploaded media with the same URL, checked first
            // among thumbnails and then among body media, so a body match wins. For example, URL u
            // with thumbnail id 4 and body id 7 ends with id 7. Unmatched thumbnails keep their
            // copied id.
            for (ThumbnailBean thumbnailBean:request.getThumbnails()){
                if(CommonUtils.isValidList(cmsDetailBean.getUploadData().thumbnails)){
                    for (CmsUpload.MediaData mediaData:cmsDetailBean.getUploadData().thumbnails){
                        if(TextUtils.equals(mediaData.url,thumbnailBean.getUrl()))thumbnailBean.setId(mediaData.id);
                    }
                }
                if(CommonUtils.isValidList(cmsDetailBean.getUploadData().body)){
                    for (CmsUpload.MediaData mediaData:cmsDetailBean.getUploadData().body){
                        if(TextUtils.equals(mediaData.url,thumbnailBean.getUrl()))thumbnailBean.setId(mediaData.id);
                    }
                }
            }
        }
        if (TextUtils.equals("video", cmsDetailBean.getType())) {
            // A video id already on the bean takes precedence; otherwise the first uploaded
            // video's id is used and later videos are ignored.
            if (cmsDetailBean.getVideosBean() != null && cmsDetailBean.getVideosBean().getId() != 0) {
                //已经过
                setVideoId(request, cmsDetailBean.getVideosBean().getId());
            } else {
                if (CommonUtils.isValidList(cmsDetailBean.getUploadData().videos)) {
                    CmsUpload.MediaData mediaData = cmsDetailBean.getUploadData().videos.get(0);
                    Map<String, Object> fields = request.getFields();
                    // Fields may be absent after the JSON copy, so a map is created and attached
                    // before video_id is written.
                    if (fields == null) {
                        fields = new HashMap<String, Object>();
                        request.setFields(fields);
                    }
                    fields.put("video_id", mediaData.id);
                }
            }
        }
        // Each profession becomes one entry with its id and a one-element users list holding its
        // name; the request always gets a list, empty when the bean had none.
        List<CmsAddRequest.ProfessionsBean> list = new ArrayList<>();
        if (!CollectionUtil.isEmpty(professions)) {
            for (CmsDetailBean.ProfessionsBean bean : professions) {
                CmsAddRequest.ProfessionsBean b = new CmsAddRequest.ProfessionsBean();
                List<String> users = new ArrayList<>();
                users.add(bean.getName());
                b.setUsers(users);
                b.setId(bean.getId());
                list.add(b);
            }
        }
        request.setProfessions(list);
        return request;
    }

    /**
     * Writes video_id into the request's fields, creating the map when it is missing; a null
     * request is left as is.
     */
    private void setVideoId(CmsAddRequest request,long id){
        if(request!=null){
        Map<String, Object> fields = request.getFields();
        if (fields == null) {
            fields = new HashMap<String, Object>();
            request.setFields(fields);
        }
            fields.put("video_id", id);
        }
    }

    /**
     * Releases an edit lock; the API takes the lock id first and the cms id second, and the
     * response is ignored.
     */
    private void releaseCmsLock(String cmsId, String id) {
        CmsApi.getInstance().releaseCmsLock(Constants.getToken(), id, cmsId)
                .compose(Transformer.<String>switchSchedulers()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        });
    }

    /**
     * Broadcasts a CmsStateChangeEvent with the given state code on RxBus.
     */
    private void postRefresh(int state) {
        RxBus.getInstance().post(new CmsStateChangeEvent(state));
    }

    /**
     * Saves the item with the caller's draft flag, which must not be null because it is unboxed;
     * on error the message is replaced by the localized cms_revoke_failed string instead of being
     * prefixed.
     */
    public void revokeCmsContent(final Context context, final CmsDetailBean cmsDetailBean, Boolean isDraft,final CoreComObserver<String> coreComObserver) {
        saveToServer(cmsDetailBean, isDraft, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                coreComObserver.doOnNext(s);
                cmsDetailBean.setId(Long.parseLong(s));
                CmsExtendMethods.notifyOtherModule(cmsDetailBean, cmsDetailBean.getOtherMould());
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                e.setMessage(context.getString(R.string.cms_revoke_failed));
                coreComObserver.onError(e);
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }
}
