/*
 * Shows a paged list of the user's own, shared, collected or received materials, lets the user
 * browse into folders and tick items, and returns the ticked items to the calling activity. Every
 * request goes through the single `map` of query parameters (type, folder, page, size). Every
 * selector change, breadcrumb click, folder click, refresh or load-more edits that map and then
 * calls the presenter method chosen by `leftType`. The four list callbacks all end in `setList`,
 * which fills or extends the adapter and advances `page`. `folderData` holds the breadcrumb path
 * shown above the list, and `selectedList` keeps the ticked items across pages and folders.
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
import com.ess.filepicker.model.EssFile;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 我的 图片/视频 引用页面
 */
public class PersonMaterialFragment extends BaseRefreshFragment<MaterialRequestPresenter> implements MaterialRequestContract.View {
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    /**
     * Selection mode read from the arguments in `initView`; 1001, 1002 and 1003 each choose a
     * different kind menu and starting type filter.
     */
    private int requestCode = 1;
    private MaterialChooseAdapter adapter;
    private String type = "";
    private DropDownPop dropDownPop;

    /**
     * Records which header label opened the shared `dropDownPop`, so its item listener knows which
     * menu was picked from: 1 for `textLeft`, 2 for `textRight`.
     */
    private int click = 0;
    @BindView(R2.id.text_left)
    TextView textLeft;
    @BindView(R2.id.text_right)
    TextView textRight;
    @BindView(R2.id.text_cancel)
    TextView textCancel;
    @BindView(R2.id.text_confirm)
    TextView textConfirm;
    @BindView(R2.id.text_selected)
    TextView textSelected;
    @BindView(R2.id.recycler_folder)
    RecyclerView recyclerFolder;

    private FolderTitleAdapter folderAdapter;
    /**
     * Query parameters reused by every presenter call; each handler overwrites only the keys it
     * changes, so the other filters carry over between requests.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private long folder_id = 0;
    /**
     * Selects the list source: 0 is mine, 1 is shared, 2 is collected and 3 is received shares,
     * matching the order of `mineS`.
     */
    private int leftType = 0;
    private String[] mineS;
    private String[] kindS;
    private int minePosition = 0;
    private int kindPosition = 0;
    private List<String> minsList = new ArrayList<>();
    private List<String> kindsList = new ArrayList<>();
    /**
     * Next page to request; `setList` increments it after each response, and every reset sets it
     * back to 1.
     */
    private int page = 1;
    /**
     * Items ticked by the user, kept across pages and folders; items are matched by id, not by
     * object identity.
     */
    private List<MyMaterialListBean.DataBean> selectedList = new ArrayList<>();
    /**
     * Breadcrumb path shown in `recyclerFolder`; index 0 is always a label-only entry for the
     * current source, and each later entry is a folder that was opened.
     */
    private List<MyMaterialListBean.DataBean> folderData = new ArrayList<>();

    /**
     * Creates the fragment with the selection mode stored under the key that `initView` reads
     * back; 1 is used if the argument is missing.
     */
    public static PersonMaterialFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("MaterialSelectActivity_selected_type", type);
        PersonMaterialFragment fragment = new PersonMaterialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MaterialRequestPresenter getPresenter() {
        return new MaterialRequestPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_material;
    }

