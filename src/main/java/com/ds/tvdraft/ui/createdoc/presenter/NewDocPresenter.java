/*
 * Presenter behind the document create/edit screen: it loads a document merged with the configured
 * field list, loads fields, play types and columns, creates or updates documents, and handles
 * attachments. Each public method starts one asynchronous chain and reports back through an mView
 * callback. getDoc and getCustomFields both build on getCustomFieldsObservable, which zips the
 * field configuration with the play type list. The only state shared between calls is the DocApi
 * instance and addFileDisposable; uploadLocalFiles sets addFileDisposable, and either the upload
 * result event or onDestroy clears it.
 */
package com.ds.tvdraft.ui.createdoc.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.EventAddLocalFile;
import com.ds.core.model.MaterialUploadResultBean;
import com.ds.core.service.material.MaterialService;
import com.ds.core.upload.UploadUtil;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.GsonUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.core.utils.templareutils.TemplateToContentReplace;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiError;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.api.MaterialApi;
import com.ds.tvdraft.entity.CustomFieldListModel;
import com.ds.tvdraft.entity.CustomFieldModel;
import com.ds.tvdraft.entity.DocColumnModel;
import com.ds.tvdraft.entity.DocDetailsModel;
import com.ds.tvdraft.entity.PlayTypeModel;
import com.ds.tvdraft.entity.PostDocModel;
import com.ds.tvdraft.repository.DocPlayTypeManager;
import com.ds.tvdraft.ui.createdoc.contract.NewDocContract;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Each method sends one request through DocApi with Transformer.switchSchedulers. On success it
 * calls the matching view callback, and the view is the mView inherited from BaseMvpPresenter.
 */
public class NewDocPresenter extends BaseMvpPresenter<NewDocContract.View> implements NewDocContract.Presenter {
    /**
     * Created once per presenter and reused by every request method below.
     */
    private DocApi api = RxHttpUtils.createApi(DocApi.class);
    /**
     * RxBus subscription waiting for the upload result started by uploadLocalFiles. It is null
     * when no upload is pending.
     */
    private Disposable addFileDisposable;

