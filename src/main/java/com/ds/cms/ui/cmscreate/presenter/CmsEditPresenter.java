/*
 * Decides which action buttons the edit screen shows for a content item, and carries out save,
 * delete, submit, publish, pass and reject either on local draft files or through the server
 * operation manager. Items with an id of zero or below count as local drafts. Server actions first
 * pass through hasUploadData. If the item still has media to upload, it is saved locally with the
 * intended action and handed to the view's upload screen instead of being sent. A pending
 * otherMould is attached to the first save or send and then dropped, and results reach the view
 * through its succeed and failure callbacks.
 */
package com.ds.cms.ui.cmscreate.presenter;

import android.content.Context;
import android.util.Log;

import com.ds.cms.business.CmsFileManager;
import com.ds.cms.business.CmsOperationManager;
import com.ds.cms.business.CmsUserManager;
import com.ds.cms.business.Constants;
import com.ds.cms.business.JsrtTemplateToCmsContent;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsUpload;
import com.ds.cms.ui.cmscreate.contract.CmsEditContract;
import com.ds.cms.utils.CmsExtendMethods;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.google.gson.Gson;

public class CmsEditPresenter implements CmsEditContract.Presenter {
    private Context context;
    private String token;
    private CmsEditContract.View view;
    /**
     * Used once only: saveLocal, saveServer, submit and publish attach it and then set it to null,
     * while pass and reject never touch it.
     */
    GenerateOtherMould otherMould;

    public CmsEditPresenter(Context context, GenerateOtherMould otherMould, CmsEditContract.View view){
        this.context = context;
        this.view = view;
        this.otherMould = otherMould;
        token = Constants.getToken();
    }

    @Override
    public void checkPermission(CmsDetailBean cmsDetailBean) {
        if (isLocalDraft(cmsDetailBean.getId())){
            view.showBtmBtn(0);
            view.showBtmBtn(1);
            // An id of 0 marks an item that has not been stored yet, so there is nothing to
            // delete; negative ids are drafts already saved to file.
            if (cmsDetailBean.getId()!=0){
                view.showBtmBtn(2);
            }
            view.showBtmBtn(3);
            view.showBtmBtn(4);
        }else {
            Constants.CmsContentState contentState = cmsDetailBean.getmState();
            if (checkPermission(cmsDetailBean.getColumnId(),"@edit")){
                view.showBtmBtn(1);
            }
            if (checkPermission(cmsDetailBean.getColumnId(),"@delete")){
                view.showBtmBtn(2);
            }
            if (checkPermission(cmsDetailBean.getColumnId(),"@edit") && (contentState == Constants.CmsContentState.DRAFT || contentState == Constants.CmsContentState.REJECT)){
                view.showBtmBtn(3);
            }
            if (checkPermission(cmsDetailBean.getColumnId(),"@publish")&& (contentState == Constants.CmsContentState.DRAFT || contentState == Constants.CmsContentState.PENDING || contentState == Constants.CmsContentState.UNPUBLISHED)){
                view.showBtmBtn(4);
            }
            if (checkPermission(cmsDetailBean.getColumnId(),"@audit") && contentState == Constants.CmsContentState.PENDING){
                view.showBtmBtn(5);
                view.showBtmBtn(6);
            }
        }
    }

    @Override
    public void saveLocal(CmsDetailBean cmsDetailBean) {
        // ORIGIN marks the saved copy as having no upload pending.
        cmsDetailBean.getUploadData().status = CmsUpload.STATUS.ORIGIN;
        if (CmsFileManager.getInstance(context).saveCms(cmsDetailBean)){
            // Other modules are notified first. If otherMould exists, it gets id -1, is attached
            // and the item is saved again, so the stored file carries it.
            CmsExtendMethods.notifyOtherModule(cmsDetailBean,otherMould);
            if (otherMould != null){
                otherMould.setId(-1);
                cmsDetailBean.setOtherMould(otherMould);
                CmsFileManager.getInstance(context).saveCms(cmsDetailBean);
            }
            otherMould = null;
            view.onSaveLocalSucceed();
        }else {
            view.onFailed("保存到本地失败");
        }
    }

