/*
 * Singleton over the group table DAO. It extends the raw BaseManager type, so its overrides take
 * Object. insertData casts its argument to DBGroup before inserting, and selete loads every group
 * row.
 */
package com.raldenix.motion.common.storage.helper;

import com.raldenix.motion.common.storage.entity.DBGroup;
import com.raldenix.motion.common.storage.entity.DBGroupDao;

import java.util.List;

public class GroupManager extends BaseManager
{

    private static GroupManager mInstance;
    private DBGroupDao dbGroupDao;

    private GroupManager()
    {
        dbGroupDao = daoSession.getDBGroupDao();
    }

    public static GroupManager instance()
    {
        if (mInstance == null)
        {
            synchronized (GroupManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new GroupManager();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void insertData(Object data)
    {
        // An argument that is not a DBGroup fails here with a ClassCastException, because the raw
        // type gives no compile-time check.
        dbGroupDao.insert((DBGroup) data);
    }

    @Override
    public void deleteData(Long id)
    {

    }

    @Override
    public void upData(Object o)
    {

    }

    @Override
    public List selete()
    {
        return dbGroupDao.loadAll();
    }
}
