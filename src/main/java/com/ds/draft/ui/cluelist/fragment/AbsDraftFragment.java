/*
 * Base screen for the draft lists. A shared query map (page, column filter, size and subclass
 * filters) is handed to the subclass's getData, which picks the presenter call. Refresh restarts
 * at page 1, and load-more reuses currentPage, which each successful load advances. Columns from
 * the presenter feed a popup that sets the column filter and refreshes. Item operations run
 * through the operations popup, and their success callbacks update the adapter and post
 * DraftRefreshType on RxBus. Every subscribed list hears that event and handles it in
 * checkRefresh.
 */
package com.ds.draft.ui.cluelist.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.WXShare;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.event.DraftRefreshType;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.websocket.WebSocketResultModel;
import com.ds.core.wedget.DividerItemDecoration;
import com.ds.core.wedget.columnselectpopwindow.ColumnSelectedPopupWindow;
import com.ds.draft.R;
import com.ds.draft.R2;
import com.ds.draft.entity.ClueAuditStatusModel;
import com.ds.draft.entity.ClueColumnModel;
import com.ds.draft.entity.DraftModel;
import com.ds.draft.entity.IDraftListModel;
import com.ds.draft.ui.cluedetails.activity.DraftDetailsWebActivity;
import com.ds.draft.ui.cluelist.adapter.DraftAdapter;
import com.ds.draft.ui.cluelist.contract.DraftContract;
import com.ds.draft.widgets.OnStatusListener;
import com.ds.draft.widgets.operationpop.OperationsPop;
import com.ds.draft.widgets.operationpop.OperationsViewContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbsDraftFragment<T extends DraftContract.Presenter> extends BaseRefreshFragment<T>
        implements DraftContract.View, OperationsViewContract.EventListener, PopupWindow.OnDismissListener, ISearchTypeFragment, OnStatusListener {

    @BindView(R2.id.recycler_draft)
    protected RecyclerView recyclerDraft;
    @BindView(R2.id.text_left)
    protected TextView textLeft;
    @BindView(R2.id.text_right)
    protected TextView textRight;
    @BindView(R2.id.image_add)
    protected ImageButton imageAdd;

    protected DraftAdapter draftAdapter;
    protected boolean isRecycler;
    /**
     * Parameters sent with every list request. initMap seeds page, column and size, subclasses add
     * filters, and paging, the column popup and search write into it before each refresh.
     */
    protected Map<String, Object> map = new HashMap<>();
    protected ColumnSelectedPopupWindow columnPopWindow;
    protected OperationsPop operationsPop;
    /**
     * Next page to ask for: set back to 1 on refresh and raised by one after each successful load.
     */
    protected int currentPage = 1;
    private Disposable disposable;

    @Override
    protected void initView() {
        super.initView();
        // The map is filled before anything can start a load, because getData sends it as it
        // stands.
        initMap();
        initRecycler();
        initOperationsPop();
        initRegister();
    }

    private void initRegister() {
        // Every DraftRefreshType posted on the bus reaches checkRefresh on the main thread,
        // including the ones this fragment posts after its own operations.
        disposable = RxBus.getInstance().toObserverable(DraftRefreshType.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DraftRefreshType>() {
                    @Override
                    public void accept(DraftRefreshType draftRefreshType) throws Exception {
                        checkRefresh(draftRefreshType);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ending the subscription stops a destroyed fragment from reacting to refresh events.
        if(disposable != null){
            disposable.dispose();
        }
    }

    protected abstract void checkRefresh(DraftRefreshType draftRefreshType);

    protected void initMap() {
        map.put("page", currentPage);
        // The column filter starts at 0, the same id the all-columns entry gets in
        // getColumnsSucceed. The key name depends on getSearchType at the time of the call.
        map.put(getColumnKey(), 0l);
        map.put("size", 20);
    }

    private void initRecycler() {
        // An existing adapter is kept, so a rebuilt view reuses the same data and listeners.
        if (draftAdapter == null) {
            draftAdapter = new DraftAdapter(false);
            // A click opens the detail page for that row's model. Checking a row opens the
            // operations popup for it.
            draftAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position, draftAdapter.getData().get(position)));
            draftAdapter.setOnCheckChangeListener(this::onItemCheckChange);
        }
        recyclerDraft.setAdapter(draftAdapter);
        recyclerDraft.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerDraft.addItemDecoration(new DividerItemDecoration(getActivity(), 1, DisplayUtil.dip2px(getActivity(), 10), getActivity().getResources().getColor(R.color.view_background)));
        draftAdapter.setEmptyView(R.layout.empty_view, recyclerDraft);

    }

    private void initOperationsPop() {
        // The fragment is the popup's event, dismiss and status listener. Operation results
        // therefore return through the success callbacks below, and dismissing the popup clears
        // the selection.
        operationsPop = new OperationsPop(getActivity());
        operationsPop.setEventListener(this);
        operationsPop.setOnDismissListener(this);
        operationsPop.setOnStatusListener(this);
    }

    @Override
    public void onNeedRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    protected void onItemClick(int position, IDraftListModel model) {
        DraftDetailsWebActivity.startAct(getActivity(), model.getId(), getType(model));
    }

    protected void onItemCheckChange(IDraftListModel model, boolean isChecked) {
        // Unchecking does nothing here; onDismiss clears the selection instead.
        if (isChecked) {
            operationsPop.show(mView, model);
        }
    }

    /**
     * Picks the detail page type from the model state. State 0 gives MINE_TYPE, 1 or 2 gives
     * COMMON_TYPE, and any other value, such as 3, falls through to RECYCLER_TYPE.
     */
    private int getType(IDraftListModel model) {
        switch (model.getState()) {
            case 0:
                return DraftDetailsWebActivity.MINE_TYPE;
            case 1:
            case 2:
                return DraftDetailsWebActivity.COMMON_TYPE;
            default:
                break;
        }
        return DraftDetailsWebActivity.RECYCLER_TYPE;
    }

    @Override
    protected void loadData() {
        // Columns are requested only while the column selector is visible, and getColumnsSucceed
        // then starts the first refresh. With the selector hidden, this method requests nothing.
        if (textLeft.getVisibility() == View.VISIBLE) {
            mPresenter.getColumns();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_draft;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Asks for currentPage, which the last success has already advanced. After page 1 loads,
        // currentPage is 2, so the next load-more requests page 2.
        map.put("page", currentPage);
        getData(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarts at page 1. The success callback then clears the old rows and moves currentPage
        // on to 2.
        currentPage = 1;
        map.put("page", 1);
        getData(map);
    }

    protected abstract void getData(Map<String, Object> map);

    @Override
    public void getDraftListSucceed(boolean isRef, List<DraftModel> items) {
        // A refresh drops the old rows first; otherwise the new page is appended.
        if (isRef) {
            draftAdapter.getData().clear();
            draftAdapter.notifyDataSetChanged();
        }
        draftAdapter.addData(items);
        refreshComplete();
        // The counter advances after every success, even when items is empty.
        currentPage++;
    }

    @Override
    public void getColumnsSucceed(List<ClueColumnModel> models) {
        // A null column list still gets the all-columns entry, so the popup and label always have
        // at least one item.
        if (models == null) {
            models = new ArrayList<>();
        }
        // This entry has id 0 and goes first, matching the column value set in initMap.
        models.add(0, new ClueColumnModel(0L, "所有栏目"));
        columnPopWindow = new ColumnSelectedPopupWindow(getActivity(), models, model -> {
            textLeft.setText(model.getName());
            map.put(getColumnKey(), model.getId());
            refreshLayout.autoRefresh();
        });
        // The first entry is selected and a refresh follows, so the list loads as soon as the
        // columns are known.
        textLeft.setText(models.get(0).getName());
        map.put(getColumnKey(), models.get(0).getId());
        refreshLayout.autoRefresh();
    }

    @OnClick({R2.id.text_left, R2.id.text_right, R2.id.image_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.text_left) {
            // the column list may not have been loaded yet
            if (columnPopWindow != null) {
                columnPopWindow.showAsDropDown(view, 0, 0);
            }
        } else if (id == R.id.text_right) {
            rightTextClicked();
        } else if (id == R.id.image_add) {
            imageAddClicked();
        }
    }

    /**
     * Search types 4 and 5 send the column filter as "col", and every other type sends it as
     * "column".
     */
    private String getColumnKey() {
        return (getSearchType() == ISearchTypeFragment.TYPE_AUDIT || getSearchType() == ISearchTypeFragment.TYPE_COMMIT) ? "col" : "column";
    }

    @Override
    public void deleteCluesSucceed(long id) {
        draftAdapter.removeById(id);
        // Posting the event makes every subscribed list, this one included, run checkRefresh.
        if (!isRecycler) {
            RxBus.getInstance().post(new DraftRefreshType(-1, id));
        }
    }

    @Override
    public void revertCluesSucceed(long id, int res) {
        // The reverted clue leaves this list, and other lists are told to refresh.
        draftAdapter.removeById(id);
        RxBus.getInstance().post(new DraftRefreshType(-1, id));
    }

    @Override
    public void collectCluesSucceed(long id) {
        DraftModel model = (DraftModel) draftAdapter.getModelById(id);
        if (model != null) {
            model.setCollection(true);
        }
        ToastUtil.showToast(getActivity(), "收藏成功");
    }

    @Override
    public void cancelCollectCluesSucceed(long id) {
        DraftModel model = (DraftModel) draftAdapter.getModelById(id);
        if (model != null) {
            model.setCollection(false);
        }
        ToastUtil.showToast(getActivity(), "取消收藏成功");
    }

    @Override
    public void commitCluesSucceed(long id) {
        // The committed clue leaves this list before the other lists are told to refresh.
        draftAdapter.removeById(id);
        ToastUtil.showToast(getActivity(), "提交稿件成功");
        RxBus.getInstance().post(new DraftRefreshType(-1, id));
    }

    @Override
    public void postCluesSucceed(long id) {
        RxBus.getInstance().post(new DraftRefreshType(-1, id));
        ToastUtil.showToast(getActivity(), "发布稿件成功");
    }

    @Override
    public void addPostilsSucceed(long repid) {
        ToastUtil.showToast(getActivity(), "添加批注成功");
    }

    @Override
    public void contentCheckSuccessed(WebSocketResultModel socketResultModel, long id) {

    }

    @Override
    public void revokeClueSuccessed(long id) {
        RxBus.getInstance().post(new DraftRefreshType(-1, id));
        ToastUtil.showToast(getActivity(), "撤销稿件成功");
    }

    @Override
    public void auditClueSuccessed(long id) {
        RxBus.getInstance().post(new DraftRefreshType(-1, id));
        ToastUtil.showToast(getActivity(), "审核稿件成功");
    }

    @Override
    public void refreshClue() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void queryDraftAuditShareUrlSuccessed(String url, long id) {
        DraftModel model = (DraftModel) draftAdapter.getModelById(id);
        // Shares only when a url came back and the model is still in the adapter.
        if (!TextUtils.isEmpty(url) && model != null) {
            ShareContent shareContent = new ShareContent();
            shareContent.setTitle(model.getTitle());
            // Keeps the url without its first and last characters: for a url of length 10, indexes
            // 1 to 8 remain.
            shareContent.setUrl(url.substring(1, url.length() - 1));
            //详细信息
            String date = DateUtil.convertToString(model.getModifyTime());
            // The description is three lines: status name, formatted modify time and user name.
            shareContent.disc = model.getStatusName() + "\n" + date + "\n" + model.getUserName();

            WXShare wxShare = new WXShare(getContext(), false);
            wxShare.share(shareContent);
        }
    }

    @Override
    public void onDismiss() {
        // Closing the operations popup clears the adapter's selection, undoing the check that
        // opened it.
        draftAdapter.clearSelected();
    }

    @Override
    public void getAuditBackStatusSuccessed(List<ClueAuditStatusModel> list, String viewUrl) {

    }

    protected void rightTextClicked() {
    }

    protected void imageAddClicked() {
    }
}
