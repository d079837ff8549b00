/*
 * Wraps the chat list table's DAO in a lazily created singleton. Callers such as IMUtils look up a
 * row by cid with select, then insert or update it. selete returns every row in display order.
 */
package com.raldenix.motion.common.storage.helper;

import com.raldenix.motion.common.storage.entity.DBChatList;
import com.raldenix.motion.common.storage.entity.DBChatListDao;

import java.util.List;

public class ChatListManager extends BaseManager<DBChatList>
{

    private static ChatListManager mInstance;
    private DBChatListDao dbChatListDao;

    private ChatListManager()
    {
        dbChatListDao = daoSession.getDBChatListDao();
    }

    /**
     * Checks twice so that only one instance is built. The DAO comes from the session made for
     * that first instance, and every later call shares it.
     */
    public static ChatListManager instance()
    {
        if (mInstance == null)
        {
            synchronized (ChatListManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new ChatListManager();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void insertData(DBChatList data)
    {
        dbChatListDao.insert(data);
    }

    @Override
    public void deleteData(Long id)
    {

    }

    @Override
    public void upData(DBChatList dbChatList)
    {
        dbChatListDao.update(dbChatList);
    }

    @Override
    public List<DBChatList> selete()
    {
        // Pinned rows first, then the latest conversation first.
        return dbChatListDao.queryBuilder().orderDesc(DBChatListDao.Properties.Is_top, DBChatListDao.Properties.C_time).list();
    }

    /**
     * Exposes the DAO for queries this class has no method for.
     */
    public DBChatListDao getDao()
    {
        return dbChatListDao;
    }

    /**
     * Returns the first row whose Cid equals cid, or null when none matches. If several rows share
     * a cid, only the first in query order is returned.
     */
    public DBChatList select(String cid)
    {
        List<DBChatList> list = dbChatListDao.queryBuilder().where(DBChatListDao.Properties.Cid.eq(cid)).list();
        if (list != null && list.size() > 0)
        {
            return list.get(0);
        }
        return null;
    }

}
