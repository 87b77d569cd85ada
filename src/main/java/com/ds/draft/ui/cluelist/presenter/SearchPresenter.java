/*
 * Serves search results for whichever draft list a screen belongs to. The type given at
 * construction, one of the ISearchTypeFragment codes, decides in getDraftList which ClueApi
 * endpoint receives the request map. Every branch reads page up front and reports page == 1 with
 * the result list, or the error message, to the same view callbacks, so a search view behaves the
 * same for every list. getCollectDraftList and getCommitDraftList are empty, so searching
 * collected or committed drafts happens only through getDraftList.
 */
package com.ds.draft.ui.cluelist.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.ClueColumnModel;
import com.ds.draft.entity.DraftModel;
import com.ds.draft.ui.cluelist.contract.DraftContract;
import com.ds.draft.ui.cluelist.fragment.ISearchTypeFragment;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends BaseMvpPresenter<DraftContract.View> implements DraftContract.Presenter {
    /**
     * Created once in the constructor and shared by all the list branches; getColumns builds its
     * own instance instead.
     */
    private ClueApi api;

    /**
     * Fixed for the presenter's lifetime, so one instance always sends requests to the same
     * endpoint.
     */
    private int type; //参照ISearchTypeFragment

    public SearchPresenter(int type) {
        this.type = type;
        api = RxHttpUtils.createApi(ClueApi.class);
    }

    @Override
    public void getColumns() {
        RxHttpUtils.createApi(ClueApi.class).getColumns()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<ClueColumnModel>>() {
                    @Override
                    protected void onSuccess(List<ClueColumnModel> list) {
                        // Same null handling as DraftPresenter: the view never receives null.
                        if (list == null)
                            list = new ArrayList<>();
                        mView.getColumnsSucceed(list);
                    }
                });
    }

    @Override
    public void getDraftList(Map<String, Object> map) {
        // Example: new SearchPresenter(ISearchTypeFragment.TYPE_AUDIT) sends every getDraftList
        // call to getAudit.
        switch (type) {
            case ISearchTypeFragment.TYPE_COMMON:   //公共
                getCommon(map);
                break;
            case ISearchTypeFragment.TYPE_RECYCLER: //回收站
                getRecycler(map);
                break;
            case ISearchTypeFragment.TYPE_COLLECT: //我的收藏
                getCollect(map);
                break;
            case ISearchTypeFragment.TYPE_AUDIT:   //我的审核
                getAudit(map);
                break;
            case ISearchTypeFragment.TYPE_COMMIT: //提交
                getCommit(map);
                break;
            // Unknown codes fall through to the own-drafts branch, the same as TYPE_MINE.
            default:
            case ISearchTypeFragment.TYPE_MINE:
                getMine(map);
                break;
        }
    }

    private void getMine(Map<String, Object> map) {
        // As in every branch, page must be an Integer in the map.
        int page = (int) map.get("page");
        api.getDraftList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DraftModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DraftModel> model) {
                        mView.getDraftListSucceed(page == 1, model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    private void getCommon(Map<String, Object> map) {
        int page = (int) map.get("page");
        // The common list also needs column, stored as a Long; an Integer or a missing value fails
        // the cast.
        long column = (long) map.get("column");
        // column goes as its own argument, while the whole map, column included, is passed as
        // well.
        api.getCommonDraftList(column, map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DraftModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DraftModel> model) {
                        // Page 2 of a common search reports false here, so the view receives it as
                        // a later page.
                        mView.getDraftListSucceed(page == 1, model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    private void getRecycler(Map<String, Object> map) {
        int page = (int) map.get("page");
        api.getRecyclerDraftList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DraftModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DraftModel> model) {
                        mView.getDraftListSucceed(page == 1, model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    private void getCollect(Map<String, Object> map) {
        int page = (int) map.get("page");
        api.getCollectDraftList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DraftModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DraftModel> model) {
                        mView.getDraftListSucceed(page == 1, model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    private void getAudit(Map<String, Object> map) {
        int page = (int) map.get("page");
        // This writes all=1 into the caller's own map, so the key stays in that map after the
        // call.
        map.put("all", 1);  //搜索时需要加 all=1
        // Same audit endpoint that AuditPresenter uses, but only this path adds all=1.
        api.getAuditDraftList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DraftModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DraftModel> model) {
                        mView.getDraftListSucceed(page == 1, model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    private void getCommit(Map<String, Object> map) {
        int page = (int) map.get("page");
        // getCommit and getCollect differ from getMine only in which endpoint they call.
        api.getCommitDraftList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DraftModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DraftModel> model) {
                        mView.getDraftListSucceed(page == 1, model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    /**
     * Empty: collected lists are searched through getDraftList with TYPE_COLLECT, so a direct call
     * fetches nothing.
     */
    @Override
    public void getCollectDraftList(Map<String, Object> map) {
    }

    /**
     * Also empty; TYPE_COMMIT searches go through getDraftList and getCommit.
     */
    @Override
    public void getCommitDraftList(Map<String, Object> map) {
    }
}
