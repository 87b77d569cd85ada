/*
 * Owns one DAO for each of the three entity types over one shared database, all built once in the
 * constructor from per-DAO configs. Each DAO gets its own copy of its config with an identity
 * scope of the requested type, so objects cached by this session are kept apart from other
 * sessions. Callers reach the DAOs through the getters, and clear empties every cache.
 */
package com.ds.core.greendao.gen;

import com.ds.core.basedb.CmsUploadModle;
import com.ds.core.basedb.EasyTaskEntity;
import com.ds.core.basedb.UploadModle;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cmsUploadModleDaoConfig;
    private final DaoConfig easyTaskEntityDaoConfig;
    private final DaoConfig uploadModleDaoConfig;

    private final CmsUploadModleDao cmsUploadModleDao;
    private final EasyTaskEntityDao easyTaskEntityDao;
    private final UploadModleDao uploadModleDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for every DAO class used here, or get returns null and the
        // clone call fails. Cloning keeps the template config in the map unchanged while this
        // session gives its copy its own identity scope.
        cmsUploadModleDaoConfig = daoConfigMap.get(CmsUploadModleDao.class).clone();
        cmsUploadModleDaoConfig.initIdentityScope(type);

        easyTaskEntityDaoConfig = daoConfigMap.get(EasyTaskEntityDao.class).clone();
        easyTaskEntityDaoConfig.initIdentityScope(type);

        uploadModleDaoConfig = daoConfigMap.get(UploadModleDao.class).clone();
        uploadModleDaoConfig.initIdentityScope(type);

        // The DAOs are created only after all configs are ready, and each one receives this
        // session.
        cmsUploadModleDao = new CmsUploadModleDao(cmsUploadModleDaoConfig, this);
        easyTaskEntityDao = new EasyTaskEntityDao(easyTaskEntityDaoConfig, this);
        uploadModleDao = new UploadModleDao(uploadModleDaoConfig, this);

        // Registration maps each entity class to its DAO, which lets the generic methods of
        // AbstractDaoSession find the right DAO for an object.
        registerDao(CmsUploadModle.class, cmsUploadModleDao);
        registerDao(EasyTaskEntity.class, easyTaskEntityDao);
        registerDao(UploadModle.class, uploadModleDao);
    }
    
    /**
     * Empties the three identity scopes, so later loads build fresh objects from the database
     * instead of returning cached instances.
     */
    public void clear() {
        cmsUploadModleDaoConfig.clearIdentityScope();
        easyTaskEntityDaoConfig.clearIdentityScope();
        uploadModleDaoConfig.clearIdentityScope();
    }

    public CmsUploadModleDao getCmsUploadModleDao() {
        return cmsUploadModleDao;
    }

    public EasyTaskEntityDao getEasyTaskEntityDao() {
        return easyTaskEntityDao;
    }

    public UploadModleDao getUploadModleDao() {
        return uploadModleDao;
    }

}
