/*
 * Fetches one clue's details by the type and id given at construction and turns them into a
 * GenerateOtherMould for the CMS module. It hands them on only after
 * HomeService.gotBaViewAuthorize calls back with true. The caller's observer is stored in
 * ConvertManager just before generateCmsContent, so that is the route by which it can learn the
 * result. If authorization is refused the observer is never called; if a service lookup throws,
 * the observer gets the error.
 */
package com.ds.draft.service;

import android.content.Context;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.http.CoreComObserver;
import com.ds.core.manager.ConvertManager;
import com.ds.core.service.cms.CmsService;
import com.ds.core.service.home.HomeService;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.HashMap;

public class PushToCmsService {

    private ClueApi api;

    public PushToCmsService(long id, String type) {
        this.type = type;
        this.id = id;
        api = RxHttpUtils.createApi(ClueApi.class);
    }

    private String type;
    private long id;
    ;


    public void pushToCms(Context context, CoreComObserver<HashMap<String, Object>> mObserver) {

        api.getClue(type, id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<DraftDetailsModel>() {
                    @Override
                    protected void onSuccess(DraftDetailsModel draftDetailsModel) {
                        GenerateOtherMould mould = new GenerateOtherMould();
                        mould.setId(id);
                        mould.setTitle(draftDetailsModel.getTitle());
                        mould.setContent(draftDetailsModel.getContent());
                        // Fixed type number, the same one PushToDocService sets.
                        mould.setmType(348);
                        mould.setTargetType("default");
                        mould.setBodyComponents(draftDetailsModel.getBodyComponents());

                        try {
                            ModuleContext.getInstance().getServiceInstance(HomeService.class)
                                    .gotBaViewAuthorize(context, authorized -> {
                                        if (authorized) {
                                            try {
                                                // Must be registered before generateCmsContent
                                                // starts, because the observer is not passed to that
                                                // call directly.
                                                ConvertManager.getInstance().setCoreComObserver(mObserver);
                                                ModuleContext.getInstance().getServiceInstance(CmsService.class).generateCmsContent(context, mould);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                mObserver.onError(e);
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                            mObserver.onError(e);
                        }

                    }
                });

    }


}
