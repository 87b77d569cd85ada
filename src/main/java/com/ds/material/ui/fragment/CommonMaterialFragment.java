/*
 * Runs a material picker screen that lists public materials and returns the user's choices to the
 * hosting activity. The `map` field holds the query parameters that every list request sends:
 * column, folder, type filter, page size and page. The column popup, the kind dropdown and the
 * folder breadcrumb change `map` and then call `refreshLayout.autoRefresh()`, which leads to
 * `onRefresh` and then `getPublicListSuccess`. `loadData` only fetches the columns, so the first
 * list load waits until `getAllColumns` has chosen a column. Selections are kept in `selectedList`
 * across refreshes, folder changes and paging, and the confirm button returns them as `EssFile`
 * results.
 */
package com.ds.material.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.http.exception.ApiException;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.ui.activity.MaterialInfoActivity;
import com.ds.material.ui.adapter.FolderTitleAdapter;
import com.ds.material.ui.adapter.MaterialChooseAdapter;
import com.ds.material.ui.contract.MaterialRequestContract;
import com.ds.material.ui.presenter.MaterialRequestPresenter;
import com.ds.material.widget.ColumnsPopMaterial;
import com.ess.filepicker.model.EssFile;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

public class CommonMaterialFragment extends BaseRefreshFragment<MaterialRequestPresenter> implements MaterialRequestContract.View {
    @BindView(R2.id.text_left)
    TextView textLeft;
    @BindView(R2.id.text_right)
    TextView textRight;
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R2.id.text_cancel)
    TextView textCancel;
    @BindView(R2.id.text_confirm)
    TextView textConfirm;
    @BindView(R2.id.text_selected)
    TextView textSelected;
    @BindView(R2.id.recycler_folder)
    RecyclerView recyclerFolder;
    /**
     * Defaults to 1, which matches none of the 1001/1002/1003 branches in `initView`, so `kindS`
     * is only set when one of those codes is passed.
     */
    private int requestCode = 1;
    private MaterialChooseAdapter adapter;
    private String type = "";
    private List<AllColumnsBean> columnsList = new ArrayList<>();
    private AllColumnsBean columnsBean;
    /**
     * Shared request parameters with the keys folder, size, type, column and page; each change
     * here applies to the next list request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Id of the open folder, or 0 at the column root; kind changes send it again so the new filter
     * applies inside the current folder.
     */
    private long folder_id = 0;

    private List<String> kindsList = new ArrayList<>();
    private String[] kindS;
    /**
     * Index that the kind dropdown marks as chosen when it is opened again.
     */
    private int kindPosition = 0;
    /**
     * Next page to request: `onRefresh` sets it to 1 and every successful list load adds 1.
     */
    private int page = 1;
    /**
     * Holds the picked entries independently of the adapter's rows, so picks survive new pages and
     * folder changes; the confirm result is built from it.
     */
    private List<MyMaterialListBean.DataBean> selectedList = new ArrayList<>();
    private FolderTitleAdapter folderAdapter;
    /**
     * Breadcrumb path shared with `folderAdapter`; index 0 is the column root entry, which carries
     * only the column name, and each opened folder is appended after it.
     */
    private List<MyMaterialListBean.DataBean> folderData = new ArrayList<>();
    private ColumnsPopMaterial columnsPopMaterial;
    private DropDownPop dropDownPop;

    /**
     * Stores the type under the key that `initView` reads back into `requestCode`.
     */
    public static CommonMaterialFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("MaterialSelectActivity_selected_type", type);
        CommonMaterialFragment fragment = new CommonMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            requestCode = getArguments().getInt("MaterialSelectActivity_selected_type", 1);
        }
        // Each request code sets the kinds offered and the starting filter. 1001 starts on
        // pictures ("1"), 1002 on all kinds (""), and 1003 offers video only ("2"). All three
        // start at folder 0 with a page size of 20.
        if (requestCode == 1001) {
            kindS = new String[]{getActivity().getResources().getString(R.string.kind_pic),
                    getActivity().getResources().getString(R.string.kind_video)};
            map.put("folder", 0);
            map.put("size", 20);
            map.put("type", "1");
            textRight.setText(getActivity().getResources().getString(R.string.kind_pic));
        } else if (requestCode == 1002) {
            kindS = new String[]{getActivity().getResources().getString(R.string.kind_all),
                    getActivity().getResources().getString(R.string.kind_video),
                    getActivity().getResources().getString(R.string.kind_pic),
                    getActivity().getResources().getString(R.string.kind_audio),
                    getActivity().getResources().getString(R.string.kind_file),
                    getActivity().getResources().getString(R.string.kind_other)};
            map.put("type", "");
            textRight.setText(getActivity().getResources().getString(R.string.kind_all));
            map.put("folder", 0);
            map.put("size", 20);
        } else if (requestCode == 1003) {
            kindS = new String[]{getActivity().getResources().getString(R.string.kind_video)};
            map.put("type", "2");
            textRight.setText(getActivity().getResources().getString(R.string.kind_video));
            map.put("folder", 0);
            map.put("size", 20);
        }
        for (int i = 0, len = kindS.length; i < len; i++) {
            kindsList.add(kindS[i]);
        }


        // `initFolderRecycler` creates `folderAdapter`, which the column popup and `getAllColumns`
        // later notify, and `setSelectedText` shows the starting count of 0.
        initColumnsPop();
        initRecycler();
        initFolderRecycler();
        initDownPop();
        setSelectedText();
    }


    private void initColumnsPop() {
        columnsPopMaterial = new ColumnsPopMaterial(getActivity(), textLeft);

        columnsPopMaterial.setOnPopItemClickListenter(new ColumnsPopMaterial.OnPopItemClickListenter() {
            @Override
            public void itemClick(AllColumnsBean s) {
                // The chosen column is kept so that breadcrumb clicks can send its id again.
                columnsBean = s;

                textLeft.setText(s.getName());
                // Switching columns goes back to the root: folder 0 is sent and the breadcrumb is
                // cut back to a single entry that holds the new column name.
                map.put("folder", 0);
                folder_id = 0;
                map.put("column", s.getId());
                folderData.clear();
                folderData.add(new MyMaterialListBean.DataBean(s.getName()));
                folderAdapter.notifyDataSetChanged();
                refreshLayout.autoRefresh();

            }
        });
    }


    private void initRecycler() {
        adapter = new MaterialChooseAdapter(R.layout.item_material_choose, new ArrayList<>(), true);
        recyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerContent.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
        // Rows whose type is -1 are treated as folders. They are pushed onto the breadcrumb and
        // become the folder filter for the reload. Any other row opens `MaterialInfoActivity` with
        // "come" set to "3" and the row id.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MyMaterialListBean.DataBean data = (MyMaterialListBean.DataBean) adapter1.getData().get(position);
            if (data.getType() == -1) {
                // open the folder
                folderData.add(data);
                folderAdapter.notifyDataSetChanged();
                folder_id = data.getId();
                map.put("folder", folder_id);
                refreshLayout.autoRefresh();
            } else {
                Intent intent = new Intent();
                intent.putExtra("come", "3");
                intent.putExtra("id", data.getId());
                intent.setClass(getActivity(), MaterialInfoActivity.class);
                startActivity(intent);
            }
        });

        // A child click toggles the row's selection. `selectedList` is updated first, while
        // `isSelect()` still holds the old state, and then the flag is flipped and only that row
        // is redrawn.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MyMaterialListBean.DataBean data = (MyMaterialListBean.DataBean) adapter1.getData().get(position);
            if (data.isSelect()) {
                remove(data.getId());
            } else {
                selectedList.add(data);
            }
            setSelectedText();
            data.setSelect(!data.isSelect());
            adapter1.notifyItemChanged(position);
        });
    }

    /**
     * Shows the number of entries in `selectedList`.
     */
    private void setSelectedText() {
        textSelected.setText("已选中" + selectedList.size() + "项");
    }

    private void initFolderRecycler() {
        recyclerFolder.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        folderAdapter = new FolderTitleAdapter(R.layout.item_save_as_title, folderData);
        recyclerFolder.setAdapter(folderAdapter);
        folderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // drop every folder level after the clicked one
                while (1 < folderData.size() - position) {
                    folderData.remove(position + 1);
                }
                Log.d("TAG", position + "   " + folderData.size());
                folderAdapter.notifyDataSetChanged();
                // Position 0 is the column root, so folder 0 is sent; deeper entries send their
                // own id.
                if (position == 0) {
                    map.put("folder", 0);
                    folder_id = 0;
                } else {
                    map.put("folder", folderData.get(position).getId());
                    folder_id = folderData.get(position).getId();
                }

                // Reads `columnsBean`, so this handler depends on a column having been chosen by
                // `getAllColumns` or the column popup.
                map.put("column", columnsBean.getId());
                refreshLayout.autoRefresh();
            }
        });
    }


    /**
     * Removes the first entry with a matching id and stops. Matching is by id rather than by
     * instance because reloaded pages bring new objects for the same material. Nothing happens if
     * the list is empty or the id is absent.
     */
    private void remove(long id) {
        if (CommonUtils.isValidList(selectedList)) {
            Iterator<MyMaterialListBean.DataBean> iterator = selectedList.iterator();
            while (iterator.hasNext()) {
                MyMaterialListBean.DataBean bean = iterator.next();
                if (id == bean.getId()) {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    /**
     * Sets the selected flag on incoming rows whose ids are already in `selectedList`, so
     * checkmarks come back after a refresh or a new page. The nested loop costs rows × selections
     * per load.
     */
    private void checkSelected(List<MyMaterialListBean.DataBean> data) {
        if (CommonUtils.isValidList(data) && CommonUtils.isValidList(selectedList)) {
            for (MyMaterialListBean.DataBean item : data) {
                for (MyMaterialListBean.DataBean sItem : selectedList) {
                    if (item.getId() == sItem.getId()) {
                        item.setSelect(true);
                        break;
                    }

                }
            }
        }
    }

    private void initDownPop() {
        dropDownPop = new DropDownPop(getActivity(), textLeft);

        // `s` is the tapped index. The kind is identified by comparing its label with the string
        // resources: pic → "1", video → "2", audio → "3", file → "-1", other → "10", all → "". The
        // current `folder_id` is sent again with each filter.
        dropDownPop.setOnPopItemClickListenter(s -> {
            textRight.setText(kindsList.get(s));
            kindPosition = s;
            if (kindsList.get(s).equals(getActivity().getResources().getString(R.string.kind_pic))) {
                type = "1";
                map.put("type", "1");
                map.put("folder", folder_id);
            } else if (kindsList.get(s).equals(getActivity().getResources().getString(R.string.kind_video))) {
                type = "2";
                map.put("type", "2");
                map.put("folder", folder_id);
            } else if (kindsList.get(s).equals(getActivity().getResources().getString(R.string.kind_audio))) {
                type = "3";
                map.put("type", "3");
                map.put("folder", folder_id);
            } else if (kindsList.get(s).equals(getActivity().getResources().getString(R.string.kind_file))) {
                type = "-1";
                map.put("type", "-1");
                map.put("folder", folder_id);
            } else if (kindsList.get(s).equals(getActivity().getResources().getString(R.string.kind_other))) {
                type = "10";
                map.put("type", "10");
                map.put("folder", folder_id);
            } else if (kindsList.get(s).equals(getActivity().getResources().getString(R.string.kind_all))) {
                type = "";
                map.put("type", "");
                map.put("folder", folder_id);
            }
            refreshLayout.autoRefresh();
        });
    }

    @Override
    protected MaterialRequestPresenter getPresenter() {
        return new MaterialRequestPresenter();
    }

    @Override
    protected void loadData() {
        // Fetches only the columns; `getAllColumns` then starts the first list refresh.
        mPresenter.getAllColumns(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_material;
    }


    /**
     * Page 1 replaces the adapter data and later pages are appended, then `page` moves forward.
     * For example, a refresh sends page 1 and sets `page` to 2 on success, so the next load-more
     * sends 2 and appends the results.
     */
    @Override
    public void getPublicListSuccess(MyMaterialListBean data) {
        refreshComplete();
        checkSelected(data.getData());
        if (page == 1) {
            adapter.setNewData(data.getData());
        } else {
            adapter.addData(data.getData());
        }
        page++;
    }


    @Override
    public void getAllColumns(List<AllColumnsBean> data) {
        // Takes the first column whose type is not 2 as the default. It marks that column
        // selected, sends its id and resets the breadcrumb root to its name.
        if (CommonUtils.isValidList(data)) {
            for (AllColumnsBean item : data) {
                if (item.getType() != 2) {
                    textLeft.setText(item.getName());
                    item.setSelect(true);
                    columnsBean = item;
                    map.put("column", columnsBean.getId());
                    folderData.clear();
                    folderData.add(new MyMaterialListBean.DataBean(item.getName()));
                    folderAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        // Stored even when no default was found, because the column popup shows this list.
        columnsList = data;
        refreshLayout.autoRefresh();
    }

    @OnClick({R2.id.text_left, R2.id.text_right, R2.id.text_cancel, R2.id.text_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The column popup always opens with index 0 passed to it, while the kind dropdown reopens
        // on `kindPosition`.
        if (id == R.id.text_left) {
            if (columnsList != null) {
                columnsPopMaterial.showPop(columnsList, 0);
            }
        } else if (id == R.id.text_right) {
            if (kindsList != null) {
                dropDownPop.showPop(kindsList, kindPosition);
            }
        } else if (id == R.id.text_cancel) {
            getActivity().finish();
        } else if (id == R.id.text_confirm) {
            // Only entries still flagged as selected are returned, each turned into an `EssFile`
            // built from its object id, URL and name. They go back under "extra_result_selection"
            // with RESULT_OK.
            ArrayList<EssFile> essFiles = new ArrayList<>();
            for (MyMaterialListBean.DataBean item : selectedList) {
                if (item.isSelect())
                    essFiles.add(new EssFile(item.getMobject_id(), item.getMobject_url(), item.getName()));
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("extra_result_selection", essFiles);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends the current `page` without resetting it, so the results continue from the last
        // successful load.
        map.put("page", page);
        mPresenter.getPublicMaterialList(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 so that `getPublicListSuccess` replaces the list instead of appending.
        page = 1;
        map.put("page", page);
        mPresenter.getPublicMaterialList(map);
    }

    /**
     * This screen does nothing for this callback or for the other contract callbacks below with
     * empty bodies.
     */
    @Override
    public void getListSuccess(MyMaterialListBean data) {

    }


    @Override
    public void getMaterialInfo(MaterialInfoBean data) {

    }

    @Override
    public void shareAuditInfo(String data) {

    }

    @Override
    public void error(int requestType, ApiException error) {
        refreshComplete();
    }


    @Override
    public void getMyShareListSuccess(MyMaterialListBean data) {

    }

    @Override
    public void getMyReceiveShareListSuccess(MyMaterialListBean data) {

    }


    @Override
    public void getMyCollectionListSuccess(MyMaterialListBean data) {

    }


    @Override
    public void columnInfo(ColumnsInfoBean data) {

    }

    @Override
    public void changeFolder(String data) {

    }

    @Override
    public void videoDistribute(String data) {

    }

    @Override
    public void recycleMaterial(String data) {

    }

    @Override
    public void deleteCollectionMaterial(String data) {

    }

    @Override
    public void collectionMaterial(String data) {

    }

    @Override
    public void materialLockInfo(ResponseBody data) {

    }

    @Override
    public void getVersionDetails(List<DownloadVersionDetailBean> data) {

    }


    @Override
    public void applyDownload(String msg) {

    }

    @Override
    public void share(String msg) {

    }

    @Override
    public void changeMaterial(String msg) {

    }

    @Override
    public void getMaterialOnlinePath(String msg) {

    }

    @Override
    public void onSuccess(Long msg) {

    }

    /**
     * Inflates the header layout and attaches it to the given top frame because the last argument
     * is true.
     */
    @Override
    protected void addTopView(FrameLayout flTop) {
        LayoutInflater.from(getActivity()).inflate(R.layout.header_selected_material_fragment, flTop, true);
    }

    @Override
    protected void addBottomView(FrameLayout flTop) {
        // Inflates the bottom layout into the given frame in the same way.
        LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_choose, flTop, true);
    }
}
