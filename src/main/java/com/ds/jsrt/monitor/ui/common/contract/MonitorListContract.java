/*
 * Defines the presenter and view roles shared by the monitor list screens. The fragment calls
 * getFilter once to load filter options, which come back through four separate getXSucceed
 * callbacks, then calls getList with a query map for every page; rows return through
 * getListSucceed. navigationDetails opens the detail screen for a clicked item's id.
 */
package com.ds.jsrt.monitor.ui.common.contract;

import android.content.Context;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.jsrt.monitor.entity.common.IMonitorListModel;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.entity.monitor.ResourceGroupModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MonitorListContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取过滤条件
         */
        void getFilter();

        /**
         * 获取列表
         */
        void getList(Map<String, Object> queryParams);

        /**
         * 跳转详情
         */
        void navigationDetails(Context context, long id);

    }

    /**
     * Callbacks arrive independently, so the view must cope with options arriving in any order,
     * before or after the list.
     */
    interface View extends BaseView {

        /**
         * 获取类型成功
         */
        void getTypeSucceed(List<LinkedHashMap<String, String>> data);

        /**
         * 获取资源组成功
         */
        void getGroupSucceed(List<ResourceGroupModel> data);

        /**
         * 获取保障级别成功
         */
        void getLevelSucceed(List<String> data);

        /**
         * 获取管理者成功
         */
        void getManagersSucceed(List<ManagerModel> data);

        /**
         * 获取列表成功
         */
        void getListSucceed(List<? extends IMonitorListModel> data);

    }

}
