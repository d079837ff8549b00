/*
 * Keeps the local contacts table in step with a friend list fetched elsewhere. A singleton holds
 * the contacts DAO. gUpData walks the friend list, looks up each friend's row by user id through
 * getContact2, and then either overwrites and updates that row or builds and inserts a new one.
 * getContact looks rows up by CONTACT_ID, which holds the phone number, and getContact2 looks them
 * up by cid.
 */
package com.raldenix.motion.common.storage.helper;

import com.raldenix.motion.common.entity.FriendList;
import com.raldenix.motion.common.storage.entity.DBContacts;
import com.raldenix.motion.common.storage.entity.DBContactsDao;

import java.util.List;

public class ContactManager extends BaseManager<DBContacts>
{

    private static ContactManager mInstance;
    private DBContactsDao dbContactsDao;

    private ContactManager()
    {
        dbContactsDao = daoSession.getDBContactsDao();
    }

    public static ContactManager getInstance()
    {
        if (mInstance == null)
        {
            synchronized (ContactManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new ContactManager();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void insertData(DBContacts data)
    {
        dbContactsDao.insert(data);
    }

    @Override
    public void deleteData(Long key)
    {
    }

    @Override
    public void upData(DBContacts data)
    {
        dbContactsDao.update(data);
    }

    @Override
    public List<DBContacts> selete()
    {

        return dbContactsDao.loadAll();
    }


    /**
     * Upserts each friend in list order, and a null or empty list does nothing. Both branches copy
     * the same six fields, so a row's Cid ends up as the friend's user id; for example, user id 42
     * becomes cid "42". If a user id appears twice in one list, the first entry inserts the row
     * and the second updates it, so the later values win.
     */
    public void gUpData(List<FriendList> friendLists)
    {
        if (friendLists == null || friendLists.size() == 0)
        {
            return;
        }
        for (int i = 0, len = friendLists.size(); i < len; i++)
        {
            FriendList fl = friendLists.get(i);

            // Concatenating with an empty string turns the id into text, so it can match the Cid
            // column that is written below in the same way.
            DBContacts dbContacts = getContact2("" + fl.getUser_id());
            if (dbContacts != null)
            {
                dbContacts.setCONTACT_ID("" + fl.getPhone());
                dbContacts.setUSERNAME(fl.getNickname());
                dbContacts.setUSER_ICON(fl.getAvatar_img());
                dbContacts.setFIRST_SPELL(fl.getFirst_spell());
                dbContacts.setNAME_SPELL(fl.getName_spell());
                dbContacts.setCid("" + fl.getUser_id());
                upData(dbContacts);
            }
            else
            {
                dbContacts = new DBContacts();
                dbContacts.setCONTACT_ID("" + fl.getPhone());
                dbContacts.setUSERNAME(fl.getNickname());
                dbContacts.setUSER_ICON(fl.getAvatar_img());
                dbContacts.setFIRST_SPELL(fl.getFirst_spell());
                dbContacts.setNAME_SPELL(fl.getName_spell());
                dbContacts.setCid("" + fl.getUser_id());
                insertData(dbContacts);
            }
        }

    }

    /**
     * Finds a row by CONTACT_ID, which gUpData fills from the friend's phone. Returns the first
     * match or null.
     */
    public DBContacts getContact(String contactID)
    {
        List<DBContacts> list = dbContactsDao.queryBuilder().where(DBContactsDao.Properties.CONTACT_ID.eq(contactID)).list();
        if (list != null && list.size() > 0)
        {
            return list.get(0);
        }
        return null;
    }

    public DBContacts getContact2(String cid)
    {
        List<DBContacts> list = dbContactsDao.queryBuilder().where(DBContactsDao.Properties.Cid.eq(cid)).list();
        if (list != null && list.size() > 0)
        {
            return list.get(0);
        }
        return null;
    }
}
