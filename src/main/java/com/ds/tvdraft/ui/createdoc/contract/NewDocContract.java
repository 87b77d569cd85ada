/*
 * Declares the two sides of the screen that creates, edits and submits a document. The Presenter
 * runs requests for columns, custom fields, attachments, privacy and the document itself. The View
 * receives their results through the callbacks named after them.
 */
package com.ds.tvdraft.ui.createdoc.contract;

import android.content.Context;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.tvdraft.entity.CustomFieldModel;
import com.ds.tvdraft.entity.DocColumnModel;
import com.ds.tvdraft.entity.DocDetailsModel;
import com.ds.tvdraft.entity.PlayTypeModel;
import com.ds.tvdraft.entity.PostDocModel;
import com.ess.filepicker.model.EssFile;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface NewDocContract {
    interface View extends BaseView {

        void getColumnsSucceed(List<DocColumnModel> models);

        void getPlayTypeValueSucceed(List<PlayTypeModel> models);

        void getCustomFieldsSucceed(List<CustomFieldModel> models);

        void getDocSucceed(DocDetailsModel data);

        void uploadRichEditerAttachmentCompleted();

        /**
         * 富文本附件上传成功返回结果
         */
        void uploadRichEditerAttachmentSuccessed(Map<String, String> map);

        /**
         * Tells the view whether the local files were added as a multiple selection.
         */
        void addLocalFileFinish(boolean isMultiple);

        void deleteDocAttachmentsSuccess();

        /**
         * Gives the id of the newly created document, which the calls taking a docId can then use.
         */
        void createDocSucceed(long docId);

        void modifyDocSucceed(long id);

        void commitDocSucceed(long docId);
    }

    interface Presenter extends BasePresenter<NewDocContract.View> {
        void getColumns(long companyId);

        void getCustomFields();

        void uploadRichEditerAttachment(List<EssFile> files);

        void updateAttachment(long docId, List<String> ids);

        /**
         * Unlike the other requests, the result comes back through the given consumer instead of a
         * View callback.
         */
        void getPrivacy(long companyId, Consumer<Integer> consumer);

        void uploadLocalFiles(Context context, long docId, ArrayList<EssFile> files);

        void deleteDocAttachments(long docId, String attachmentId);

        void getDoc(long docId);

        void createDoc(PostDocModel postDocModel);

        void modifyDoc(long id, PostDocModel postDocModel);

        void commitDoc(long id, PostDocModel postDocModel);

        /**
         * Lets the presenter release its work when the screen goes away.
         */
        void onDestroy();
    }
}
