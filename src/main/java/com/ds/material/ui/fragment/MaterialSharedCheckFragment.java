/*
 * Shows a tree of columns and lets the user choose which ones a material is shared to, then
 * submits that choice. onViewCreated reads the material id and the ids the material was already
 * shared to from the arguments. loadData asks the presenter for all columns. getShareColumns
 * stores the flat list, and setColumns turns it into a tree: root nodes have parent_id 0, and
 * setChildColumns attaches their children recursively, marking nodes that were already shared as
 * selected and nodes the member may share to as shareable. setSectionData wraps the tree into
 * nested, levelled ShareColumnWrapper items and shows them with tap-to-toggle. The share button
 * collects the selected ids and sends them as a JSON body; gongxiangMaterial then shows a toast
 * and closes the activity.
 */
package com.ds.material.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.ToastUtil;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.ShareColumnWrapper;
import com.ds.material.entity.SharedColumnTreeBean;
import com.ds.material.ui.adapter.ShareColumnAdapter;
import com.ds.material.ui.contract.ShareColumnContract;
import com.ds.material.ui.presenter.ShareColumnPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 物料共享到列表Fragment
 */

public class MaterialSharedCheckFragment extends BaseMvpFragment<ShareColumnPresenter> implements ShareColumnContract.View {


    @BindView(R2.id.share_recycler_content)
    RecyclerView shareRecyclerContent;
    @BindView(R2.id.material_share_cancle)
    Button materialShareCancle;
    @BindView(R2.id.material_share)
    Button materialShare;

    private List<String> shareColumn = new ArrayList<>();//之前共享到的列表ID数组
    /**
     * Holds only root nodes; deeper levels hang off each node's children.
     */
    private List<SharedColumnTreeBean> treeBeanList = new ArrayList<>();
    /**
     * Flat column list from the presenter; the tree is rebuilt from it by matching parent_id
     * values.
     */
    private List<AllColumnsBean> columnsBeanList = new ArrayList<>();
    private ShareColumnAdapter shareColumnAdapter;

