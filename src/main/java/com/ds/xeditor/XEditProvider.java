/*
 * Implements the editor's protocol against the material server. Each query, lock, rename and
 * delete builds a request through RxHttpUtils, switches schedulers and converts the reply into
 * editor entities before handing it to the caller's callback, which gets null or false on failure.
 * Media types travel as integer codes through two mirror switches. Uploads for createMedias and
 * replaceMedia share one lazily built UploadNleUtil, one list of upload models and two callback
 * fields. This object is the upload listener, so completion arrives in onAllSuccess or
 * onThreadInterrupted and goes to whichever callback the last call set.
 */
package com.ds.xeditor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.core.CoreApp;
import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.http.CoreComObserverWithParam;
import com.ds.core.http.CoreComObserverWithParams;
import com.ds.core.user.UserControl;
import com.ds.http.RxHttpUtils;
import com.ds.http.download.DownloadApi;
import com.ds.http.download.DownloadManager;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MaterialLockInfoBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.ui.activity.UploadActivity;
import com.ds.material.upload.listener.OnUploadListener;
import com.ds.material.upload.util.UploadNleUtil;
import com.ds.xedit.XEditProtocol;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditColumn;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.entity.XEditMediaLockInfo;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Uses the host activity to submit uploads and launch screens, and saves downloads through its own
 * DownloadManager.
 */
public class XEditProvider implements XEditProtocol, OnUploadListener {

    /**
     * Every download observer returns this tag from setTag, and failing downloads pass it to
     * RxHttpUtils.cancel.
     */
    private static final String kDOWNLOADTAG = "com.ds.xeditor.download.tag";

    /**
     * Context for uploadUtil.submitAll and for the intent in goToMediaUploadActivity; it is held
     * for the provider's whole lifetime.
     */
    private Activity activity;
    /**
     * Writes each downloaded response body to disk in downloadFiles.
     */
    private DownloadManager downloadManager = new DownloadManager();

    public XEditProvider(Activity activity){
        this.activity = activity;
    }

    /**
     * Maps an editor media type to the server's integer code. For the five known types it is the
     * inverse of mediaTypeTransform; anything else, such as UNKNOWN, becomes 0, which
     * mediaTypeTransform turns back into UNKNOWN.
     */
    private static int materialTypeIntTransform(XEditMedia.Type type){
        switch (type){
            case VIDEO:         return 2;
            case AUDIO:         return 3;
            case IMAGE:         return 1;
            case FOLDER:        return -1;
            case NLE:           return 5;
            default:return 0;
        }
    }

    /**
     * Maps a server type code back to an editor type. Codes other than 5, 3, 2, 1 and -1, for
     * example 0 or 4, yield UNKNOWN rather than failing.
     */
    private static XEditMedia.Type mediaTypeTransform(int type){
        switch (type) {
            case 5:     return XEditMedia.Type.NLE;
            case 3:     return XEditMedia.Type.AUDIO;
            case 2:     return XEditMedia.Type.VIDEO;
            case 1:     return XEditMedia.Type.IMAGE;
            case -1:    return XEditMedia.Type.FOLDER;
            default:    return XEditMedia.Type.UNKNOWN;
        }
    }

    /**
     * The Application comes from the shared CoreApp singleton rather than from the held activity.
     */
    @Override
    public Application getApplication() {
        return CoreApp.getInstance().getApplication();
    }

