/*
 * Owns the single open helper for the app's database file and hands out sessions over its writable
 * database. The helper is created with the context from CommonUtils when the singleton is first
 * built. getDaoSession builds a new DaoMaster and session on every call, so each manager that asks
 * holds a session of its own.
 */
package com.raldenix.motion.common.storage.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raldenix.motion.common.storage.entity.DaoMaster;
import com.raldenix.motion.common.storage.entity.DaoSession;
import com.raldenix.motion.common.utils.CommonUtils;

public class DBManager
{

    private static DBManager mInstance;
    private static final String dbName = "motion1.db";
    private Context context;
    private DaoMaster.DevOpenHelper openHelper;

    private DBManager()
    {
        context = CommonUtils.getContext();
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    public static DBManager getInstance()
    {
        if (mInstance == null)
        {
            synchronized (DBManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new DBManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取可以操作的数据库。
     */
    public SQLiteDatabase getDataBase()
    {
        SQLiteDatabase db;
        if (openHelper == null)
        {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        // getWritableDatabase opens the database file, creating it on first use.
        db = openHelper.getWritableDatabase();
        return db;
    }

    public DaoSession getDaoSession()
    {
        // A fresh session on each call, so sessions from different managers do not share an
        // identity cache.
        return new DaoMaster(getDataBase()).newSession();
    }
}
