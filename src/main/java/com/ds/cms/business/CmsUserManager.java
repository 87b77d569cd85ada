/*
 * Process-wide singleton that caches the logged-in CMS user and answers permission questions
 * against that cache. getCmsUser fetches the user with the token from Constants and stores it in
 * cmsUser inside the map step, so later calls reuse it unless refresh is true. The synchronous
 * checkPermission only sees the cache and returns false until a fetch has completed. The listener
 * variant goes through getCmsUser first, so it also works on a cold cache.
 */
package com.ds.cms.business;

import com.ds.cms.api.CmsApi;
import com.ds.cms.entity.CmsUserBean;
import com.ds.core.utils.CommonUtils;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 用户相关
 * 维护用户角色，用户权限
 */
public class CmsUserManager {

    private static final String CONTENT_MANAGE = "admin_content_";
    public static final String EDIT = "@edit";
    public static final String PUBLISH = "@publish";
    public static final String REVOKE = "@revoke";
    public static final String AUDIT = "@audit";
    public static final String SELECT = "@select";
    public static final String ADD = "@add";
    public static final String DELETE = "@delete";
    public static final String PUSH = "@push";

    /**
     * Null until a getCmsUser request succeeds; the map step of that request is the only writer.
     */
    private CmsUserBean cmsUser;

    public boolean isCurrentUser(long authorId) {

        if (cmsUser == null)
            return false;
        if (cmsUser.getId() == authorId) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkPermission(long columnId, String permission) {
        if (cmsUser == null || !CommonUtils.isValidList(cmsUser.getPermissions())) {
            return false;
        }
        // Permissions are flat strings and must match exactly: for column 12 and EDIT the required
        // entry is admin_content_12@edit.
        String needPermission = CONTENT_MANAGE + columnId + permission;
        for (String currentOwn : cmsUser.getPermissions()) {
            if (currentOwn.equals(needPermission)) {
                return true;
            }
        }
        return false;
    }

    public void checkPermission(long columnId, String permission,
        PermissionListener permissionListener) {
        // A failed fetch reports false instead of propagating the error; on success the check runs
        // against the user that was just cached.
        getCmsUser(false)
            .subscribe(cmsUserBean -> permissionListener.hasPermission(checkPermission(columnId, permission)),
                e -> permissionListener.hasPermission(false));
    }

    /**
     * @param refresh true 时忽略缓存，重新从服务器获取
     */
    public Observable<CmsUserBean> getCmsUser(boolean refresh) {
        // A cache hit skips the network entirely; with refresh true the user is fetched again and
        // the cache overwritten.
        if (!refresh && cmsUser != null) {
            return Observable.just(cmsUser);
        }
        return CmsApi.getInstance()
            .getCmsUer(Constants.getToken())
            .map(new Function<CmsUserBean, CmsUserBean>() {
                @Override
                public CmsUserBean apply(CmsUserBean cmsUserBean) throws Exception {
                    cmsUser = cmsUserBean;
                    return cmsUserBean;
                }
            })
            .compose(Transformer.<CmsUserBean>switchSchedulers());
    }



    public interface PermissionListener {
        void hasPermission(boolean permission);
    }

    private static volatile CmsUserManager instance = null;

    private CmsUserManager() {
    }

    public static CmsUserManager getInstance() {
        if (instance == null) {
            synchronized (CmsUserManager.class) {
                if (instance == null) {
                    instance = new CmsUserManager();
                }
            }
        }
        return instance;
    }

}
