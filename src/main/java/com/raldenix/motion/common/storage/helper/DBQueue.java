/*
 * Shared background executor for database work. init lazily creates one instance backed by a
 * cached thread pool, exe hands runnables to that pool, and close shuts the pool down.
 */
package com.raldenix.motion.common.storage.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DBQueue
{
    private static DBQueue dbQueue;
    private final ExecutorService pool;

    private DBQueue()
    {
        pool = Executors.newCachedThreadPool();
    }

    public static DBQueue init()
    {
        if (dbQueue == null)
        {
            synchronized (DBQueue.class)
            {
                if (dbQueue == null)
                {
                    dbQueue = new DBQueue();
                }
            }
        }
        return dbQueue;
    }

    public void exe(Runnable runnable)
    {
        pool.execute(runnable);
    }

    /**
     * After shutdown the pool rejects new tasks, yet init still returns this same instance, so exe
     * must not be called afterwards.
     */
    public void close()
    {
        this.pool.shutdown();
    }

    /**
     * 获取线程池
     */
    public ExecutorService getPool()
    {
        return pool;
    }
}
