/*
 * Carries out the draft editor's server requests and hands each result to the attached View. Most
 * methods make one ClueApi call, switch threads through Transformer, and call the matching View
 * method only on success. commitClue chains a create or modify call into the commit call.
 * uploadLocalFiles listens on RxBus for the upload page's result, and that listener is the one
 * subscription this presenter stores and later disposes in onDestroy. Rich-editor attachments are
 * uploaded one file at a time on a background thread.
 */
package com.ds.draft.ui.createclue.presenter;

import android.content.Context;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.EventAddLocalFile;
import com.ds.core.model.MaterialUploadResultBean;
import com.ds.core.service.material.MaterialService;
import com.ds.core.upload.UploadUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.core.utils.templareutils.TemplateToContentReplace;
import com.ds.draft.api.ClueApi;
import com.ds.draft.api.MaterialApi;
import com.ds.draft.entity.ClueColumnModel;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.draft.entity.KeyModel;
import com.ds.draft.entity.PostClueModel;
import com.ds.draft.entity.SignsModel;
import com.ds.draft.ui.createclue.contract.NewDraftContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiError;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 线索检编辑组件MVP架构通用Presenter
 */
public class NewDraftPresenter extends BaseMvpPresenter<NewDraftContract.View> implements NewDraftContract.Presenter {

    /**
     * Created once in the constructor and shared by every request.
     */
    private ClueApi api;

    /**
     * Holds the only long-lived subscription here; it is cleared after its first event or in
     * onDestroy.
     */
    private Disposable addFileDisposable;
    public NewDraftPresenter(){
        api= RxHttpUtils.createApi(ClueApi.class);
    }
    @Override
    public void getClue(String id, long clueId) {
        // The first parameter is passed unchanged as the API's first argument.
        api.getClue(id,clueId)
                .subscribeOn(Schedulers.io())
                .map(clueDraft -> {
                    // Expands the draft's content using its body components on the io thread, so
                    // the View receives content that is ready to show.
                    String content=clueDraft.getContent();
                    StringReplaceHelper stringReplaceHelper=new StringReplaceHelper();
                    content=stringReplaceHelper.replaceAll(content,new TemplateToContentReplace(clueDraft.getBodyComponents()));
                    clueDraft.setContent(content);
                    return clueDraft;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoreComObserver<DraftDetailsModel>() {
                    @Override
                    protected void onSuccess(DraftDetailsModel data) {
                        mView.getClueSucceed(data);
                    }
                });
    }

    @Override
    public void getSigns() {
        api.getSigns()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<SignsModel>>() {
                    @Override
                    protected void onSuccess(List<SignsModel> data) {
                        mView.getSignsSucceed(data);
                    }
                });
    }

