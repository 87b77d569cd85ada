/*
 * Loads the command map's data for the view: online workers with their in-progress tasks, subjects
 * that have coordinates, and video call channels. Worker loading first finds the module whose
 * type_key is "map", reads a department id list from that module's config in the first project,
 * and caches it as a comma-joined string in deptids. It then fetches workers and, chained through
 * flatMap, the tasks of those workers. Failures and empty results reach the view as null through
 * the same success callbacks.
 */
package com.ds.command.ui.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.ds.command.api.CmdApi;
import com.ds.command.entity.CmdCallUserBean;
import com.ds.command.entity.CmdModulesBean;
import com.ds.command.entity.CmdModulesDeptsBean;
import com.ds.command.entity.CmdOnlineWorkerBean;
import com.ds.command.entity.CmdPojectsBean;
import com.ds.command.entity.CmdSubjectBean;
import com.ds.command.entity.CmdTaskBean;
import com.ds.command.ui.contract.CmdSjAndReporterContract;
import com.ds.core.Const;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CollectionUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.GsonUtils;
import com.ds.http.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmdSjAndRepoterPresenter extends BaseMvpPresenter<CmdSjAndReporterContract.View> implements CmdSjAndReporterContract.Presenter {
    /**
     * Id of the first module with type_key "map", or -1 until one is found. It is never reset, so
     * a later lookup that finds no such module keeps the old id.
     */
    private long mapId=-1;


    private CmdApi getApi() {
        return RxHttpUtils.createApi(CmdApi.class);
    }

    /**
     * Cached comma-joined department ids sent as the "dept" parameter. It stays empty if the
     * config lists no departments, so the next getOnlineWorker call repeats the lookup.
     */
    private String deptids="";


    @Override
    public void getOnlineWorker(HashMap<String, Object> params) {
        // After the first successful lookup, later calls skip the module and project requests and
        // query workers directly.
        if (TextUtils.isEmpty(deptids)) {
            getDeptIds(params);
        } else {
            getWorkerRaw(params);
        }


    }

    /**
     * Chains getModules then getProjects. An empty module list short-circuits with an empty
     * project list, which onSuccess turns into a null result.
     */
    private void getDeptIds(HashMap<String, Object> params) {
        getApi().getModules().flatMap(cmdModulesBeans -> {
            if (CollectionUtil.isEmpty(cmdModulesBeans)) {
                return Observable.<List<CmdPojectsBean>>just(new ArrayList<>());
            }

            for (CmdModulesBean cmdModulesBean : cmdModulesBeans) {
                if (TextUtils.equals(cmdModulesBean.getType_key(), "map")) {
                    mapId = cmdModulesBean.getId();
                    break;
                }
            }

            return getApi().getProjects();
        }).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<CmdPojectsBean>>() {
            @Override
            protected void onSuccess(List<CmdPojectsBean> cmdPojectsBeans) {


                // Only the first project's modules are searched for the map module.
                if (CollectionUtil.isEmpty(cmdPojectsBeans) || CollectionUtil.isEmpty(cmdPojectsBeans.get(0).getModules())) {
                    mView.getOnlineWorkerSucess(null);
                    return;
                }

                if (mapId <= 0) {
                    mView.getOnlineWorkerSucess(null);
                    return;
                }

                for (CmdPojectsBean.ModulesBean modulesBean : cmdPojectsBeans.get(0).getModules()) {
                    // Only the first module whose id matches and whose config is non-empty is
                    // used; the method returns right after it.
                    if (mapId == modulesBean.getId()) {
                        if (!TextUtils.isEmpty(modulesBean.getConfig())) {

                            String cofig = modulesBean.getConfig();
                            Gson gson = new Gson();
                            StringBuilder stringBuilder=new StringBuilder(cofig);
                            // The config can arrive as a quoted JSON string, so one leading and
                            // one trailing quote are stripped before Gson parses it; for example a
                            // config wrapped in quotes around {"depts":[3,7]} becomes the bare
                            // object.
                            if(cofig.startsWith("\"")){
                                stringBuilder.deleteCharAt(0);
                            }
                            if(cofig.endsWith("\"")){
                                stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("\""));
                            }


                            CmdModulesDeptsBean cmdModulesBean = gson.fromJson(stringBuilder.toString(), CmdModulesDeptsBean.class);
                            if (cmdModulesBean != null && !CollectionUtil.isEmpty(cmdModulesBean.getDepts())) {
                                List<Long> deptses = cmdModulesBean.getDepts();
                                StringBuilder depIds = new StringBuilder();
                                // For depts [3, 7] this builds "3,7," and then drops the last
                                // comma, giving "3,7". The list is non-empty, so a comma is always
                                // there to remove.
                                for (long id : deptses) {
                                    depIds.append(id).append(",");
                                }
                                depIds.deleteCharAt(depIds.lastIndexOf(","));
                                deptids = depIds.toString();

                            }
                            // Workers are queried even when no department ids were parsed, in
                            // which case "dept" is sent as the empty string.
                            getWorkerRaw(params);
                            return;
                        }
                    }
                }
                mView.getOnlineWorkerSucess(null);
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view gets null before the message is shown, so it can clear its loading
                // state.
                mView.getOnlineWorkerSucess(null);
                ToastUtils.showToast("获取部门id失败");
            }
        });

    }

    private void getWorkerRaw(HashMap<String, Object> params) {

        // Writes into the caller's map, so the caller's params also carry the "dept" entry
        // afterwards.
        params.put("dept", deptids);
        // Filled inside flatMap and read in onSuccess. This works because onSuccess runs only
        // after the task request that flatMap returns has completed.
        final List<CmdOnlineWorkerBean.DataBean> workers = new ArrayList<>();
        getApi().getOnlineWorker(params).flatMap(new Function<CmdOnlineWorkerBean, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(CmdOnlineWorkerBean cmdOnlineWorkerBean) throws Exception {
                if (cmdOnlineWorkerBean == null || CollectionUtil.isEmpty(cmdOnlineWorkerBean.getData())) {
                    // An empty string stands for "no workers"; onSuccess turns it into a null
                    // result.
                    return Observable.just("");
                }
                List<CmdOnlineWorkerBean.DataBean> dataBeans = cmdOnlineWorkerBean.getData();
                StringBuilder ids = new StringBuilder();
                for (CmdOnlineWorkerBean.DataBean dataBean : dataBeans) {
                    ids.append(dataBean.getId()).append(",");
                    workers.add(dataBean);
                }

                if (CollectionUtil.isEmpty(workers)) {
                    return Observable.just("");
                }
                // Removes the trailing comma, so workers 5 and 9 give the id list "5,9".
                if (ids.length() > 0) {
                    ids.deleteCharAt(ids.length() - 1);

                }

                // The response is expected to be a JSON object keyed by worker id, each value an
                // array of task objects.
                return getApi().queryWorkerTasks(ids.toString());
            }
        }).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String map) {
                if (CollectionUtil.isEmpty(workers) || TextUtils.isEmpty(map)) {
                    mView.getOnlineWorkerSucess(null);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(map);

                    for (CmdOnlineWorkerBean.DataBean dataBean : workers) {
                        try {
                            // A worker missing from the response makes getJSONArray throw. The
                            // inner catch gives that worker an empty task list and moves on to the
                            // others.
                            JSONArray jsonArray = jsonObject.getJSONArray(String.valueOf(dataBean.getId()));
                            List<CmdTaskBean> CmdTaskBeans = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CmdTaskBean cmdTaskBean = GsonUtils.getObject(jsonArray.getJSONObject(i).toString(), CmdTaskBean.class);
                                // Only tasks with status 2 or 3 are kept on the worker.
                                if (cmdTaskBean.getStatus()==3||cmdTaskBean.getStatus()==2)
                                    CmdTaskBeans.add(cmdTaskBean);
                            }
                            dataBean.setCmdTaskBeans(CmdTaskBeans);
                            Log.e("jsonArray", jsonArray.toString());

                        } catch (JSONException e) {
                            e.printStackTrace();
                            dataBean.setCmdTaskBeans(new ArrayList<>());
                        }

                    }

                } catch (JSONException e) {
                    // Reached when the whole response is not a JSON object; no workers are
                    // delivered then.
                    e.printStackTrace();
                    mView.getOnlineWorkerSucess(null);
                    return;
                }

                mView.getOnlineWorkerSucess(workers);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.getOnlineWorkerSucess(null);
            }
        });
    }

    /**
     * Runs two querySubject calls in sequence with the same params map, first with the assign
     * status and then with the pass-review status. The two result lists are merged, subjects
     * without a usable latitude are dropped, and the second response bean is reused to carry the
     * list.
     */
    @Override
    public void getSubjectData(HashMap<String, Object> params) {

        // 先请求题目，在请求通过审核的题目

        params.put("status", Const.SJ_STATE_ASSIGN);
        final List<CmdSubjectBean.DataBean> assignDatas = new ArrayList<>();

        getApi().querySubject(params).flatMap(new Function<CmdSubjectBean, ObservableSource<CmdSubjectBean>>() {
            @Override
            public ObservableSource<CmdSubjectBean> apply(CmdSubjectBean cmdSubjectBean) throws Exception {

                // The status is switched before the second request is built. The caller's map is
                // left holding the pass-review status.
                params.put("status", Const.SJ_STATE_PASS_REVIEW);
                if (cmdSubjectBean != null && !CollectionUtil.isEmpty(cmdSubjectBean.getData())) {
                    assignDatas.addAll(cmdSubjectBean.getData());
                }
                return getApi().querySubject(params);
            }
        }).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<CmdSubjectBean>() {
            @Override
            protected void onSuccess(CmdSubjectBean subjectBean) {
                if (subjectBean == null) {
                    mView.getSubjectSucess(null);
                    return;
                }
                List<CmdSubjectBean.DataBean> datas = subjectBean.getData();
                if (datas == null) {
                    datas = new ArrayList<>();
                    subjectBean.setData(datas);
                }
                // The second list is appended after the assigned ones and then cleared, so the
                // same list can be refilled with the filtered, merged result.
                assignDatas.addAll(datas);
                datas.clear();

                for (CmdSubjectBean.DataBean dataBean : assignDatas) {
                    LatLng latLng = new LatLng(dataBean.getGeo_latitude(), dataBean.getGeo_longitude());
                    // Subjects whose latitude is Double.MIN_VALUE or exactly 0 are skipped;
                    // longitude is not checked.
                    if (latLng.latitude != Double.MIN_VALUE) {
                        if (latLng.latitude == 0) {
                            continue;
                        }
                        datas.add(dataBean);
                    }
                }
                mView.getSubjectSucess(subjectBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.getSubjectSucess(null);
            }
        });
    }

    /**
     * Requests a call to the worker on a newly generated channel and hands the channel id to the
     * view on success. This observer overrides no onError, so failures get only CoreComObserver's
     * own handling.
     */
    @Override
    public void videoCall(long workerId) {
        CmdCallUserBean cmdCallUserBean = new CmdCallUserBean();
        // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, appended to the fixed prefix to name
        // the channel.
        cmdCallUserBean.setChannel_id("dfsx_dashboard" + (new SecureRandom().nextInt(Integer.MAX_VALUE)));
        getApi().videoCall(String.valueOf(workerId), cmdCallUserBean).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String jsonObject) {
                mView.videoCallSucess(cmdCallUserBean.getChannel_id());
            }
        });
    }
}
