/*
 * Pairs the popup's clue operations with success callbacks: a Persenter implementation runs each
 * request, then calls the matching EventListener method with the same clue id.
 */
package com.ds.draft.widgets.operationpop;

import java.util.HashMap;

public interface OperationsPopContract {
    interface EventListener {
        void deleteCluesSucceed(long id);

        /**
         * The state here is the value given to Persenter.revertClues, handed back unchanged.
         */
        void revertCluesSucceed(long id, int state);

        void collectCluesSucceed(long id);

        void cancelCollectCluesSucceed(long id);

        void commitCluesSucceed(long id);

        void postCluesSucceed(long id);

        void addPostilsSucceed(long id);
    }

    interface Persenter {
        void deleteClues(int type, long id);//删除线索

        void revertClues(long id, int state);

        void collectClues(long columnId, long id);//收藏

        void cancelCollectClues(long id);//取消收藏

        void commitClues(long id);//提交上级

        void postClues(long id, HashMap<String, Object> params); //微信公众号投稿

        void addPostils(long id, String postil);//生成批注

    }
}
