/*
 * Per-database session that builds and hands out the four DAOs for chat lists, contacts, groups
 * and messages. The constructor gives each DAO its own copy of the shared configuration, with an
 * identity scope of the requested type. It then registers each DAO under its entity class, so the
 * base session can route entity operations to it. clear() empties those four identity scopes.
 */
package com.raldenix.motion.common.storage.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dBChatListDaoConfig;
    private final DaoConfig dBContactsDaoConfig;
    private final DaoConfig dBGroupDaoConfig;
    private final DaoConfig dBMessageDaoConfig;

    private final DBChatListDao dBChatListDao;
    private final DBContactsDao dBContactsDao;
    private final DBGroupDao dBGroupDao;
    private final DBMessageDao dBMessageDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned so that this session's identity scope is not shared with other
        // sessions built from the same map. A missing map entry makes get return null, and the
        // clone call then throws a NullPointerException.
        dBChatListDaoConfig = daoConfigMap.get(DBChatListDao.class).clone();
        dBChatListDaoConfig.initIdentityScope(type);

        dBContactsDaoConfig = daoConfigMap.get(DBContactsDao.class).clone();
        dBContactsDaoConfig.initIdentityScope(type);

        dBGroupDaoConfig = daoConfigMap.get(DBGroupDao.class).clone();
        dBGroupDaoConfig.initIdentityScope(type);

        dBMessageDaoConfig = daoConfigMap.get(DBMessageDao.class).clone();
        dBMessageDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have scopes, since each DAO takes its config
        // at construction.
        dBChatListDao = new DBChatListDao(dBChatListDaoConfig, this);
        dBContactsDao = new DBContactsDao(dBContactsDaoConfig, this);
        dBGroupDao = new DBGroupDao(dBGroupDaoConfig, this);
        dBMessageDao = new DBMessageDao(dBMessageDaoConfig, this);

        registerDao(DBChatList.class, dBChatListDao);
        registerDao(DBContacts.class, dBContactsDao);
        registerDao(DBGroup.class, dBGroupDao);
        registerDao(DBMessage.class, dBMessageDao);
    }

    /**
     * Drops the cached entity instances in all four scopes, so later loads go back to the database
     * instead of returning cached objects.
     */
    public void clear() {
        dBChatListDaoConfig.clearIdentityScope();
        dBContactsDaoConfig.clearIdentityScope();
        dBGroupDaoConfig.clearIdentityScope();
        dBMessageDaoConfig.clearIdentityScope();
    }

    public DBChatListDao getDBChatListDao() {
        return dBChatListDao;
    }

    public DBContactsDao getDBContactsDao() {
        return dBContactsDao;
    }

    public DBGroupDao getDBGroupDao() {
        return dBGroupDao;
    }

    public DBMessageDao getDBMessageDao() {
        return dBMessageDao;
    }

}
