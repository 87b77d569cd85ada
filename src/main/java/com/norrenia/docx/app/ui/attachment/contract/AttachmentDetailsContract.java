package com.norrenia.docx.app.ui.attachment.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;

/**
 * Contract between the attachment screen and its presenter; the presenter reports download results
 * back through the View callbacks.
 */
public interface AttachmentDetailsContract {
    interface Presenter extends BasePresenter<View> {

        /**
         * 附件下载
         * @param mediaId 媒体id
         * @param versions 要下载的版本
         * @param url 文件地址
         * @param fileId 文件id
         */
        void download(String mediaId, List<String> versions, String url, String fileId);

        void downloadByUrl(String filename, String url);
    }

    interface View extends BaseView {
        /**
         * 下载文件成功
         * @param path 文件保存地址
         */
        void downloadSucceed(String path);

        /**
         * 下载文件失败
         * @param msg 失败信息
         */
        void downloadFailed(String msg);

        /**
         * Called only for partial progress; downloadSucceed is the final call once the file is
         * complete.
         */
        void downloadProgress(long currentBytes, long totalBytes, float progress);
    }
}
