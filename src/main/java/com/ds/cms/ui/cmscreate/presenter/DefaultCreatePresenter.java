/*
 * Loads the content item the editor starts from and picks the source by the sign of contentId. 0
 * gives a new empty item of type "default", a positive id fetches the item from the server, and a
 * negative id reads a local draft file. Server items fetch their body components in a second,
 * blocking call and expand the body's templates with them; local drafts that carry otherMould
 * expand with that instead. The result goes to the view's getContentSucceed.
 */
package com.ds.cms.ui.cmscreate.presenter;

import android.content.Context;

import com.ds.cms.api.CmsApi;
import com.ds.cms.business.CmsFileManager;
import com.ds.cms.business.CmsTemplateToContent;
import com.ds.cms.business.Constants;
import com.ds.cms.business.JsrtTemplateToCmsContent;
import com.ds.cms.entity.CmsBodyComponentsDetailsBean;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.ui.cmscreate.contract.DefaultCreateContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class DefaultCreatePresenter extends BaseMvpPresenter<DefaultCreateContract.View> implements DefaultCreateContract.Presenter {

    public DefaultCreatePresenter(DefaultCreateContract.View view){
        mView = view;
    }

    @Override
    public void getContent(final Context context, final long contentId) {
        Observable.just(contentId).flatMap((Function<Long, ObservableSource<CmsDetailBean>>) aLong -> {
            // For example, id 0 returns a fresh bean, 42 loads from the server and -3 reads the
            // draft stored under -3.
            if (aLong==0){
                CmsDetailBean emptyBean = new CmsDetailBean();
                emptyBean.setType("default");
                return Observable.just(emptyBean);
            }else if (aLong>0){
                return CmsApi.getInstance().getCmsDetailRequest(Constants.getToken(),String.valueOf(contentId))
                        .map(new Function<CmsDetailBean, CmsDetailBean>() {
                            @Override
                            public CmsDetailBean apply(CmsDetailBean cmsDetailBean) throws Exception {
                                // execute() blocks until the components response arrives; if it
                                // throws, the stream ends in onError.
                                CmsBodyComponentsDetailsBean componentsDetailsBean = CmsApi.getInstance().getBodyComponents(Constants.getToken(),cmsDetailBean.getBody_components()).execute().body();
                                cmsDetailBean.setComponentsDetails(componentsDetailsBean);
                                // The body's template markers are replaced using the components
                                // just fetched, so the editor receives the expanded body.
                                cmsDetailBean.setBody(new StringReplaceHelper().replaceAll(cmsDetailBean.getBody(),new CmsTemplateToContent(componentsDetailsBean)));
                                return cmsDetailBean;
                            }
                        });
            } else {
                // Local drafts are read synchronously from file storage by their negative id.
                CmsDetailBean cmsDetailBean = CmsFileManager.getInstance(context).getCms(aLong);
                if (cmsDetailBean.getOtherMould() != null){
                    cmsDetailBean.setBody(new StringReplaceHelper().replaceAll(cmsDetailBean.getBody(),new JsrtTemplateToCmsContent(cmsDetailBean.getOtherMould())));
                }
                return Observable.just(cmsDetailBean);
            }
        }).compose(Transformer.switchSchedulers())
                  .subscribe(new CoreComObserver<CmsDetailBean>() {
                      @Override
                      protected void onSuccess(CmsDetailBean cmsDetailBean) {
                          mView.getContentSucceed(cmsDetailBean);
                      }

                      @Override
                      protected void onError(ApiException e) {
                          // Errors get only the base observer's handling; the view is not told
                          // about them.
                          super.onError(e);
                      }
                  })
                  ;
    }
}
