/*
 * Shared base for the document list screens, holding a paged list, a column filter on the left, a
 * status filter on the right and an add button. Every filter change writes into one query map and
 * triggers a pull-to-refresh. The refresh resets the page to 1 and asks the presenter for the list
 * at the subclass's type path. Each successful load appends the rows and advances the page for the
 * next load-more. Checking a row opens an operations popup, and dismissing it clears the
 * selection. Refresh events from the app-wide bus are handed to the subclass's checkRefresh while
 * data is loaded. When an edit is requested, a lock check either reports a toast or opens a
 * websocket room and starts the editor.
 */
package com.ds.tvdraft.ui.doclist.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.event.DocRefreshType;
import com.ds.core.user.UserControl;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.websocket.WebSocketManager;
import com.ds.core.websocket.WebSocketResultModel;
import com.ds.core.wedget.columnselectpopwindow.ColumnSelectedPopupWindow;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.tvdraft.R;
import com.ds.tvdraft.entity.DocColumnModel;
import com.ds.tvdraft.entity.DocListModel;
import com.ds.tvdraft.ui.createdoc.fragment.NewDocFragment;
import com.ds.tvdraft.ui.docdetails.fragment.DocDetailsWebActivity;
import com.ds.tvdraft.ui.doclist.adapter.DocListAdapter;
import com.ds.tvdraft.ui.doclist.contract.DocContract;
import com.ds.tvdraft.ui.doclist.presenter.DocPresenter;
import com.ds.tvdraft.widgets.DocOperationsPop;
import com.ds.tvdraft.widgets.OperationsContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbsDocListFragment extends BaseRefreshFragment<DocContract.Presenter> implements DocContract.View, OperationsContract.EventListener, PopupWindow.OnDismissListener {

    /**
     * Path suffixes that getType returns. getData passes the chosen one to the presenter together
     * with the query map.
     */
    public static final String TYPE_COMMON = "";
    public static final String TYPE_FAVORITE = "/favorite";
    public static final String TYPE_MINE = "/mine";
    public static final String TYPE_AUDIT = "/audit";
    public static final String TYPE_RECYCLE = "/recycle";

    @BindView(R.id.recycler_draft)
    protected RecyclerView recyclerDraft;
    @BindView(R.id.text_left)
    protected TextView textLeft;
    @BindView(R.id.text_right)
    protected TextView textRight;
    @BindView(R.id.image_add)
    protected ImageButton imageAdd;
    protected List<String> leftStrings;
    protected List<String> rightStrings;

    /**
     * Shared query parameters for every list request: page, col, size and, once a status is
     * chosen, status. The filters and the paging methods all mutate this one map.
     */
    protected Map<String, Object> map = new HashMap<>();
    protected int leftSelected;
    protected int rightSelected;
    /**
     * Starts at 1 and resets to 1 on refresh. It increases after each successful load, so after
     * page 1 arrives a load-more requests page 2.
     */
    protected int currentPage = 1;
    protected int status = -1;
    protected DocOperationsPop operationsPop;
    protected DropDownPop rightDownPop;
    protected ColumnSelectedPopupWindow columnPopWindow;
    protected DocListAdapter docListAdapter;
    private Disposable disposable;

    @Override
    protected DocContract.Presenter getPresenter() {
        return new DocPresenter();
    }

    /**
     * True for event types 6 and 4 whatever the document. Type 2 counts only when the event's
     * document id is currently in the list.
     */
    protected boolean checkRefreshTypeWithId(DocRefreshType docRefreshType) {
        return (docListAdapter.isInListById(docRefreshType.getDocId()) && docRefreshType.getType() == 2) || docRefreshType.getType() == 6 || docRefreshType.getType() == 4;
    }

    @Override
    protected void initView() {
        super.initView();
        // The map is filled before anything can trigger a request. The adapter is created before
        // the bus subscription, because checkRefresh reads it.
        initMap();
        initRecycler();
        initRightPop();
        initOperationsPop();
        initRegister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }

    private void initRegister() {
        // Bus events are observed on the main thread and forwarded only once data has been loaded.
        // The subscription is disposed in onDestroy.
        disposable = RxBus.getInstance().toObserverable(DocRefreshType.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DocRefreshType>() {
                    @Override
                    public void accept(DocRefreshType type) throws Exception {
                        if (isLoadData) {
                            checkRefresh(type);
                        }
                    }
                });
    }

    private void initOperationsPop() {
        operationsPop = new DocOperationsPop(getActivity());
        operationsPop.setEventListener(this);
        operationsPop.setOnDismissListener(this);
        operationsPop.setOnStatusListener(new DocOperationsPop.OnStatusListener() {
            @Override
            public void onNeedRefresh() {
                refreshLayout.autoRefresh();
            }
        });
    }

    protected abstract void checkRefresh(DocRefreshType type);

    protected void initMap() {
        map.put("page", currentPage);
        map.put("col", -1);
        map.put("size", 20);
    }

    private void initRecycler() {
        if (docListAdapter == null) {
            // Built in single-select mode, so the operations popup always refers to one checked
            // item.
            docListAdapter = new DocListAdapter(false);
            docListAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position, docListAdapter.getData().get(position)));
            docListAdapter.setOnCheckChangeListener(this::onItemCheckChange);
        }
        recyclerDraft.setAdapter(docListAdapter);
        recyclerDraft.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view is set after the adapter is attached to recyclerDraft.
        docListAdapter.setEmptyView(R.layout.empty_view, recyclerDraft);
    }

    protected void initRightPop() {
        rightStrings = new ArrayList<>();
        rightStrings.add("所有状态");
        rightStrings.add("草稿");
        rightStrings.add("待审");
        rightStrings.add("通过");
        rightDownPop = new DropDownPop(getActivity(), textRight);
        rightDownPop.setOnPopItemClickListenter(index -> {
            rightSelected = index;
            textRight.setText(rightStrings.get(index));
            // Dropdown indices follow the order of rightStrings, and setStatus turns each index
            // into the status code sent with the request.
            setStatus(index);
            refreshLayout.autoRefresh();
        });
        textRight.setText(rightStrings.get(0));
    }

    /**
     * Index 1 maps to status 0, index 2 to 9 and index 3 to 10. Index 0 or any other value maps to
     * -1. The result is also written into the query map.
     */
    protected void setStatus(int index) {
        switch (index) {
            case 1:
                status = 0;
                break;
            case 2:
                status = 9;
                break;
            case 3:
                status = 10;
                break;
            case 0:
            default:
                status = -1;
                break;
        }
        map.put("status", status);
    }

    protected void onItemClick(int position, DocListModel docListModel) {
        DocDetailsWebActivity.startAct(getActivity(), docListModel.getId());
    }

    /**
     * Only a check opens the popup. Unchecking does nothing here, and the popup's dismissal clears
     * every selection through onDismiss.
     */
    protected void onItemCheckChange(DocListModel item, boolean b) {
        if (b) operationsPop.show(mView, item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_doc;
    }

    @OnClick({R.id.text_left, R.id.text_right, R.id.image_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_left:
                leftTextClicked(view);
                break;
            case R.id.text_right:
                rightTextClicked(view);
                break;
            case R.id.image_add:
                imageAddClicked();
                break;
        }
    }

    protected void leftTextClicked(View view) {
        // columnPopWindow is assigned only in getColumnsSucceed.
        if (columnPopWindow != null) columnPopWindow.showAsDropDown(view, 0, 0);
    }

    protected void rightTextClicked(View view) {
        if (!CollectionUtil.isEmpty(rightStrings))
            rightDownPop.showPop(rightStrings, rightSelected);
    }

    protected void imageAddClicked() {
        WhiteTopBarActivity.startAct(getActivity(), NewDocFragment.class.getName(), getString(R.string.doc_text_new));
    }

    @Override
    public void getColumnsSucceed(List<DocColumnModel> columns) {
        // A null result becomes an empty list, so the "all columns" entry with id -1 is always
        // present. The entry is inserted into the caller's list at position 0.
        if (columns == null) columns = new ArrayList<>();
        columns.add(0, new DocColumnModel(-1L, "所有栏目"));
        columnPopWindow = new ColumnSelectedPopupWindow(getActivity(), columns, model -> {
            textLeft.setText(model.getName());
            // The chosen column's id replaces col in the query map, and the refresh then reloads
            // from page 1.
            map.put("col", model.getId());
            refreshLayout.autoRefresh();
        });
        textLeft.setText(columns.get(0).getName());
    }

    @Override
    public void getTvDocListSucceed(boolean isLoadMore, List<DocListModel> list) {
        // Rows from the response are appended to the adapter's existing data. The page then
        // advances for the next request.
        if (isLoadMore) {
            docListAdapter.getData().clear();
            docListAdapter.notifyDataSetChanged();
        }
        docListAdapter.addData(list);
        refreshComplete();
        currentPage++;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        map.put("page", currentPage);
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        currentPage = 1;
        map.put("page", currentPage);
        getData();
    }

    private void getData() {
        mPresenter.getDocList(getType(), map);
    }

    public abstract String getType();

    @Override
    public void deleteDocSucceed(long docId) {
        ToastUtil.showToast(getActivity(), "删除成功");
    }

    @Override
    public void deleteCompleteDocSucceed(long docId) {
        ToastUtil.showToast(getActivity(), "删除成功");
    }

    @Override
    public void revertDocSucceed(long docId) {
        ToastUtil.showToast(getActivity(), "恢复成功");
    }

    @Override
    public void collectDocSucceed(long docId) {
        DocListModel docListModel = docListAdapter.getModelById(docId);
        docListModel.setIsFav(true);
        operationsPop.setCollect(true);
        ToastUtil.showToast(getActivity(), "收藏成功");
    }

    @Override
    public void cancelCollectDocSucceed(long docId) {
        DocListModel docListModel = docListAdapter.getModelById(docId);
        docListModel.setIsFav(false);
        operationsPop.setCollect(false);
        ToastUtil.showToast(getActivity(), "取消收藏成功");
    }

    @Override
    public void commitDocSucceed(long docId) {
        ToastUtil.showToast(getActivity(), "提交成功");
    }

    @Override
    public void addPostilsSucceed(long docId) {
        ToastUtil.showToast(getActivity(), "添加批注成功");
    }

    @Override
    public void revokeDocSucceed(long docId) {
        ToastUtil.showToast(getActivity(), "撤销成功");
    }

    @Override
    public void auditDocSucceed(long docId) {
        ToastUtil.showToast(getActivity(), "审核成功");
    }

    /**
     * refreshLayout is null-checked before it triggers a refresh.
     */
    @Override
    public void refreshDoc() {
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

    @Override
    public void contentCheckSuccessed(WebSocketResultModel model, long docId, long columnId) {
        // An error result and a locked document each end with a toast only. The lock message names
        // the locking user when a nickname is present.
        if (model.isError()) {
            ToastUtil.showToast(getContext(), "文稿锁定状态获取失败");
        } else if (model.isLocked()) {
            if (!TextUtils.isEmpty(model.getLockUserNickName())) {
                ToastUtil.showToast(getContext(), "文稿已被" + model.getLockUserNickName() + "锁定，无法更改");
            } else {
                ToastUtil.showToast(getContext(), "文稿已被其他用户锁定，无法更改");
            }
        } else {
            try {
                String wsAddress = UserControl.getInstance().getGateway() + ":" + UserControl.getInstance().getPort();
                // strip the http(s)/www prefix from the gateway address
                Pattern p = Pattern.compile("^(http[s]?://www\\.|http[s]?://|www\\.)");
                Matcher m = p.matcher(wsAddress);
                wsAddress = m.replaceFirst("");
                wsAddress = (URLUtil.isHttpsUrl(UserControl.getInstance().getGateway()) ? "wss://" : "ws://") + wsAddress + "/api" + model.getWebsocket() + "?room=doc-" + docId + "&client=" + model.getClientId();
                Log.d("DocDetailsWebActivity", wsAddress);
                WebSocketManager.getInstance().connectServer(wsAddress);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(getContext(), "文稿锁定失败");
            }
            // This step is outside the try block, so the editor opens with the document id and
            // client id even when the websocket connection step throws.
            Bundle b = new Bundle();
            b.putLong("NewDocFragment_doc_id", docId);
            b.putString("NewDocFragment_clent_id", model.getClientId());
            WhiteTopBarActivity.startAct(getContext(), NewDocFragment.class.getName(), getString(R.string.doc_text_edit), b);
        }
    }

    @Override
    public void onDismiss() {
        // Runs when the operations popup closes, so no row stays checked after its popup has gone.
        docListAdapter.clearSelected();
    }
}
