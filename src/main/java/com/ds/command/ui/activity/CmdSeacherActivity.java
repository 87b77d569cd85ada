/*
 * Searches either subjects or online reporters by keyword, depending on the type passed through
 * startAct, and sends the chosen item's id over RxBus before closing. Pressing the search key
 * stores the keyword and starts a refresh. A refresh resets pager to 1 and a load-more increments
 * it; both go through getData, which fills the shared request map and picks the request chain.
 * Each chain ends in updateData, which finishes the spinners and either replaces or appends the
 * list. For reporters, department ids are read once from the map module's config and cached in
 * deptids before the worker query runs.
 */
package com.ds.command.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.command.R;
import com.ds.command.R2;
import com.ds.command.api.CmdApi;
import com.ds.command.entity.CmdModulesBean;
import com.ds.command.entity.CmdModulesDeptsBean;
import com.ds.command.entity.CmdOnlineWorkerBean;
import com.ds.command.entity.CmdPojectsBean;
import com.ds.command.entity.CmdSubjectBean;
import com.ds.command.entity.CmdTaskBean;
import com.ds.command.event.EventReporterSearch;
import com.ds.command.event.EventSjSearch;
import com.ds.command.ui.adapter.CmdReporterAdpter;
import com.ds.command.ui.adapter.CmdSjAdpter;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.GsonUtils;
import com.ds.http.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmdSeacherActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Type values passed to startAct; any value other than CMD_SEARCH_SJ takes the reporter path.
     */
    public static final int CMD_SEARCH_REPORT = 271;
    public static final int CMD_SEARCH_SJ = 631;
    @BindView(R2.id.cmd_image_back)
    ImageView cmdImageBack;
    @BindView(R2.id.cmd_edit_search)
    EditText cmdEditSearch;
    @BindView(R2.id.cmd_search_image_clear)
    ImageView cmdSearchImageClear;
    @BindView(R2.id.cmd_search_recycler)
    RecyclerView cmdSearchRecycler;
    @BindView(R2.id.cmd_search_refresh)
    SmartRefreshLayout cmdSearchRefresh;

    /**
     * Set only by a non-empty search action; refresh and load-more refuse to run while it is
     * empty.
     */
    private String keyword;

    private BaseQuickAdapter mAdapter;

    /**
     * Request parameters reused by every request, so keys set for one page are still in the map
     * for the next; page and the keyword key are overwritten each time.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * One-based page number: reset on refresh, incremented on load-more, and stepped back by
     * updateData when a later page comes back empty.
     */
    private int pager = 1;
    private int mType = CMD_SEARCH_SJ;

    /**
     * Id of the module whose type_key is map, found by getDeptIds; it stays -1 until then.
     */
    private long mapId = -1;
    /**
     * Comma-joined department ids from the map module's config; while it is empty, getData fetches
     * them first.
     */
    private String deptids = "";

    @Override
    protected int getLayoutId() {
        return R.layout.cmd_activity_seacher;
    }

    public static void startAct(Context context, int type) {
        Intent intent = new Intent(context, CmdSeacherActivity.class);
        intent.putExtra("mType", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // Falls back to the subject search when the extra is missing.
            mType = getIntent().getIntExtra("mType", CMD_SEARCH_SJ);
        }

        cmdSearchRefresh.setOnRefreshLoadMoreListener(this);
        cmdEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search IME action is handled; an empty keyword shows a toast and returns
            // false, so the event is not consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(v.getText().toString().trim())) {
                    ToastUtil.showToast(CmdSeacherActivity.this, "请输入关键词");
                } else {
                    keyword = v.getText().toString().trim();
                    // autoRefresh goes through onRefresh, which checks keyword, so keyword must be
                    // set before this call.
                    cmdSearchRefresh.autoRefresh();
                    //软键盘收起
                    KeyBoardUtil.closeKeyBoard(CmdSeacherActivity.this, cmdEditSearch);
                    return true;
                }
            }
            return false;
        });
        cmdSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter type is fixed here, and onItemClick relies on mType to cast back to the same
        // adapter class.
        if (mType == CMD_SEARCH_SJ) {
            mAdapter = new CmdSjAdpter(new ArrayList<>());
        } else {
            mAdapter = new CmdReporterAdpter(new ArrayList<>());
        }
        mAdapter.setEmptyView(R.layout.empty_view, cmdSearchRecycler);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
        cmdSearchRecycler.setAdapter(mAdapter);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without a keyword, the load-more spinner is closed and pager stays unchanged.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast(CmdSeacherActivity.this, "请输入关键词");
            cmdSearchRefresh.finishLoadMore();
            return;
        }
        pager++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast(CmdSeacherActivity.this, "请输入关键词");
            cmdSearchRefresh.finishRefresh();
            return;
        }
        pager = 1;
        getData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The casts hold only because mType still matches the adapter chosen in initView.
        if (mType == CMD_SEARCH_SJ) {
            long id = ((CmdSjAdpter)mAdapter).getData().get(position).getId();
            RxBus.getInstance().post(new EventSjSearch(id));
        } else {
            long id = ((CmdReporterAdpter)mAdapter).getData().get(position).getId();
            RxBus.getInstance().post(new EventReporterSearch(id));
        }
        finish();
    }

    private void getData() {
        // page is overwritten on every call, so the map always carries the current pager value.
        map.put("page", pager);
        if (mType == CMD_SEARCH_SJ) {
            map.put("name", keyword);
            getSubjectData(map);
        } else {
            map.put("username", keyword);
            // The department lookup runs only while deptids is empty; once it is filled, later
            // pages go straight to the worker query.
            if (TextUtils.isEmpty(deptids)) getDeptIds(map);
            else getCmdReporterData(map);
        }
    }


    @OnClick({R2.id.cmd_image_back, R2.id.cmd_search_image_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cmd_image_back) {
            finish();
        } else if (id == R.id.cmd_search_image_clear) {
            // Clears only the text; keyword and the current results stay as they were.
            cmdEditSearch.setText("");
        }
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }


    /**
     * Called at the end of each request chain to close both spinners, whichever one was running.
     */
    private <T> void updateData(List<T> data) {
        cmdSearchRefresh.finishRefresh();
        cmdSearchRefresh.finishLoadMore();
        // An empty or null result on a later page undoes the increment from onLoadMore, so the
        // next load-more asks for the same page again; on page 1 the list is emptied, so no
        // result of an earlier keyword stays on screen.
        if (CollectionUtil.isEmpty(data)) {
            if (pager > 1) pager--;
            else mAdapter.setNewData(new ArrayList<>());
            return;
        }
        // Page 1 replaces the list and later pages append it, so a refresh followed by two
        // load-mores shows pages 1, 2 and 3 in order.
        if (pager == 1) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }


    private CmdApi getApi() {
        return RxHttpUtils.createApi(CmdApi.class);
    }


    //从地图模块的配置中取出deptids
    private void getDeptIds(final HashMap<String, Object> map) {
        // Two chained requests: the module list is used only to find mapId, and then the project
        // list is fetched.
        getApi().getModules().flatMap(new Function<List<CmdModulesBean>, ObservableSource<List<CmdPojectsBean>>>() {
            @Override
            public ObservableSource<List<CmdPojectsBean>> apply(@NonNull List<CmdModulesBean> cmdModulesBeans) throws Exception {
                if (CollectionUtil.isEmpty(cmdModulesBeans)) {
                    // In RxJava 2 a null return from the mapper is reported as an error, so this
                    // path reaches onError, which closes the spinners and shows the failure toast.
                    return null;
                }
                for (CmdModulesBean cmdModulesBean : cmdModulesBeans) {
                    // The first module whose type_key equals map is used; if none matches, mapId
                    // keeps its previous value.
                    if (TextUtils.equals(cmdModulesBean.getType_key(), "map")) {
                        mapId = cmdModulesBean.getId();
                        break;
                    }
                }
                return getApi().getProjects();
            }
        }).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<CmdPojectsBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // updateData(null) closes the spinners; on page 1 it also empties the list.
                        updateData(null);
                        ToastUtils.showToast("获取部门id失败");
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(List<CmdPojectsBean> cmdPojectsBeans) {
                        // Only the first project's modules are searched for the map module.
                        if (CollectionUtil.isEmpty(cmdPojectsBeans) || CollectionUtil.isEmpty(cmdPojectsBeans.get(0).getModules()))
                            updateData(null);
                        else {
                            // No map module was found in the module list, so there are no
                            // departments to query.
                            if (mapId <= 0) {
                                updateData(null);
                                return;
                            }
                            List<CmdPojectsBean.ModulesBean> modules = cmdPojectsBeans.get(0).getModules();
                            for (CmdPojectsBean.ModulesBean modulesBean : modules) {
                                if (mapId == modulesBean.getId() && !TextUtils.isEmpty(modulesBean.getConfig())) {
                                    String config = modulesBean.getConfig();
                                    Gson gson = new Gson();
                                    StringBuilder stringBuilder = new StringBuilder(config);
                                    // Strips one wrapping double quote at each end, so a config
                                    // sent as a quoted string such as "{...}" parses as a JSON
                                    // object.
                                    if (config.startsWith("\"")) {
                                        stringBuilder.deleteCharAt(0);
                                    }
                                    if (config.endsWith("\"")) {
                                        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("\""));
                                    }
                                    CmdModulesDeptsBean cmdModulesDeptsBean = gson.fromJson(stringBuilder.toString(), CmdModulesDeptsBean.class);
                                    if (cmdModulesDeptsBean != null && !CollectionUtil.isEmpty(cmdModulesDeptsBean.getDepts())) {
                                        List<Long> deptLongs = cmdModulesDeptsBean.getDepts();
                                        StringBuilder deptBuild = new StringBuilder();
                                        for (Long aLong : deptLongs) {
                                            deptBuild.append(aLong);
                                            deptBuild.append(",");
                                        }
                                        // Drops the trailing comma, so ids 3 and 7 become "3,7".
                                        deptBuild.deleteCharAt(deptBuild.lastIndexOf(","));
                                        deptids = deptBuild.toString();
                                    }
                                    // The worker query runs even when the config had no
                                    // departments, and deptids is left as it was.
                                    getCmdReporterData(map);
                                    return;
                                }
                            }
                            // No module of the first project is the map module with a config.
                            updateData(null);
                        }
                    }
                });
    }


    public void getCmdReporterData(final HashMap<String, Object> map) {
        // The request is filtered by the cached department ids and by a time bound from
        // DateUtil.getFivetyMinuteBefore.
        map.put("dept", deptids);
        map.put("before", String.valueOf(DateUtil.getFivetyMinuteBefore()));
        // Filled inside the flatMap and read in onSuccess, this list carries the workers from the
        // first request to the task merge.
        final List<CmdOnlineWorkerBean.DataBean> cmdOnlineWorkers = new ArrayList<>();
        getApi().getOnlineWorker(map).flatMap(new Function<CmdOnlineWorkerBean, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull CmdOnlineWorkerBean cmdOnlineWorkerBean) throws Exception {
                if (cmdOnlineWorkerBean == null || CollectionUtil.isEmpty(cmdOnlineWorkerBean.getData())) {
                    // An empty worker page yields an empty string, which onSuccess treats as no
                    // result.
                    return Observable.just("");
                }
                List<CmdOnlineWorkerBean.DataBean> list = cmdOnlineWorkerBean.getData();
                StringBuilder onlineIds = new StringBuilder();
                for (CmdOnlineWorkerBean.DataBean bean : list) {
                    onlineIds.append(bean.getId());
                    onlineIds.append(",");
                    cmdOnlineWorkers.add(bean);
                }
                if (CollectionUtil.isEmpty(cmdOnlineWorkers)) {
                    return Observable.just("");
                }
                if (onlineIds.length() > 0) {
                    onlineIds.deleteCharAt(onlineIds.length() - 1);
                }
                // Task lists for all listed workers are requested in one call, with their ids
                // joined by commas, for example "12,15".
                return getApi().queryWorkerTasks(onlineIds.toString());
            }
        }).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        updateData(null);
                    }

                    @Override
                    protected void onSuccess(String s) {
                        if (CollectionUtil.isEmpty(cmdOnlineWorkers) || TextUtils.isEmpty(s)) {
                            updateData(null);
                            return;
                        }
                        try {
                            // The reply is a JSON object keyed by worker id, and each key holds an
                            // array of tasks.
                            JSONObject jsonObject = new JSONObject(s);
                            for (CmdOnlineWorkerBean.DataBean bean : cmdOnlineWorkers) {
                                try {
                                    JSONArray jsonArray = jsonObject.getJSONArray(String.valueOf(bean.getId()));

                                    List<CmdTaskBean> cmdTaskBeans = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String text = jsonArray.getJSONObject(i).toString();
                                        CmdTaskBean taskBean = GsonUtils.getObject(text, CmdTaskBean.class);
                                        cmdTaskBeans.add(taskBean);
                                    }
                                    bean.setCmdTaskBeans(cmdTaskBeans);
                                    Log.e("jsonArray", jsonArray.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    bean.setCmdTaskBeans(new ArrayList<>());
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            updateData(null);
                        }
                        updateData(cmdOnlineWorkers);

                    }
                });

    }

    private void getSubjectData(final HashMap<String, Object> map) {
        // Two requests, with status 11 and then status 10, are merged, and the status 11 items
        // come first.
        map.put("status", 11);
        final List<CmdSubjectBean.DataBean> dbBeans = new ArrayList<>();
        getApi().querySubject(map).flatMap(new Function<CmdSubjectBean, ObservableSource<CmdSubjectBean>>() {
            @Override
            public ObservableSource<CmdSubjectBean> apply(@NonNull CmdSubjectBean cmdSubjectBean) throws Exception {
                // The second request reuses the same map and changes only status.
                map.put("status", 10);
                if (cmdSubjectBean != null && !CollectionUtil.isEmpty(cmdSubjectBean.getData()))
                    dbBeans.addAll(cmdSubjectBean.getData());
                return getApi().querySubject(map);
            }
        }).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmdSubjectBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        updateData(null);
                    }

                    @Override
                    protected void onSuccess(CmdSubjectBean cmdSubjectBean) {
                        if (cmdSubjectBean == null) {
                            updateData(null);
                            return;
                        }
                        List<CmdSubjectBean.DataBean> datas = cmdSubjectBean.getData();
                        // The second response's list serves as the output: it is copied into
                        // dbBeans, cleared, and then refilled with the filtered items.
                        if (datas == null) datas = new ArrayList<>();
                        dbBeans.addAll(datas);
                        datas.clear();
                        for (CmdSubjectBean.DataBean dataBean : dbBeans) {
                            LatLng latLng = new LatLng(dataBean.getGeo_latitude(), dataBean.getGeo_longitude());
                            // Items whose latitude is zero or Double.MIN_VALUE are dropped.
                            if (latLng.latitude != Double.MIN_VALUE && latLng.latitude != 0) {
                                datas.add(dataBean);
                            }
                        }
                        updateData(datas);
                    }
                });


    }

}
