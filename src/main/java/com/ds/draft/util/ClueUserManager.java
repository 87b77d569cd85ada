/*
 * Holds the current user's profile, fetched from the server, and answers whether that user may
 * perform an operation code in a given column. getInstance returns one lazily created shared
 * instance, and init fills the cached user asynchronously. hasPermission looks up the column id in
 * the user's operations map and compares each code there with the requested key.
 */
package com.ds.draft.util;

import android.text.TextUtils;

import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CommonUtils;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.ClueUserModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.List;

public class ClueUserManager {

    /**
     * Operation codes that hasPermission compares with the codes stored for each column.
     */
    public static final String CLUE_CREAT = "clue_creat";
    public static final String CLUE_EDIT = "clue_edit";
    public static final String CLUE_DELETE = "clue_delete";
    public static final String CLUE_COMMIT = "clue_commit";
    public static final String CLUE_SIGN = "clue_sign";
    public static final String CLUE_SELF_DELETE = "clue_self_delete";
    public static final String CLUE_STATISTIC = "clue_statistic";
    public static final String COLUMN_CLUE_STATISTIC = "column_clue_statistic";
    public static final String CLUE_GRADE = "clue_grade";
    public static final String ATTACHMENT_DOWNLOAD = "attachment_download";
    public static final String UPDATE_SCORE = "update_score";
    public static final String PUSH_WECHAT = "push_wechat";
    public static final String PUSH_BLOG = "push_blog";
    public static final String PUSH_MEDIA = "push_media";
    public static final String PUSH_CMS = "push_cms";
    public static final String CLUE_COLLECT = "clue_collect";//收藏
    public static final String PUSH_TELEVISION = "push_television";//推入电视台
    private ClueUserModel user;
    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance once it has
     * been published.
     */
    private static volatile ClueUserManager userManager;

    private ClueUserManager() {
    }

    public static ClueUserManager getInstance() {
        if (userManager == null) {
            synchronized (ClueUserManager.class) {
                if (userManager == null) {
                    userManager = new ClueUserManager();
                }
            }
        }
        return userManager;
    }

    public void init() {
        RxHttpUtils.createApi(ClueApi.class)
                .getUser()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ClueUserModel>() {
                    @Override
                    protected void onSuccess(ClueUserModel clueUserModel) {
                        // Only a successful fetch sets user; after a failure it stays null, and
                        // the next permission check starts another fetch.
                        user = clueUserModel;
                    }
                });
    }

    public ClueUserModel getClueUser() {
        return user;
    }

    public boolean hasPermission(long columnId, String key) {
        if (user == null) {
            // With no user cached, this starts the fetch and still returns false, so checks made
            // before the response arrives are denied.
            init();
        }else {
            // The map is keyed by the column id as a string; for example, column 12 is looked up
            // as "12".
            String id = columnId + "";
            if (user.getOperations().containsKey(id)){
                List<String> codeList = user.getOperations().get(id);
                if (CommonUtils.isValidList(codeList)){
                    for (String s : codeList) {
                        if (TextUtils.equals(s, key)) return true;
                    }
                }
            }
        }
        return false;
    }

}
