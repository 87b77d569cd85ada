/*
 * Defines both sides of the warning list screen. The view receives loaded warnings and the filter
 * options (types, ranks, statuses and staff). The presenter loads them and opens a warning's
 * details.
 */
package com.ds.jsrt.monitor.ui.warn.contract;

import android.content.Context;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.entity.warn.IWarnListModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface WarnContract {
    interface View extends BaseView {
        void getWarnListSucceed(List<? extends IWarnListModel> list);

        /**
         * Keys are the labels shown to the user; values are what gets sent as the type filter.
         */
        void getWarnTypeSucceed(LinkedHashMap<String, String> pair);

        void getWarnRankSucceed(List<String> list);

        void getWarnStatusSucceed(List<String> list);

        void getWarnStaffSucceed(List<ManagerModel> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getFilter();

        void getWarnList(Map<String, Object> map);

        void navigationWarnDetails(Context context, long warnId);
    }
}
