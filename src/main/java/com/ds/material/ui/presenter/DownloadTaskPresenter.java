/*
 * Fetches the download task list. getDownloadTaskList passes the query map to MaterialApi and, on
 * a successful response, gives the view an UploadAuditsBean through getListSuccess.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.ui.contract.DownloadTaskContract;

import java.util.Map;

public class DownloadTaskPresenter extends BaseMvpPresenter<DownloadTaskContract.View> implements DownloadTaskContract.Presenter {

    @Override
    public void getDownloadTaskList(Map<String, Object> map) {
        // The result is typed as UploadAuditsBean, the same type MaterialTaskSearchPresenter
        // receives for upload audits. Only successes are forwarded; a failed request leaves the
        // view without a callback here.
        RxHttpUtils.createApi(MaterialApi.class).getDownloadTaskList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UploadAuditsBean>() {
                    @Override
                    protected void onSuccess(UploadAuditsBean data) {
                        mView.getListSuccess(data);
                    }
                });
    }
}
