/*
 * Serves the document-statistics screen. It requests columns from StatisticsDocApi with a single
 * key string, nests them into a tree and passes the roots to the view, and it loads statistic rows
 * page by page. Tree building has two steps: roots with parent id 0 are pulled out of the
 * response, then putChildren attaches the remaining items level by level, and anything still
 * unattached is added flat after the roots. getWebUrl builds a row's link locally without a
 * request.
 */
package com.ds.merits.ui.statistics.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.core.utils.CommonUtils;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.merits.api.statistics.StatisticsDocApi;
import com.ds.merits.entity.statistics.StatisticsColumnsData;
import com.ds.merits.entity.statistics.StatisticsListData;
import com.ds.merits.ui.statistics.contract.StatisticsContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StatisticsDocPresenter extends BaseMvpPresenter<StatisticsContract.View> implements StatisticsContract.Presenter {

    private StatisticsDocApi api = RxHttpUtils.createApi(StatisticsDocApi.class);

    @Override
    public void getColumns() {
        api.getColumns("doc.view,doc.grade_statistic")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<StatisticsColumnsData>>() {
                    @Override
                    protected void onSuccess(List<StatisticsColumnsData> data) {
                        // The view receives an empty list when the response fails
                        // CommonUtils.isValidList.
                        List<StatisticsColumnsData> mParents = new ArrayList<>();
                        if (CommonUtils.isValidList(data)) {
                            Iterator<StatisticsColumnsData> iterator = data.iterator();
                            while (iterator.hasNext()) {
                                StatisticsColumnsData mParent = iterator.next();
                                if (mParent.getParentId()==0){
                                    mParents.add(mParent);
                                    // Removal edits the received list, which putChildren then
                                    // consumes as its pool of children.
                                    iterator.remove();
                                }
                            }
                            putChildren(mParents,data);
                            // Whatever putChildren could not place is kept at the top level rather
                            // than dropped.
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
                        // Unboxing requires paramsMap to carry an Integer under "page"; only page
                        // 1 yields true.
                        mView.getListSucceed((int)paramsMap.get("page") == 1,data.getList());
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // After the base observer handles the error, its message is also passed to
                        // the view.
                        super.onError(ex);
                        mView.getDataFailed(ex.getMessage());
                    }
                });
    }

    @Override
    public String getWebUrl(boolean isTitle,long id) {
        // isTitle is ignored here, so id 7 always gives "#/docs/7".
        return "#/docs/"+id;
    }

    /**
     * 集合的递归赋值
     * @param parents
     * @param list
     */
    private void putChildren(List<StatisticsColumnsData> parents, List<StatisticsColumnsData> list){
        // Works breadth-first: items matching a parent from the previous level are attached,
        // removed from list and collected as the next level. It recurses until list is empty or a
        // level attaches nothing, so an item with no reachable parent is left in list for the
        // caller.
        List<StatisticsColumnsData> nextParents = new ArrayList<>();
        Iterator<StatisticsColumnsData> iterator = list.iterator();
        while (iterator.hasNext()){
            StatisticsColumnsData mNext = iterator.next();
            for (StatisticsColumnsData mParent : parents){
                if (mParent.getId()==mNext.getParentId()){
                    nextParents.add(mNext);
                    mParent.getChildren().add(mNext);
                    iterator.remove();
                    // Without the break, an item could be added to a second parent with the same
                    // id and removed twice.
                    break;
                }
            }
        }
        if (CommonUtils.isValidList(list) && nextParents.size()!=0){
            putChildren(nextParents,list);
        }
    }
}
