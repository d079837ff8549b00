/*
 * Singleton over the message table DAO, which IMUtils uses to store each sent message. Rows can be
 * loaded by primary key, all at once, or filtered by session id with selete2.
 */
package com.raldenix.motion.common.storage.helper;

import com.raldenix.motion.common.storage.entity.DBMessage;
import com.raldenix.motion.common.storage.entity.DBMessageDao;

import java.util.List;

public class MessageManager extends BaseManager<DBMessage> {

    private static MessageManager mInstance;
    private DBMessageDao dbMessageDao;

    private MessageManager()
    {
        dbMessageDao = daoSession.getDBMessageDao();
    }

    public static MessageManager instance()
    {
        if (mInstance == null)
        {
            synchronized (MessageManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new MessageManager();
                }
            }
        }
        return mInstance;
    }


    @Override
    public void insertData(DBMessage data)
    {
        dbMessageDao.insert(data);
    }

    @Override
    public void deleteData(Long id)
    {

    }

    @Override
    public void upData(DBMessage dbMessage)
    {
        dbMessageDao.update(dbMessage);
    }

    /**
     * Loads a row by primary key and returns null when no row has that key.
     */
    public DBMessage select(long key)
    {
        return dbMessageDao.load(key);
    }

    @Override
    public List<DBMessage> selete()
    {
        return dbMessageDao.loadAll();
    }

    /**
     * Returns every message whose SESSION_ID equals cid, in query order with no sorting, or an
     * empty list when none match.
     */
    public List<DBMessage> selete2(String cid)
    {
        return dbMessageDao.queryBuilder().where(DBMessageDao.Properties.SESSION_ID.eq(cid)).list();
    }
}
