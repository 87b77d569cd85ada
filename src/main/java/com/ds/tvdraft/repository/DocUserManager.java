/*
 * Caches the current user's document permissions and answers permission checks against them. init
 * starts an asynchronous request through DocApi, and its success callback stores the result in
 * userModel. hasPermission builds a string from "doc_", the document id and one of the suffix
 * constants, then looks for that exact string among the cached permissions. No check can pass
 * until a fetch has completed.
 */
package com.ds.tvdraft.repository;

import android.text.TextUtils;

import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.entity.DocUserModel;

public class DocUserManager {
    /**
     * Suffixes appended after the document id. For example, document 42 with EDIT gives
     * "doc_42@edit".
     */
    public static final String DELETE = "@delete";
    public static final String DELETE_MINE = "@delete_mine";
    public static final String EDIT = "@edit";
    public static final String ADD = "@add";
    public static final String VIEW = "@view";
    public static final String COMMENT = "@comment";
    public static final String RATE = "@rate";
    public static final String AUDIT = "@audit";
    public static final String DOWNLOAD = "@download";
    public static final String REVOKE = "@revoke";
    public static final String GRADE_STATISTIC_MINE = "@grade_statistic_mine";
    public static final String GRADE_STATISTIC = "@grade_statistic";
    public static final String UPDATE_SCORE = "@update_score";

    private volatile static DocUserManager userManager;

    public DocUserModel getUserModel() {
        return userModel;
    }

    private DocUserModel userModel;

    public static DocUserManager getInstance() {
        if (userManager == null) {
            synchronized (DocUserManager.class) {
                if (userManager == null) {
                    userManager = new DocUserManager();
                }
            }
        }
        return userManager;
    }

    private DocUserManager() {
    }

    /**
     * Returns before the response arrives. Only onSuccess assigns userModel, on the schedulers
     * chosen by switchSchedulers.
     */
    public void init() {
        RxHttpUtils.createApi(DocApi.class)
                .getDocUser()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<DocUserModel>() {
                    @Override
                    protected void onSuccess(DocUserModel docUserModel) {
                        userModel = docUserModel;
                    }
                });
    }

    public boolean hasPermission(long docId, String permission) {
        // With no model loaded, this starts a fetch and returns false, so checks deny access until
        // a response arrives. Each such call starts another request.
        if (userModel == null) {
            init();
        } else {
            String result = "doc_" + docId + permission;
            // Linear scan using an exact, case-sensitive match: "doc_42@edit" does not match
            // "doc_421@edit".
            for (String s : userModel.getPermissions()) {
                if (TextUtils.equals(s, result)) {
                    return true;
                }
            }
        }
        return false;
    }
}