    @Override
    protected void initView() {
        // The base class must set up its views first, because the bound views are used below.
        super.initView();
        if (getArguments() != null) {
            requestCode = getArguments().getInt("MaterialSelectActivity_selected_type", 1);
        }
        // The four source labels, in the same order as the `leftType` values 0 to 3.
        mineS = new String[]{
                getActivity().getResources().getString(R.string.material_mine),
                getActivity().getResources().getString(R.string.material_share),
                getActivity().getResources().getString(R.string.material_collect),
                getActivity().getResources().getString(R.string.material_other_share), };
        textLeft.setText(getActivity().getResources().getString(R.string.material_mine));
        // Each mode sets its own kind menu and starting filter; for 1001 the list starts on
        // pictures with type "1", for 1003 on videos with type "2", and for 1002 on all kinds with
        // an empty type.
        if (requestCode == 1001) {
            kindS = new String[]{
                    getActivity().getResources().getString(R.string.kind_pic),
                    getActivity().getResources().getString(R.string.kind_video),
            };
            map.put("folder", 0);
            map.put("type", "1");
            type = "1";
            textRight.setText(getActivity().getResources().getString(R.string.kind_pic));

        } else if (requestCode == 1002) {
            kindS = new String[]{
                    getActivity().getResources().getString(R.string.kind_all),
                    getActivity().getResources().getString(R.string.kind_video),
                    getActivity().getResources().getString(R.string.kind_pic),
                    getActivity().getResources().getString(R.string.kind_audio),
                    getActivity().getResources().getString(R.string.kind_file),
                    getActivity().getResources().getString(R.string.kind_other), };
            map.put("type", "");
            textRight.setText(getActivity().getResources().getString(R.string.kind_all));

        } else if (requestCode == 1003) {
            kindS = new String[]{
                    getActivity().getResources().getString(R.string.kind_video)};
            map.put("folder", 0);
            map.put("type", "2");
            type = "2";
            textRight.setText(getActivity().getResources().getString(R.string.kind_video));

        }
        for (int i = 0; i < mineS.length; i++) {
            minsList.add(mineS[i]);
        }
        for (int i = 0; i < kindS.length; i++) {
            kindsList.add(kindS[i]);
        }
        // Both adapters and the pop-up are created here, before `loadData` adds the first
        // breadcrumb and sends the first request.
        initDownPop();
        //初始化适配器
        initRecycler();
        initFolderRecycler();
    }

    /**
     * Horizontal breadcrumb bar; clicking an entry moves back up to that folder level and reloads
     * from page 1.
     */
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

                page = 1;
                map.put("page", page);
                // Entry 0 is the label-only root, so it maps to folder 0 rather than to an id.
                if (position == 0) {
                    map.put("folder", 0);
                    folder_id = 0;
                } else {
                    map.put("folder", folderData.get(position).getId());
                    folder_id = folderData.get(position).getId();
                }