    @Override
    public void getDoc(long docID) {
        // zip emits once, after both the document details and the field list arrive, and pairs
        // them. If either source fails, the merge never runs and getDocSucceed is not called.
        Observable.zip(api.getDocDetails(docID), getCustomFieldsObservable(), new BiFunction<DocDetailsModel, List<CustomFieldModel>, DocDetailsModel>() {
            @Override
            public DocDetailsModel apply(DocDetailsModel docDetailsModel, List<CustomFieldModel> customFieldModels) throws Exception {
                String content = docDetailsModel.getContent();
                StringReplaceHelper stringReplaceHelper = new StringReplaceHelper();
                // Template placeholders in the body are replaced using the document's body
                // components before the content goes to the view.
                content = stringReplaceHelper.replaceAll(content, new TemplateToContentReplace(docDetailsModel.getBodyComponents()));

                docDetailsModel.setContent(content);
                // The model is serialized to JSON so a system field's value can be read by
                // property name. optString returns an empty string when the property is absent.
                JSONObject  jsonObject = new JSONObject(GsonUtil.getGson().toJson(docDetailsModel));
                for (CustomFieldModel model : customFieldModels) {
                    model.setEditable(customFiledEditable(model.getKey()));
                    // Read-only system fields take their value from the document's own property.
                    // That property is looked up by the underscore form of the field code, so code
                    // "creationTime" reads "creation_time".
                    if (model.isSystem() && !model.isEditable()) {
                        // 如果是系统字段，内容需要使用docDetailsModel的转换
                        String propertyKey = camelToUnderline(model.getCode());
                        String value = jsonObject.optString(propertyKey);
                        try {
                            // cases are ContentType ordinals
                            switch (model.getContentType().ordinal()) {
                                case 0:
                                case 1:
                                case 4:
                                    model.setContent(value);
                                    break;
                                case 2:
                                    // longValue is declared in the case 2 block but is visible to
                                    // the later cases through Java switch scoping, so cases 3 and
                                    // 5 only reassign it. An empty or non-numeric value stays 0
                                    // before formatting.
                                    long longValue = 0;
                                    try {
                                        longValue = Long.parseLong(value);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    model.setContent(DateUtil.convertToString(longValue));
                                    break;
                                case 3:
                                    longValue = 0;
                                    try {
                                        longValue = Long.parseLong(value);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    model.setContent(DateUtil.convertToString(longValue));
                                    break;
                                case 5:
                                    longValue = 0;
                                    try {
                                        longValue = Long.parseLong(value);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    model.setContent(DateUtil.getTimeFrameStr(longValue));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (model.getKey().equals("plan_time") || model.getKey().equals("planTime")) {
                        model.setFiledValue(docDetailsModel.getPlanTime() + "");
                        model.setFiledContentText(DateUtil.convertToString(docDetailsModel.getPlanTime()));
                    } else if (model.getKey().equals("play_time") || model.getKey().equals("playTime")) {
                        model.setFiledValue(docDetailsModel.getPlayTime() + "");
                        model.setFiledContentText(DateUtil.convertToString(docDetailsModel.getPlayTime()));
                    } else if (model.getKey().equals("play_type") || model.getKey().equals("playType")) {
                        model.setContent(docDetailsModel.getPlayTypeName());
                    } else {
                        for (CustomFieldModel c : docDetailsModel.getFields()) {
                            if (c.getId() == model.getId()) {
                                model.setContent(c.getContent());
                                model.setItems(c.getItems());
                                break;
                            }
                        }
                    }
                }
                // The document's own field list is replaced by the full configured list. The view
                // therefore receives every configured field in configuration order, including
                // fields this document never filled.
                docDetailsModel.setFields(customFieldModels);
                return docDetailsModel;
            }
        }).compose(Transformer.<DocDetailsModel>switchSchedulers())
                .subscribe(new CoreComObserver<DocDetailsModel>() {
                    @Override
                    protected void onSuccess(DocDetailsModel result) {
                        mView.getDocSucceed(result);
                    }
                });
    }


    /**
     * A null or empty key counts as not editable. Otherwise only the fixed set of status, creator,
     * time and duration keys is read-only. getDoc keeps these fields and fills them from the
     * document, while getCustomFields removes them.
     */
    private boolean customFiledEditable(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (key.equals("statusName")
                || key.equals("creatorNickname")
                || key.equals("creationTime")
                || key.equals("editTime")
                || key.equals("leadDuration")
                || key.equals("bodyDuration")
                || key.equals("pgmDuration")
        ) {
            return false;
        }
        return true;
    }

    @Override
    public void getCustomFields() {
        // Used for a new document: read-only fields have no value to show yet, so they are removed
        // from the list.
        getCustomFieldsObservable().map(new Function<List<CustomFieldModel>, List<CustomFieldModel>>() {
            @Override
            public List<CustomFieldModel> apply(List<CustomFieldModel> customFieldModels) throws Exception {
                // A ListIterator is used so remove() can drop items during iteration without
                // throwing ConcurrentModificationException.
                ListIterator<CustomFieldModel> iterator = customFieldModels.listIterator();
                while (iterator.hasNext()) {
                    CustomFieldModel next = iterator.next();
                    next.setEditable(customFiledEditable(next.getKey()));
                    if (!next.isEditable()) {
                        iterator.remove();
                    }
                }
                return customFieldModels;
            }
        }).subscribe(new CoreComObserver<List<CustomFieldModel>>() {
            @Override
            protected void onSuccess(List<CustomFieldModel> result) {
                mView.getCustomFieldsSucceed(result);
            }
        });

    }

    private Observable<List<CustomFieldModel>> getCustomFieldsObservable() {
        // The play type list comes from DocPlayTypeManager. The field list is the select list
        // returned by getCustomFields, and the BiFunction mutates that same list and returns it.
        Observable<List<CustomFieldModel>> observable = Observable.zip(api.getCustomFields(), DocPlayTypeManager.getInstance().getPlayTypeObservable(), new BiFunction<CustomFieldListModel, List<PlayTypeModel>, List<CustomFieldModel>>() {
            @Override
            public List<CustomFieldModel> apply(CustomFieldListModel customFieldListModel, List<PlayTypeModel> playTypeModels) throws Exception {
               // Play type choices are filled in only when the list holds a play type field under
               // either key spelling.
               if(isContainPlayType(customFieldListModel.getSelect())){
                   updateCustomFieldModels(playTypeModels,customFieldListModel.getSelect());
               }
                return customFieldListModel.getSelect();
            }

            // A null or empty list yields false. The loop stops at the first match.
            private Boolean isContainPlayType(List<CustomFieldModel>  customFieldModels){
                Boolean isContain = false;
                if(customFieldModels!=null && customFieldModels.size()>0){
                    for (CustomFieldModel customFieldModel:customFieldModels) {
                        if(customFieldModel.getKey().equals("playType") || customFieldModel.getKey().equals("play_type")){
                            isContain = true ;
                            break;
                        }
                    }
                }
                return  isContain;
            }

            // The play type names are collected in server order. The first field keyed
            // "playType" or "play_type" receives them as its choices, with the first name as its
            // default content.
            private void updateCustomFieldModels(List<PlayTypeModel> playTypeModels,List<CustomFieldModel>  customFieldModels){
                List<String> contents =new ArrayList<>();
                if(playTypeModels!=null && playTypeModels.size()>0){
                    for (PlayTypeModel playTypeModel:playTypeModels) {
                        contents.add(playTypeModel.getName());
                    }
                    if(customFieldModels!=null && customFieldModels.size()>0){
                        for (CustomFieldModel customFieldModel:customFieldModels){
                            if(customFieldModel.getKey().equals("playType") || customFieldModel.getKey().equals("play_type")){
                                customFieldModel.setContents(contents);
                                // contents cannot be empty at this point, because the outer check
                                // requires at least one play type.
                                customFieldModel.setContent(contents.get(0));
                                break;
                            }
                        }
                    }
                }
            }
        }).compose(Transformer.<List<CustomFieldModel>>switchSchedulers());
        return observable;
    }


    /**
     * Reads play types straight from DocApi rather than through DocPlayTypeManager, and passes the
     * list to the view unchanged.
     */
    public void getPlayTypes() {
        api.getPlayTypeValues().compose(Transformer.<List<PlayTypeModel>>switchSchedulers())
                .subscribe(new CoreComObserver<List<PlayTypeModel>>() {
                    @Override
                    protected void onSuccess(List<PlayTypeModel> result) {
                        mView.getPlayTypeValueSucceed(result);
                    }
                });
    }

    @Override
    public void getColumns(long docID) {
        api.getEditDocColumns(docID).compose(Transformer.<List<DocColumnModel>>switchSchedulers())
                .subscribe(new CoreComObserver<List<DocColumnModel>>() {
                    @Override
                    protected void onSuccess(List<DocColumnModel> result) {
                        // The server returns a flat list, which is converted into a tree before
                        // the view receives it.
                        List<DocColumnModel> docColumnModels = DocColumnModel.convertToTree(result);
                        mView.getColumnsSucceed(docColumnModels);
                    }
                });
    }

    @Override
    public void createDoc(PostDocModel postDocModel) {
        // The Long emitted on success is the id of the newly created document.
        api.createDoc(postDocModel).compose(Transformer.<Long>switchSchedulers()).subscribe(new CoreComObserver<Long>() {
            @Override
            protected void onSuccess(Long result) {
                mView.createDocSucceed(result);
            }
        });
    }


    @Override
    public void commitDoc(long docID,PostDocModel postDocModel) {
        // A docID of 0 means the document does not exist yet, so it is created and the new id is
        // reported. Otherwise it is modified and the same id is reported. Either way
        // commitDocSucceed gets a usable id.
        if(docID!=0){
            api.modifyDoc(docID,postDocModel).compose(Transformer.<ResponseBody>switchSchedulers()).subscribe(new CoreComObserver<ResponseBody>() {
                @Override
                protected void onSuccess(ResponseBody result) {
                    mView.commitDocSucceed(docID);
                }
            });
        }else {
            api.createDoc(postDocModel).compose(Transformer.<Long>switchSchedulers()).subscribe(new CoreComObserver<Long>() {
                @Override
                protected void onSuccess(Long result) {
                    mView.commitDocSucceed(result);
                }
            });
        }

    }

    @Override
    public void modifyDoc(long docID, PostDocModel postDocModel) {

        // The response body is ignored. Success is reported with the id that was passed in.
        api.modifyDoc(docID,postDocModel).compose(Transformer.<ResponseBody>switchSchedulers()).subscribe(new CoreComObserver<ResponseBody>() {
            @Override
            protected void onSuccess(ResponseBody responseBody) {
                mView.modifyDocSucceed(docID);
            }

        });
    }

    @Override
    public void uploadLocalFiles(Context context, long docId, ArrayList<EssFile> files) {
        // Tag passed to the upload screen. It joins "doc", the current millisecond time, "_" and
        // docId, so docId 42 at time 123 gives "doc123_42".
        String params = "doc" + System.currentTimeMillis() + "_" + docId;
        // The listener subscribes before the upload screen opens so the result event cannot arrive
        // unheard. It handles the first event only, then disposes itself and clears the field.
        if (addFileDisposable != null && !addFileDisposable.isDisposed()) {
            addFileDisposable.dispose();
        }
        addFileDisposable = RxBus.getInstance().toObserverable(EventAddLocalFile.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EventAddLocalFile>() {
                    @Override
                    public void accept(EventAddLocalFile event) throws Exception {
                        mView.addLocalFileFinish(event.isSucceed());
                        addFileDisposable.dispose();
                        addFileDisposable = null;
                    }
                });
        try {
            // If the service lookup or navigation throws, the error is only printed. The listener
            // set up above then stays subscribed until onDestroy disposes it.
            ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationUploadActivity(context,"6",0,files,1,params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getPrivacy(long id, final Consumer<Integer> consumer) {
        // Id 0 yields privacy level 1 at once, synchronously and without any request.
        if (id == 0) {
            try {
                consumer.accept(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        api.getColumnPrivacy(id)
                .compose(Transformer.<List<Integer>>switchSchedulers())
                .map(new Function<List<Integer>, Integer>() {
                    @Override
                    public Integer apply(List<Integer> integers) throws Exception {
                        // Takes the highest returned level, never going below 1. An empty list
                        // gives 1, and [0, 3, 2] gives 3.
                        int max = 1;
                        for (Integer i : integers) {
                            max = Math.max(max, i);
                        }
                        return max;
                    }
                })
                .subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        consumer.accept(1);
                    }
                });
    }

    @Override
    public void deleteDocAttachments(long docId, String attachmentIds) {
        api.deleteDocAttachments(docId, attachmentIds)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        mView.deleteDocAttachmentsSuccess();
                    }
                });
    }

    @Override
    public void uploadRichEditerAttachment(List<EssFile> list) {
        // Files are uploaded one after another on an io thread. For each file the uploader address
        // is fetched synchronously, the file is sent synchronously, and the JSON result is parsed.
        Observable.just(list).subscribeOn(Schedulers.io())
                .map(new Function<List<EssFile>, String>() {
                    @Override
                    public String apply(List<EssFile> files) throws Exception {
                        for (EssFile f : files) {
                            Map<String, String> maps = new HashMap<String, String>();
                            Call<String> call = RxHttpUtils.createApi(MaterialApi.class).getUploaderAddress();
                            String response = call.execute().body();
                            GsonBuilder builder = new GsonBuilder();
                            Gson gson = builder.create();
                            // The address arrives as a JSON-encoded string, so Gson strips the
                            // quoting to give the bare URL.
                            String url = gson.fromJson(response, String.class);
                            File file = new File(f.getAbsolutePath());
                            String result = UploadUtil.getInstance().uploadFileSync(url, file);
                            MaterialUploadResultBean resultBean = gson.fromJson(result, MaterialUploadResultBean.class);
                            // isOK above 0 counts as success. The view then gets a map holding
                            // only this file's path and its returned id. That callback is
                            // scheduled on the main thread, because observeOn comes later in the
                            // chain.
                            if (resultBean != null && resultBean.getIsOK() > 0) {
                                maps.put(f.getAbsolutePath(), resultBean.getId());
                                AndroidSchedulers.mainThread().scheduleDirect(() -> mView.uploadRichEditerAttachmentSuccessed(maps));
                            } else {
                                // A failed file throws with code 999 and the file name in the
                                // message. This stops the loop, so later files are never
                                // attempted, while earlier files stay reported as uploaded.
                                ApiError apiError = new ApiError(999, f.getName() + "上传失败");
                                throw new ApiException(apiError);
                            }
                        }
                        // The returned string carries no data; only completion matters downstream.
                        return "";
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onError(ApiException exception) {
                        mView.uploadRichEditerAttachmentCompleted();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        mView.uploadRichEditerAttachmentCompleted();
                    }
                });

    }

    @Override
    public void updateAttachment(long columnId, List<String> mAttachmentIdList) {
        // The result is not used. Both callbacks are empty and isHideToast returns true, so
        // nothing reaches the view.
        api.updateAttachments(columnId, mAttachmentIdList)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onError(ApiException exception) {

                    }

                    @Override
                    protected void onSuccess(String s) {

                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposes a still-pending upload listener so no result event can reach the view after
        // destruction.
        if (addFileDisposable != null && !addFileDisposable.isDisposed()) {
            addFileDisposable.dispose();
            addFileDisposable = null;
        }
    }

    /**
     * 驼峰转下划线
     */
    private String camelToUnderline(String value) {
        // A null or empty value is returned as is, and so is any value that already contains an
        // underscore.
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.contains("_")) {
            return value;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            // Each uppercase letter becomes "_" plus its lowercase form, so "planTime" gives
            // "plan_time". A leading capital adds a leading underscore, so "Name" gives "_name".
            if (Character.isUpperCase(value.charAt(i))) {
                builder.append("_");
                builder.append(Character.toLowerCase(value.charAt(i)));
            } else {
                builder.append(value.charAt(i));
            }
        }
        return builder.toString();
    }

}
