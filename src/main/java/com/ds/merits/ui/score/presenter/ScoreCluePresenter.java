/*
 * Loads clue scores through ScoreClueApi and passes them to the attached view. getColumns turns
 * the flat column list into a tree, with parentId 0 entries as roots and putChildren attaching
 * descendants, then prepends an all-columns entry. getList forwards each page with a first-page
 * flag, or the error message on failure.
 */
package com.ds.merits.ui.score.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.core.utils.CommonUtils;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.merits.api.score.ScoreClueApi;
import com.ds.merits.entity.score.ScoreListData;
import com.ds.merits.entity.statistics.StatisticsColumnsData;
import com.ds.merits.ui.score.contract.ScoreContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ScoreCluePresenter extends BaseMvpPresenter<ScoreContract.View> implements ScoreContract.Presenter {

    /**
     * Created once for each presenter instance and reused by every request it makes.
     */
    private ScoreClueApi api = RxHttpUtils.createApi(ScoreClueApi.class);

    @Override
    public void getColumns() {
        api.getColumns("clue_grade").compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<StatisticsColumnsData>>() {
            @Override
            protected void onSuccess(List<StatisticsColumnsData> list) {
                List<StatisticsColumnsData> columns = new ArrayList<>();
                if (CommonUtils.isValidList(list)) {
                    Iterator<StatisticsColumnsData> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        StatisticsColumnsData next = iterator.next();
                        // Removing through the iterator avoids ConcurrentModificationException and
                        // leaves only non-root items in the response list for putChildren.
                        if (next.getParentId() == 0) {
                            columns.add(next);
                            iterator.remove();
                        }
                    }
                    putChildren(columns, list);
                    // Items whose parent never joined the tree are still in list, so they are
                    // appended flat after the roots.
                    columns.addAll(list);
                }
                // Inserted at index 0 with id 0 on every successful response, even an empty one,
                // so the view gets at least this entry.
                columns.add(0, new StatisticsColumnsData(0L, "所有栏目"));
                mView.getColumnsSucceed(columns);
            }
        });
    }

    @Override
    public void getList(Map<String, Object> map) {
        api.getListData(map).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<BaseListModel<ScoreListData>>() {
            @Override
            protected void onSuccess(BaseListModel<ScoreListData> scoreListDataBaseListModel) {
                // Unboxes the request's "page" entry, and only page 1 yields init true.
                mView.getListSucceed((Integer) map.get("page") == 1, scoreListDataBaseListModel.getList());
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                mView.getDataFailed(e.getMessage());
            }
        });
    }

    @Override
    public String getWebUrl(boolean unScored, long id) {
        // For id 42, unscored gives "#/clues/42" and scored gives "#/clues/42?type=common".
        return "#/clues/" + id + (unScored ? "" : "?type=common");
    }

    // Moves the items of list under their parents among parents, one level per call
    private void putChildren(List<StatisticsColumnsData> parents, List<StatisticsColumnsData> list) {
        // Example: root A (id 1), B (parent 1) and C (parent 2). The call with [A] moves B under A
        // and leaves C. The recursion with [B] then moves C under B.
        List<StatisticsColumnsData> fillItems = new ArrayList<>();
        Iterator<StatisticsColumnsData> iterator = list.iterator();
        while (iterator.hasNext()) {
            StatisticsColumnsData next = iterator.next();
            for (StatisticsColumnsData parent : parents) {
                if (parent.getId() == next.getParentId()) {
                    fillItems.add(next);
                    parent.getChildren().add(next);
                    iterator.remove();
                    break;
                }
            }
        }
        // Stops when list is empty or a pass attached nothing, since no remaining item can then
        // find its parent among the attached nodes.
        if (CommonUtils.isValidList(list) && fillItems.size() != 0) {
            putChildren(fillItems, list);
        }
    }

}