                if (leftType == 0) {
                    mPresenter.getMyMaterialList(map);
                } else if (leftType == 1) {
                    mPresenter.getMyShareList(map);
                } else if (leftType == 2) {
                    mPresenter.getMyCollectionList(map);
                } else if (leftType == 3) {
                    mPresenter.getMyReceiveShareList(map);
                }
            }
        });
    }

    /**
     * Removes only the first selected entry with this id; nothing happens when the list is empty
     * or holds no match.
     */
    private void remove(long id) {
        if (CommonUtils.isValidList(selectedList)) {
            for (Iterator<MyMaterialListBean.DataBean> iterator = selectedList.iterator(); iterator.hasNext(); ) {
                if (id == iterator.next().getId()) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Marks items in a newly loaded page as selected when their id is already in `selectedList`,
     * so ticks survive paging and folder changes. Items are only ever set to true here and never
     * cleared.
     */
    private void checkSelected(List<MyMaterialListBean.DataBean> list) {
        if (CommonUtils.isValidList(list) && CommonUtils.isValidList(selectedList)) {
            for (MyMaterialListBean.DataBean data : list) {
                for (MyMaterialListBean.DataBean selectedData : selectedList) {
                    if (data.getId() == selectedData.getId()) {
                        data.setSelect(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * One pop-up serves both header menus; `click` tells the listener whether `position` indexes
     * `minsList` or `kindsList`.
     */
    private void initDownPop() {
        dropDownPop = new DropDownPop(getActivity(), textLeft);
        dropDownPop.setOnPopItemClickListenter(position -> {
            // Changing the source returns to the root folder and page 1, sends the current `type`,
            // and resets the breadcrumb to a single root entry labelled with the chosen source.
            if (click == 1) {
                textLeft.setText(minsList.get(position));
                minePosition = position;
                folder_id = 0;
                page = 1;
                map.put("page", 1);
                // The choice is matched by comparing the displayed label with the string
                // resources, so the labels in `minsList` must stay identical to those resources.
                if (minsList.get(position).equals(getActivity().getResources().getString(R.string.material_mine))) {
                    leftType = 0;
                    map.put("type", type);
                    map.put("folder", folder_id);
                    mPresenter.getMyMaterialList(map);
                } else if (minsList.get(position).equals(getActivity().getResources().getString(R.string.material_share))) {
                    leftType = 1;
                    map.put("type", type);
                    map.put("folder", folder_id);
                    mPresenter.getMyShareList(map);
                } else if (minsList.get(position).equals(getActivity().getResources().getString(R.string.material_collect))) {
                    leftType = 2;
                    map.put("type", type);
                    map.put("folder", folder_id);
                    mPresenter.getMyCollectionList(map);
                } else if (minsList.get(position).equals(getActivity().getResources().getString(R.string.material_other_share))) {
                    leftType = 3;
                    map.put("type", type);
                    map.put("folder", folder_id);
                    mPresenter.getMyReceiveShareList(map);
                }
                folderData.clear();
                folderData.add(new MyMaterialListBean.DataBean(minsList.get(position)));
                folderAdapter.notifyDataSetChanged();
            } else {
                textRight.setText(kindsList.get(position));
                kindPosition = position;
                page = 1;
                map.put("page", 1);
                if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_pic))) {
                    type = "1";
                    map.put("type", "1");
                    map.put("folder", folder_id);
                } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_video))) {
                    type = "2";
                    map.put("type", "2");
                    map.put("folder", folder_id);
                } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_audio))) {
                    type = "3";
                    map.put("type", "3");
                    map.put("folder", folder_id);
                } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_file))) {
                    type = "-1";
                    map.put("type", "-1");
                    map.put("folder", folder_id);
                } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_other))) {
                    type = "10";
                    map.put("type", "10");
                    map.put("folder", folder_id);
                } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_all))) {
                    type = "";
                    map.put("type", "");
                    map.put("folder", folder_id);
                }
                if (leftType == 0) {
                    mPresenter.getMyMaterialList(map);
                } else if (leftType == 1) {
                    mPresenter.getMyShareList(map);
                } else if (leftType == 2) {
                    mPresenter.getMyCollectionList(map);
                } else if (leftType == 3) {
                    mPresenter.getMyReceiveShareList(map);
                }
            }
        });
    }

    /**
     * Main list: tapping a folder opens it in place, tapping any other item opens its detail
     * screen, and the item's child-click target toggles its selection.
     */
    private void initRecycler() {
        adapter = new MaterialChooseAdapter(R.layout.item_material_choose, new ArrayList<>(), true);
        recyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerContent.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MyMaterialListBean.DataBean item = (MyMaterialListBean.DataBean) adapter1.getData().get(position);
            // Items whose type is -1 are treated as folders: the item is appended to the
            // breadcrumb and its contents are loaded from page 1 of the same source.
            if (item.getType() == -1) {
                folder_id = item.getId();
                folderData.add(item);
                folderAdapter.notifyDataSetChanged();
                page = 1;
                map.put("folder", folder_id);
                map.put("page", page);
                if (leftType == 0) {
                    mPresenter.getMyMaterialList(map);
                } else if (leftType == 1) {
                    mPresenter.getMyShareList(map);
                } else if (leftType == 2) {
                    mPresenter.getMyCollectionList(map);
                } else if (leftType == 3) {
                    mPresenter.getMyReceiveShareList(map);
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("come", "3");
                intent.putExtra("id", item.getId());
                intent.setClass(getActivity(), MaterialInfoActivity.class);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MyMaterialListBean.DataBean data = (MyMaterialListBean.DataBean) adapter1.getData().get(position);
            // `remove` must run while the item is still marked selected, because the flag is
            // flipped only afterwards; adding keeps the adapter's own object, so its later flag
            // changes are seen by `selectedList`.
            if (data.isSelect()) {
                remove(data.getId());
            } else {
                selectedList.add(data);
            }
            data.setSelect(!data.isSelect());

            setSelectedText();
            adapter.notifyItemChanged(position);
        });
    }

    /**
     * Refreshes the counter text from the size of `selectedList`.
     */
    private void setSelectedText() {
        textSelected.setText("已选中" + selectedList.size() + "项");
    }

    /**
     * First load always starts with the "mine" source at page 1 with 20 items per page, and seeds
     * the breadcrumb root with the first source label.
     */
    @Override
    protected void loadData() {
        setSelectedText();
        map.put("page", page);
        map.put("size", 20);

        folderData.add(new MyMaterialListBean.DataBean(minsList.get(0)));
        folderAdapter.notifyDataSetChanged();

        mPresenter.getMyMaterialList(map);

    }


    @Override
    public void getAllColumns(List<AllColumnsBean> data) {
    }

    /**
     * All four list sources share `setList`, so they are paged and merged the same way.
     */
    @Override
    public void getListSuccess(MyMaterialListBean data) {
        setList(data);

    }

    @Override
    public void getMyShareListSuccess(MyMaterialListBean data) {
        setList(data);

    }

    @Override
    public void getMyReceiveShareListSuccess(MyMaterialListBean data) {
        setList(data);
    }

    @Override
    public void getMyCollectionListSuccess(MyMaterialListBean data) {
        setList(data);

    }

    @Override
    public void getPublicListSuccess(MyMaterialListBean data) {
    }


    @Override
    public void getVersionDetails(List<DownloadVersionDetailBean> data) {

    }

    @Override
    public void applyDownload(String data) {

    }

    @Override
    public void materialLockInfo(ResponseBody data) {

    }

    @Override
    public void deleteCollectionMaterial(String data) {

    }

    @Override
    public void shareAuditInfo(String data) {

    }

    @Override
    public void share(String data) {

    }

    @Override
    public void columnInfo(ColumnsInfoBean data) {

    }

    @Override
    public void videoDistribute(String data) {

    }

    @Override
    public void changeMaterial(String data) {

    }

    @Override
    public void getMaterialOnlinePath(String data) {

    }

    @Override
    public void getMaterialInfo(MaterialInfoBean data) {

    }

    @Override
    public void changeFolder(String data) {
    }

    @Override
    public void recycleMaterial(String data) {

    }

    @Override
    public void collectionMaterial(String data) {

    }

    @Override
    public void error(int code, ApiException error) {

    }

    @Override
    public void onSuccess(Long id) {

    }

    /**
     * Stops the refresh indicator, re-applies ticks, then replaces the data when `page` is 1 or
     * appends it otherwise. For example, the first response arrives with `page` at 1 and moves it
     * to 2, so the next load-more asks for page 2.
     */
    private void setList(MyMaterialListBean data) {
        refreshComplete();
        checkSelected(data.getData());
        if (page == 1) {
            adapter.setNewData(data.getData());
        } else {
            adapter.addData(data.getData());
        }
        page++;
    }

    /**
     * Header labels open the matching menu with the current choice marked; cancel closes the
     * activity with no result.
     */
    @OnClick({R2.id.text_left, R2.id.text_right, R2.id.text_cancel, R2.id.text_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.text_left) {
            click = 1;
            if (minsList != null) {
                dropDownPop.showPop(minsList, minePosition);
            }
        } else if (id == R.id.text_right) {
            click = 2;
            if (kindsList != null) {
                dropDownPop.showPop(kindsList, kindPosition);
            }
        } else if (id == R.id.text_cancel) {
            getActivity().finish();
        } else if (id == R.id.text_confirm) {
            // Builds the result from `selectedList`, skipping any entry whose select flag is
            // false, and converts each entry into an `EssFile` from its object id, url and name.
            ArrayList selectMedia = new ArrayList<>();
            for (MyMaterialListBean.DataBean data : selectedList) {
                if (data.isSelect()) {
                    selectMedia.add(new EssFile(data.getMobject_id(), data.getMobject_url(), data.getName()));
                }
            }
            Intent intent = new Intent();
            // The caller reads the selection back under this extra key, together with `RESULT_OK`.
            intent.putParcelableArrayListExtra("extra_result_selection", selectMedia);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    /**
     * Adds the header layout that holds the source and kind labels and the folder bar.
     */
    @Override
    protected void addTopView(FrameLayout mHead) {
        LayoutInflater.from(getActivity()).inflate(R.layout.header_selected_material_fragment, mHead, true);

    }

    @Override
    protected void addBottomView(FrameLayout mBottom) {
        LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_choose, mBottom, true);
    }

    /**
     * Requests the next page from the current source; `page` was already advanced by the previous
     * `setList`.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        map.put("page", page);
        if (leftType == 0) {
            mPresenter.getMyMaterialList(map);
        } else if (leftType == 1) {
            mPresenter.getMyShareList(map);
        } else if (leftType == 2) {
            mPresenter.getMyCollectionList(map);
        } else if (leftType == 3) {
            mPresenter.getMyReceiveShareList(map);
        }
    }

    /**
     * Pull-to-refresh reloads page 1 of the current source and folder with the current filters, so
     * `setList` replaces the list instead of appending.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        map.put("page", page);
        if (leftType == 0) {
            mPresenter.getMyMaterialList(map);
        } else if (leftType == 1) {
            mPresenter.getMyShareList(map);
        } else if (leftType == 2) {
            mPresenter.getMyCollectionList(map);
        } else if (leftType == 3) {
            mPresenter.getMyReceiveShareList(map);
        }
    }
}
