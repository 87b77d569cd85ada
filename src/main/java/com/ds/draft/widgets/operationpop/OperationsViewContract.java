/*
 * Defines the two sides of the clue operations exchange: Presenter methods start a request for a
 * clue id, and EventListener methods report the outcome back. Most requests have a matching
 * success callback that carries the same id. refreshClue is shared and is used when a revoke or
 * audit request fails with one specific error code.
 */
package com.ds.draft.widgets.operationpop;

import com.ds.core.websocket.WebSocketResultModel;
import com.ds.draft.entity.ClueAuditStatusModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Title: Operations contract interface class
 *
 */
public interface OperationsViewContract {

    /**
     * Callbacks arrive only for the outcomes the implementation reports. In the presenter most
     * failures produce no callback, while contentCheckSuccessed is called on both success and
     * failure, with the result model carrying an error flag. Some values passed to a request, such
     * as the type for revert or the message for audit back status, are echoed back unchanged.
     */
    interface EventListener {
        /**
         * <p>Delete clues event callback method</p>
         */
        void deleteCluesSucceed(long id);

        /**
         * <p>Revert clues event callback method</p>
         */
        void revertCluesSucceed(long id, int type);

        /**
         * <p>Collect clues event callback method</p>
         */
        void collectCluesSucceed(long id);

        /**
         * <p>Cancel collect clues event callback method</p>
         */
        void cancelCollectCluesSucceed(long id);

        /**
         * <p>Commit clues event callback method</p>
         */
        void commitCluesSucceed(long id);

        /**
         * <p>Post new clues event callback method</p>
         */
        void postCluesSucceed(long id);

        /**
         * <p>Add postils to clues event callback method</p>
         */
        void addPostilsSucceed(long id);
        
        /**
         * <p>Revoke clues event callback method</p>
         */
        void revokeClueSuccessed(long id);

        /**
         * <p>Audit clues event callback method</p>
         */
        void auditClueSuccessed(long id);

        /**
         * <p>Get audit back status event callback method</p>
         */
        void getAuditBackStatusSuccessed(List<ClueAuditStatusModel> result, String msg);

        /**
         * <p>Content check event callback method</p>
         */
        void contentCheckSuccessed(WebSocketResultModel result, long id);

        /**
         * <p>Refresh clues event callback method</p>
         */
        void refreshClue();

        /**
         * <p>Query draft share url event callback method</p>
         */
        void queryDraftAuditShareUrlSuccessed(String url, long id);
    }

    /**
     * Each method fires one asynchronous request for the given clue and returns at once. The
     * delete type picks the endpoint: 0 for own clues, 1 for common clues, and any other value for
     * the recycle bin. collectClues sends both ids, but its success callback reports only the
     * second. revokeClue uses its map only on the newer API path.
     */
    interface Presenter {
        /**
         * <p>Delete clues(type:0 mine clues, 1 common clues, other recycle bin clues)</p>
         */
        void deleteClues(int type, long id);

        /**
         * <p>Revert clues</p>
         */
        void revertClues(long id, int type);

        /**
         * <p>Collect clues</p>
         */
        void collectClues(long id1, long id2);

        /**
         * <p>Cancel collect clues</p>
         */
        void cancelCollectClues(long id);

        /**
         * <p>Commit clues</p>
         */
        void commitClues(long id);

        /**
         * <p>Post new clues</p>
         */
        void postClues(long id, HashMap<String, Object> map);

        /**
         * <p>Add postils to clues</p>
         */
        void addPostils(long id, String content);

        /**
         * <p>Revoke clues</p>
         */
        void revokeClue(long id, Map<String, Object> map);

        /**
         * <p>Audit clues</p>
         */
        void auditClue(long id, Map<String, Object> map);

        /**
         * <p>Get audit back status</p>
         */
        void getAuditBackStatus(long id, String msg);

        /**
         * <p>Content check</p>
         */
        void contentCheck(long id);

        /**
         * <p>Query draft share url</p>
         */
        void queryDraftAuditShareUrl(long id);
    }
}
