/*
 * Pairs the draft editor screen's View callbacks with the Presenter requests that trigger them. In
 * NewDraftPresenter, each load, save or commit request ends in the matching View method only when
 * it succeeds. The exceptions are getPrivacy, which answers through its own callback, and
 * updateAttachment, which reports nothing.
 */
package com.ds.draft.ui.createclue.contract;

import android.content.Context;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.draft.entity.ClueColumnModel;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.draft.entity.KeyModel;
import com.ds.draft.entity.PostClueModel;
import com.ds.draft.entity.SignsModel;
import com.ess.filepicker.model.EssFile;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 线索检编辑组件MVP架构通用Contract
 */
public interface NewDraftContract {

    interface View extends BaseView {
        void getClueSucceed(DraftDetailsModel draftDetails);
        void getSignsSucceed(List<SignsModel> signsModels);
        void getColumnSucceed(List<ClueColumnModel> clueColumnModels);
        void getKeyListSucceed(List<KeyModel> keyModels);

        /**
         * Receives the id the server returned for the newly created clue.
         */
        void createClueSucceed(long clueId);
        void modifyClueSucceed();
        /**
         * Receives the id that was committed, which is the newly created one when the clue had no
         * id yet.
         */
        void commitClueSucceed(long clueId);

        void addLocalFileFinish(boolean succeed);
        /**
         * Called once for each file that uploads, with a one-entry map from the local path to the
         * stored id.
         */
        void uploadRichEditerAttachmentSuccessed(Map<String,String> tempInfo);
        /**
         * Called once after the batch has ended, whether every file uploaded or the batch stopped
         * at a failed file.
         */
        void uploadRichEditerAttachmentCompleted();
        /**
         * is_commit echoes the flag of the PostClueModel that was saved, so the screen can tell a
         * plain save from a save before committing.
         */
        void saveMyDraftSuccessed(long draftId, boolean is_commit);
        void modifyMyDraftSuccessed(boolean is_commit);

        void createCommonDraftSuccessed(long commonDraftId);
        void modifyCommonDraftSuccessed();
    }

    interface Presenter extends BasePresenter<View> {
        void getClue(String type, long clueId);
        void getSigns();
        void getColumns();
        void getKeyList();

        void createClue(String clueName,long columnId,PostClueModel postClueModel);
        void modifyClue(long clueId,PostClueModel postClueModel);
        void modifyCommonClue(long commonId,long originId,PostClueModel postClueModel);
        /**
         * A clueId of 0 means the clue must be created first; the resulting id is then committed.
         */
        void commitClue(long clueId,long columnId,PostClueModel postClueModel);

        void uploadLocalFiles(Context context,int requestCode,long clueId,ArrayList<EssFile> selectedDatas);

        /**
         * Answers through callback, not the View; a columnId of 0 answers 1 straight away without
         * a request.
         */
        void getPrivacy(long columnId, Consumer<Integer> callback);

        /**
         * Must be called when the screen is torn down so that a pending file-upload listener is
         * released.
         */
        void onDestroy();

        void uploadRichEditerAttachment(List<EssFile> editAttachments);

        void saveMyDraft(long draftId, PostClueModel postClueModel);
        void modifyMyDraft(long draftId, PostClueModel postClueModel);

        void createCommonDraft(long commonId, PostClueModel postClueModel);
        void modifyCommonDraft(long commonId, long draftId, PostClueModel postClueModel);

        /**
         * Has no View callback, because its result and errors are dropped.
         */
        void updateAttachment(long commonId,List<String> attachments);
    }
}