    @Override
    public void saveServer(CmsDetailBean cmsDetailBean) {
        if (otherMould != null){
            cmsDetailBean.setOtherMould(otherMould);
            otherMould = null;
        }
        // When media still has to be uploaded, the upload screen takes over, and no server call is
        // made here.
        if (hasUploadData(cmsDetailBean,CmsUpload.UploadType.draft)){
            return;
        }
        CmsOperationManager.getInstance().saveServer(cmsDetailBean, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                view.onSaveServerSucceed();
            }
        });
    }

    @Override
    public void delete(CmsDetailBean cmsDetailBean) {
        // Local drafts are deleted from file storage at once, while server items report only
        // success through the observer.
        if (isLocalDraft(cmsDetailBean.getId())){
            if (CmsFileManager.getInstance(context).deleteCms(cmsDetailBean.getId())){
                view.onDeleteSucceed();
            }else {
                view.onFailed("删除失败");
            }
        }else {
            CmsOperationManager.getInstance().delete(cmsDetailBean.getId(), new CoreComObserver<String>() {
                @Override
                protected void onSuccess(String s) {
                    view.onDeleteSucceed();
                }
            });
        }
    }

    @Override
    public void submit(CmsDetailBean cmsDetailBean) {
        if (otherMould != null){
            cmsDetailBean.setOtherMould(otherMould);
            otherMould = null;
        }
        if (hasUploadData(cmsDetailBean,CmsUpload.UploadType.submit)){
            return;
        }
        CmsOperationManager.getInstance().submit(cmsDetailBean, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                view.onSubmitSucceed();
            }
        });
    }

    @Override
    public void publish(CmsDetailBean cmsDetailBean) {
        if (otherMould != null){
            cmsDetailBean.setOtherMould(otherMould);
            otherMould = null;
        }
        if (hasUploadData(cmsDetailBean,CmsUpload.UploadType.publish)){
            return;
        }
        CmsOperationManager.getInstance().publish(cmsDetailBean, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                view.onPublishSucceed();
            }
        });
    }

    @Override
    public void pass(CmsDetailBean cmsDetailBean) {
        if (hasUploadData(cmsDetailBean,CmsUpload.UploadType.pass)){
            return;
        }
        CmsOperationManager.getInstance().pass(cmsDetailBean, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                view.onPassSucceed();
            }
        });
    }

    @Override
    public void reject(CmsDetailBean cmsDetailBean) {
        if (hasUploadData(cmsDetailBean,CmsUpload.UploadType.reject)){
            return;
        }
        CmsOperationManager.getInstance().reject(cmsDetailBean, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                view.onRejectSucceed();
            }
        });
    }

    private boolean checkPermission(long columnId,String str){
        return CmsUserManager.getInstance().checkPermission(columnId,str);
    }

    private boolean hasUploadData(CmsDetailBean data, CmsUpload.UploadType uploadType) {
        GenerateOtherMould otherMould = data.getOtherMould();
        // "BG_" placeholders in the body are expanded from the item's otherMould before checkBody
        // runs, so the upload data is built from the final body.
        if (data.getBody() != null && data.getBody().contains("BG_") && otherMould != null) {
            String newBody = data.getBody();
            data.setBody(new StringReplaceHelper().replaceAll(newBody,new JsrtTemplateToCmsContent(otherMould)));
        }
        data.getUploadData().checkBody(data.getBody());
        // An item whose earlier save failed is not sent to upload again and goes straight to the
        // server. For example, a status other than SAVE_FAILED with two media entries makes the
        // item saved as PROCEED with this uploadType, opens the upload screen and returns true.
        if (data.getUploadData().status != CmsUpload.STATUS.SAVE_FAILED && CommonUtils.isValidList(data.getUploadData().getMediaDataList())){
            data.getUploadData().status = CmsUpload.STATUS.PROCEED;
            data.getUploadData().uploadType = uploadType;
            // true is returned even if this local save fails; the failure is logged and reported
            // to the view, and the caller stops either way.
            if (CmsFileManager.getInstance(context).saveCms(data)){
                view.navigationUpload(data);
            }else {
                Log.e("hasUploadData: ","保存本地文件失败" + new Gson().toJson(data));
                view.onFailed("保存到本地失败");
            }
            return true;
        }
        return false;
    }

    /**
     * For example, -5 and 0 are local drafts, while 12 is a server item.
     */
    private boolean isLocalDraft(long id){
        return id <= 0;
    }
}
