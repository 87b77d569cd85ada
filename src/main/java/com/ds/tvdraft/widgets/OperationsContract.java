/*
 * Pairs each document action with its result callback. A Presenter call sends one request, and on
 * success the EventListener method with the matching name reports the document id. refreshDoc asks
 * the host to reload the document. In OperationsPersenter, contentCheckSuccessed carries the
 * lock-check result for failures as well as successes.
 */
package com.ds.tvdraft.widgets;

import com.ds.core.websocket.WebSocketResultModel;

/**
 * 功能描述: 文稿操作
 */
public interface OperationsContract {
    interface Presenter {
        void deleteDoc(long docId);                     //删除文稿

        void deleteCompleteDoc(long id);                //彻底删除

        void revertDoc(long id);

        void collectDoc(long docId);

        void cancelCollectDoc(long docId);

        void commitDoc(long docId);

        void addPostils(long docId, String content);

        /**
         * status is the target status and curStatus the status the caller last saw;
         * DocOperationsPop passes -1 as the target.
         */
        void revokeDoc(long docId, int status, int curStatus);

        void auditDoc(long docId, boolean pass, String content, int targetStatus, int sourceStatus);

        void queryReviewShareAddress(long docId);

        void contentCheck(long docId, long columnId);
    }

    interface EventListener {
        void deleteDocSucceed(long docId);

        void deleteCompleteDocSucceed(long docId);

        void revertDocSucceed(long docId);

        void revokeDocSucceed(long docId);

        void auditDocSucceed(long docId);

        void commitDocSucceed(long docId);

        void addPostilsSucceed(long docId);

        void collectDocSucceed(long docId);

        void cancelCollectDocSucceed(long docId);

        void queryReviewSucceed(String address);

        void contentCheckSuccessed(WebSocketResultModel selectColumnActionModel, long docId, long columnId);

        void refreshDoc();
    }
}