    /**
     * Fetches all columns, keeps only those marked visible and wraps each as an XEditColumn of id,
     * name and parent id. The callback travels inside the observer as param and is cast back in
     * both branches.
     */
    @Override
    public void queryColumns(@NonNull XEditBaseMainCallBack<List<XEditColumn>> callback) {
        RxHttpUtils.createApi(MaterialApi.class).getAllColumns(new HashMap<>())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParam<List<AllColumnsBean>>(callback) {
                    @Override
                    protected void onSuccess(List<AllColumnsBean> datas) {
                        List<XEditColumn> newDatas = new ArrayList<>();
                        for (AllColumnsBean columnBean : datas) {
                            // Hidden columns are dropped here, so the editor never receives them
                            // even though the server returned them.
                            if(columnBean.isVisible()){
                                newDatas.add(new XEditColumn(
                                        columnBean.getId(),
                                        columnBean.getName(),
                                        columnBean.getParent_id()
                                ));
                            }
                        }
                        ((XEditBaseMainCallBack<List<XEditColumn>>)param).onCallBack(newDatas);
                    }

                    // Runs the base error handling first, then answers null so the caller can tell
                    // a failure from an empty list.
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<List<XEditColumn>>)param).onCallBack(null);
                    }
                });
    }

    /**
     * Lists one page of the current user's own media in a folder, filtered by type codes and an
     * optional keyword; the time range and sort fields are sent empty, with order 0.
     */
    @Override
    public void queryMyMedias(int pageIndex, int pageCount, @NonNull List<XEditMedia.Type> types, @Nullable String searchName, long parentMedia, @NonNull XEditBaseMainCallBack<List<XEditMedia>> callback) {
        // Joins the type codes with commas and drops the trailing one, so [VIDEO, IMAGE] gives
        // "2,1"; an empty list leaves the buffer empty.
        StringBuffer typeBuffer = new StringBuffer();
        for(XEditMedia.Type type : types){
            typeBuffer.append(materialTypeIntTransform(type) + ",");
        }
        if(typeBuffer.length() > 0){
            typeBuffer.deleteCharAt(typeBuffer.length() - 1);
        }

        Map<String, Object> options = new HashMap<>();
        options.put("start",    "");
        options.put("stop",     "");
        options.put("orderKey", "");
        options.put("order",    0);
        options.put("page",     pageIndex);
        options.put("size",     pageCount);
        options.put("type",     typeBuffer);
        options.put("keyword",  searchName);
        // parentMedia is sent as the folder the listing is limited to.
        options.put("folder",   parentMedia);

        RxHttpUtils.createApi(MaterialApi.class).xedit_getMyMaterialList(options)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParam<MyMaterialListBean>(callback) {
                    @Override
                    protected void onSuccess(MyMaterialListBean data) {
                        List<XEditMedia> newDatas = new ArrayList<>();
                        // Each row becomes an XEditMedia in server order, and the sixth argument
                        // is always 0L. Both times are multiplied by the long 1000L, so the
                        // product uses long arithmetic: 1700000000 becomes 1700000000000 without
                        // int overflow.
                        for (MyMaterialListBean.DataBean mediaBean : data.getData()) {
                            newDatas.add(new XEditMedia(
                                    mediaBean.getId(),
                                    mediaBean.getName(),
                                    mediaBean.getMobject_url(),
                                    mediaBean.getCover_url(),
                                    mediaTypeTransform(mediaBean.getType()),
                                    0L,
                                    mediaBean.getCreation_time() * 1000L,
                                    mediaBean.getLast_modification_time() * 1000L
                            ));
                        }
                        ((XEditBaseMainCallBack<List<XEditMedia>>)param).onCallBack(newDatas);
                    }

                    // As in the other queries, null tells the callback that the request failed.
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<List<XEditMedia>>)param).onCallBack(null);
                    }
                });
    }

    /**
     * Same request shape and row conversion as queryMyMedias, but sent to the collections list
     * endpoint.
     */
    @Override
    public void queryMyCollectionMedias(int pageIndex, int pageCount, @NonNull List<XEditMedia.Type> types, @Nullable String searchName, long parentMedia, @NonNull XEditBaseMainCallBack<List<XEditMedia>> callback) {
        // Builds the same comma-separated type list as queryMyMedias, e.g. "3,2" for [AUDIO,
        // VIDEO].
        StringBuffer typeBuffer = new StringBuffer();
        for(XEditMedia.Type type : types){
            typeBuffer.append(materialTypeIntTransform(type) + ",");
        }
        if(typeBuffer.length() > 0){
            typeBuffer.deleteCharAt(typeBuffer.length() - 1);
        }

        Map<String, Object> options = new HashMap<>();
        options.put("start",    "");
        options.put("stop",     "");
        options.put("orderKey", "");
        options.put("order",    0);
        options.put("page",     pageIndex);
        options.put("size",     pageCount);
        options.put("type",     typeBuffer);
        options.put("keyword",  searchName);
        options.put("folder",   parentMedia);

        RxHttpUtils.createApi(MaterialApi.class).xedit_getMyCollectionsList(options)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParam<MyMaterialListBean>(callback) {
                    @Override
                    protected void onSuccess(MyMaterialListBean data) {
                        List<XEditMedia> newDatas = new ArrayList<>();
                        // Rows convert exactly as in queryMyMedias, with both times scaled by
                        // 1000.
                        for (MyMaterialListBean.DataBean mediaBean : data.getData()) {
                            newDatas.add(new XEditMedia(
                                    mediaBean.getId(),
                                    mediaBean.getName(),
                                    mediaBean.getMobject_url(),
                                    mediaBean.getCover_url(),
                                    mediaTypeTransform(mediaBean.getType()),
                                    0L,
                                    mediaBean.getCreation_time() * 1000L,
                                    mediaBean.getLast_modification_time() * 1000L
                            ));
                        }
                        ((XEditBaseMainCallBack<List<XEditMedia>>)param).onCallBack(newDatas);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<List<XEditMedia>>)param).onCallBack(null);
                    }
                });
    }

    /**
     * Lists one page of public media within a column. It differs from queryMyMedias only by the
     * extra column key and the public list endpoint.
     */
    @Override
    public void queryMedias(int pageIndex, int pageCount, long column, @NonNull List<XEditMedia.Type> types, @Nullable String searchName, long parentMedia, @NonNull XEditBaseMainCallBack<List<XEditMedia>> callback) {
        StringBuffer typeBuffer = new StringBuffer();
        for(XEditMedia.Type type : types){
            typeBuffer.append(materialTypeIntTransform(type) + ",");
        }
        if(typeBuffer.length() > 0){
            typeBuffer.deleteCharAt(typeBuffer.length() - 1);
        }

        Map<String, Object> options = new HashMap<>();
        options.put("start",    "");
        options.put("stop",     "");
        options.put("orderKey", "");
        options.put("order",    0);
        options.put("page",     pageIndex);
        options.put("size",     pageCount);
        options.put("type",     typeBuffer);
        options.put("keyword",  searchName);
        // column is the only filter this request adds to those of the personal listings.
        options.put("column",   column);
        options.put("folder",   parentMedia);

        RxHttpUtils.createApi(MaterialApi.class).xedit_getPublicMaterialList(options)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParam<MyMaterialListBean>(callback) {
                    @Override
                    protected void onSuccess(MyMaterialListBean data) {
                        List<XEditMedia> newDatas = new ArrayList<>();
                        // Rows convert exactly as in the personal listings, with times scaled by
                        // 1000.
                        for (MyMaterialListBean.DataBean mediaBean : data.getData()) {
                            newDatas.add(new XEditMedia(
                                    mediaBean.getId(),
                                    mediaBean.getName(),
                                    mediaBean.getMobject_url(),
                                    mediaBean.getCover_url(),
                                    mediaTypeTransform(mediaBean.getType()),
                                    0L,
                                    mediaBean.getCreation_time() * 1000L,
                                    mediaBean.getLast_modification_time() * 1000L
                            ));
                        }
                        ((XEditBaseMainCallBack<List<XEditMedia>>)param).onCallBack(newDatas);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<List<XEditMedia>>)param).onCallBack(null);
                    }
                });
    }

    /**
     * Fetches several media at once by id. The ids are sent as one comma-joined string, e.g. [12,
     * 34] becomes "12,34", and an empty list sends an empty string.
     */
    @Override
    public void queryMedias(@NonNull List<Long> uids, @NonNull XEditBaseMainCallBack<List<XEditMedia>> callback) {
        StringBuffer uidBuffer = new StringBuffer();
        for(Long mediaId : uids){
            uidBuffer.append(mediaId + ",");
        }
        if(uidBuffer.length() > 0){
            uidBuffer.deleteCharAt(uidBuffer.length() - 1);
        }

        RxHttpUtils.createApi(MaterialApi.class).xedit_getMaterialInfoMulti(uidBuffer.toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParam<List<MaterialInfoBean>>(callback) {
                    @Override
                    protected void onSuccess(List<MaterialInfoBean> data) {
                        List<XEditMedia> newDatas = new ArrayList<>();
                        // The callback receives one XEditMedia per returned bean, in the order the
                        // server lists them.
                        for (MaterialInfoBean mediaBean : data) {
                            newDatas.add(new XEditMedia(
                                    mediaBean.getId(),
                                    mediaBean.getName(),
                                    mediaBean.getMobject_url(),
                                    mediaBean.getCover_url(),
                                    mediaTypeTransform(mediaBean.getType()),
                                    0L,
                                    mediaBean.getCreation_time() * 1000L,
                                    mediaBean.getLast_modification_time() * 1000L
                            ));
                        }
                        ((XEditBaseMainCallBack<List<XEditMedia>>)param).onCallBack(newDatas);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<List<XEditMedia>>)param).onCallBack(null);
                    }
                });
    }

    /**
     * Fetches one media by id and converts it with the same field mapping as the list queries,
     * answering null on failure.
     */
    @Override
    public void queryMediaDetail(long uid, @NonNull XEditBaseMainCallBack<XEditMedia> callback) {
        RxHttpUtils.createApi(MaterialApi.class).xedit_getMaterialInfo(uid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParam<MaterialInfoBean>(callback) {
                    @Override
                    protected void onSuccess(MaterialInfoBean data) {
                        XEditMedia newData =  new XEditMedia(
                                data.getId(),
                                data.getName(),
                                data.getMobject_url(),
                                data.getCover_url(),
                                mediaTypeTransform(data.getType()),
                                0L,
                                data.getCreation_time() * 1000L,
                                data.getLast_modification_time() * 1000L
                            );
                        ((XEditBaseMainCallBack<XEditMedia>)param).onCallBack(newData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<XEditMedia>)param).onCallBack(null);
                    }
                });
    }

    /**
     * Created on the first upload and reused by createMedias and replaceMedia, with this provider
     * registered as its listener.
     */
    private UploadNleUtil uploadUtil;
    /**
     * Models of the upload in progress. onAllSuccess reads their media ids, so the list only stays
     * meaningful until the next upload call clears it.
     */
    private ArrayList<UploadModle> uploadModles = new ArrayList<>();
    /**
     * Set by createMedias and nulled by replaceMedia, so at most one of the two upload callbacks
     * is non-null at a time.
     */
    private XEditBaseMainCallBack<List<Long>> createMediasCallback;

    /**
     * Uploads files as new media under a column or folder. It reports their new ids through
     * onAllSuccess, or null through onThreadInterrupted.
     */
    @Override
    public void createMedias(long parentColumn, long parentMedia, @NonNull List<String> fileNames, @NonNull List<String> filePaths, @NonNull XEditBaseMainCallBack<List<Long>> callback) {

        // Names and paths are paired by index, so both lists must be non-empty and of equal
        // length; otherwise the callback gets null at once and nothing is uploaded.
        if(fileNames.size() == 0 || filePaths.size() == 0
                || fileNames.size() != filePaths.size()){
            callback.onCallBack(null);
            return;
        }

        // Because creation is lazy, the listener is registered once, however many uploads follow.
        if(uploadUtil == null){
            uploadUtil = new UploadNleUtil();
            uploadUtil.setOnUploadListener(this);
        }

        // A new batch discards the previous models, so only the latest upload is tracked.
        uploadModles.clear();
        for (int i = 0; i < fileNames.size(); i++) {
            EssFile essFile = new EssFile(filePaths.get(i));
            UploadModle model = new UploadModle();
            model.setColumn_id(parentColumn);
            model.setFolderID(parentMedia);
            model.setMFileName(fileNames.get(i));
            model.setMFilePath(filePaths.get(i));
            model.setMiji(1);
            // A path ending in .xeproj, e.g. "a/b.xeproj", gets the fixed type "xeproj"; any other
            // path, e.g. "a/b.mp4", takes the type EssFile derives from it.
            model.setMimeType(
                    filePaths.get(i).endsWith(".xeproj")
                            ? "xeproj"
                            : essFile.getMimeType()
            );
            model.setRemark("");
            model.setShowName(fileNames.get(i));
            model.setStartPot(0L);
            model.setStatus(0);
            model.setGuid("");
            model.setSource("media");
            model.setIsFirstloadSuce(false);
            model.setIsPause(false);
            model.setIsCreatMaterialFile(false);
            // A zero parentColumn selects material type 1, and any other column selects type 2.
            model.setMaterialType(parentColumn == 0 ? 1 : 2);
            model.setUri("");
            // Each model is stored in the upload table before submission, then kept in
            // uploadModles for onAllSuccess.
            SQLiteUtils.getInstance().addUpload(model);
            uploadModles.add(model);
        }
        // Clearing the replace callback makes onAllSuccess report ids to this call's callback
        // instead of to a stale replace callback.
        this.replaceMediaCallback = null;
        this.createMediasCallback = callback;
        // submitAll takes the whole list; results come back asynchronously through the listener
        // methods below.
        uploadUtil.submitAll(activity, uploadModles);
    }

    /**
     * Each call decides completion with counters of its own, so a second call does not disturb a
     * batch that is still downloading.
     */
    @Override
    public void downloadFiles(@NonNull List<String> urls, @NonNull String saveDirectory, @NonNull List<String> savedNames, @NonNull XEditBaseMainCallBack<Boolean> callback) {

        // Each URL needs a saved name at the same index; empty or mismatched lists report false
        // without starting any request.
        if(urls.size() == 0 || savedNames.size() == 0
                || urls.size() != savedNames.size()){
            callback.onCallBack(false);
            return;
        }

        // The counter sits in a one-element array so the anonymous observers can increment it
        // while the variable stays final. With three URLs, true is sent only after the third file
        // is saved.
        final int batchTotal = urls.size();
        final int[] batchSuccessCount = {0};
        for (int i = 0; i < urls.size(); i++) {
            // Every URL gets the "#url_ignore" suffix before the request. Each observer carries
            // its own directory, name and callback in params, so each download saves under its own
            // name.
            RxHttpUtils.createApi(DownloadApi.class).downloadFile(urls.get(i) + "#url_ignore")
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CoreComObserverWithParams<ResponseBody>(saveDirectory, savedNames.get(i), callback) {
                        @Override
                        protected void onSuccess(ResponseBody responseBody) {
                            // params holds the constructor arguments in order: directory, file
                            // name, callback.
                            String saveDirectory = (String) params[0];
                            String savedName = (String) params[1];
                            XEditBaseMainCallBack<Boolean> callback = (XEditBaseMainCallBack<Boolean>) params[2];
                            try {
                                File savedFile = downloadManager.saveFile(responseBody, savedName, saveDirectory, null);
                                // Only a file that exists after saving counts toward the batch. A
                                // null or missing file cancels requests under the download tag and
                                // reports false.
                                if(savedFile != null && savedFile.exists()){
                                    batchSuccessCount[0]++;
                                }else {
                                    RxHttpUtils.cancel(kDOWNLOADTAG);
                                    callback.onCallBack(false);
                                    return;
                                }
                                // The count is checked after each success, and downloads may
                                // finish in any order, so whichever one brings the count to the
                                // total sends true.
                                if(batchSuccessCount[0] == batchTotal){
                                    callback.onCallBack(true);
                                }
                            } catch (Exception e) {
                                // An exception while saving is handled like a failed save: tagged
                                // requests are cancelled and false is reported.
                                e.printStackTrace();
                                RxHttpUtils.cancel(kDOWNLOADTAG);
                                callback.onCallBack(false);
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            // A failed request also cancels requests under the download tag and
                            // reports false.
                            XEditBaseMainCallBack<Boolean> callback = (XEditBaseMainCallBack<Boolean>) params[2];
                            RxHttpUtils.cancel(kDOWNLOADTAG);
                            callback.onCallBack(false);
                        }

                        // Registers each observer under kDOWNLOADTAG, the tag later passed to
                        // RxHttpUtils.cancel.
                        @Override
                        protected String setTag() {
                            return kDOWNLOADTAG;
                        }
                    });
        }
    }

    /**
     * Reads the lock state of one media from the raw response body instead of a typed bean.
     */
    @Override
    public void queryMediaLockInfo(long mediaId, @NonNull XEditBaseMainCallBack<XEditMediaLockInfo> callback) {
        RxHttpUtils.createApi(MaterialApi.class).getMaterialLockInfo(mediaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParam<ResponseBody>(callback) {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        XEditBaseMainCallBack<XEditMediaLockInfo> callback = (XEditBaseMainCallBack<XEditMediaLockInfo>) param;
                        try {
                            String result = responseBody.string();
                            // An empty body yields a lock info of zeros and empty strings rather
                            // than null, so callers still get an object in this case.
                            if(result.isEmpty()){
                                callback.onCallBack(new XEditMediaLockInfo(0L,0L,"",""));
                            }else {
                                // Gson fills the bean from the JSON text. A null result goes
                                // through onError with code 1005, which answers null.
                                MaterialLockInfoBean infoBean = new Gson().fromJson(result, MaterialLockInfoBean.class);
                                if(infoBean == null){
                                    onError(new ApiException(new JsonParseException("解析错误"), 1005));
                                    return;
                                }
                                callback.onCallBack(new XEditMediaLockInfo(infoBean.getLock_time(),
                                        infoBean.getCreator_id(),
                                        infoBean.getCreator_username(),
                                        infoBean.getCreator_nickname()
                                ));
                            }
                        } catch (Exception e) {
                            // Errors while reading or parsing the body also answer null.
                            e.printStackTrace();
                            callback.onCallBack(null);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<XEditMediaLockInfo>)param).onCallBack(null);
                    }
                });
    }

    /**
     * Locks a media for the given time; any successful response, whatever its text, counts as
     * true.
     */
    @Override
    public void lockMedia(long mediaId, long time, @NonNull XEditBaseMainCallBack<Boolean> callback) {
        RxHttpUtils.createApi(MaterialApi.class).lockMaterial(mediaId, time)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParam<String>(callback) {
                    @Override
                    protected void onSuccess(String responseBody) {
                        ((XEditBaseMainCallBack<Boolean>)param).onCallBack(true);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<Boolean>)param).onCallBack(false);
                    }
                });
    }

    /**
     * Unlocks a media, reporting true on any success and false on error.
     */
    @Override
    public void unlockMedia(long mediaId, @NonNull XEditBaseMainCallBack<Boolean> callback) {
        RxHttpUtils.createApi(MaterialApi.class).unlockMaterial(mediaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParam<String>(callback) {
                    @Override
                    protected void onSuccess(String responseBody) {
                        ((XEditBaseMainCallBack<Boolean>)param).onCallBack(true);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<Boolean>)param).onCallBack(false);
                    }
                });
    }

    /**
     * Renaming takes two requests. The current info is fetched first so privacy, key words,
     * description and metadata can be sent back unchanged alongside the new name.
     */
    @Override
    public void renameMedia(long mediaId, @NonNull String rename, @NonNull XEditBaseMainCallBack<Boolean> callback) {
        RxHttpUtils.createApi(MaterialApi.class).getMaterialInfo(mediaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParams<MaterialInfoBean>(callback, mediaId, rename) {
                    @Override
                    protected void onSuccess(MaterialInfoBean data) {
                        // params follow constructor order: callback, media id, new name. The id
                        // comes back boxed as a Long and is unboxed here.
                        XEditBaseMainCallBack<Boolean> callback = (XEditBaseMainCallBack<Boolean>) params[0];
                        long mediaId = (Long) params[1];
                        String rename = (String) this.params[2];

                        Map<String, Object> options = new HashMap<>();
                        options.put("privacy", data.getPrivacy());
                        options.put("name", rename);
                        options.put("key_words", data.getKey_words());
                        options.put("description", data.getDescription());
                        options.put("metadata", data.getMetadata());
                        // The second request reports through its own observer, so a failure in
                        // either step answers false.
                        RxHttpUtils.createApi(MaterialApi.class).changeMaterial(mediaId, options)
                                .compose(Transformer.switchSchedulers())
                                .subscribe(new CoreComObserverWithParam<String>(callback) {
                                    @Override
                                    protected void onSuccess(String data) {
                                        ((XEditBaseMainCallBack<Boolean>)param).onCallBack(true);
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        super.onError(e);
                                        ((XEditBaseMainCallBack<Boolean>)param).onCallBack(false);
                                    }
                                });
                    }

                    // Here the callback is params[0], not param, because this observer was built
                    // with several arguments.
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<Boolean>)params[0]).onCallBack(false);
                    }
                });
    }

    /**
     * Sends the ids comma-joined to the recycle endpoint, e.g. [5, 9] as "5,9", and answers true
     * or false.
     */
    @Override
    public void deleteMedias(@NonNull List<Long> mediaIds, @NonNull XEditBaseMainCallBack<Boolean> callback) {
        StringBuffer uidBuffer = new StringBuffer();
        for(Long mediaId : mediaIds){
            uidBuffer.append(mediaId + ",");
        }
        if(uidBuffer.length() > 0){
            uidBuffer.deleteCharAt(uidBuffer.length() - 1);
        }
        RxHttpUtils.createApi(MaterialApi.class).recycleMaterial(uidBuffer.toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserverWithParam<String>(callback) {
                    @Override
                    protected void onSuccess(String o) {
                        ((XEditBaseMainCallBack<Boolean>)param).onCallBack(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ((XEditBaseMainCallBack<Boolean>)param).onCallBack(false);
                    }
                });
    }

    /**
     * Set only by replaceMedia; onAllSuccess checks it only when createMediasCallback is null.
     */
    private XEditBaseMainCallBack<Boolean> replaceMediaCallback;
    /**
     * Uploads one project file that replaces an existing media, named by setReplaceId, and always
     * marks its type as "xeproj".
     */
    @Override
    public void replaceMedia(long replaceMediaId, long parentColumn, long parentMedia, @NonNull String fileName, @NonNull String filePath, @NonNull XEditBaseMainCallBack<Boolean> callback) {
        if(uploadUtil == null){
            uploadUtil = new UploadNleUtil();
            uploadUtil.setOnUploadListener(this);
        }

        // This reuses the shared upload list, so a create batch that is still running stops being
        // tracked.
        uploadModles.clear();
        UploadModle model = new UploadModle();
        model.setColumn_id(parentColumn);
        model.setFolderID(parentMedia);
        model.setMFileName(fileName);
        model.setMFilePath(filePath);
        model.setMiji(1);
        model.setMimeType("xeproj");
        model.setRemark("");
        model.setShowName(fileName);
        model.setStartPot(0L);
        model.setStatus(0);
        model.setGuid("");
        model.setSource("media");
        model.setIsFirstloadSuce(false);
        model.setIsPause(false);
        model.setIsCreatMaterialFile(false);
        // Same rule as in createMedias: column 0 gives material type 1, any other column type 2.
        model.setMaterialType(parentColumn == 0 ? 1 : 2);
        model.setUri("");
        model.setReplaceId(replaceMediaId);
        SQLiteUtils.getInstance().addUpload(model);
        uploadModles.add(model);
        // Nulling the create callback makes the next onAllSuccess answer true here instead of
        // sending a list of ids.
        this.createMediasCallback = null;
        this.replaceMediaCallback = callback;
        uploadUtil.submitAll(activity, uploadModles);
    }

    /**
     * Returns the id of the logged-in user from the UserControl singleton.
     */
    @Override
    public long getCurrentLoginUserId() {
        return UserControl.getInstance().getUserId();
    }

    /**
     * Opens the upload screen with this one file as the preselected list, passing the fixed extras
     * "come" = "3" and "flag" = 1.
     */
    @Override
    public void goToMediaUploadActivity(@NonNull String filePath) {
        ArrayList<EssFile> selectedListFile = new ArrayList<>();
        selectedListFile.add(new EssFile(filePath));
        Intent intent = new Intent(activity, UploadActivity.class);
        intent.putParcelableArrayListExtra("list", selectedListFile);
        intent.putExtra("come", "3");
        intent.putExtra("flag", 1);
        activity.startActivity(intent);
    }

    /**
     * Always reports that network access is available.
     */
    @Override
    public boolean networkSupported() {
        return true;
    }

    /**
     * Reports a finished upload to whichever callback the last createMedias or replaceMedia call
     * set; if neither is set, nothing happens.
     */
    @Override
    public void onAllSuccess() {
        if(createMediasCallback != null){
            // Ids are read with getMediaID from each model in submission order, so they line up
            // with the fileNames given to createMedias.
            List<Long> uids = new ArrayList<>();
            for (UploadModle model : uploadModles) {
                uids.add(Long.valueOf(model.getMediaID()));
            }
            createMediasCallback.onCallBack(uids);
        }else if(replaceMediaCallback != null){
            replaceMediaCallback.onCallBack(true);
        }
    }

    @Override
    public void onAllFailed() {

    }

    @Override
    public void onThreadPause(int position, String guid) {

    }

    @Override
    public void onThreadFinish(int position, String guid, long mediaId, long finishTime) {

    }

    @Override
    public void onThreadProgressChange(int position, int percent, String guid) {

    }

    /**
     * An interrupted thread stops the whole upload at once, then answers null to a create call or
     * false to a replace call.
     */
    @Override
    public void onThreadInterrupted(int position, String guid) {
        uploadUtil.shutDownNow();
        if(createMediasCallback != null){
            createMediasCallback.onCallBack(null);
        }else if(replaceMediaCallback != null){
            replaceMediaCallback.onCallBack(false);
        }
    }
}
