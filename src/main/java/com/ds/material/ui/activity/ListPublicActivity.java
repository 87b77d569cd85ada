/*
 * Lets the user pick a destination folder for a set of media ids and asks the presenter to move
 * them there. The "come" extra sets the mode: "1" browses getMyMaterialList with the column header
 * locked, and any other value first loads the movable columns and then browses
 * getPublicMaterialList for the chosen column. One shared query map is changed by each navigation
 * step and sent again to the presenter, whose callbacks refill currentRows for the content list, while
 * breadcrumbs holds the breadcrumb trail. folder_id and target_column build up the destination, which
 * the load button sends with source_column to getMoveSuccess.
 */
package com.ds.material.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.wedget.HeaderView;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.entity.MyMaterialListBean.DataBean;
import com.ds.material.ui.adapter.ListPublicAdapter;
import com.ds.material.ui.adapter.SaveAsTitleAdapter;
import com.ds.material.ui.contract.MyMaterialListContract;
import com.ds.material.ui.presenter.MyMaterialPresenter;
import com.ds.material.widget.UploadColumnsPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListPublicActivity extends BaseMvpActivity<MyMaterialPresenter> implements MyMaterialListContract.View {
    @BindView(R2.id.header)
    HeaderView header;
    @BindView(R2.id.sava_as_title_txt)
    TextView savaAsTitleTxt;
    @BindView(R2.id.sava_as_title_ll)
    LinearLayout savaAsTitleLl;
    @BindView(R2.id.sava_as_recycle1)
    RecyclerView savaAsRecycle1;
    @BindView(R2.id.sava_as_recycle2)
    RecyclerView savaAsRecycle2;
    @BindView(R2.id.save_as_cancle)
    Button saveAsCancle;
    @BindView(R2.id.save_as_load)
    Button saveAsLoad;
    /**
     * Launch mode from the "come" extra: "1" selects getMyMaterialList browsing, and any other
     * value selects column-based public browsing.
     */
    private String come;
    private UploadColumnsPop columnsPopMaterial;
    @BindView(R2.id.status_bar)
    View statusBar;
    /**
     * String ids from the "id" extra. They are parsed to Long only when the load button is
     * pressed, so a non-numeric entry throws NumberFormatException at that point.
     */
    private ArrayList<String> ids;
    /**
     * Destination folder sent as "folder_id". It is set both by opening a folder and by ticking
     * one, and it is 0 when nothing is ticked or after the column changes.
     */
    private long folder_id = 0;
    private long column_id;
    /**
     * source_column and target_column both start at column_id. Only the column pop changes
     * target_column, so a move within the launch column sends two equal values.
     */
    private long source_column = 0;
    private long target_column = 0;
    private SaveAsTitleAdapter titleAdapter;
    private ListPublicAdapter contentAdapter;
    /**
     * Query parameters reused by every list request. Navigation only overwrites "folder" and
     * "column", so the filter keys set in initData stay in place.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Breadcrumb entries backing titleAdapter. Index 0 is the root (tab label or column name), and
     * later entries are folders opened from currentRows, which holds the rows of the current level.
     */
    private List<DataBean> breadcrumbs = new ArrayList<>();
    private List<DataBean> currentRows = new ArrayList<>();
    private String columnName;
    private AllColumnsBean columnsBean;
    /**
     * Columns delivered by getMoveColumns. The list stays empty in "1" mode.
     */
    private List<AllColumnsBean> columnsList = new ArrayList<>();
    private int dropPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_public;
    }

    @Override
    protected MyMaterialPresenter getPresenter() {
        return new MyMaterialPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Sizes the placeholder view to the status bar height so the header sits below the system
        // bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getStatusBarHeight(this));
        statusBar.setLayoutParams(params);
        //设置标题栏
        header.setCenterText(getResources().getString(R.string.move_to));
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        columnsPopMaterial = new UploadColumnsPop(this,
                savaAsTitleLl, 1);
        // Choosing a column resets navigation: the breadcrumb returns to one root for the new
        // column, the folder returns to 0, and the public list reloads for that column.
        columnsPopMaterial.setOnPopItemClickListenter(new UploadColumnsPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(AllColumnsBean bean) {
                columnsBean = bean;
                target_column = bean.getId();
                savaAsTitleTxt.setText(bean.getName());
                breadcrumbs.clear();
                breadcrumbs.add(new DataBean(columnsBean.getName()));
                titleAdapter.notifyDataSetChanged();
                map.put("folder", 0);
                map.put("column", bean.getId());
                mPresenter.getPublicMaterialList(map);
                // Cleared because a folder picked earlier belonged to the previous column.
                folder_id = 0;
            }
        });
    }

    @Override
    protected void initData() {
        // Extras are read before the lists are set up because the mode decides which request goes
        // out first.
        come = getIntent().getStringExtra("come");
        ids = getIntent().getStringArrayListExtra("id");
        column_id = getIntent().getLongExtra("column_id", 0);
        source_column = column_id;
        target_column = column_id;
        columnName = getIntent().getStringExtra("column_name");


        map.put("type", -1);
        map.put("keyword", "");
        map.put("start", "");
        map.put("stop", "");
        map.put("folder", 0);
        map.put("orderKey ", "");
        map.put("order", "");
        // In "1" mode the breadcrumb root is added here and the column header is disabled. In the
        // other mode breadcrumbs stays empty until getMoveColumns finds the launch column.
        if (come.equals("1")) {
            mPresenter.getMyMaterialList(map);
            savaAsTitleLl.setEnabled(false);
            savaAsTitleTxt.setText(getResources().getString(R.string.tab1));
            breadcrumbs.add(new DataBean(getResources().getString(R.string.tab1)));
        } else {
            savaAsTitleLl.setEnabled(true);
            mPresenter.getMoveColumnsList();
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        savaAsRecycle1.setLayoutManager(linearLayoutManager);
        // The adapter wraps breadcrumbs itself, so changing breadcrumbs and then calling notifyDataSetChanged
        // redraws the breadcrumb.
        titleAdapter = new SaveAsTitleAdapter(R.layout.item_save_as_title, breadcrumbs);
        savaAsRecycle1.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // drop every breadcrumb after the clicked one
                while (1 < breadcrumbs.size() - position) {
                    // Example: with four crumbs and position 1, the loop removes index 2 twice and
                    // stops at size 2, leaving the root and the clicked crumb.
                    breadcrumbs.remove(position + 1);
                }
                Log.d("TAG", position + "   " + breadcrumbs.size());
                titleAdapter.notifyDataSetChanged();
                folder_id = position == 0 ? 0 : breadcrumbs.get(position).getId();
                // Position 0 is the root, a DataBean built only from a name, so folder 0 is sent
                // instead of its id.
                if (come.equals("1")) {
                    if (position == 0) {
                        map.put("folder", 0);
                    } else {
                        map.put("folder", breadcrumbs.get(position).getId());
                    }

                    mPresenter.getMyMaterialList(map);
                } else {
                    if (position == 0) {
                        map.put("folder", 0);
                    } else {
                        map.put("folder", breadcrumbs.get(position).getId());
                    }
                    // columnsBean was set by getMoveColumns or by the pop; public lists are always
                    // requested for one column.
                    map.put("column", columnsBean.getId());
                    mPresenter.getPublicMaterialList(map);
                }

            }
        });

        savaAsRecycle2.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new ListPublicAdapter(R.layout.item_list_public, currentRows);
        savaAsRecycle2.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens it as a folder: it becomes the query folder, the current
                // destination and a new breadcrumb. currentRows is refilled when the presenter calls
                // back.
                map.put("folder", currentRows.get(position).getId());
                folder_id = currentRows.get(position).getId();
                if (come.equals("1")) {
                    mPresenter.getMyMaterialList(map);
                    breadcrumbs.add(currentRows.get(position));
                    titleAdapter.notifyDataSetChanged();
                } else {
                    map.put("column", target_column);
                    mPresenter.getPublicMaterialList(map);
                    breadcrumbs.add(currentRows.get(position));
                    titleAdapter.notifyDataSetChanged();
                }
            }
        });

        // The child click toggles the row as the destination. Ticking first clears every other
        // tick, so at most one row is selected, and unticking resets folder_id to 0.
        contentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (currentRows.get(position).isSelect()) {
                    currentRows.get(position).setSelect(false);
                    folder_id = 0;
                } else {
                    setSelect();
                    currentRows.get(position).setSelect(true);
                    folder_id = currentRows.get(position).getId();
                }
                contentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R2.id.sava_as_title_ll, R2.id.save_as_cancle, R2.id.save_as_load})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sava_as_title_ll) {
            // columnsList starts empty and is replaced by getMoveColumns, so the pop can open with
            // no entries before the columns arrive.
            if (columnsList != null)
                columnsPopMaterial.showPop(columnsList, dropPosition);
        } else if (id == R.id.save_as_cancle) {
            finish();
        } else if (id == R.id.save_as_load) {
            // A separate local map, so the move request carries only the media ids and the folder,
            // not the browsing filters.
            HashMap<String, Object> map = new HashMap<>();
            List<Long> id_list = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                id_list.add(Long.parseLong(ids.get(i)));
            }
            map.put("media", id_list);
            map.put("folder_id", folder_id);
            // The screen closes only in moveSuccess, after the presenter reports the move.
            mPresenter.getMoveSuccess(source_column, target_column, map);
        }
    }

    @Override
    public void getListSuccess(MyMaterialListBean baseListBean) {
        Log.d("TAG", baseListBean.toString());
        currentRows.clear();
        currentRows.addAll(baseListBean.getData());
        // Reloaded rows always start unticked, whatever select flags the response carried.
        setSelect();
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPublicListSuccess(MyMaterialListBean baseListBean) {
        currentRows.clear();
        currentRows.addAll(baseListBean.getData());
        setSelect();
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the select flag on every currentRows row; it is called before one row is ticked and after
     * each reload.
     */
    public void setSelect() {
        for (int i = 0; i < currentRows.size(); i++) {
            currentRows.get(i).setSelect(false);
        }
    }

    @Override
    public void getAllColumns(List<AllColumnsBean> list) {
    }

    @Override
    public void getOpertionColumns(List<AllColumnsBean> list) {
    }

    @Override
    public void getMoveColumns(List<AllColumnsBean> list) {
        // Every column is unticked first, so only the launch column ends up marked for the pop.
        for (AllColumnsBean columnsBean : list) {
            columnsBean.setSelect(false);
        }
        columnsList = list;
        // Only the column whose id equals column_id becomes the breadcrumb root and starts the
        // first public list request. If none matches, breadcrumbs stays empty and no content loads.
        for (AllColumnsBean columnsBean : list) {
            if (columnsBean.getId() == column_id) {
                savaAsTitleTxt.setText(columnsBean.getName());
                columnsBean.setSelect(true);
                this.columnsBean = columnsBean;
                breadcrumbs.add(new DataBean(columnsBean.getName()));
                titleAdapter.notifyDataSetChanged();

                map.put("column", columnsBean.getId());
                mPresenter.getPublicMaterialList(map);
            }
        }
    }

    @Override
    public void moveSuccess(String message) {
        // The message is ignored; success just closes the screen.
        finish();
    }

    @Override
    public void onSuccess(Long totalSize) {
    }
}
