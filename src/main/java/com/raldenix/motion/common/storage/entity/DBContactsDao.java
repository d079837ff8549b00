/*
 * Maps DBContacts objects to rows for greenDAO. createTable defines twelve columns, bindValues
 * writes an entity's fields into statement slots 1 to 12, and the readEntity methods read them
 * back from cursor columns offset to offset+11. The column order in the CREATE statement, the bind
 * slot numbers, the cursor offsets and the Property ordinals must all agree; changing one without
 * the others stores fields in the wrong columns. The key is _id, an INTEGER PRIMARY KEY that
 * SQLite assigns when id is null, and updateKeyAfterInsert copies it back.
 */
package com.raldenix.motion.common.storage.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping between DBContacts and the DBCONTACTS table, keyed by the Long id.
 */
public class DBContactsDao extends AbstractDao<DBContacts, Long> {
    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DBCONTACTS";

    /**
     * Constructor without a session; the two-argument one below also attaches a DaoSession.
     */
    public DBContactsDao(DaoConfig config) {
        super(config);
    }

    public DBContactsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing for an existing table, so calling it
        // again does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id is nullable TEXT with no NOT NULL or UNIQUE constraint, so
        // duplicate CID or CONTACT_ID values are stored as separate rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCONTACTS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CID\" TEXT," + // 1: cid
                "\"CONTACT_ID\" TEXT," + // 2: CONTACT_ID
                "\"USERNAME\" TEXT," + // 3: USERNAME
                "\"USER_ICON\" TEXT," + // 4: USER_ICON
                "\"NAME_SPELL\" TEXT," + // 5: NAME_SPELL
                "\"FIRST_SPELL\" TEXT," + // 6: FIRST_SPELL
                "\"TOKEN\" TEXT," + // 7: TOKEN
                "\"SUBACCOUNT\" TEXT," + // 8: SUBACCOUNT
                "\"SUBTOKEN\" TEXT," + // 9: SUBTOKEN
                "\"TYPE\" TEXT," + // 10: TYPE
                "\"REMARK\" TEXT);"); // 11: REMARK
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCONTACTS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBContacts entity) {
        // clearBindings is needed because statements are reused: a null field skips its bind, and
        // without clearing, that slot would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, that is NULL, so on insert SQLite assigns a new rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
 
        String CONTACT_ID = entity.getCONTACT_ID();
        if (CONTACT_ID != null) {
            stmt.bindString(3, CONTACT_ID);
        }
 
        String USERNAME = entity.getUSERNAME();
        if (USERNAME != null) {
            stmt.bindString(4, USERNAME);
        }
 
        String USER_ICON = entity.getUSER_ICON();
        if (USER_ICON != null) {
            stmt.bindString(5, USER_ICON);
        }
 
        String NAME_SPELL = entity.getNAME_SPELL();
        if (NAME_SPELL != null) {
            stmt.bindString(6, NAME_SPELL);
        }
 
        String FIRST_SPELL = entity.getFIRST_SPELL();
        if (FIRST_SPELL != null) {
            stmt.bindString(7, FIRST_SPELL);
        }
 
        String TOKEN = entity.getTOKEN();
        if (TOKEN != null) {
            stmt.bindString(8, TOKEN);
        }
 
        String SUBACCOUNT = entity.getSUBACCOUNT();
        if (SUBACCOUNT != null) {
            stmt.bindString(9, SUBACCOUNT);
        }
 
        String SUBTOKEN = entity.getSUBTOKEN();
        if (SUBTOKEN != null) {
            stmt.bindString(10, SUBTOKEN);
        }
 
        String TYPE = entity.getTYPE();
        if (TYPE != null) {
            stmt.bindString(11, TYPE);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(12, REMARK);
        }
    }

    /**
     * Same slot-by-slot mapping as the DatabaseStatement version above, for the platform
     * SQLiteStatement; the two must be edited together or the two insert paths will store
     * different data.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBContacts entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
 
        String CONTACT_ID = entity.getCONTACT_ID();
        if (CONTACT_ID != null) {
            stmt.bindString(3, CONTACT_ID);
        }
 
        String USERNAME = entity.getUSERNAME();
        if (USERNAME != null) {
            stmt.bindString(4, USERNAME);
        }
 
        String USER_ICON = entity.getUSER_ICON();
        if (USER_ICON != null) {
            stmt.bindString(5, USER_ICON);
        }
 
        String NAME_SPELL = entity.getNAME_SPELL();
        if (NAME_SPELL != null) {
            stmt.bindString(6, NAME_SPELL);
        }
 
        String FIRST_SPELL = entity.getFIRST_SPELL();
        if (FIRST_SPELL != null) {
            stmt.bindString(7, FIRST_SPELL);
        }
 
        String TOKEN = entity.getTOKEN();
        if (TOKEN != null) {
            stmt.bindString(8, TOKEN);
        }
 
        String SUBACCOUNT = entity.getSUBACCOUNT();
        if (SUBACCOUNT != null) {
            stmt.bindString(9, SUBACCOUNT);
        }
 
        String SUBTOKEN = entity.getSUBTOKEN();
        if (SUBTOKEN != null) {
            stmt.bindString(10, SUBTOKEN);
        }
 
        String TYPE = entity.getTYPE();
        if (TYPE != null) {
            stmt.bindString(11, TYPE);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(12, REMARK);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this row's slice of the cursor, so offset+0 must stay the
        // _id column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DBContacts readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; each NULL column becomes a null field, never
        // an empty string or zero.
        DBContacts entity = new DBContacts( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CONTACT_ID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // USERNAME
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // USER_ICON
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // NAME_SPELL
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FIRST_SPELL
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // TOKEN
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SUBACCOUNT
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // SUBTOKEN
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // TYPE
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // REMARK
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBContacts entity, int offset) {
        // Refreshes an existing entity in place with the same column-to-field mapping as the
        // constructor above, overwriting every field, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCONTACT_ID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUSERNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUSER_ICON(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNAME_SPELL(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFIRST_SPELL(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTOKEN(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSUBACCOUNT(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSUBTOKEN(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTYPE(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setREMARK(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(DBContacts entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity so later updates and deletes find its
        // row; for example, an insert given rowid 8 sets id to 8 and returns 8 as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DBContacts entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBContacts entity) {
        // Unlike getKey, this dereferences entity, so it must not be null; it returns false while
        // id has never been set or copied back after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for existing rows of this table.
        return true;
    }

    /** Properties of entity DBContacts.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 11 follow the column order; true marks Id as the primary key, mapped to
         * the _id column rather than to a column named ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The field name cid and the column CID differ only in case; the last argument is the
         * column name used in generated SQL.
         */
        public final static Property Cid = new Property(1, String.class, "cid", false, "CID");
        public final static Property CONTACT_ID = new Property(2, String.class, "CONTACT_ID", false, "CONTACT_ID");
        public final static Property USERNAME = new Property(3, String.class, "USERNAME", false, "USERNAME");
        public final static Property USER_ICON = new Property(4, String.class, "USER_ICON", false, "USER_ICON");
        public final static Property NAME_SPELL = new Property(5, String.class, "NAME_SPELL", false, "NAME_SPELL");
        public final static Property FIRST_SPELL = new Property(6, String.class, "FIRST_SPELL", false, "FIRST_SPELL");
        public final static Property TOKEN = new Property(7, String.class, "TOKEN", false, "TOKEN");
        public final static Property SUBACCOUNT = new Property(8, String.class, "SUBACCOUNT", false, "SUBACCOUNT");
        public final static Property SUBTOKEN = new Property(9, String.class, "SUBTOKEN", false, "SUBTOKEN");
        public final static Property TYPE = new Property(10, String.class, "TYPE", false, "TYPE");
        public final static Property REMARK = new Property(11, String.class, "REMARK", false, "REMARK");
    }

}
