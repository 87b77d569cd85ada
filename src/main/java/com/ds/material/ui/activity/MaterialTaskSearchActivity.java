/*
 * Searches one of several task lists, chosen once from the integer "searchFlag" intent extra.
 * Flags 7, 8, 9 and 10/11 each own a query map, a result list and an adapter, and every handler
 * branches on that flag. A request goes to the presenter when the user presses Enter in the search
 * box, pulls to refresh, scrolls to load more, or a refresh string event arrives. Each of these
 * writes the shared page counter into the active map before calling. The presenter answers through
 * the View callbacks below, which replace the list on page 1, append otherwise, and switch between
 * the list and the empty placeholder.
 */
package com.ds.material.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.ToastUtil;
import com.ds.material.R;
import com.ds.material.entity.DistributesTaskBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.entity.SectionTaskListBean;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.entity.UploadTaskBean;
import com.ds.material.ui.adapter.DistributesTaskAdapter;
import com.ds.material.ui.adapter.DownloadTaskAdapter;
import com.ds.material.ui.adapter.FolderTitleAdapter;
import com.ds.material.ui.adapter.UploadShenheAdapter;
import com.ds.material.ui.adapter.UploadTaskAdapter;
import com.ds.material.ui.contract.MaterialTaskSearchContract;
import com.ds.material.ui.presenter.MaterialTaskSearchPresenter;
import com.ess.filepicker.util.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材任务搜索
 */
