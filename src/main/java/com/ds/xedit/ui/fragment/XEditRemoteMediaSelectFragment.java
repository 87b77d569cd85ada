/*
 * Lets the user browse remote media by column, media type and nested folder, select items, and
 * hand the selection back to the hosting activity. The column list loads first; it gates every
 * refresh and load-more through searchColumnSuccessed. The current column id picks one of three
 * paged queries. Column, type, breadcrumb and folder taps end any running refresh or load-more,
 * update the shared state (currentColumnId, currentFolderId, currentTypes, selectFolders) and call
 * autoRefresh, which restarts at page 1. Each query callback checks that its page, column and
 * folder still match before touching the list. The top-bar confirm button posts the selection on
 * XEditRxBus, sets it as the activity result, and finishes the activity.
 */
package com.ds.xedit.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditColumn;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.ui.activity.XEditBaseTopBarActivity;
import com.ds.xedit.ui.adapter.XEditBaseItemOffsetDecoration;
import com.ds.xedit.ui.adapter.XEditFolderIndicatorRecyclerViewAdapter;
import com.ds.xedit.ui.adapter.XEditMediaSelectAdapter;
import com.ds.xedit.ui.dialog.XEditProgressDialog;
import com.ds.xedit.utils.XEditLinearLayoutManager;
import com.ds.xedit.utils.XEditProtocolManager;
import com.ds.xedit.utils.XEditRxBus;
import com.ds.xedit.utils.XEditRxBusMessage;
import com.ds.xedit.widget.XEditColumnSelectorView;
import com.ds.xedit.widget.XEditColumnTypeSelectedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class XEditRemoteMediaSelectFragment extends Fragment {
    //传值的key
    public static final String MSG_SELECTED_REMOTE_MEDIA_OK = "com.ds.xedit.SELECTED_REMOTE_MEDIA_OK";
    /**
     * Argument key for a custom action string; initReturnAction uses it, falling back to
     * MSG_SELECTED_REMOTE_MEDIA_OK when it is absent or empty.
     */
    public static final String KEY_RETURN_ACTION = "com.ds.xedit.SELECTED_REMOTE_MEDIA_return_action";

    /**
     * Resolved in initReturnAction; used both as the tag of the bus message and as the action of
     * the result Intent.
     */
    private String action = null;

    /**
     * Negative ids for the two local columns that getAllColumns prepends; the refresh and
     * load-more listeners compare currentColumnId with them to pick queryMyMedias,
     * queryMyCollectionMedias or queryMedias.
     */
    private static final long myMaterialColumnId = -10001;  //我的素材 栏目id
    private static final long myCollectionColumnId = -10086;  //我的收藏 栏目id

    private RecyclerView recyclerView;
    private XEditMediaSelectAdapter adapter;

    private LinearLayout columnSelectView;
    private TextView columnTextView;
    private LinearLayout typeSelectView;
    private TextView typeTextView;
    private XEditColumnSelectorView columnPop;
    private XEditColumnTypeSelectedView typePop;

    private RecyclerView folderRecyclerView;
    private XEditFolderIndicatorRecyclerViewAdapter folderAdapter;

    private TextView rightTextView;

    private SmartRefreshLayout refreshLayout;

    /**
     * Breadcrumb of the folders entered. Index 0 is always a placeholder for the column root with
     * id 0, which matches currentFolderId = 0.
     */
    private List<XEditMedia> selectFolders = new ArrayList<>();
    private List<XEditColumn> columnsList = new ArrayList<>();
    /**
     * Labels for the type popup; their order must match the pos cases in the type listener (0 all,
     * 1 folder, 2 video, 3 image).
     */
    private List<String> typeList = new ArrayList<>();

    /**
     * Index into typeList; passed to the type popup as the entry to show as selected.
     */
    private int typePos = 0;

    private XEditProgressDialog loadingDialog;

    /**
     * Page number sent with each query; refresh resets it to 1, load-more increments it before
     * querying, and a failed load-more decrements it again.
     */
    private int currentPage = 1;
    /**
     * Page size sent with every query.
     */
    private static int size = 20;
    private long currentColumnId;
    private long currentFolderId;
    private List<XEditMedia.Type> currentTypes = new ArrayList<>();
    private String keywords = "";
    /**
     * Accumulates the filtered items of every loaded page; it is cleared when page 1 arrives.
     */
    private ArrayList<XEditMedia> mediaList = new ArrayList<>();

    /**
     * Stays false until queryColumns returns a list; until then the refresh and load-more
     * listeners only stop their animation and send no query.
     */
    private boolean searchColumnSuccessed = false;

    //选择器改变的回调
    private XEditBaseMediaSelectFragment.OnSelectedSelectorChangeListener selectorChangeListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params in the XML are not applied
        // against a container.
        return inflater.inflate(R.layout.xedit_remote_media_select_layout, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before initTopBar, so action is set before the confirm button can be tapped.
        initReturnAction();
        initTopBar();

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.xedit_remote_media_select_refresh_layout);

        recyclerView = (RecyclerView) view.findViewById(R.id.xedit_remote_media_select_rv);

        columnSelectView = (LinearLayout) view.findViewById(R.id.xedit_remote_media_select_column_ll);
        columnTextView = (TextView) view.findViewById(R.id.xedit_remote_media_select_column_name_tv);
        typeSelectView = (LinearLayout) view.findViewById(R.id.xedit_remote_media_select_type_ll);
        typeTextView = (TextView) view.findViewById(R.id.xedit_remote_media_select_type_name_tv);

        setRecyclerView();

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 is requested on refresh; the column id chooses the query. Before the
                // columns have loaded, the refresh just finishes, so no query runs with an unset
                // column.
                if (searchColumnSuccessed) {
                    currentPage = 1;
                    if (currentColumnId == myMaterialColumnId) {
                        getMyMaterialList();
                    } else if (currentColumnId == myCollectionColumnId) {
                        getMyCollectionList();
                    } else {
                        getPublicMaterialList();
                    }
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (searchColumnSuccessed) {
                    // The page is advanced before the query. If the query fails, its callback
                    // steps the page back, so the next load-more asks for the same page again.
                    currentPage++;

                    if (currentColumnId == myMaterialColumnId) {
                        getMyMaterialList();
                    } else if (currentColumnId == myCollectionColumnId) {
                        getMyCollectionList();
                    } else {
                        getPublicMaterialList();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // Default type filter, matching "所有类型" at typePos 0.
        currentTypes.add(XEditMedia.Type.FOLDER);
        currentTypes.add(XEditMedia.Type.IMAGE);
        currentTypes.add(XEditMedia.Type.VIDEO);

        columnSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The column popup is opened with position 0 on every tap.
                columnPop.showPop(columnsList, 0);
            }
        });
        typeList.add("所有类型");
        typeList.add("文件夹");
        typeList.add("视频");
        typeList.add("图片");
        typeSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePop.showPop(typeList, typePos);
            }
        });

        columnPop = new XEditColumnSelectorView(getContext(), columnSelectView);
        columnPop.setOnPopItemClickListenter(new XEditColumnSelectorView.OnPopItemClickListenter() {
            @Override
            public void itemClick(XEditColumn column) {
                // Any running refresh or load-more is ended as failed before the state changes, so
                // the autoRefresh below starts from an idle layout. A late response for the old
                // column is then dropped by the callbacks' column and folder check.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                columnTextView.setText(column.getName());
                selectFolders.clear();
                // A new column resets the breadcrumb to one root entry named after the column,
                // with id 0 and type UNKNOWN.
                selectFolders.add(new XEditMedia(0, column.getName(), null, null, XEditMedia.Type.UNKNOWN, 0, 0, 0));
                folderAdapter.update(selectFolders, false);

                currentFolderId = 0;
                currentColumnId = column.getId();
                refreshLayout.autoRefresh();
            }
        });
        typePop = new XEditColumnTypeSelectedView(getContext(), typeSelectView);
        typePop.setOnPopItemClickListenter(new XEditColumnTypeSelectedView.OnPopItemClickListenter() {
            @Override
            public void itemClick(int pos) {
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                typeTextView.setText(typeList.get(pos));
                typePos = pos;
                // The type filter is rebuilt from pos. For example, pos 2 leaves only VIDEO, so
                // the next query asks for videos alone.
                currentTypes.clear();
                switch (pos) {
                    case 0:
                        currentTypes.add(XEditMedia.Type.FOLDER);
                        currentTypes.add(XEditMedia.Type.IMAGE);
                        currentTypes.add(XEditMedia.Type.VIDEO);
                        break;
                    case 1:
                        currentTypes.add(XEditMedia.Type.FOLDER);
                        break;
                    case 2:
                        currentTypes.add(XEditMedia.Type.VIDEO);
                        break;
                    case 3:
                        currentTypes.add(XEditMedia.Type.IMAGE);
                        break;
                }
                refreshLayout.autoRefresh();
            }
        });

        folderRecyclerView = (RecyclerView) view.findViewById(R.id.xedit_remote_media_select_folder_rv);
        folderRecyclerView.setLayoutManager(new XEditLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        folderAdapter = new XEditFolderIndicatorRecyclerViewAdapter();
        folderRecyclerView.setAdapter(folderAdapter);
        folderAdapter.setListener(new XEditFolderIndicatorRecyclerViewAdapter.OnEventListener() {
            @Override
            public void onClick(int position) {
                // Tapping the last crumb, the folder already shown, does nothing.
                if (position == selectFolders.size() - 1) {
                    return;
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                // drop every folder after the clicked one
                while (1 < selectFolders.size() - position) {
                    selectFolders.remove(position + 1);
                }
                folderAdapter.update(selectFolders, false);
                // Crumb 0 is the column root placeholder, so its id is not read; folder id 0 is
                // used directly.
                if (position == 0) {
                    currentFolderId = 0;
                } else {
                    currentFolderId = selectFolders.get(position).getId();
                }
                refreshLayout.autoRefresh();
            }
        });

        getAllColumns();
    }

    protected void setRecyclerView() {
        // Four-column vertical grid of media items.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new XEditBaseItemOffsetDecoration(2));
        recyclerView.setClipToPadding(false);
        adapter = new XEditMediaSelectAdapter();
        adapter.setOnSelectorClickListener(new XEditMediaSelectAdapter.OnSelectorClickListener() {
            @Override
            public void onItemClick(View view, XEditMedia media) {
                //点击状态变更
                onSelectorItemClick(media);
            }
        });
        recyclerView.setAdapter(adapter);
        // Zero animation durations, so adapter updates such as selection changes and page appends
        // show at once, with no fade or move animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
    }

    private void initReturnAction() {
        if (getArguments() != null) {
            action = getArguments().getString(KEY_RETURN_ACTION, null);
        }

        // An empty string in the arguments is treated the same as a missing one.
        if (TextUtils.isEmpty(action)) {
            action = MSG_SELECTED_REMOTE_MEDIA_OK;
        }
    }

    private void generateRightCompleteTextView() {
        rightTextView = new TextView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setText("确定");
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Starts disabled and grey; enabledRightTextView turns it on once something is selected.
        rightTextView.setEnabled(false);
        rightTextView.setTextColor(Color.parseColor("#A9A9A9A9"));
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectedOkCallBack();
            }
        });
    }

    private void initTopBar() {
        FragmentActivity activity = this.getActivity();
        // The confirm button exists only in a XEditBaseTopBarActivity host; otherwise
        // rightTextView stays null, and enabledRightTextView checks for that.
        if (activity instanceof XEditBaseTopBarActivity) {
            XEditBaseTopBarActivity topBarActivity = (XEditBaseTopBarActivity) activity;
            generateRightCompleteTextView();
            topBarActivity.addRightView(rightTextView);
        }
    }

    private void onSelectedOkCallBack() {
        // Nothing is returned when the selection is empty; a toast asks the user to select first.
        if (getSelectedList() != null && !getSelectedList().isEmpty()) {
            //rxbus
            XEditRxBus.getInstance().post(new XEditRxBusMessage<>(action, getSelectedList()));
            //Intent
            Intent intent = new Intent(action);
            // The same list goes out twice: once on the bus under action, and once in the result
            // Intent under the MSG_SELECTED_REMOTE_MEDIA_OK extra. The activity is then finished.
            intent.putExtra(MSG_SELECTED_REMOTE_MEDIA_OK, getSelectedList());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            Toast.makeText(getContext(), "请先选择资源", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 列表选中状态发生改变
     */

    protected void onSelectorItemClick(XEditMedia media) {
        if (media != null) {
            // A folder tap opens the folder instead of selecting it: it is pushed onto the
            // breadcrumb, becomes currentFolderId, and page 1 is reloaded.
            if (media.getType() == XEditMedia.Type.FOLDER) {
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                selectFolders.add(media);
                folderAdapter.update(selectFolders, false);
                currentFolderId = media.getId();
                refreshLayout.autoRefresh();
            } else {
                // Other item types report the adapter's current selection to the listener.
                if (selectorChangeListener != null) {
                    //监听器
                    selectorChangeListener.onSelected(adapter.getSelectors());
                }
            }
        }

        // The confirm button is re-enabled or disabled after every item tap, based on the
        // adapter's selection count.
        if (getActivity() instanceof XEditBaseTopBarActivity) {
            //如果有选中项，则右边完成按钮改变颜色
            if (getSelectedList().size() > 0) {
                enabledRightTextView(true);
            } else {
                enabledRightTextView(false);
            }
        }
    }

    private void enabledRightTextView(boolean enabled) {
        // no top bar button when not hosted in a top bar activity
        if (rightTextView == null) {
            return;
        }
        if (enabled) {
            rightTextView.setTextColor(Color.WHITE);
            rightTextView.setEnabled(true);
        } else {
            rightTextView.setTextColor(Color.parseColor("#A9A9A9A9"));
            rightTextView.setEnabled(false);
        }
    }


    private void getAllColumns() {
        // With no protocol set, nothing is requested, searchColumnSuccessed stays false, and
        // refresh and load-more remain no-ops.
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            return;
        }
        // Only one loading dialog is shown; hideLoadingView clears the field so a later call can
        // show it again.
        if (loadingDialog == null) {
            loadingDialog = XEditProgressDialog.show(getContext(), "获取栏目中...");
        }
        XEditProtocolManager.getInstance().getProtocol().queryColumns(new XEditBaseMainCallBack<List<XEditColumn>>() {
            @Override
            public void onCallBack(List<XEditColumn> list) {
                // A null list is treated as a network error; the dialog is hidden and the gate
                // stays closed.
                if (list != null) {
                    hideLoadingView();
                    searchColumnSuccessed = true;
                    for (XEditColumn columnBean : list) {
                        // Clears selection flags from the server so that only index 0 is marked
                        // selected below.
                        columnBean.setSelected(false);
                    }

                    XEditColumn myMaterialColumn = new XEditColumn(myMaterialColumnId, "我的素材", 0);
                    // Both local columns are inserted at index 0, so inserting the collection
                    // first ends with [我的素材, 我的收藏, server columns...].
                    list.add(0, new XEditColumn(myCollectionColumnId, "我的收藏", 0));
                    list.add(0, myMaterialColumn);

                    // The callback's own list, with the two local columns added, becomes
                    // columnsList for the column popup.
                    columnsList = list;

                    columnTextView.setText(list.get(0).getName());
                    columnsList.get(0).setSelected(true);
                    // The first column is always 我的素材, so the first autoRefresh goes through
                    // getMyMaterialList.
                    currentColumnId = list.get(0).getId();
                    currentFolderId = 0;
                    selectFolders.clear();
                    selectFolders.add(new XEditMedia(0, list.get(0).getName(), null, null, XEditMedia.Type.UNKNOWN, 0, 0, 0));
                    folderAdapter.update(selectFolders, false);
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh(false);
                    } else if (refreshLayout.getState() == RefreshState.Loading) {
                        refreshLayout.finishLoadMore(false);
                    }
                    // searchColumnSuccessed was set above, so this refresh passes the listener's
                    // gate and loads page 1.
                    refreshLayout.autoRefresh();
                } else {
                    hideLoadingView();
                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void getPublicMaterialList() {
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            Toast.makeText(getContext(), "没有实现数据源接口", Toast.LENGTH_SHORT).show();
            hideRefreshOrLoadmoreAnim(false);
            return;
        }
        // Page, column and folder are captured at request time for the staleness check in the
        // callback.
        final int requestPage = currentPage;
        final long requestColumnId = currentColumnId;
        final long requestFolderId = currentFolderId;
        XEditProtocolManager.getInstance().getProtocol().queryMedias(currentPage, size, currentColumnId, currentTypes, keywords, currentFolderId, new XEditBaseMainCallBack<List<XEditMedia>>() {
            @Override
            public void onCallBack(List<XEditMedia> list) {
                // A response for a page, column or folder that is no longer current is ignored.
                if (requestPage != currentPage || requestColumnId != currentColumnId || requestFolderId != currentFolderId) {
                    return;
                }
                if (list != null) {
                    List<XEditMedia> tempList = new ArrayList<>();
                    for (XEditMedia media : list) {
                        // Only FOLDER, IMAGE and VIDEO items are kept. A page whose items are all
                        // of other types counts as empty and is reported as having no more data.
                        switch (media.getType()) {
                            case FOLDER:
                            case IMAGE:
                            case VIDEO:
                                tempList.add(media);
                                break;
                        }
                    }
                    // A first page replaces everything: the loaded list is cleared, the previously
                    // selected items are deselected, the adapter's selector list is emptied, and
                    // the confirm button is disabled.
                    if (currentPage == 1) {
                        mediaList.clear();
                        for (XEditMedia media : adapter.getSelectors()) {
                            media.setSelected(false);
                        }
                        adapter.getSelectors().clear();
                        enabledRightTextView(false);
                    }
                    mediaList.addAll(tempList);
                    hideRefreshOrLoadmoreAnim(tempList.size() == 0);
                    // The second argument is true only for pages after the first.
                    adapter.update(tempList, currentPage > 1);
                } else {
                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    hideRefreshOrLoadmoreAnim(false);
                    // Only a failed load-more is rolled back. For example, if page 3 fails,
                    // currentPage returns to 2, so the next load-more requests 3 again; a failed
                    // page 1 stays at 1.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }
            }
        });
    }

    /**
     * Same flow as getPublicMaterialList, but it calls queryMyMedias, which takes no column id.
     * The column id is still captured so that a response is dropped if the user has switched
     * columns.
     */
    private void getMyMaterialList() {
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            Toast.makeText(getContext(), "没有实现数据源接口", Toast.LENGTH_SHORT).show();
            hideRefreshOrLoadmoreAnim(false);
            return;
        }
        final int requestPage = currentPage;
        final long requestColumnId = currentColumnId;
        final long requestFolderId = currentFolderId;
        XEditProtocolManager.getInstance().getProtocol().queryMyMedias(currentPage, size, currentTypes, keywords, currentFolderId, new XEditBaseMainCallBack<List<XEditMedia>>() {
            @Override
            public void onCallBack(List<XEditMedia> list) {
                // A response for a page, column or folder that is no longer current is ignored.
                if (requestPage != currentPage || requestColumnId != currentColumnId || requestFolderId != currentFolderId) {
                    return;
                }
                if (list != null) {
                    List<XEditMedia> tempList = new ArrayList<>();
                    for (XEditMedia media : list) {
                        switch (media.getType()) {
                            case FOLDER:
                            case IMAGE:
                            case VIDEO:
                                tempList.add(media);
                                break;
                        }
                    }
                    if (currentPage == 1) {
                        mediaList.clear();
                        for (XEditMedia media : adapter.getSelectors()) {
                            media.setSelected(false);
                        }
                        adapter.getSelectors().clear();
                        enabledRightTextView(false);
                    }
                    mediaList.addAll(tempList);
                    hideRefreshOrLoadmoreAnim(tempList.size() == 0);
                    adapter.update(tempList, currentPage > 1);
                } else {
                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    hideRefreshOrLoadmoreAnim(false);
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }
            }
        });
    }

    /**
     * Same flow as getMyMaterialList, but it queries the collected media through
     * queryMyCollectionMedias.
     */
    private void getMyCollectionList() {
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            Toast.makeText(getContext(), "没有实现数据源接口", Toast.LENGTH_SHORT).show();
            hideRefreshOrLoadmoreAnim(false);
            return;
        }
        final int requestPage = currentPage;
        final long requestColumnId = currentColumnId;
        final long requestFolderId = currentFolderId;
        XEditProtocolManager.getInstance().getProtocol().queryMyCollectionMedias(currentPage, size, currentTypes, keywords, currentFolderId, new XEditBaseMainCallBack<List<XEditMedia>>() {
            @Override
            public void onCallBack(List<XEditMedia> list) {
                // A response for a page, column or folder that is no longer current is ignored.
                if (requestPage != currentPage || requestColumnId != currentColumnId || requestFolderId != currentFolderId) {
                    return;
                }
                if (list != null) {
                    List<XEditMedia> tempList = new ArrayList<>();
                    for (XEditMedia media : list) {
                        switch (media.getType()) {
                            case FOLDER:
                            case IMAGE:
                            case VIDEO:
                                tempList.add(media);
                                break;
                        }
                    }
                    if (currentPage == 1) {
                        mediaList.clear();
                        for (XEditMedia media : adapter.getSelectors()) {
                            media.setSelected(false);
                        }
                        adapter.getSelectors().clear();
                        enabledRightTextView(false);
                    }
                    mediaList.addAll(tempList);
                    hideRefreshOrLoadmoreAnim(tempList.size() == 0);
                    adapter.update(tempList, currentPage > 1);
                } else {
                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    hideRefreshOrLoadmoreAnim(false);
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }
            }
        });
    }

    /**
     * Nulling the field lets getAllColumns create a new dialog on a later call.
     */
    private void hideLoadingView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * currentPage decides which animation to end: page 1 ends the refresh, later pages end the
     * load-more. noMoreData also marks the layout as having no further pages.
     */
    private void hideRefreshOrLoadmoreAnim(boolean noMoreData) {
        if (refreshLayout != null) {
            if (currentPage == 1) {
                if (noMoreData) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        }
    }

    /**
     * Returns the adapter's own selector list, not a copy; page-1 loads clear that same list.
     */
    public ArrayList<XEditMedia> getSelectedList() {
        return adapter.getSelectors();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a loading dialog that is still open when the view is torn down.
        hideLoadingView();
    }
}
