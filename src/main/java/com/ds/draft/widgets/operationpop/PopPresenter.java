/*
 * Carries out popup clue operations through ClueApi and reports each success to the EventListener
 * given at construction. Every method builds one request Observable, composes it with
 * Transformer.switchSchedulers and subscribes a CoreComObserver whose onSuccess forwards the
 * caller's own arguments, so the listener learns which clue changed. No listener method is called
 * when a request fails.
 */
package com.ds.draft.widgets.operationpop;

import com.ds.core.http.CoreComObserver;
import com.ds.draft.api.ClueApi;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class PopPresenter implements OperationsPopContract.Persenter {

    /**
     * Must be non-null, since every onSuccess calls it directly.
     */
    private OperationsPopContract.EventListener eventListener;
    private ClueApi api;

    public PopPresenter(OperationsPopContract.EventListener eventListener) {
        this.eventListener = eventListener;
        // One ClueApi proxy, built once and reused for every request below.
        this.api = RxHttpUtils.createApi(ClueApi.class);
    }

    @Override
    public void deleteClues(int type, long id) {
        // Every branch below assigns this, so it is never null when composed; any type other than
        // 0 or 1, such as 2 or -1, deletes from the recycle bin.
        Observable<ResponseBody> observable = null;
        // 0: mine, 1: common, otherwise recycle bin
        if (type == 0) {
            observable = api.deletemineClues(id);
        } else if (type == 1) {
            observable = api.deleteCommonClues(id);
        } else {
            observable = api.deleteRecyclerClues(id);
        }
        observable.compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        // The id reported is the caller's; the response body is ignored.
                        eventListener.deleteCluesSucceed(id);
                    }
                });
    }

    @Override
    public void revertClues(long id, int state) {
        api.revertClues(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        // The state is never sent to the server; it only travels back so the
                        // listener can apply it after the revert succeeds.
                        eventListener.revertCluesSucceed(id, state);
                    }
                });
    }

    @Override
    public void collectClues(long columnId, long id) {
        // The columnId is used only in the request; the success callback reports just the clue id.
        api.collectClue(columnId, id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        eventListener.collectCluesSucceed(id);
                    }
                });
    }

    @Override
    public void cancelCollectClues(long id) {
        api.cancelCollectClue(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        eventListener.cancelCollectCluesSucceed(id);
                    }
                });
    }

    @Override
    public void commitClues(long id) {
        api.commitClue(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        eventListener.commitCluesSucceed(id);
                    }
                });
    }

    @Override
    public void postClues(long id, HashMap<String, Object> params) {
        // The params map goes to postClue as given, without checks or added entries.
        api.postClue(id, params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        eventListener.postCluesSucceed(id);
                    }
                });
    }

    @Override
    public void addPostils(long id, String postil) {
        // Gson turns the postil into a JSON string literal, quoted and escaped, so hi is sent as
        // "hi"; a null postil becomes the text null.
        api.addPostils(id, new Gson().toJson(postil))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        eventListener.addPostilsSucceed(id);
                    }
                });
    }
}