public class MaterialTaskSearchActivity extends BaseMvpActivity<MaterialTaskSearchPresenter>
        implements MaterialTaskSearchContract.View {


    @BindView(R.id.horizontal_recycle)
    RecyclerView horizontalRecycle;
    @BindView(R.id.material_search_back)
    ImageView materialSearchBack;
    @BindView(R.id.material_search_edit)
    EditText materialSearchEdit;
    @BindView(R.id.material_search_cha)
    ImageView materialSearchCha;
    @BindView(R.id.material_search_main)
    LinearLayout materialSearchMain;
    @BindView(R.id.material_search_recycle)
    RecyclerView materialSearchRecycle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_material_ll)
    LinearLayout noMaterialLl;
    /**
     * Read once in initData, and 0 when the extra is absent. A value outside 7–11 matches no
     * branch, so no adapter is created and the refresh, load-more and search handlers send no
     * request.
     */
    private int searchFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_search;
    }


    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected MaterialTaskSearchPresenter getPresenter() {
        return new MaterialTaskSearchPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh restarts from page 1 for the active mode only. The map still holds the
        // last submitted name, so a refresh repeats the current search rather than clearing it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (searchFlag == 7) {
                    uploaTaskMap.put("page", page);
                    mPresenter.getUploadTaskList(uploaTaskMap);
                } else if (searchFlag == 8) {
                    downTaskMap.put("page", page);
                    mPresenter.getDownloadTaskList(downTaskMap);
                } else if (searchFlag == 9) {
                    distributesTaskMap.put("page",page);
                    mPresenter.getSectionTaskList(distributesTaskMap);
                } else if (searchFlag == 10 || searchFlag == 11) {
                    uploadSHMap.put("page", page);
                    mPresenter.getUploadAuditsList(uploadSHMap);
                }
            }
        });

        // Load more advances the shared counter before writing it into the map: after page 1 has
        // returned 20 rows, the next pull requests page 2 with size 20. The counter is not rolled
        // back when a page comes back empty, so a later load-more asks for the page after that.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                if (searchFlag == 7) {
                    uploaTaskMap.put("page", page);
                    mPresenter.getUploadTaskList(uploaTaskMap);
                } else if (searchFlag == 8) {
                    downTaskMap.put("page", page);
                    mPresenter.getDownloadTaskList(downTaskMap);
                } else if (searchFlag == 9) {
                    distributesTaskMap.put("page",page);
                    mPresenter.getSectionTaskList(distributesTaskMap);
                } else if (searchFlag == 10 || searchFlag == 11) {
                    uploadSHMap.put("page", page);
                    mPresenter.getUploadAuditsList(uploadSHMap);
                }
            }
        });
    }

    @Override
    protected void initData() {
        searchFlag = getIntent().getIntExtra("searchFlag", 0);
        // The horizontal strip holds this single fixed title entry and is not changed anywhere
        // else.
        titleData.add(new MyMaterialListBean.DataBean("搜索结果"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        horizontalRecycle.setLayoutManager(layoutManager);
        titleAdapter = new FolderTitleAdapter(R.layout.item_save_as_title, titleData);
        // The 15 dp side padding is applied to the result list in every mode, including an unknown
        // flag.
        materialSearchRecycle.setPadding(UiUtils.dpToPx(this, 15), 0, UiUtils.dpToPx(this, 15), 0);
        horizontalRecycle.setAdapter(titleAdapter);

        // Each branch seeds every filter key with an empty string or a fixed number, so only
        // "name" and "page" change later. No request is issued from this method, so the list stays
        // empty until a search, refresh or load-more fires.
        if (searchFlag == 7) {
            uploaTaskMap.put("name", "");
            uploaTaskMap.put("mobjectType", "");
            uploaTaskMap.put("agent", "");
            uploaTaskMap.put("state", "");
            uploaTaskMap.put("start", "");
            uploaTaskMap.put("stop", "");
            // page is already 1 and size is 20 here, because field initializers run before any
            // lifecycle method even though the fields are declared further down.
            uploaTaskMap.put("page", page);
            uploaTaskMap.put("size", size);
            materialSearchRecycle.setLayoutManager(new LinearLayoutManager(this));
            uploadTaskAdapter = new UploadTaskAdapter(R.layout.item_upload_task, uploadTaskList);
            materialSearchRecycle.setAdapter(uploadTaskAdapter);

            uploadTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Rows whose transcode status is -1 only show a toast. Every other row opens
                    // the detail screen with the bean, which must implement Serializable or the
                    // cast throws ClassCastException.
                    if (uploadTaskList.get(position).getTranscode_status() == -1) {
                        ToastUtil.showToast(MaterialTaskSearchActivity.this, "该素材无转码详情");
                    } else {
                        //跳转到上传任务详情界面
                        Intent intent = new Intent();
                        intent.setClass(MaterialTaskSearchActivity.this, UploadTaskInfoActivity.class);
                        intent.putExtra("data", (Serializable) uploadTaskList.get(position));
                        startActivity(intent);
                    }

                }
            });


        } else if (searchFlag == 8) {
            downTaskMap.put("name", "");
            downTaskMap.put("mobjectType", "");
            // The download query adds a fixed type of 2 and a state of -1, neither of which is
            // changed afterwards.
            downTaskMap.put("type", 2);
            downTaskMap.put("state", -1);
            downTaskMap.put("start", "");
            downTaskMap.put("stop", "");
            downTaskMap.put("page", page);
            downTaskMap.put("size", size);
            materialSearchRecycle.setLayoutManager(new LinearLayoutManager(this));
            // Reuses the upload row layout, but the list holds UploadAuditsBean items, the same
            // bean type as the audit mode.
            downloadTaskAdapter = new DownloadTaskAdapter(R.layout.item_upload_task, downloadTaskList);
            materialSearchRecycle.setAdapter(downloadTaskAdapter);

            downloadTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //跳转到下载任务详情界面
                    Intent intent = new Intent();
                    intent.setClass(MaterialTaskSearchActivity.this, StateAndOperationActivity.class);
                    intent.putExtra("dataBean", (Serializable) downloadTaskList.get(position));
                    // "come" set to "1" marks the row as coming from this list. The audit list
                    // opens the same StateAndOperationActivity with "2".
                    intent.putExtra("come", "1");
                    startActivity(intent);
                }
            });

        } else if (searchFlag == 9) {
            distributesTaskMap.put("name","");
            distributesTaskMap.put("start","");
            distributesTaskMap.put("stop","");
            // Unlike the other modes, this query uses a "status" key instead of "state", and its
            // fixed type is 0.
            distributesTaskMap.put("type", 0);
            distributesTaskMap.put("status", "");
            distributesTaskMap.put("page", page);
            distributesTaskMap.put("size", size);

            materialSearchRecycle.setLayoutManager(new LinearLayoutManager(this));
            distributesTaskAdapter = new DistributesTaskAdapter(R.layout.item_push_task, distributesTaskList);
            materialSearchRecycle.setAdapter(distributesTaskAdapter);

            distributesTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The row is passed under "bean", whereas the other modes use "data" or
                    // "dataBean", so the receiving screen must read this key.
                    Intent intent = new Intent(MaterialTaskSearchActivity.this, PushTaskInfoActivity.class);
                    intent.putExtra("bean", (Serializable) distributesTaskList.get(position));
                    startActivity(intent);
                }
            });

        } else if (searchFlag == 10 || searchFlag == 11) {
            uploadSHMap.put("name", "");
            uploadSHMap.put("mobjectType", "");
            // Flags 10 and 11 share one map, list and adapter and differ only in the type sent:
            // flag 10 sends 1, flag 11 sends 2.
            if (searchFlag == 10) {
                uploadSHMap.put("type", 1);
            } else {
                uploadSHMap.put("type", 2);
            }
            uploadSHMap.put("state", -1);
            uploadSHMap.put("start", "");
            uploadSHMap.put("stop", "");
            uploadSHMap.put("page", page);
            uploadSHMap.put("size", size);
            materialSearchRecycle.setLayoutManager(new LinearLayoutManager(this));
            uploadShenheAdapter = new UploadShenheAdapter(R.layout.item_upload_shenhe, uploadSHList);
            materialSearchRecycle.setAdapter(uploadShenheAdapter);

            uploadShenheAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //跳转到审核任务详情界面
                    Intent intent = new Intent();
                    intent.setClass(MaterialTaskSearchActivity.this, StateAndOperationActivity.class);
                    intent.putExtra("dataBean", (Serializable) uploadSHList.get(position));
                    intent.putExtra("come", "2");
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * A single counter serves every mode, which works because searchFlag fixes one mode for the
     * life of the activity.
     */
    private int page = 1;
    /**
     * Page size sent with every request. It never changes, so load-more always asks for 20 rows
     * per page.
     */
    private int size = 20;
    private FolderTitleAdapter titleAdapter;
    /**
     * Backing list for the title strip. It holds one entry, added in initData.
     */
    private List<MyMaterialListBean.DataBean> titleData = new ArrayList<>();


    private UploadTaskAdapter uploadTaskAdapter;
    private List<UploadTaskBean.DataBean> uploadTaskList = new ArrayList<>();
    /**
     * Query for flag 7. It is mutated in place and sent whole on every request, so earlier values
     * persist until they are overwritten.
     */
    private Map<String, Object> uploaTaskMap = new HashMap<>();

    private DownloadTaskAdapter downloadTaskAdapter;
    /**
     * Although this is the download list, it holds UploadAuditsBean items, matching the type
     * delivered to getDownloadListSuccess.
     */
    private List<UploadAuditsBean.DataBean> downloadTaskList = new ArrayList<>();
    private Map<String, Object> downTaskMap = new HashMap<>();

    private UploadShenheAdapter uploadShenheAdapter;
    private List<UploadAuditsBean.DataBean> uploadSHList = new ArrayList<>();
    private Map<String, Object> uploadSHMap = new HashMap<>();

    private DistributesTaskAdapter distributesTaskAdapter;
    private List<SectionTaskListBean.DataBean> distributesTaskList = new ArrayList<>();
    private Map<String, Object> distributesTaskMap = new HashMap<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Registration needs at least one @Subscribe
        // method, which mainEvent provides.
        EventBus.getDefault().register(this);
        // materialSearchEdit is dereferenced right after super.onCreate, so the view must already
        // be bound by then.
        materialSearchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN gives one search per Enter press, instead of a second
                // one on key release.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    // Hides the soft keyboard before searching so the results are not covered.
                    if (systemService.isActive()) {
                        systemService.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if (searchFlag == 7) {
                        // The trimmed text replaces "name", and page is reset to 1 so the success
                        // callback takes the replace branch and drops earlier results. An empty
                        // box searches with an empty name, the same as the initial filter.
                        uploaTaskMap.put("name", materialSearchEdit.getText().toString().trim());
                        page = 1;
                        uploaTaskMap.put("page", page);
                        mPresenter.getUploadTaskList(uploaTaskMap);
                    } else if (searchFlag == 8) {
                        downTaskMap.put("name", materialSearchEdit.getText().toString().trim());
                        page = 1;
                        downTaskMap.put("page", page);
                        mPresenter.getDownloadTaskList(downTaskMap);
                    } else if (searchFlag == 9) {
                        distributesTaskMap.put("name", materialSearchEdit.getText().toString().trim());
                        page = 1;
                        distributesTaskMap.put("page", page);
                        mPresenter.getSectionTaskList(distributesTaskMap);
                    } else if (searchFlag == 10 || searchFlag == 11) {
                        uploadSHMap.put("name", materialSearchEdit.getText().toString().trim());
                        page = 1;
                        uploadSHMap.put("page", page);
                        mPresenter.getUploadAuditsList(uploadSHMap);
                    }
                    // Consuming the Enter press keeps it from reaching the EditText. Other keys
                    // return false and are handled normally.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Receives plain String events on the main thread, so it can touch views directly. Priority
     * 100 puts it ahead of lower-priority subscribers on the same posting thread. Strings other
     * than the two cases are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void mainEvent(String event) {
        switch (event) {
            case "refresh_sh":
                // "refresh_sh" reloads page 1 directly, without showing the refresh header, and
                // only in the audit modes. The last submitted name is kept.
                if (searchFlag == 10||searchFlag==11){
                    page = 1;
                    uploadSHMap.put("page", 1);
                    mPresenter.getUploadAuditsList(uploadSHMap);
                }

                break;
            case "refresh_push":
                // "refresh_push" acts in every mode. autoRefresh shows the header and fires the
                // onRefresh listener above, which reloads page 1 for whichever mode is active.
                smartRefreshLayout.autoRefresh();

                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity whose views and
        // presenter are no longer usable.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.material_search_back, R.id.material_search_cha})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.material_search_back) {
            finish();
        } else if (id == R.id.material_search_cha) {
            // Clearing the box sends no query. The map keeps the previous name until Enter is
            // pressed again, so a refresh after clearing still filters by the old text.
            materialSearchEdit.setText("");
        }
    }

    @Override
    public void getUploadListSuccess(UploadTaskBean bean) {
        // Page 1 replaces the list and ends the refresh header, while later pages append. Example:
        // page 1 returns 20 rows; page 2 returns 5, giving 25 rows with loading ended normally; an
        // empty page 3 leaves 25 rows and marks no more data. Only a completely empty page stops
        // further loading.
        if (page == 1) {
            uploadTaskList.clear();
            uploadTaskList.addAll(bean.getData());
            uploadTaskAdapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            // The placeholder is re-evaluated only for page 1, because appending pages can never
            // empty a list that already had rows.
            setEmputyLayout();
        } else {
            if (bean.getData().size() == 0) {
                uploadTaskAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                uploadTaskList.addAll(bean.getData());
                uploadTaskAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Same replace-or-append flow as the upload callback, applied to the download list and its
     * adapter. Its result only shows when searchFlag is 8.
     */
    @Override
    public void getDownloadListSuccess(UploadAuditsBean bean) {
        if (page == 1) {
            downloadTaskList.clear();
            downloadTaskList.addAll(bean.getData());
            downloadTaskAdapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            setEmputyLayout();
        } else {
            if (bean.getData().size() == 0) {
                downloadTaskAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                downloadTaskList.addAll(bean.getData());
                downloadTaskAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Same flow for the audit list shared by flags 10 and 11. Both the Enter search and the
     * "refresh_sh" event end here with page set to 1.
     */
    @Override
    public void getUploadAuditsListSuccess(UploadAuditsBean bean) {
        if (page == 1) {
            uploadSHList.clear();
            uploadSHList.addAll(bean.getData());
            uploadShenheAdapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            setEmputyLayout();
        } else {
            if (bean.getData().size() == 0) {
                uploadShenheAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                uploadSHList.addAll(bean.getData());
                uploadShenheAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Same flow for the flag 9 list. Page 1 also ends any refresh header started by the
     * "refresh_push" event.
     */
    @Override
    public void getSectionTaskList(SectionTaskListBean bean) {
        if (page == 1) {
            distributesTaskList.clear();
            distributesTaskList.addAll(bean.getData());
            distributesTaskAdapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            setEmputyLayout();
        } else {
            if (bean.getData().size() == 0) {
                distributesTaskAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                distributesTaskList.addAll(bean.getData());
                distributesTaskAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * For the active mode, shows the placeholder and hides the list when that mode's list is
     * empty, and does the reverse otherwise. With an unknown flag, visibility stays as the layout
     * set it.
     */
    public void setEmputyLayout() {
        if (searchFlag == 7) {
            if (uploadTaskList.size() == 0) {
                noMaterialLl.setVisibility(View.VISIBLE);
                materialSearchRecycle.setVisibility(View.GONE);
            } else {
                noMaterialLl.setVisibility(View.GONE);
                materialSearchRecycle.setVisibility(View.VISIBLE);
            }
        } else if (searchFlag == 8) {
            if (downloadTaskList.size() == 0) {
                noMaterialLl.setVisibility(View.VISIBLE);
                materialSearchRecycle.setVisibility(View.GONE);
            } else {
                noMaterialLl.setVisibility(View.GONE);
                materialSearchRecycle.setVisibility(View.VISIBLE);
            }
        } else if (searchFlag == 9) {
            if (distributesTaskList.size() == 0) {
                noMaterialLl.setVisibility(View.VISIBLE);
                materialSearchRecycle.setVisibility(View.GONE);
            } else {
                noMaterialLl.setVisibility(View.GONE);
                materialSearchRecycle.setVisibility(View.VISIBLE);
            }
        } else if (searchFlag == 10 || searchFlag == 11) {
            if (uploadSHList.size() == 0) {
                noMaterialLl.setVisibility(View.VISIBLE);
                materialSearchRecycle.setVisibility(View.GONE);
            } else {
                noMaterialLl.setVisibility(View.GONE);
                materialSearchRecycle.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getDistributesListSuccess(DistributesTaskBean bean) {

    }
}
