/*
 * Builds the two DAOs of one session from the master's config map and registers them by entity
 * class, so generic session calls and the typed getters reach the same DAO objects.
 */
package com.fd.voice.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one session, in the form greenDAO's generator writes.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fileModelDaoConfig;
    private final DaoConfig saveModelDaoConfig;

    private final FileModelDao fileModelDao;
    private final SaveModelDao saveModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and identity cache, so sessions from one
        // master never share loaded objects; type picks the cache kind.
        fileModelDaoConfig = daoConfigMap.get(FileModelDao.class).clone();
        fileModelDaoConfig.initIdentityScope(type);

        saveModelDaoConfig = daoConfigMap.get(SaveModelDao.class).clone();
        saveModelDaoConfig.initIdentityScope(type);

        fileModelDao = new FileModelDao(fileModelDaoConfig, this);
        saveModelDao = new SaveModelDao(saveModelDaoConfig, this);

        // Maps each entity class to its DAO, which the base session's generic insert, update and
        // load methods look up.
        registerDao(FileModel.class, fileModelDao);
        registerDao(SaveModel.class, saveModelDao);
    }

    public FileModelDao getFileModelDao() {
        return fileModelDao;
    }

    public SaveModelDao getSaveModelDao() {
        return saveModelDao;
    }
}
