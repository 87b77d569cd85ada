/*
 * Fetches upload URLs for pictures and videos using a token read once when the presenter is built.
 * Each method sends a single request and passes the returned URL string to the matching view
 * callback.
 */
package com.ds.cms.ui.cmslist.presenter;

import com.norrenia.modulehub.ModuleContext;
import com.ds.cms.api.CmsApi;
import com.ds.cms.ui.cmslist.contract.UploadPathContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.service.home.HomeService;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

public class UploadPathPresenter extends BaseMvpPresenter<UploadPathContract.View> implements UploadPathContract.Presenter {
    /**
     * Stays "" if the lookup in the constructor throws, and that empty token is then sent with
     * every request.
     */
    private String token = "";

    public UploadPathPresenter() {

        try {
            // Read only once, so a token that changes later is not seen by this instance.
            token = ModuleContext.getInstance().getServiceInstance(HomeService.class).getBaviewToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUploadPicPath() {
        // onError is not overridden, so failures fall to CoreComObserver's default handling and
        // the view is never called back.
        RxHttpUtils.createApi(CmsApi.class).getUploadPicUrl(token).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {

            @Override
            protected void onSuccess(String url) {
                mView.getUploadPicPath(url);
            }
        });
    }

    @Override
    public void getUploadVideoPath() {
        RxHttpUtils.createApi(CmsApi.class).getUploadVideoUrl(token).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {

            @Override
            protected void onSuccess(String url) {
                mView.getUploadVideoPath(url);
            }
        });
    }
}
