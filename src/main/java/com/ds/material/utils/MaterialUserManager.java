/*
 * Process-wide singleton that caches what the material screens need to know about the signed-in
 * user and the material service: whether the personal library is enabled for the user
 * (media/internal/users/current) and the service version (media/version). init fetches both;
 * until an answer has arrived getUser returns null and canMultilevelAudit returns false, so the
 * screens behave as for a single-level audit service.
 */
package com.ds.material.utils;

import android.text.TextUtils;

import com.ds.core.http.CoreComObserver;
import com.ds.core.model.MaterialVersionBean;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.MaterialUserModel;

public class MaterialUserManager {

    /**
     * The first material service version whose audits run through custom, multi-level flows
     * (task nodes, media/internal/users/current/tasks/audits/all).
     */
    private static final String MULTILEVEL_AUDIT_VERSION = "2.1.0";

    private static volatile MaterialUserManager instance = null;

    private MaterialUserModel user;
    private MaterialVersionBean version;

    private MaterialUserManager() {
    }

    public static MaterialUserManager getInstance() {
        if (instance == null) {
            synchronized (MaterialUserManager.class) {
                if (instance == null) {
                    instance = new MaterialUserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the current user and the service version again; each answer replaces the cache.
     */
    public void init() {
        RxHttpUtils.createApi(MaterialApi.class).getMaterialUserInfo()
                .compose(Transformer.<MaterialUserModel>switchSchedulers())
                .subscribe(new CoreComObserver<MaterialUserModel>() {
                    @Override
                    protected void onSuccess(MaterialUserModel materialUserModel) {
                        user = materialUserModel;
                    }
                });
        RxHttpUtils.createApi(MaterialApi.class).getMaterialVersion()
                .compose(Transformer.<MaterialVersionBean>switchSchedulers())
                .subscribe(new CoreComObserver<MaterialVersionBean>() {
                    @Override
                    protected void onSuccess(MaterialVersionBean materialVersionBean) {
                        version = materialVersionBean;
                    }
                });
    }

    public MaterialUserModel getUser() {
        return user;
    }

    /**
     * True when the service version is MULTILEVEL_AUDIT_VERSION or later, comparing the first
     * three numeric parts; false while the version is unknown or not of that form.
     */
    public boolean canMultilevelAudit() {
        if (version == null || TextUtils.isEmpty(version.getVersion())) {
            return false;
        }
        String[] current = version.getVersion().split("\\.");
        String[] needed = MULTILEVEL_AUDIT_VERSION.split("\\.");
        if (current.length < 3) {
            return false;
        }
        try {
            for (int i = 0; i < 3; i++) {
                long c = Long.parseLong(current[i].trim());
                long n = Long.parseLong(needed[i]);
                if (c != n) {
                    return c > n;
                }
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }
}
