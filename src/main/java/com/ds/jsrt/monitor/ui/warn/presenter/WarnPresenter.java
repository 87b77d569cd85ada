/*
 * Presents the alarm list screen: it fetches pages of alarms from the monitor API and builds the
 * four filter option sets (type, level, status, responsible staff), handing each result to the
 * attached view through its success or failure callbacks. Network calls go through the shared
 * scheduler transformer and report asynchronously, so the filter callbacks can reach the view in
 * any order. Monitor types are cached in a process-wide singleton and fetched only while that
 * cache is empty. The detail screen is opened by alarm id inside a generic fragment host activity.
 */
package com.ds.jsrt.monitor.ui.warn.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ds.core.CoreApp;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.api.MonitorApi;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.entity.monitor.MonitorTypeModel;
import com.ds.jsrt.monitor.entity.warn.WarnListModel;
import com.ds.jsrt.monitor.services.monitor.MonitorTypeManager;
import com.ds.jsrt.monitor.ui.warn.contract.WarnContract;
import com.ds.jsrt.monitor.ui.warn.fragment.WarnDetailsWebFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WarnPresenter extends BaseMvpPresenter<WarnContract.View> implements WarnContract.Presenter {
    /**
     * Created once in the constructor and used only by getWarnList; the filter loaders build their
     * own API instances on each call.
     */
    private MonitorApi api;

    public WarnPresenter() {
        api = RxHttpUtils.createApi(MonitorApi.class);
    }

    @Override
    public void getWarnList(Map<String, Object> map) {
        // The map is passed unchanged as the request parameters, so paging and filter keys come
        // entirely from the caller; only the list part of the response reaches the view.
        api.getWarnList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<WarnListModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<WarnListModel> model) {
                        mView.getWarnListSucceed(model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base observer's error handling runs first, then the view receives
                        // the exception message text.
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void getFilter() {
        // The four loaders are independent: levels and statuses answer synchronously here, while
        // types (when not cached) and managers answer later, so the view must not rely on their
        // order.
        getTypes();
        getLevel();
        getStatus();
        // Null makes getManagers send an empty name.
        getManagers(null);
    }

    private void getTypes() {
        // Null means the singleton has never been filled; after initData the same cache serves
        // later calls without a request.
        if (MonitorTypeManager.getInstance().getAllTypes() == null) {
            RxHttpUtils.createApi(MonitorApi.class).getMonitorTypes()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CoreComObserver<List<MonitorTypeModel>>() {
                        @Override
                        protected void onSuccess(List<MonitorTypeModel> monitorTypeModels) {
                            MonitorTypeManager.getInstance().initData(monitorTypeModels);
                            getTypeSucceed(MonitorTypeManager.getInstance().getAllTypes());
                        }
                    });
        } else {
            getTypeSucceed(MonitorTypeManager.getInstance().getAllTypes());
        }
    }

    /**
     * Builds a fresh ordered map with the 'all' label mapped to an empty value first, then the
     * cached types in their stored order, so 'all' is always the first option; e.g. cached {A=1,
     * B=2} gives {all='', A=1, B=2}, and a null map gives only the 'all' entry.
     */
    private void getTypeSucceed(LinkedHashMap<String, String> mapData) {
        LinkedHashMap<String, String> data = new LinkedHashMap();
        data.put(CoreApp.getInstance().getString(R.string.monitor_filter_all), "");
        if (mapData != null) {
            data.putAll(mapData);
        }
        mView.getWarnTypeSucceed(data);
    }

    private void getLevel() {
        // Index 0 is always the 'all' option, followed by the four level labels in the order
        // shown; only labels are sent, with no codes attached.
        List<String> data = new ArrayList<>();
        data.add(CoreApp.getInstance().getString(R.string.monitor_filter_all));
        data.add(CoreApp.getInstance().getString(R.string.monitor_filter_warn_primary));
        data.add(CoreApp.getInstance().getString(R.string.monitor_filter_warn_middle));
        data.add(CoreApp.getInstance().getString(R.string.monitor_filter_warn_senior));
        data.add(CoreApp.getInstance().getString(R.string.monitor_filter_warn_urgency));
        mView.getWarnRankSucceed(data);
    }

    private void getStatus() {
        // Same shape as the levels: 'all' at index 0, then the alarming and recovered labels.
        List<String> data = new ArrayList<>();
        data.add(CoreApp.getInstance().getString(R.string.monitor_filter_all));
        data.add(CoreApp.getInstance().getString(R.string.monitor_filter_is_alarming));
        data.add(CoreApp.getInstance().getString(R.string.monitor_filter_is_recover));
        mView.getWarnStatusSucceed(data);
    }

    /**
     * Also callable outside getFilter with a search name; each call issues a new request and the
     * view receives the whole list again.
     */
    public void getManagers(String name) {
        RxHttpUtils.createApi(MonitorApi.class)
                .getWarnManagers(name == null ? "" : name)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<ManagerModel>>() {
                    @Override
                    protected void onSuccess(List<ManagerModel> list) {
                        // A null response becomes an empty list so the 'all' entry can still be
                        // inserted.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // The placeholder uses id 0 with the 'all' label and is inserted at index
                        // 0, so a response of [X, Y] reaches the view as [all, X, Y].
                        ManagerModel allModel = new ManagerModel(0L, CoreApp.getInstance().getString(R.string.monitor_filter_all));
                        list.add(0, allModel);
                        mView.getWarnStaffSucceed(list);
                    }
                });
    }

    @Override
    public void navigationWarnDetails(Context context, long id) {
        // The alarm id is the only argument handed to the detail fragment, stored under this fixed
        // key and passed through the generic host activity.
        Bundle bundle = new Bundle();
        bundle.putLong("SignalDetailsWebFragment_warn_id", id);
        DefaultFragmentActivity.start(context, WarnDetailsWebFragment.class.getName(), bundle);
    }
}
