/*
 * Fetches the document service version on each init call and stores it in DocApiVersionControl,
 * where later feature checks read it.
 */
package com.ds.tvdraft.api;

import com.ds.core.model.CommonApiVersionModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

/**
 * 管理类，负责初始化API里面的版本
 */

public class DocApiVersionManager {

    /**
     * Minimum server version at which attachments can be appended.
     */
    private static final String DOC_API_APPENDING_ATTACHMENT = "2.8.3";

    public static void init() {
        // Clearing first makes isAppendingAttachmentVersion report false until the new reply
        // arrives, and it stays false if the request fails, because errors are dropped without a
        // toast.
        DocApiVersionControl.getInstance().setDocApiVersionModel(null);

        RxHttpUtils
                .createApi(DocApi.class)
                .getVersion()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonApiVersionModel>() {
                    @Override
                    protected void onSuccess(CommonApiVersionModel commonApiVersionModel) {
                        DocApiVersionControl.getInstance().setDocApiVersionModel(commonApiVersionModel);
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
     * 是否是可以追加附件的版本
     */
    public static boolean isAppendingAttachmentVersion() {
        return DocApiVersionControl.getInstance().compareVersion(DOC_API_APPENDING_ATTACHMENT);
    }
}
