/*
 * Builds one DAO for each of four entity types over a shared database and registers each DAO under
 * its entity class. Each DAO gets its own copy of its configuration from the map, with an identity
 * scope of the requested type, so the entity caches belong to this session alone. clear empties
 * those caches, and the getters return the DAOs built during construction.
 */
package com.zenvafen.cameratranslator.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DocumentHistoryDao documentHistoryDao;
    private final FromResultDao fromResultDao;
    private final SynonymDao synonymDao;
    private final ToResultDao toResultDao;

    private final DaoConfig documentHistoryDaoConfig;
    private final DaoConfig fromResultDaoConfig;
    private final DaoConfig synonymDaoConfig;
    private final DaoConfig toResultDaoConfig;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                    daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the four DAO classes; a missing entry gives null,
        // and the clone call then throws. Cloning keeps the scope set up below out of the shared
        // map entry.
        documentHistoryDaoConfig = daoConfigMap.get(DocumentHistoryDao.class).clone();
        documentHistoryDaoConfig.initIdentityScope(type);

        fromResultDaoConfig = daoConfigMap.get(FromResultDao.class).clone();
        fromResultDaoConfig.initIdentityScope(type);

        synonymDaoConfig = daoConfigMap.get(SynonymDao.class).clone();
        synonymDaoConfig.initIdentityScope(type);

        toResultDaoConfig = daoConfigMap.get(ToResultDao.class).clone();
        toResultDaoConfig.initIdentityScope(type);

        documentHistoryDao = new DocumentHistoryDao(documentHistoryDaoConfig, this);
        fromResultDao = new FromResultDao(fromResultDaoConfig, this);
        synonymDao = new SynonymDao(synonymDaoConfig, this);
        toResultDao = new ToResultDao(toResultDaoConfig, this);

        // Registration links each entity class to its DAO, so the session's generic entity methods
        // can route calls to the right DAO.
        registerDao(DocumentHistory.class, documentHistoryDao);
        registerDao(FromResult.class, fromResultDao);
        registerDao(Synonym.class, synonymDao);
        registerDao(ToResult.class, toResultDao);
    }

    /**
     * Drops only the in-memory identity caches; rows in the database stay, and later loads read
     * them again.
     */
    public void clear() {
        documentHistoryDaoConfig.clearIdentityScope();
        fromResultDaoConfig.clearIdentityScope();
        synonymDaoConfig.clearIdentityScope();
        toResultDaoConfig.clearIdentityScope();
    }

    public DocumentHistoryDao getDocumentHistoryDao() {
        return documentHistoryDao;
    }

    public FromResultDao getFromResultDao() {
        return fromResultDao;
    }

    public SynonymDao getSynonymDao() {
        return synonymDao;
    }

    public ToResultDao getToResultDao() {
        return toResultDao;
    }

}
