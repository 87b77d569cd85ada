/*
 * Loads the clue-statistics columns and the paged statistics rows through StatisticsClueApi, then
 * hands the results to the contract view. getColumns turns the flat column list into a tree. Items
 * with parent id 0 become roots, putChildren hangs the other items under their parents level by
 * level, and any item still unattached is appended after the roots. getList forwards each page to
 * the view with a first-page flag and reports failures through getDataFailed. Both requests pass
 * through Transformer.switchSchedulers before subscribing.
 */
package com.ds.merits.ui.statistics.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.core.utils.CommonUtils;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.merits.api.statistics.StatisticsClueApi;
import com.ds.merits.entity.statistics.StatisticsColumnsData;
import com.ds.merits.entity.statistics.StatisticsListData;
import com.ds.merits.ui.statistics.contract.StatisticsContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StatisticsCluePresenter extends BaseMvpPresenter<StatisticsContract.View> implements StatisticsContract.Presenter {

    private StatisticsClueApi api = RxHttpUtils.createApi(StatisticsClueApi.class);

    @Override
    public void getColumns() {
        api.getColumns("column_clue_statistic")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<StatisticsColumnsData>>() {
                    @Override
                    protected void onSuccess(List<StatisticsColumnsData> data) {
                        // Stays empty when CommonUtils.isValidList rejects the response, so the
                        // view then gets an empty list rather than null.
                        List<StatisticsColumnsData> mParents = new ArrayList<>();
                        if (CommonUtils.isValidList(data)) {
                            Iterator<StatisticsColumnsData> iterator = data.iterator();
                            while (iterator.hasNext()) {
                                StatisticsColumnsData mParent = iterator.next();
                                if (mParent.getParentId()==0){
                                    mParents.add(mParent);
                                    // Taking the roots out of data leaves only candidate children
                                    // for putChildren; the response list itself is changed in
                                    // place.
                                    iterator.remove();
                                }
                            }
                            putChildren(mParents,data);
                            // Items whose parent id matched no column in any round are still in
                            // data, so they land at the top level after the roots, in their
                            // original order.
                            mParents.addAll(data);
                        }
                        mView.getColumnsSucceed(mParents);
                    }
                });

    }

    @Override
    public void getList(final Map<String, Object> paramsMap) {
        api.getListData(paramsMap).compose(Transformer.<BaseListModel<StatisticsListData>>switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<StatisticsListData>>() {
                    @Override
                    protected void onSuccess(BaseListModel<StatisticsListData> data) {
                        // The cast needs "page" to hold an Integer, and the flag is true only for
                        // page 1.
                        mView.getListSucceed((int)paramsMap.get("page") == 1,data.getList());
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        mView.getDataFailed(ex.getMessage());
                    }
                });
    }

    @Override
    public String getWebUrl(boolean isTitle,long id) {
        // Example: id 42 with isTitle false gives "#/clues/42?type=common", and with isTitle true
        // gives "#/clues/42".
        return "#/clues/"+id+(isTitle ? "" : "?type=common");
    }

    /**
     * 集合的递归赋值
     * @param parents
     * @param list
     */
    private void putChildren(List<StatisticsColumnsData> parents,List<StatisticsColumnsData> list){
        // Each round attaches every remaining item whose parent id equals the id of a node found
        // in the previous round, removes it from list and makes it a parent for the next round.
        // Recursion stops when list is empty or a round attaches nothing. Example: A(id 1, root),
        // B(id 2, parent 1), C(id 3, parent 2), D(parent 9): B joins A, C joins B, then D matches
        // nothing and stays in list.
        List<StatisticsColumnsData> nextParents = new ArrayList<>();
        Iterator<StatisticsColumnsData> iterator = list.iterator();
        while (iterator.hasNext()){
            StatisticsColumnsData mNext = iterator.next();
            for (StatisticsColumnsData mParent : parents){
                if (mParent.getId()==mNext.getParentId()){
                    nextParents.add(mNext);
                    mParent.getChildren().add(mNext);
                    iterator.remove();
                    // Stopping at the first matching parent attaches and removes each item only
                    // once.
                    break;
                }
            }
        }
        if (CommonUtils.isValidList(list) && nextParents.size()!=0){
            putChildren(nextParents,list);
        }
    }
}