    /**
     * Stays 0 when there are no arguments, and getLong also returns 0 when the key is missing.
     */
    private long material_id;
    /**
     * Wrappers for the root nodes only; child wrappers are nested inside them.
     */
    private List<ShareColumnWrapper> listData = new ArrayList<>();
    /**
     * Created on each share tap; gongxiangMaterial reads it, relying on that tap having run before
     * the request.
     */
    private List<Long> selectList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_share_check;
    }

    @Override
    protected ShareColumnPresenter getPresenter() {
        return new ShareColumnPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // May be null when the key is absent, which is why every use checks for null; the ids
            // are strings, so column ids are converted before they are compared.
            shareColumn = bundle.getStringArrayList("shareColumn");
            material_id = bundle.getLong("material_id");
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void loadData() {
        // The reply comes back through getShareColumns on success or onError on failure.
        mPresenter.getShareColumns();

    }

    @Override
    public void getShareColumns(List<AllColumnsBean> columnsBeans) {
        // A null or empty reply leaves the tree unbuilt and the list without an adapter.
        if (columnsBeans == null || columnsBeans.isEmpty()) {
            return;
        }
        columnsBeanList = columnsBeans;
        setColumns();
    }

    @Override
    public void gongxiangMaterial(String message) {
        // Chooses the toast message. Example: previously shared to ["5"] with nothing ticked now
        // gives "变更共享成功". When both lists are empty, no request is sent, because onViewClicked
        // returns first.
        if (shareColumn != null && !shareColumn.isEmpty()) {
            ToastUtil.showToast(getContext(), "变更共享成功");
        } else if (!selectList.isEmpty()) {
            ToastUtil.showToast(getContext(), "共享成功");
        }
        getActivity().finish();
    }

    @Override
    public void onError() {
        ToastUtil.showToast(getContext(), "请求失败");
    }

    /**
     * 树状图列表结构赋值
     */
    public void setColumns() {


        // Only columns with parent_id 0 become roots; every other column is reached through
        // setChildColumns.
        for (int i = 0; i < columnsBeanList.size(); i++) {
            if (columnsBeanList.get(i).getParent_id() == 0) {
                SharedColumnTreeBean treeBean = new SharedColumnTreeBean();
                treeBean.setTitle(columnsBeanList.get(i).getName());
                treeBean.setColumnId(columnsBeanList.get(i).getId());

                //设定物料之前共享的列表为默认选中状态
                if (shareColumn != null && shareColumn.contains("" + columnsBeanList.get(i).getId())) {
                    treeBean.setSelected(true);
                }

                // A node is shareable only when its member_permissions contains "shareToColumn";
                // otherwise taps on it are ignored.
                if (columnsBeanList.get(i).getMember_permissions().contains("shareToColumn")) {
                    treeBean.setCanShared(true);
                } else {
                    treeBean.setCanShared(false);
                }
                setChildColumns(columnsBeanList.get(i).getId(), treeBean);

                treeBeanList.add(treeBean);
            }
        }

        setSectionData(treeBeanList);

    }

    /**
     * 树状图，子级赋值
     *
     * @param id       父级栏目ID
     * @param treeBean 父级节点
     */
    public void setChildColumns(long id, SharedColumnTreeBean treeBean) {
        // Each node rescans the whole flat list for its children. The recursion assumes the parent
        // ids form a tree without cycles.
        List<SharedColumnTreeBean> treeBeanList1 = new ArrayList<>();
        for (int j = 0; j < columnsBeanList.size(); j++) {
            if (id == columnsBeanList.get(j).getParent_id()) {
                SharedColumnTreeBean childtreeBean = new SharedColumnTreeBean();
                childtreeBean.setTitle(columnsBeanList.get(j).getName());
                childtreeBean.setColumnId(columnsBeanList.get(j).getId());
                if (shareColumn != null && shareColumn.contains("" + columnsBeanList.get(j).getId())) {
                    childtreeBean.setSelected(true);
                }
                if (columnsBeanList.get(j).getMember_permissions().contains("shareToColumn")) {
                    childtreeBean.setCanShared(true);
                } else {
                    childtreeBean.setCanShared(false);
                }
                setChildColumns(columnsBeanList.get(j).getId(), childtreeBean);
                treeBeanList1.add(childtreeBean);
            }
        }
        // Leaves get an empty list here; createWrapper checks hasChildren to decide whether to
        // treat a node as a leaf.
        treeBean.setChildren(treeBeanList1);
    }

    /**
     * 树状结构列表设置
     */
    public void setSectionData(List<SharedColumnTreeBean> data) {

        listData = getWrappers(data);

        // A new layout manager and adapter are created each time this runs, and each new adapter
        // replaces the previous one.
        shareRecyclerContent.setLayoutManager(new LinearLayoutManager(getContext()));
        shareColumnAdapter = new ShareColumnAdapter(listData);
        shareRecyclerContent.setAdapter(shareColumnAdapter);
        shareColumnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ShareColumnWrapper> data = adapter.getData();
                // Selection state lives on the SharedColumnTreeBean inside each wrapper; the
                // wrapper only adds the nesting level.
                boolean canChecked = data.get(position).getColumnsBean().isCanShared();

                if (canChecked) {
                    boolean isChecked = data.get(position).getColumnsBean().isSelected();
                    if (isChecked) {
                        data.get(position).getColumnsBean().setSelected(false);
                    } else {
                        data.get(position).getColumnsBean().setSelected(true);
                    }
                    // Redraws every row so the changed selection shows.
                    shareColumnAdapter.notifyDataSetChanged();
                }
            }
        });

        shareColumnAdapter.notifyDataSetChanged();
        // Runs after the adapter is attached so nested levels are visible at first.
        shareColumnAdapter.expandAll();//设置默认展开

    }

    private List<ShareColumnWrapper> getWrappers(List<SharedColumnTreeBean> treeList) {
        List<ShareColumnWrapper> wrappers = new ArrayList<>();
        for (SharedColumnTreeBean t : treeList) {
            // Roots start at level 0.
            wrappers.add(createWrapper(t, 0));
        }
        return wrappers;
    }

    /**
     * 递归地把节点及其子节点包装成带层级的列表项
     */
    private ShareColumnWrapper createWrapper(SharedColumnTreeBean t, int level) {
        // Leaves get null rather than an empty wrapper list.
        if (!t.hasChildren()) {
            return new ShareColumnWrapper(t, level, null);
        }
        List<ShareColumnWrapper> wrappers = new ArrayList<>();
        for (int i = 0, size = t.getChildren().size(); i < size; i++) {
            // Each level down adds one, so a root is 0, its child 1 and its grandchild 2.
            wrappers.add(createWrapper(t.getChildren().get(i), level + 1));
        }
        return new ShareColumnWrapper(t, level, wrappers);
    }

    @OnClick({R2.id.material_share_cancle, R2.id.material_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.material_share_cancle) {
            getActivity().finish();
        } else if (id == R.id.material_share) {
            if (shareColumnAdapter == null) {
                return;
            }
            // Walks the adapter's current rows and collects the column id of every selected bean.
            List<ShareColumnWrapper> data = shareColumnAdapter.getData();
            selectList = new ArrayList<>();
            for (int a = 0; a < data.size(); a++) {
                if (data.get(a).getColumnsBean().isSelected()) {
                    selectList.add(data.get(a).getColumnsBean().getColumnId());
                }
            }
            //未选择共享栏目
            if ((shareColumn == null || shareColumn.isEmpty()) && selectList.isEmpty()) {
                ToastUtil.showToast(getContext(), "未选择共享栏目");
                return;
            }

            // The result comes back through gongxiangMaterial or onError.
            mPresenter.gongxiangMaterial(material_id, setRequestBody(selectList));
        }
    }

    /**
     * 把选中的栏目ID转成JSON请求体
     */
    protected RequestBody setRequestBody(List<Long> selectColumnId) {
        Gson gson = new Gson();
        // Serialises the ids as a JSON array, for example [3, 17] becomes "[3,17]".
        String reqBody = gson.toJson(selectColumnId);
        Log.d("TAG", "参数：" + reqBody);
        // Sent with a JSON content type in UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqBody);
    }


}
