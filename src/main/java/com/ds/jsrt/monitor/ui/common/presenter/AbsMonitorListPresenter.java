/*
 * Supplies the four filter option lists that the monitor list screens share: monitor types,
 * operation levels, resource groups and managers, each sent to the view with an "all" choice at
 * the top. getFilter starts all four loads in order. Types and levels are built locally and
 * delivered at once. Groups and managers come from network calls and reach the view later, in
 * whatever order they finish. Subclasses pick the category through getCategory, which both the
 * type lookup and the manager request use.
 */
package com.ds.jsrt.monitor.ui.common.presenter;

import com.ds.core.CoreApp;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.api.MonitorApi;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.entity.monitor.ResourceGroupModel;
import com.ds.jsrt.monitor.services.monitor.MonitorTypeManager;
import com.ds.jsrt.monitor.ui.common.contract.MonitorListContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * @description
 * 监控共有的Presenter
 */
public abstract class AbsMonitorListPresenter extends BaseMvpPresenter<MonitorListContract.View> implements MonitorListContract.Presenter {

    /**
     * One API proxy per presenter instance, shared by the group and manager requests here and by
     * subclass list requests.
     */
    protected MonitorApi api = RxHttpUtils.createApi(MonitorApi.class);

    @Override
    public void getFilter() {
        // Types and levels reach the view before this method returns; groups and managers only
        // arrive when their requests succeed.
        getTypes();
        getLevel();
        getGroup(); //获得资源组
        getManagers(); //获得管理人
    }

    /**
     * The type list for this category gets an "all" map prepended, keyed by the empty string, so
     * the first entry never holds a real type key.
     */
    private void getTypes() {
        List<LinkedHashMap<String, String>> list = MonitorTypeManager.getInstance().getTypes(getCategory());
        // A missing category yields an empty list, so the view still gets the lone "all" entry.
        // A copy: the "all" entry added below must not go into the cached list of the manager.
        list = list == null ? new ArrayList<>() : new ArrayList<>(list);
        LinkedHashMap<String, String> allEntry = new LinkedHashMap<>();
        allEntry.put("", CoreApp.getInstance().getString(R.string.monitor_filter_all));
        list.add(0, allEntry);
        mView.getTypeSucceed(list);
    }

    /**
     * Fetches resource groups on a background scheduler and delivers them to the view on success
     * with an "all" group of id 0 prepended.
     */
    protected void getGroup() {
        api.getResourceGroups()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<ResourceGroupModel>>() {
                    @Override
                    protected void onSuccess(List<ResourceGroupModel> models) {
                        // A null body becomes an empty list, so the view always receives at least
                        // the "all" entry.
                        if (models == null) {
                            models = new ArrayList<>();
                        }
                        models.add(0, new ResourceGroupModel(0L, CoreApp.getInstance().getString(R.string.monitor_filter_all)));
                        mView.getGroupSucceed(models);
                    }
                });
    }

    /**
     * The list is built locally: index 0 is "all" and indexes 1 to 5 are levels one to five, so a
     * selected index doubles as the level number.
     */
    protected void getLevel() {
        List<String> models = new ArrayList<>();
        models.add(CoreApp.getInstance().getString(R.string.monitor_filter_all));
        models.add(CoreApp.getInstance().getString(R.string.monitor_filter_operation_level_one));
        models.add(CoreApp.getInstance().getString(R.string.monitor_filter_operation_level_two));
        models.add(CoreApp.getInstance().getString(R.string.monitor_filter_operation_level_three));
        models.add(CoreApp.getInstance().getString(R.string.monitor_filter_operation_level_four));
        models.add(CoreApp.getInstance().getString(R.string.monitor_filter_operation_level_five));
        mView.getLevelSucceed(models);
    }

    /**
     * Fetches the managers for this category; the result gets an "all" manager with id 0 placed
     * first, the same as groups.
     */
    protected void getManagers() {
        api.getMonitorManagers(getCategory())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<ManagerModel>>() {
                    @Override
                    protected void onSuccess(List<ManagerModel> models) {
                        if (models == null) {
                            models = new ArrayList<>();
                        }
                        models.add(0, new ManagerModel(0L, CoreApp.getInstance().getString(R.string.monitor_filter_all)));
                        mView.getManagersSucceed(models);
                    }

                    // Returns true here only, while the group request keeps the base observer's
                    // default.
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }


    /**
     * Category key that decides which type list and which manager list are loaded.
     */
    protected abstract String getCategory();
}
