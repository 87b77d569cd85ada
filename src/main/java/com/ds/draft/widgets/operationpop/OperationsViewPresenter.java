/*
 * Performs clue operations against ClueApi and reports each outcome to the EventListener given at
 * construction. Every method builds an Observable from the API, applies
 * Transformer.switchSchedulers and subscribes an observer whose onSuccess calls the matching
 * listener method. The methods therefore return immediately and results arrive later. Most
 * failures produce no listener call. Revoke and audit turn one error code into refreshClue, and
 * contentCheck reports failure through the same callback as success. The listener is dereferenced
 * without null checks, so it must not be null.
 */
package com.ds.draft.widgets.operationpop;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ds.core.http.CoreComObserver;
import com.ds.core.websocket.WebScoketCheckModel;
import com.ds.core.websocket.WebScoketModel;
import com.ds.core.websocket.WebSocketResultModel;
import com.ds.draft.api.ClueApi;
import com.ds.draft.api.ClueApiVersionManager;
import com.ds.draft.entity.ClueAuditStatusModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiError;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * <p>Operations interface presenter class</p>
 *
 */
public class OperationsViewPresenter implements OperationsViewContract.Presenter {
    private OperationsViewContract.EventListener eventListener;
    private ClueApi api;

    public OperationsViewPresenter(OperationsViewContract.EventListener eventListener) {
        this.eventListener = eventListener;
        // Created once per presenter and reused by every request.
        this.api = RxHttpUtils.createApi(ClueApi.class);
    }

    @SuppressLint("CheckResult")
    @Override
    public void deleteClues(int type, long id) {
        // One of the three branches always assigns, so the null start value never reaches compose.
        // Example: type 2 and type -1 both go to deleteRecyclerClues.
        Observable<ResponseBody> observable = null;
        if (type == 0) {
            observable = api.deletemineClues(id);
        } else if (type == 1) {
            observable = api.deleteCommonClues(id);
        } else {
            observable = api.deleteRecyclerClues(id);
        }
        // No failure path here calls the listener, so a failed delete goes unreported to the
        // caller.
        observable.compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody strResult) {
                        eventListener.deleteCluesSucceed(id);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void revertClues(long id, int type) {
        api.revertClues(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody strResult) {
                        // type is not sent to the server; it is only captured here and handed back
                        // to the caller.
                        eventListener.revertCluesSucceed(id, type);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void collectClues(long id1, long id2) {
        api.collectClue(id1, id2)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody strResult) {
                        // The success callback reports id2, not id1; id1 goes only into the
                        // request.
                        eventListener.collectCluesSucceed(id2);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void cancelCollectClues(long id) {
        api.cancelCollectClue(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody strResult) {
                        eventListener.cancelCollectCluesSucceed(id);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void commitClues(long id) {
        api.commitClue(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody strResult) {
                        eventListener.commitCluesSucceed(id);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void postClues(long id, HashMap<String, Object> map) {
        api.postClue(id, map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody strResult) {
                        eventListener.postCluesSucceed(id);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void addPostils(long id, String content) {
        Gson gson = new Gson();
        // Gson turns the text into a JSON string literal, so the request body carries quote
        // characters and escapes. For example, hi is sent as "hi" with the quotes included.
        String json = gson.toJson(content);
        api.addPostils(id, json)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody strResult) {
                        eventListener.addPostilsSucceed(id);
                    }
                });
    }

    @Override
    public void revokeClue(long id, Map<String, Object> dataMap) {
        // The version check chooses the endpoint. The newer one sends dataMap and has its own
        // error handling; the older one sends only the id and ignores dataMap.
        if (ClueApiVersionManager.isAppendingAttachmentVersion()) {
            api.revokeDraftV2(id, dataMap).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<String>() {
                @Override
                protected void onError(ApiException e) {
                    // Only error code 31011 leads to a listener call, which asks the caller to
                    // refresh the clue. Other errors produce no callback.
                    if (e != null && e.getCode() == 31011) {
                        eventListener.refreshClue();
                    }
                }

                @Override
                protected void onSuccess(String strResult) {
                    eventListener.revokeClueSuccessed(id);
                }
            });
        } else {
            api.revokeDraft(id).compose(Transformer.switchSchedulers())
                    .subscribe(new CoreComObserver<String>() {
                        @Override
                        protected void onSuccess(String strResult) {
                            eventListener.revokeClueSuccessed(id);
                        }
                    });
        }
    }

    @Override
    public void auditClue(long id, Map<String, Object> dataMap) {
        api.auditDraft(id, dataMap).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onError(ApiException e) {
                        if (e != null && e.getCode() == 31011) {
                            // Same 31011 handling as the newer revoke path; other audit errors
                            // produce no callback.
                            eventListener.refreshClue();
                        }
                    }

                    @Override
                    protected void onSuccess(String strResult) {
                        eventListener.auditClueSuccessed(id);
                    }
                });
    }

    @Override
    public void getAuditBackStatus(long id, String msg) {
        api.getAuditBackStatus(id).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<ClueAuditStatusModel>>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(List<ClueAuditStatusModel> clueAuditStatusModels) {
                        eventListener.getAuditBackStatusSuccessed(clueAuditStatusModels, msg);
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
    }

    @Override
    public void contentCheck(long id) {
        // One model is created per call and shared by two steps. The flatMap step fills in the
        // client id and socket address, and the observer adds the lock state or the error flag.
        // The listener receives this same object.
        WebSocketResultModel model = new WebSocketResultModel();
        api.queryContentCheckAddress()
                .flatMap((Function<WebScoketModel, ObservableSource<WebScoketCheckModel>>) webScoketModel -> {
                    // A missing response, client id or address aborts the chain with an
                    // ApiException coded 500. That error reaches onError below and is reported
                    // with the error flag set.
                    if (webScoketModel == null
                            || TextUtils.isEmpty(webScoketModel.getClientId())
                            || TextUtils.isEmpty(webScoketModel.getWsAddress())) {
                        throw new ApiException(new ApiError(500, "通稿锁定状态获取失败"));
                    }
                    String clientId = webScoketModel.getClientId();
                    Gson gson = new Gson();
                    // The client id arrives as a JSON-encoded string and is unwrapped here. A
                    // value Gson cannot read as a single string makes this step throw, which ends
                    // the chain with an error.
                    String result = gson.fromJson(clientId, JsonElement.class).getAsString();
                    model.setClientId(result);
                    model.setWebsocket(webScoketModel.getWsAddress());
                    // The checked resource is named from the clue id; for example, id 42 gives
                    // clue-42. The unwrapped client id is sent along with it.
                    return api.contentCheck("clue-" + id, result);
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<WebScoketCheckModel>(){

                    // Both a failure and a null result are reported through contentCheckSuccessed
                    // with the error flag set, so the caller hears back either way.
                    @Override
                    protected void onError(ApiException e) {
                        model.setError(true);
                        eventListener.contentCheckSuccessed(model,id);
                    }

                    @Override
                    protected void onSuccess(WebScoketCheckModel resultModel) {
                        if (resultModel != null) {
                            model.setLocked(resultModel.isLocked());
                            model.setLockUserNickName(resultModel.getLockUserNickname());
                            eventListener.contentCheckSuccessed(model, id);
                        } else {
                            model.setError(true);
                            eventListener.contentCheckSuccessed(model, id);
                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    @Override
    public void queryDraftAuditShareUrl(long id) {
        // Failures are dropped by the empty onError; only a returned url reaches the listener.
        api.queryDraftAuditShareUrl(id).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onSuccess(String url) {
                        eventListener.queryDraftAuditShareUrlSuccessed(url, id);
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
    }
}
