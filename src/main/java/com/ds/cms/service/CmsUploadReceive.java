/*
 * Receives broadcasts about a cms upload pool and moves the stored content on to match. The pool
 * id comes from the "poolId" extra, or 0 when it is absent. When all files finish, each uploaded
 * file's id in the stored content is replaced by its path, the content is marked completed and
 * saved, and the server call chosen by its upload type is made. A successful reply then removes
 * the pool's rows from the upload table. A file failure marks the content failed, and a task
 * deletion removes it; both post a state change event.
 */
package com.ds.cms.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ds.cms.business.CmsFileManager;
import com.ds.cms.business.CmsOperationManager;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsUpload;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.core.basedb.CmsSQLiteUtils;
import com.ds.core.basedb.CmsUploadModle;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.RxBus;
import com.ds.http.exception.ApiException;

import java.util.List;

public class CmsUploadReceive extends BroadcastReceiver {
    private static final String TAG = "CmsUploadReceive";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any exception, including a null action reaching the switch, is printed and swallowed
        // here.
        try {
            long id = intent.getLongExtra("poolId", 0);
            String url = intent.getStringExtra("url");
            switch (action) {
                case "cms_upload_all_finish":
                    handleSucceed(context, id);
                    break;
                case "cms_upload_file_fail":
                    handleFailed(context, id);
                    break;
                case "cms_upload_task_delete":
                    CmsFileManager.getInstance(context).deleteCms(id);
                    RxBus.getInstance().post(new CmsStateChangeEvent(CmsStateChangeEvent.DELETE));
                    break;
                case "cms_upload_file_delete":

                    break;
                case "cms_upload_file_success":

                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs both a valid list of upload rows for the pool and a stored detail bean. If either is
     * missing, nothing is changed or sent.
     */
    private void handleSucceed(Context context, long id) {
        List<CmsUploadModle> list = CmsSQLiteUtils.getInstance().selectAllUploads(id);
        CmsDetailBean detailBean = CmsFileManager.getInstance(context).getCms(id);
        if (CommonUtils.isValidList(list) && detailBean != null) {
            for (CmsUploadModle item : list) {
                // Each row's cms id is replaced by its stored file path, so the bean saved below
                // already carries those paths.
                detailBean.getUploadData().replaceIdByUrl(item.getCmsId(), item.getMFilePath());
            }
            detailBean.getUploadData().status = CmsUpload.STATUS.COMPLETED;
            // The bean is saved locally before the server call, so the completed state is stored
            // whether or not the request succeeds.
            CmsFileManager.getInstance(context).modifyCms(detailBean);
            // Upload types without a case here save the completed state but send nothing to the
            // server.
            switch (detailBean.getUploadData().uploadType){
                case draft: CmsOperationManager.getInstance()
                        .saveServer(detailBean, new ComObserver<>(id));break;
                case publish:CmsOperationManager.getInstance()
                        .publish(detailBean, new ComObserver<>(id));break;
                case submit:CmsOperationManager.getInstance()
                        .submit(detailBean, new ComObserver<>(id));break;
                case reject:CmsOperationManager.getInstance()
                        .reject(detailBean, new ComObserver<>(id));break;
                case pass:CmsOperationManager.getInstance()
                        .pass(detailBean, new ComObserver<>(id));break;
            }
        }
    }

    /**
     * Marks the stored bean failed, saves it and posts SAVE. An id with no stored bean does
     * nothing.
     */
    private void handleFailed(Context context, long id) {
        CmsDetailBean detailBean = CmsFileManager.getInstance(context).getCms(id);
        if (detailBean != null) {
            detailBean.getUploadData().status = CmsUpload.STATUS.FAILED;
            CmsFileManager.getInstance(context).modifyCms(detailBean);
            RxBus.getInstance().post(new CmsStateChangeEvent(CmsStateChangeEvent.SAVE));
            Log.e(TAG, "handleFailed: " + detailBean.getTitle() + " 上传失败");
        }
    }


    /**
     * Keeps the pool id for the server call, so a success deletes that pool's upload rows. An
     * error falls back to CoreComObserver's handling plus a stack trace, and the rows stay.
     */
    public static class ComObserver<T> extends CoreComObserver<T> {
        private long id;
        public ComObserver(long id) {
            this.id = id;
        }

        @Override
        protected void onSuccess(T data) {
            CmsSQLiteUtils.getInstance().deleteDateById(id);
        }

        @Override
        protected void onError(ApiException error) {
            super.onError(error);
            error.printStackTrace();
        }
    }
}
