/*
 * Fetches one clue's details by the type and id given at construction and passes them to the
 * document module's generateToDoc. The caller's observer goes along with them and receives the
 * outcome from that module. getData maps the details to a GenerateOtherMould, copying title,
 * content, privacy and body components and turning each attached media object into an
 * AttachmentsBean.
 */
package com.ds.draft.service;

import android.content.Context;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.AttachmentsBean;
import com.ds.core.service.doc.DocService;
import com.ds.core.utils.CommonUtils;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PushToDocService {

    private ClueApi api;

    public PushToDocService(long id, String type) {
        this.type = type;
        this.id = id;
        api = RxHttpUtils.createApi(ClueApi.class);
    }

    private String type;
    private long id;
    ;


    public void pushToDoc(Context context, CoreComObserver<HashMap<String, Object>> mObserver) {

        api.getClue(type, id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<DraftDetailsModel>() {
                    @Override
                    protected void onSuccess(DraftDetailsModel draftDetailsModel) {

                        try {
                            // Any exception from resolving DocService or starting the conversion
                            // is printed and passed on to mObserver.
                            ModuleContext.getInstance().getServiceInstance(DocService.class).
                                    generateToDoc(context, getData(draftDetailsModel), mObserver);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mObserver.onError(e);
                        }


                    }
                });

    }

    /**
     * Uses the id from the fetched details, not the constructor id, so the mould always matches
     * the clue that was actually returned.
     */
    private GenerateOtherMould getData(DraftDetailsModel mDraftDetailsModel) {
        GenerateOtherMould mould = new GenerateOtherMould();
        mould.setId(mDraftDetailsModel.getId());
        // Same fixed type number as PushToCmsService.
        mould.setmType(348);
        mould.setContent(mDraftDetailsModel.getContent());
        mould.setId(mDraftDetailsModel.getId());
        mould.setPrivacy(mDraftDetailsModel.getPrivacy());
        mould.setTitle(mDraftDetailsModel.getTitle());
        mould.setBodyComponents(mDraftDetailsModel.getBodyComponents());

        // When the details carry no valid media list, the mould's attachments are never set.
        if (CommonUtils.isValidList(mDraftDetailsModel.getMobjects())) {
            List<AttachmentsBean> beans = new ArrayList<>();
            for (DraftDetailsModel.MobjectsBean mediaBean : mDraftDetailsModel.getMobjects()) {
                AttachmentsBean attachmentsBean = new AttachmentsBean();
                // Each media object maps one to one: id, name and url copy across, and the cover
                // url becomes the thumbnail url.
                attachmentsBean.setId(mediaBean.getMobjectId());
                attachmentsBean.setName(mediaBean.getMobjectName());
                attachmentsBean.setThumbnail_url(mediaBean.getCoverUrl());
                attachmentsBean.setUrl(mediaBean.getMobjectUrl());
                beans.add(attachmentsBean);
            }
            mould.setAttachments(beans);
        }

        return mould;
    }


}
