/*
 * Carries out document actions over DocApi. Each method sends its request and, on success, reports
 * to the EventListener given to the constructor; most also post a DocRefreshType event on RxBus
 * for other subscribers. Revoke and audit react to error code 31011 by asking the listener to
 * refresh. contentCheck chains two requests, first fetching a client id and socket address, then
 * the lock state. It always answers through contentCheckSuccessed, flagging errors in the result.
 */
package com.ds.tvdraft.widgets;

import android.text.TextUtils;

import com.ds.core.event.DocRefreshType;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.RxBus;
import com.ds.core.websocket.WebScoketCheckModel;
import com.ds.core.websocket.WebScoketModel;
import com.ds.core.websocket.WebSocketResultModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiError;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.repository.DocUserManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 功能描述: 文稿操作
 */
public class OperationsPersenter implements OperationsContract.Presenter {

    private DocApi api;

    private OperationsContract.EventListener eventListener;

    /**
     * The listener is called from every success path without a null check, so it must not be null.
     */
    public OperationsPersenter(OperationsContract.EventListener eventListener) {
        this.eventListener = eventListener;
        api = RxHttpUtils.createApi(DocApi.class);
    }

    @Override
    public void deleteDoc(long docId) {
        api.deleteDoc(docId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        // Each action posts its own type number with the id: 1 commit, 2 delete, 3
                        // revert, 4 revoke, 5 complete delete, 6 audit. Collect, uncollect and
                        // annotate post nothing.
                        RxBus.getInstance().post(new DocRefreshType(2, docId));
                        eventListener.deleteDocSucceed(docId);
                    }
                });
    }

    @Override
    public void deleteCompleteDoc(long docId) {
        api.recyclerDoc(docId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        RxBus.getInstance().post(new DocRefreshType(5, docId));
                        eventListener.deleteCompleteDocSucceed(docId);
                    }
                });
    }

    @Override
    public void revertDoc(long docId) {
        // The revert endpoint takes a list of ids, so the single id is wrapped in a one-element
        // list.
        List<Long> list = new ArrayList<>();
        list.add(docId);
        api.revertDoc(list)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        RxBus.getInstance().post(new DocRefreshType(3, docId));
                        eventListener.revertDocSucceed(docId);
                    }
                });

    }

    @Override
    public void collectDoc(long docId) {
        // Same one-element wrapping as revertDoc.
        List<Long> list = new ArrayList<>();
        list.add(docId);
        api.collectDoc(list)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        eventListener.collectDocSucceed(docId);
                    }
                });

    }

    @Override
    public void cancelCollectDoc(long docId) {
        api.cancelCollectDoc(docId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        eventListener.cancelCollectDocSucceed(docId);
                    }
                });
    }

    @Override
    public void commitDoc(long docId) {
        api.commitDoc(docId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        RxBus.getInstance().post(new DocRefreshType(1, docId));
                        eventListener.commitDocSucceed(docId);
                    }
                });
    }

    @Override
    public void addPostils(long docId, String content) {
        // Gson encodes the text as a JSON string, so hi is sent as "hi" with the quotes included.
        api.addPostils(docId, new Gson().toJson(content))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        eventListener.addPostilsSucceed(docId);
                    }
                });
    }

    @Override
    public void revokeDoc(long docId, int status, int curStatus) {
        Map<String, Integer> params = new HashMap<>();
        params.put("status", status);
        params.put("cur_status", curStatus);

        api.revokeDoc(docId, params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        RxBus.getInstance().post(new DocRefreshType(4, docId));
                        eventListener.revokeDocSucceed(docId);

                    }

                    // onError is overridden without calling super, so only code 31011 gets a
                    // reaction; no listener callback follows any other error.
                    @Override
                    protected void onError(ApiException apiException) {
                        //错误码31011时刷新文稿
                        if (apiException != null && apiException.getCode() == 31011) {
                            eventListener.refreshDoc();
                        }
                    }
                });
    }

    @Override
    public void auditDoc(long docId, boolean pass, String content, int targetStatus, int sourceStatus) {
        // Object values because the map mixes a boolean, a string and two ints. A pass from
        // AuditPop arrives with status 0.
        Map<String, Object> params = new HashMap<>();
        params.put("is_approved", pass);
        params.put("comment", content);
        params.put("status", targetStatus);
        params.put("cur_status", sourceStatus);

        api.auditDoc(docId, params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        RxBus.getInstance().post(new DocRefreshType(6, docId));
                        eventListener.auditDocSucceed(docId);
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        //错误码31011时刷新文稿
                        if (apiException != null && apiException.getCode() == 31011) {
                            eventListener.refreshDoc();
                        }
                    }
                });
    }

    @Override
    public void queryReviewShareAddress(long docId) {
        api.queryReviewShareAddress(docId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String realUrl) {
                        // A null or empty address is dropped, and the listener hears nothing.
                        if (null != realUrl && !realUrl.isEmpty()) {
                            eventListener.queryReviewSucceed(realUrl);
                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Errors get only the base observer's handling; the listener is not
                        // called.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void contentCheck(long docId, long columnId) {
        // One result object is shared by the flatMap step and the observer. The first reply fills
        // in the client id and socket address, and the second adds the lock fields or the error
        // flag.
        WebSocketResultModel resultModel = new WebSocketResultModel();
        api.queryContentCheckAddress()
                .flatMap(new Function<WebScoketModel, ObservableSource<WebScoketCheckModel>>() {
                    @Override
                    public ObservableSource<WebScoketCheckModel> apply(WebScoketModel webScoketModel) throws Exception {
                        // Any missing field ends the chain with an ApiException built from a 500
                        // ApiError. It reaches onError below and is reported as an error result
                        // instead of being thrown to the caller.
                        if (webScoketModel == null || TextUtils.isEmpty(webScoketModel.getClientId()) || TextUtils.isEmpty(webScoketModel.getWsAddress())) {
                            //服务器返回异常，统一做失败处理
                            throw new ApiException(new ApiError(500, "文稿锁定状态获取失败"));
                        } else {
                            String tempId = webScoketModel.getClientId();
                            // The client id arrives as JSON text and is read back as a string, so
                            // a quoted "abc" becomes abc. A parse failure also ends in onError.
                            String clientId = new Gson().fromJson(tempId, JsonElement.class).getAsString();
                            //如果是管理员
                            if (DocUserManager.getInstance().hasPermission(columnId, "@full")) {
                                // For example, abc becomes abc@manager for a user holding "@full"
                                // on this column.
                                clientId += "@manager";
                            }
                            resultModel.setClientId(clientId);
                            resultModel.setWebsocket(webScoketModel.getWsAddress());
                            // The lock query names the document "doc-" plus its id, for example
                            // doc-42 for id 42.
                            return api.contentCheck("doc-" + docId, clientId);
                        }
                    }
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<WebScoketCheckModel>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        //异常统一标记为错误
                        resultModel.setError(true);
                        // Failure still goes through contentCheckSuccessed, with error true and
                        // whatever client id and address were set before the failure.
                        eventListener.contentCheckSuccessed(resultModel, docId, columnId);
                    }

                    @Override
                    protected void onSuccess(WebScoketCheckModel webScoketCheckModel) {
                        // A null reply is treated like a failure: the same callback fires with
                        // error true.
                        if (webScoketCheckModel != null) {
                            resultModel.setLocked(webScoketCheckModel.isLocked());
                            resultModel.setLockUserNickName(webScoketCheckModel.getLockUserNickname());
                            eventListener.contentCheckSuccessed(resultModel, docId, columnId);
                        } else {
                            resultModel.setError(true);
                            eventListener.contentCheckSuccessed(resultModel, docId, columnId);
                        }
                    }
                });

    }
}
