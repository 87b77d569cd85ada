/*
 * Fetches the clue service version each time init is called and stores it in
 * ClueApiVersionControl. Feature checks then compare that version against fixed minimum versions.
 */
package com.ds.draft.api;

import com.ds.core.model.CommonApiVersionModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

public class ClueApiVersionManager {
    /**
     * The minimum backend version at which drafts may be submitted with attachments.
     */
    private static final String CLUE_API_APPENDING_ATTACHMENT = "2.4.9";


    public static void init() {
        // Clears the stored version first. Until the request succeeds, and for good if it fails
        // silently, isAppendingAttachmentVersion returns false.
        ClueApiVersionControl.getInstance().setClueApiVersionModel(null);
        RxHttpUtils.createApi(ClueApi.class).getVersion().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonApiVersionModel>() {
            @Override
            protected void onSuccess(CommonApiVersionModel result) {
                ClueApiVersionControl.getInstance().setClueApiVersionModel(result);
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    /**
     * 是否可以以附件形式提交
     */
    public static boolean isAppendingAttachmentVersion(){
        return ClueApiVersionControl.getInstance().compareVersion(CLUE_API_APPENDING_ATTACHMENT);
    }

}
