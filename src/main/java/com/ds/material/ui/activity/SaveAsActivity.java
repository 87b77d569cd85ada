/*
 * Lets the user pick a destination folder, either in the personal material tree or inside a public
 * column, and returns it to the caller as the activity result. breadcrumbs holds the breadcrumb path
 * shown in savaAsRecycle1, and currentRows holds the current folder's contents shown in savaAsRecycle2.
 * Tapping a content item appends it to the path, and tapping a breadcrumb trims the path back to
 * it. Every listing request goes through mPresenter with the shared map of query parameters, whose
 * folder and column entries are rewritten before each call. The presenter answers through the View
 * callbacks that refill currentRows, while the field tab decides which presenter call and which result
 * extras are used.
 */
package com.ds.material.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.HeaderView;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.ui.adapter.SaveAsContentAdapter;
import com.ds.material.ui.adapter.SaveAsTitleAdapter;
import com.ds.material.ui.contract.MyMaterialListContract;
import com.ds.material.ui.presenter.MyMaterialPresenter;
import com.ds.material.utils.MaterialUserManager;
import com.ds.material.widget.CreatFolderPopupWindow;
import com.ds.material.widget.UploadColumnsPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaveAsActivity extends BaseMvpActivity<MyMaterialPresenter> implements MyMaterialListContract.View {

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
    @BindView(R2.id.save_as_main)
    LinearLayout saveAsMain;
    @BindView(R2.id.personal_container)
    LinearLayout personalContainer;
    @BindView(R2.id.tab_geren)
    TextView tabGeren;
    @BindView(R2.id.common_container)
    LinearLayout commonContainer;
    @BindView(R2.id.tab_gg)
    TextView tabGg;
    @BindView(R2.id.sava_as_tab_ll)
    LinearLayout savaAsTabLl;
    @BindView(R2.id.tab_geren_view)
    View tabGerenView;
    @BindView(R2.id.tab_gg_view)
    View tabGgView;
    private SaveAsContentAdapter contentAdapter;
    private SaveAsTitleAdapter titleAdapter;

    /**
     * "0" means the personal tree and "1" a public column; every branch that requests, creates or
     * returns data checks it.
     */
    private String tab = "0";
    /**
     * The raw "come" extra, parsed as an int in initData, where values above 2 force the public
     * tab.
     */
    private String come;
    /**
     * Query parameters shared by all list requests: folder and column are overwritten per request,
     * and onSuccess reuses whatever they hold to reload the current folder.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Breadcrumb path: index 0 is a name-only root entry (the personal label or a column name),
     * later entries are folders taken from currentRows, and the last entry is the folder that Save
     * returns.
     */
    private List<MyMaterialListBean.DataBean> breadcrumbs = new ArrayList<>();
    /**
     * Contents of the folder currently listed, refilled by both list callbacks.
     */
    private List<MyMaterialListBean.DataBean> currentRows = new ArrayList<>();
    private CreatFolderPopupWindow creatFolderPopupWindow;
    private List<AllColumnsBean> columnsList = new ArrayList<>();
    private List<String> dropList = new ArrayList<>();
    private UploadColumnsPop columnsPopMaterial;
    /**
     * Column selected on the public tab; it is read whenever tab is "1", so getOpertionColumns or
     * the column popup must have set it first.
     */
    private AllColumnsBean columnsBean;
    /**
     * Index of the column preselected in getOpertionColumns and highlighted when the column popup
     * opens.
     */
    private int dropPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_as;
    }

    @Override
    protected void initView() {
        super.initView();
        header.setCenterText(getResources().getString(R.string.sava_as));
        header.setRightText(getResources().getString(R.string.creat_new));
        header.setRightTextColor(getResources().getColor(R.color.color_blue));
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        creatFolderPopupWindow = new CreatFolderPopupWindow(this, saveAsMain);
        header.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                creatFolderPopupWindow.showPop();
            }
        });
        creatFolderPopupWindow.setOnSureClickListenter(new CreatFolderPopupWindow.OnSureClickListenter() {
            @Override
            public void sureClick(String string) {
                // A local map, so creating a folder leaves the shared listing parameters
                // untouched.
                HashMap<String, Object> map = new HashMap<>();
                if (tab.equals("0")) {
                    map.put("column_id", 0);
                } else {
                    map.put("column_id", columnsBean.getId());
                }
                // With only the root breadcrumb the new folder goes at top level (0); otherwise it
                // goes inside the last breadcrumb folder.
                if (breadcrumbs.size() == 1) {
                    map.put("folder_id", 0);
                } else {
                    map.put("folder_id", breadcrumbs.get(breadcrumbs.size() - 1).getId());
                }
                map.put("name", string);
                mPresenter.creatFolders(map);
            }
        });

        columnsPopMaterial = new UploadColumnsPop(this, savaAsTitleLl, 0);
        columnsPopMaterial.setOnPopItemClickListenter(new UploadColumnsPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(AllColumnsBean bean) {
                // Choosing another column restarts the path at that column's root: the breadcrumb
                // is reset to the column name and folder to 0.
                columnsBean = bean;
                savaAsTitleTxt.setText(bean.getName());
                breadcrumbs.clear();
                breadcrumbs.add(new MyMaterialListBean.DataBean(columnsBean.getName()));
                titleAdapter.notifyDataSetChanged();
                map.put("folder", 0);
                map.put("column", bean.getId());
                mPresenter.getPublicMaterialList(map);
            }
        });


    }

    @Override
    protected void initData() {
        come = getIntent().getStringExtra("come");
        Log.d("tag", "come:  " + come);
        // Baseline parameters kept for every request; only folder and column change later.
        map.put("type", -1);
        map.put("keyword", "");
        map.put("start", "");
        map.put("stop", "");
        map.put("folder", 0);
        map.put("orderKey", "");
        map.put("order", "");

        // Callers passing a come value above 2, and users whose personal space is disabled, get
        // the personal tab hidden and the public tab opened as if it had been tapped.
        if (Integer.parseInt(come) > 2) {
            savaAsTabLl.setVisibility(View.VISIBLE);
            personalContainer.setVisibility(View.GONE);
            // The tab_gg branch itself does not touch titleAdapter, which is only created further
            // down.
            onViewClicked(tabGg);
        } else {
            if (MaterialUserManager.getInstance().getUser() != null && !MaterialUserManager.getInstance().getUser().getPersonalEnabled()) {
                savaAsTabLl.setVisibility(View.VISIBLE);
                personalContainer.setVisibility(View.GONE);
                onViewClicked(tabGg);
            } else {
                // Personal default: the column dropdown is disabled and the top-level personal
                // list is requested under the root breadcrumb.
                savaAsTabLl.setVisibility(View.VISIBLE);
                savaAsTitleLl.setEnabled(false);
                mPresenter.getMyMaterialList(map);
                savaAsTitleTxt.setText(getResources().getString(R.string.tab1));
                breadcrumbs.add(new MyMaterialListBean.DataBean(getResources().getString(R.string.tab1)));
            }
        }
        // Breadcrumbs scroll horizontally and share breadcrumbs with titleAdapter, so every change to
        // breadcrumbs is followed by notifyDataSetChanged.
        LinearLayoutManager manager1 = new LinearLayoutManager(SaveAsActivity.this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        savaAsRecycle1.setLayoutManager(manager1);
        titleAdapter = new SaveAsTitleAdapter(R.layout.item_save_as_title, breadcrumbs);

        savaAsRecycle1.setAdapter(titleAdapter);
        // The tapped breadcrumb becomes the current folder. Example: with 4 entries and i = 1, the
        // loop removes index 2 twice (4→3→2) and stops when 1 < 2 − 1 fails, leaving entries 0 and
        // 1.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Drop every breadcrumb after the clicked one
                while (1 < breadcrumbs.size() - i) {
                    breadcrumbs.remove(i + 1);
                }
                Log.d("TAG", i + "   " + breadcrumbs.size());
                titleAdapter.notifyDataSetChanged();
                if (tab.equals("0")) {
                    // Index 0 is the name-only root entry, so its id is not used and the top level
                    // (0) is requested instead.
                    if (i == 0) {
                        map.put("folder", 0);
                    } else {
                        map.put("folder", breadcrumbs.get(i).getId());
                    }
                    mPresenter.getMyMaterialList(map);
                } else {
                    if (i == 0) {
                        map.put("folder", 0);
                    } else {
                        map.put("folder", breadcrumbs.get(i).getId());
                    }

                    // Public listings always need the column id alongside the folder.
                    map.put("column", columnsBean.getId());
                    mPresenter.getPublicMaterialList(map);
                }
            }
        });

        savaAsRecycle2.setLayoutManager(new LinearLayoutManager(SaveAsActivity.this));
        contentAdapter = new SaveAsContentAdapter(R.layout.item_save_as_content, currentRows);
        savaAsRecycle2.setAdapter(contentAdapter);

        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Opening a folder: its id becomes the current folder and the item itself is
                // appended to the breadcrumb.
                map.put("folder", currentRows.get(i).getId());
                if (tab.equals("0")) {
                    // Clearing column keeps a public column id from carrying over into the
                    // personal request.
                    map.put("column", "");
                    mPresenter.getMyMaterialList(map);
                    breadcrumbs.add(currentRows.get(i));
                    titleAdapter.notifyDataSetChanged();
                } else {
                    map.put("column", columnsBean.getId());
                    mPresenter.getPublicMaterialList(map);
                    breadcrumbs.add(currentRows.get(i));
                    titleAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler through
        // SaveAsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.sava_as_title_ll, R2.id.tab_geren, R2.id.tab_gg, R2.id.save_as_cancle, R2.id.save_as_load})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sava_as_title_ll) {
            // The column popup opens only after getOpertionColumns has filled columnsList.
            if (columnsList != null && columnsList.size() > 0) {
                columnsPopMaterial.showPop(columnsList, dropPosition);
            }
        } else if (id == R.id.tab_geren) {
            tab = "0";
            // Switching to the personal tab restarts the path at the personal root, with folder 0
            // and no column.
            breadcrumbs.clear();
            savaAsTitleLl.setEnabled(false);
            map.put("column", "");
            map.put("folder", 0);
            mPresenter.getMyMaterialList(map);
            savaAsTitleTxt.setText(getResources().getString(R.string.tab1));
            breadcrumbs.add(new MyMaterialListBean.DataBean(getResources().getString(R.string.tab1)));
            titleAdapter.notifyDataSetChanged();

            tabGeren.setTextColor(getResources().getColor(R.color.color_blue));
            tabGerenView.setBackgroundColor(getResources().getColor(R.color.color_blue));
            tabGg.setTextColor(getResources().getColor(R.color.color_333));
            tabGgView.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (id == R.id.tab_gg) {
            tab = "1";
            breadcrumbs.clear();
            // The path is cleared here; getOpertionColumns rebuilds it with the column root once
            // the columns arrive.
            savaAsTitleLl.setEnabled(true);
            map.put("folder", 0);
            mPresenter.getOpertionColumns("upload");

            tabGeren.setTextColor(getResources().getColor(R.color.color_333));
            tabGerenView.setBackgroundColor(getResources().getColor(R.color.white));
            tabGg.setTextColor(getResources().getColor(R.color.color_blue));
            tabGgView.setBackgroundColor(getResources().getColor(R.color.color_blue));
        } else if (id == R.id.save_as_cancle) {
            finish();
        } else if (id == R.id.save_as_load) {
            Intent intent = new Intent();
            // Save returns the last breadcrumb, the folder currently shown: its name, its id as
            // folder, plus column_id, materialType (1 personal, 2 public) and privacy.
            if (!breadcrumbs.isEmpty()) {
                intent.putExtra("name", breadcrumbs.get(breadcrumbs.size() - 1).getName());
            }
            if (breadcrumbs.size() == 0) {
                intent.putExtra("folder", 0);
            } else {
                intent.putExtra("folder", breadcrumbs.get(breadcrumbs.size() - 1).getId());
            }
            if (tab.equals("0")) {
                intent.putExtra("column_id", 0);

                intent.putExtra("materialType", 1);
                intent.putExtra("privacy", 0);
            } else if (tab.equals("1")) {
                // A column without upload permission shows a toast and keeps the activity open
                // with no result set.
                if (!columnsBean.isHas_permission()) {
                    ToastUtil.showToast(this, "素材不能上传到该栏目，请重新选择");
                    return;
                }
                intent.putExtra("column_id", columnsBean.getId());
                intent.putExtra("materialType", 2);
                intent.putExtra("privacy", columnsBean.getPrivacy());
            }
            // Result code 1001 carries the chosen destination back; Cancel and the header back
            // button finish without setting a result.
            setResult(1001, intent);
            finish();
        }
    }

    @Override
    protected MyMaterialPresenter getPresenter() {
        return new MyMaterialPresenter();
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    public void getListSuccess(MyMaterialListBean bean) {
        Log.d("TAG", bean.toString());
        // Refilled in place, so the field keeps referring to the list handed to contentAdapter.
        currentRows.clear();
        currentRows.addAll(bean.getData());
        contentAdapter.notifyDataSetChanged();

    }

    @Override
    public void getPublicListSuccess(MyMaterialListBean bean) {
        currentRows.clear();
        currentRows.addAll(bean.getData());
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMoveColumns(List<AllColumnsBean> list) {

    }

    @Override
    public void getOpertionColumns(List<AllColumnsBean> list) {
        // Deselect every column, then mark the one at dropPosition, which becomes columnsBean and
        // the root of a fresh breadcrumb.
        for (AllColumnsBean bean : list) {
            bean.setSelect(false);
        }
        columnsList.clear();
        columnsList = list;
        savaAsTitleTxt.setText(list.get(dropPosition).getName());
        columnsList.get(dropPosition).setSelect(true);
        columnsBean = list.get(dropPosition);
        breadcrumbs.add(new MyMaterialListBean.DataBean(list.get(dropPosition).getName()));
        titleAdapter.notifyDataSetChanged();
        // The tab_gg branch, the only place that requests these columns, sets folder to 0 first,
        // so this lists the column's top level.
        map.put("column", list.get(dropPosition).getId());
        mPresenter.getPublicMaterialList(map);
    }

    @Override
    public void getAllColumns(List<AllColumnsBean> list) {

    }

    @Override
    public void moveSuccess(String success) {

    }

    @Override
    public void onSuccess(Long object) {
        // After 500 ms the current folder is listed again with the unchanged shared map, on
        // whichever tab is active.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tab.equals("0")) {
                    mPresenter.getMyMaterialList(map);
                } else {
                    mPresenter.getPublicMaterialList(map);
                }
            }
        }, 500);

    }
}
