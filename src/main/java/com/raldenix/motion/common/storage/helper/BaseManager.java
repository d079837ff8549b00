/*
 * Abstract base for the table managers: each subclass gets a DaoSession from DBManager, a
 * pending-insert list and the shared DBQueue when it is constructed.
 */
package com.raldenix.motion.common.storage.helper;

import com.raldenix.motion.common.storage.IDataBaseOption;
import com.raldenix.motion.common.storage.entity.DaoSession;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseManager<T> implements IDataBaseOption<T> {
    protected DaoSession daoSession = DBManager.getInstance().getDaoSession();
    protected List<T> mInsertData = new ArrayList<T>();
    protected DBQueue mQueue = DBQueue.init();

}
