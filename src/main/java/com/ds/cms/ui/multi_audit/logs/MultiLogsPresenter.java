/*
 * Requests one page of twenty "content" audit logs. The records of every log group are flattened
 * into one list for the view, and page 1 is marked as a refresh. Errors skip the default toast and
 * report the message through getDataFailed.
 */
package com.ds.cms.ui.multi_audit.logs;

import com.ds.cms.api.CmsApi;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.MultiAuditLogs;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.core.utils.CommonUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;

public class MultiLogsPresenter extends BaseMvpPresenter<MultiLogsContract.View> implements MultiLogsContract.Presenter {

    @Override
    public void getLogs(long id, int page) {
        CmsApi.getInstance()
                .getMultiAuditLogs(Constants.getToken(), "content", id, page, 20)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<MultiAuditLogs>>() {
                    @Override
                    protected void onSuccess(BaseListModel<MultiAuditLogs> recordModel) {
                        // An empty result still reports success with an empty list, so a refresh
                        // clears old rows and the refresh indicator stops.
                        if (CommonUtils.isValidList(recordModel.getList())) {
                            List<MultiAuditLogs.RecordsBean> recordsBeanList = new ArrayList<>();
                            for (MultiAuditLogs multiAuditLogs : recordModel.getList()) {
                                // Groups without records are skipped rather than failing the page.
                                if (CommonUtils.isValidList(multiAuditLogs.getRecords())) {
                                    recordsBeanList.addAll(multiAuditLogs.getRecords());
                                }
                            }
                            mView.getLogsSucceed(page == 1, recordsBeanList);
                        } else {
                            mView.getLogsSucceed(page == 1, new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base error handling runs first, then the view is told. isHideToast
                        // returning true keeps the base observer from also showing a toast.
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }
}
