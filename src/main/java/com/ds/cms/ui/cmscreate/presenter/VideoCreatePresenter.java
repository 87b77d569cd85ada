/*
 * Loads the content shown by the video editor, choosing the source from the sign of cmsId: zero
 * builds an empty bean typed "video", a positive id fetches the detail from the server, and a
 * negative id reads a locally stored item through CmsFileManager. For server items, the "video_id"
 * field is normalized to a long, and the matching media details are fetched with a blocking call
 * inside the same stream. The result passes through Transformer.switchSchedulers and reaches the
 * view through getContentSucceed; errors get only the base observer's handling.
 */
package com.ds.cms.ui.cmscreate.presenter;

import android.content.Context;

import com.ds.cms.api.CmsApi;
import com.ds.cms.business.CmsFileManager;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsVideosBean;
import com.ds.cms.ui.cmscreate.contract.DefaultCreateContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.google.gson.JsonPrimitive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class VideoCreatePresenter extends BaseMvpPresenter<DefaultCreateContract.View> implements DefaultCreateContract.Presenter {

    /**
     * The view is stored at construction, and getContent's success callback reads it later.
     */
    public VideoCreatePresenter(DefaultCreateContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getContent(Context context, long cmsId) {
        Observable.just(cmsId)
                .flatMap(new Function<Long, ObservableSource<CmsDetailBean>>() {
                    @Override
                    public ObservableSource<CmsDetailBean> apply(Long aLong) throws Exception {
                        // For example, cmsId 0 makes no request and emits a blank bean whose type
                        // is "video".
                        if (aLong == 0) {
                            CmsDetailBean cmsDetailBean = new CmsDetailBean();
                            cmsDetailBean.setType("video");
                            return Observable.just(cmsDetailBean);
                        } else if (aLong > 0) {
                            return CmsApi.getInstance().getCmsDetailRequest(Constants.getToken(), String.valueOf(cmsId))
                                    .map(new Function<CmsDetailBean, CmsDetailBean>() {
                                        @Override
                                        public CmsDetailBean apply(CmsDetailBean cmsDetailBean) throws Exception {
                                            // The fields map may hold video_id as a JsonPrimitive,
                                            // a Double or a Long, depending on how it was parsed;
                                            // each branch reduces it to a long, so a Double 123.0
                                            // becomes 123.
                                            if (cmsDetailBean.getFields()!=null) {
                                                try {
                                                    long videoId=0;
                                                    if (cmsDetailBean.getFields().get("video_id") instanceof JsonPrimitive) {
                                                        videoId=((JsonPrimitive) cmsDetailBean.getFields().get("video_id")).getAsLong();
                                                    }else if (cmsDetailBean.getFields().get("video_id") instanceof Double){
                                                        Double doubleVideoId = (Double) cmsDetailBean.getFields().get("video_id");
                                                        if (doubleVideoId!=null) {
                                                            videoId=doubleVideoId.longValue();
                                                        }
                                                    }else if (cmsDetailBean.getFields().get("video_id") instanceof Long){
                                                        videoId=(Long) cmsDetailBean.getFields().get("video_id");
                                                    }
                                                    // A videoId of 0 means the key was absent or of
                                                    // another type; then the field is left as it was and
                                                    // no media request is made.
                                                    if (videoId != 0 ){
                                                        // Removing and putting back replaces the stored
                                                        // value with a Long, so later readers see one
                                                        // numeric form.
                                                        cmsDetailBean.getFields().remove("video_id");
                                                        cmsDetailBean.getFields().put("video_id",videoId);
                                                        // execute() runs synchronously within the map, so
                                                        // the detail is emitted only after the media request
                                                        // returns.
                                                        cmsDetailBean.setVideosBean(CmsApi.getInstance().getMediaDetailsExecute(Constants.getToken(),videoId).execute().body());
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                // With no fields at all, an empty CmsVideosBean is
                                                // attached, so this branch always emits a bean that
                                                // carries a videos object.
                                                CmsVideosBean cmsVideosBean=new CmsVideosBean();
                                                cmsDetailBean.setVideosBean(cmsVideosBean);
                                            }
                                            return cmsDetailBean;
                                        }
                                    });
                        } else {
                            // Negative ids are read from local storage for this context, and no
                            // network request is made.
                            return Observable.just(CmsFileManager.getInstance(context).getCms(cmsId));
                        }
                    }
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmsDetailBean>() {
                    @Override
                    protected void onSuccess(CmsDetailBean cmsDetailBean) {
                        mView.getContentSucceed(cmsDetailBean);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // No view callback is made on error, so the view is not told that loading
                        // failed.
                        super.onError(e);
                    }
                });
    }
}