    @Override
    public void getColumns() {
        api.getColumns()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<ClueColumnModel>>() {
                    @Override
                    protected void onSuccess(List<ClueColumnModel> data) {
                        mView.getColumnSucceed(data);
                    }
                });
    }

    @Override
    public void getKeyList() {
        api.getKeyModels()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<KeyModel>>() {
                    @Override
                    protected void onSuccess(List<KeyModel> data) {
                        // Drops read-only keys in place through the iterator, so the View is
                        // offered only keys the user can edit.
                        Iterator<KeyModel> iterator=data.iterator();
                        while (iterator.hasNext()){
                            if (iterator.next().isReadOnly()){
                                iterator.remove();
                            }
                        }
                        mView.getKeyListSucceed(data);
                    }
                });
    }

    @Override
    public void createClue(String clueName, long columnId, PostClueModel postClueModel) {
        api.createClue(clueName,columnId,postClueModel)
                .compose(Transformer.<Long>switchSchedulers())
                .subscribe(new CoreComObserver<Long>() {
                    @Override
                    protected void onSuccess(Long data) {
                        mView.createClueSucceed(data);
                    }
                });
    }

    @Override
    public void modifyClue(long clueId, PostClueModel postClueModel) {
        // The id the server returns is ignored; the View only learns that the modify succeeded.
        api.modifyClue(clueId, postClueModel)
                .compose(Transformer.<Long>switchSchedulers())
                .subscribe(new CoreComObserver<Long>() {
                    @Override
                    protected void onSuccess(Long data) {
                        mView.modifyClueSucceed();
                    }
                });
    }

    @Override
    public void modifyCommonClue(long commonId, long originId, PostClueModel postClueModel) {
        api.modifyCommonClue(commonId,originId,postClueModel)
                .compose(Transformer.<Long>switchSchedulers())
                .subscribe(new CoreComObserver<Long>() {
                    @Override
                    protected void onSuccess(Long data) {
                        // Reports through the same modifyClueSucceed callback as modifyClue, so
                        // the View cannot tell the two apart.
                        mView.modifyClueSucceed();
                    }
                });
    }

    @Override
    public void commitClue(long clueId, long columnId, PostClueModel postClueModel) {

        // A one-element array, because the lambda-style inner classes can only capture effectively
        // final locals, and the id must pass from the second step to onSuccess.
        final long[] id = {0L};
        Observable.just(clueId)
                .flatMap(new Function<Long, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Long aLong) throws Exception {
                        // An id of 0 marks a clue that was never saved, so it is created with an
                        // empty name; any other id is modified. Either call yields the id to
                        // commit.
                        if (aLong==0){
                            return api.createClue("",columnId,postClueModel);
                        }else {
                            return api.modifyClue(aLong,postClueModel);
                        }
                    }
                })
                .flatMap(new Function<Long, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(Long aLong) throws Exception {
                        // Stores the id before the commit, since the commit's ResponseBody does
                        // not carry it.
                        id[0] =aLong;
                        return api.commitClue(aLong);
                    }
                })
                .compose(Transformer.<ResponseBody>switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody data) {
                        mView.commitClueSucceed(id[0]);
                    }
                });

    }

    @Override
    public void uploadLocalFiles(Context context, int uploadType, long commonId, ArrayList<EssFile> selectedDatas) {
        // Subscribes before the upload page is opened, so the result event cannot arrive before
        // anyone is listening.
        if (addFileDisposable!=null&&!addFileDisposable.isDisposed()){
            addFileDisposable.dispose();
        }
        this.addFileDisposable = RxBus.getInstance().toObserverable(EventAddLocalFile.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventAddLocalFile -> {
                    mView.addLocalFileFinish(eventAddLocalFile.isSucceed());
                    // Disposes itself after the first event, so one upload produces one
                    // addLocalFileFinish call.
                    addFileDisposable.dispose();
                    addFileDisposable = null;
                });

        try {
            // The tag joins "clue", the current time in milliseconds, "_" and commonId, for
            // example "clue<millis>_42", so that each upload gets its own tag.
            ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationUploadActivity(context, "5", uploadType, selectedDatas,1, "clue" + System.currentTimeMillis() + "_" + commonId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getPrivacy(long columnId, Consumer<Integer> callback) {
        // Column 0 answers 1 without a request; accept can throw, so it is wrapped here.
        if (columnId==0){
            try {
                callback.accept(1);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else {
            api.getColumnPrivacy(columnId)
                    .compose(Transformer.<List<Integer>>switchSchedulers())
                    .map(integers -> {
                        // Answers the largest value, but never less than 1. For example, [0, 2, 1]
                        // gives 2, and an empty list gives 1.
                        int ret=1;
                        for (Integer value:integers){
                            ret=Math.max(ret,value);
                        }
                        return ret;
                    })
                    .subscribe(callback, throwable -> callback.accept(1));
        }

    }

    @Override
    public void uploadRichEditerAttachment(List<EssFile> editAttachments) {
        // Runs the whole loop on an io thread, because each step below is a blocking network call.
        Observable.just(editAttachments)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<EssFile>, String>() {
                    @Override
                    public String apply(List<EssFile> essFiles) throws Exception {
                        for (EssFile essFile:essFiles){
                            // A new map for each file, so every callback carries only that file's
                            // path and id.
                            Map<String,String> map=new HashMap<>();
                            // Fetches the uploader address again for each file; the body is a JSON
                            // string, so it is decoded once more to get the plain address.
                            String uploaderAddress=RxHttpUtils.createApi(MaterialApi.class).getUploaderAddress().execute().body();
                            Gson gson=new GsonBuilder().create();
                            uploaderAddress = gson.fromJson(uploaderAddress, String.class);
                            File file=new File(essFile.getAbsolutePath());
                            String result=UploadUtil.getInstance().uploadFileSync(uploaderAddress,file);
                            MaterialUploadResultBean entity=gson.fromJson(result,MaterialUploadResultBean.class);
                            // Counts the upload as done only when the parsed result exists and
                            // isOK is positive.
                            if (entity!=null&&entity.getIsOK()>0){
                                map.put(essFile.getAbsolutePath(),entity.getId());
                                AndroidSchedulers.mainThread().scheduleDirect(() -> mView.uploadRichEditerAttachmentSuccessed(map));
                            }else {
                                // Throwing ends the loop, so files after a failed one are not
                                // uploaded; the error reaches onError below.
                                throw new ApiException(new ApiError(999,essFile.getName()+"上传失败"));
                            }
                        }
                        // The returned string is not used; the Observable only signals that the
                        // loop has finished.
                        return "";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<String>() {
                    // The failure and success paths both end in
                    // uploadRichEditerAttachmentCompleted, so the View always learns when the
                    // batch is over.
                    @Override
                    protected void onError(ApiException e) {
                        mView.uploadRichEditerAttachmentCompleted();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.uploadRichEditerAttachmentCompleted();
                    }
                });
    }

    @Override
    public void saveMyDraft(long draftId, PostClueModel postClueModel) {
        api.saveMyDraft(draftId,postClueModel)
                .compose(Transformer.<Long>switchSchedulers())
                .subscribe(new CoreComObserver<Long>() {
                    @Override
                    protected void onSuccess(Long data) {
                        // Passes the model's is_commit flag along so the View can go on to commit
                        // once the save returns the draft id.
                        mView.saveMyDraftSuccessed(data,postClueModel.isIs_commit());
                    }
                });
    }

    @Override
    public void modifyMyDraft(long draftId, PostClueModel postClueModel) {
        api.modifyMyDraft(draftId, postClueModel)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        mView.modifyMyDraftSuccessed(postClueModel.isIs_commit());
                    }
                });
    }

    @Override
    public void createCommonDraft(long commonId, PostClueModel postClueModel) {
        api.createCommonDraft(commonId,postClueModel)
                .compose(Transformer.<Long>switchSchedulers())
                .subscribe(new CoreComObserver<Long>() {
                    @Override
                    protected void onSuccess(Long data) {
                        mView.createCommonDraftSuccessed(data);
                    }
                });

    }

    @Override
    public void modifyCommonDraft(long commonId, long draftId, PostClueModel postClueModel) {
        // Uses switchSchedulers without a type argument, unlike the other calls, and relies on
        // inference to match the String observer.
        api.modifyCommonDraft(commonId,draftId,postClueModel)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        mView.modifyCommonDraftSuccessed();
                    }
                });

    }

    @Override
    public void updateAttachment(long commonId, List<String> attachments) {
        // Fire-and-forget: the toast is suppressed, and both outcomes are ignored.
        api.updateAttachments(commonId,attachments)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    protected void onSuccess(String data) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the upload-result listener if no event has arrived, so the bus does not keep
        // calling back into a destroyed View.
        if (addFileDisposable!=null&&!addFileDisposable.isDisposed()){
            addFileDisposable.dispose();
            addFileDisposable=null;
        }
    }
}
