/*
 * Fetches the status list for one column through the api inherited from DocPresenter. It hands the
 * result to the AuditView given at construction, which is kept apart from the attached mView.
 */
package com.ds.tvdraft.ui.doclist.presenter;

import com.ds.core.http.CoreComObserver;
import com.ds.http.interceptor.Transformer;
import com.ds.tvdraft.entity.StatusModel;
import com.ds.tvdraft.ui.doclist.contract.AuditView;

import java.util.List;

public class AuditPresenter extends DocPresenter {

    private AuditView auditView;

    public AuditPresenter(AuditView auditView) {
        this.auditView = auditView;
    }

    public void getColumnStatus(long id) {
        api.getColumnStatus(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<StatusModel>>() {
                    @Override
                    protected void onSuccess(List<StatusModel> data) {
                        // Only success is forwarded here; a failed request triggers no AuditView
                        // callback.
                        auditView.getStatusSucceed(data);
                    }
                });
    }
}
