/*
 * Loads the locally saved CMS details from CmsFileManager inside an Rx chain, sorts them, and
 * always delivers them to the view as a refresh. Only getData(Context) loads anything; the
 * map-based contract method does nothing.
 */
package com.ds.cms.ui.cmslist.presenter;

import android.content.Context;

import com.ds.cms.business.CmsFileManager;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.ui.cmslist.contract.CmsListContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CmsLocalListPresenter extends BaseMvpPresenter<CmsListContract.View> implements CmsListContract.Presenter {

    public void getData(Context context) {
        Observable.just(context).map(new Function<Context, List<CmsDetailBean>>() {
            @Override
            public List<CmsDetailBean> apply(Context context) throws Exception {
                // If this returns null, RxJava's map rejects it with a NullPointerException, which
                // ends up in onError.
                return CmsFileManager.getInstance(context).getSavedList();
            }
        }).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<CmsDetailBean>>() {
            @Override
            protected void onSuccess(List<CmsDetailBean> list) {
                // Sorts in place using CmsDetailBean's natural ordering; elements that are not
                // Comparable would throw ClassCastException.
                Collections.sort(list);
                mView.getDataSucceed(true, list);
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                // The view gets a fixed message, not the exception text.
                mView.getDataFailed("未获取到本地文件数据");
            }
        });
    }

    /**
     * Left empty; this presenter loads data only through getData(Context).
     */
    @Override
    public void getData(Map<String, Object> params) {
    }
}
