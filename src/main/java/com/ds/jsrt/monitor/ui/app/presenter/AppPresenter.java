/*
 * Loads the app list and opens app details for the shared monitor list screen. getList sends the
 * fragment's query map, switches schedulers, and reports either the rows or the error message back
 * to the view; both paths end the view's refresh. navigationDetails passes the id in a Bundle
 * under AppDetailsWebFragment.APP_ID, the same key that fragment reads to build its URL.
 */
package com.ds.jsrt.monitor.ui.app.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.jsrt.monitor.entity.app.AppMonitorListModel;
import com.ds.jsrt.monitor.ui.app.fragment.AppDetailsWebFragment;
import com.ds.jsrt.monitor.ui.app.fragment.AppFragment;
import com.ds.jsrt.monitor.ui.common.presenter.AbsMonitorListPresenter;

import java.util.Map;

public class AppPresenter extends AbsMonitorListPresenter {

    @Override
    public void getList(Map<String, Object> queryParams) {

        api.getAppsList(queryParams)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<AppMonitorListModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<AppMonitorListModel> data) {
                        mView.getListSucceed(data.getList());
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        // Keeps the base observer's error handling, then hands the message to the
                        // view so its refresh or load-more indicator stops.
                        super.onError(apiException);
                        mView.getDataFailed(apiException.getMessage());
                    }
                });
    }

    @Override
    public void navigationDetails(Context context, long id) {
        Bundle bundle = new Bundle();
        bundle.putLong(AppDetailsWebFragment.APP_ID,id);
        DefaultFragmentActivity.start(context, AppDetailsWebFragment.class.getName(),bundle);
    }

    @Override
    protected String getCategory() {
        // Reports the shared CATEGORY constant, so presenter and fragment use one value.
        return AppFragment.CATEGORY;
    }

}
