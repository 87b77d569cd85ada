/*
 * Presenter for the recent-subjects list. getTodaySjData sends the query map to queryRecentSubject
 * and passes the inner data list to the view, or null when the request fails.
 */
package com.ds.subject.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.subject.api.SubjectApi;
import com.ds.subject.entity.FilterPopuBean;
import com.ds.subject.entity.SubjectBean;
import com.ds.subject.ui.contract.SubjectTodayContract;

import java.util.HashMap;
import java.util.List;

public class SubjectTodayPresenter extends BaseMvpPresenter<SubjectTodayContract.View> implements SubjectTodayContract.Presenter {
    private List<FilterPopuBean> stateList;
    private SubjectApi getApi() {
        return RxHttpUtils.createApi(SubjectApi.class);
    }

    @Override
    public void getTodaySjData(HashMap<String, Object> queryMap) {
        getApi().queryRecentSubject(queryMap).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<SubjectBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.updateData(null);
            }

            @Override
            protected void onSuccess(SubjectBean data) {
                // A null body and an error both end in updateData(null), so the view handles them
                // the same way.
                mView.updateData(data!=null?data.getData():null);
            }
        });
    }

}
