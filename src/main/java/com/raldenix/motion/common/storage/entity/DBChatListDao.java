/*
 * A greenDAO data-access object that maps DBChatList to the DBCHAT_LIST SQLite table. createTable
 * and dropTable manage the schema. The two bindValues versions copy an entity into a prepared
 * statement's parameters, which start at 1. readKey and both readEntity forms read cursor columns
 * at positions counted from 0 after a given offset. The column order in the CREATE statement, the
 * bind indices, the cursor offsets and the Properties ordinals must all agree, so a new field
 * means changing every one of them together. After an insert, the new row id is written back into
 * the entity as its key.
 */
package com.raldenix.motion.common.storage.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DBChatListDao extends AbstractDao<DBChatList, Long> {
    /**
     * The SQL strings below repeat this name as a literal, so renaming the table means changing
     * them too.
     */
    public static final String TABLENAME = "DBCHAT_LIST";

    public DBChatListDao(DaoConfig config) {
        super(config);
    }

    public DBChatListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     *
     * @param db
     * @param ifNotExists
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation can run again without error; with false, execSQL fails
        // if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id INTEGER PRIMARY KEY" makes the column SQLite's rowid alias, so a row inserted with
        // a NULL id gets a rowid assigned. The primitive fields are NOT NULL because they are
        // always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCHAT_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CID\" TEXT," + // 1: cid
                "\"C_NAME\" TEXT," + // 2: c_name
                "\"LAST_TITLE\" TEXT," + // 3: last_title
                "\"LAST_CONTENT\" TEXT," + // 4: last_content
                "\"LAST_TYPE\" INTEGER NOT NULL ," + // 5: last_type
                "\"IMG_URL\" TEXT," + // 6: img_url
                "\"F_TIME\" TEXT," + // 7: f_time
                "\"C_TIME\" INTEGER NOT NULL ," + // 8: c_time
                "\"C_TYPE\" INTEGER NOT NULL ," + // 9: c_type
                "\"IS_READ\" INTEGER NOT NULL ," + // 10: is_read
                "\"N_READ_NUM\" INTEGER NOT NULL ," + // 11: n_read_num
                "\"IS_TOP\" INTEGER NOT NULL ," + // 12: is_top
                "\"SESSION_ID\" TEXT);"); // 13: sessionId
    }

    /**
     * Drops the underlying database table.
     *
     * @param db
     * @param ifExists
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCHAT_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBChatList entity) {
        // Bindings are cleared first so that skipped null fields bind as NULL, not as a value left
        // over from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the rowid and
        // updateKeyAfterInsert copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
 
        String c_name = entity.getC_name();
        if (c_name != null) {
            stmt.bindString(3, c_name);
        }
 
        String last_title = entity.getLast_title();
        if (last_title != null) {
            stmt.bindString(4, last_title);
        }
 
        String last_content = entity.getLast_content();
        if (last_content != null) {
            stmt.bindString(5, last_content);
        }
        // int, long and boolean fields are always bound, which matches their NOT NULL columns.
        stmt.bindLong(6, entity.getLast_type());
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(7, img_url);
        }
 
        String f_time = entity.getF_time();
        if (f_time != null) {
            stmt.bindString(8, f_time);
        }
        stmt.bindLong(9, entity.getC_time());
        stmt.bindLong(10, entity.getC_type());
        // Booleans are stored as 1 or 0, and readEntity turns any nonzero value back into true.
        stmt.bindLong(11, entity.getIs_read() ? 1L: 0L);
        stmt.bindLong(12, entity.getN_read_num());
        stmt.bindLong(13, entity.getIs_top() ? 1L: 0L);
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(14, sessionId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBChatList entity) {
        // Does the same mapping on a raw SQLiteStatement, so any change to the version above must
        // be mirrored here.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
 
        String c_name = entity.getC_name();
        if (c_name != null) {
            stmt.bindString(3, c_name);
        }
 
        String last_title = entity.getLast_title();
        if (last_title != null) {
            stmt.bindString(4, last_title);
        }
 
        String last_content = entity.getLast_content();
        if (last_content != null) {
            stmt.bindString(5, last_content);
        }
        stmt.bindLong(6, entity.getLast_type());
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(7, img_url);
        }
 
        String f_time = entity.getF_time();
        if (f_time != null) {
            stmt.bindString(8, f_time);
        }
        stmt.bindLong(9, entity.getC_time());
        stmt.bindLong(10, entity.getC_type());
        stmt.bindLong(11, entity.getIs_read() ? 1L: 0L);
        stmt.bindLong(12, entity.getN_read_num());
        stmt.bindLong(13, entity.getIs_top() ? 1L: 0L);
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(14, sessionId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block, and a NULL there gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBChatList readEntity(Cursor cursor, int offset) {
        // Entity position k is read from column offset+k; with an offset of 3, for example, cid
        // comes from column 4. Nullable columns become null, and the NOT NULL numeric columns are
        // read directly.
        DBChatList entity = new DBChatList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // c_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // last_title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // last_content
            cursor.getInt(offset + 5), // last_type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // img_url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // f_time
            cursor.getLong(offset + 8), // c_time
            cursor.getInt(offset + 9), // c_type
            cursor.getShort(offset + 10) != 0, // is_read
            cursor.getInt(offset + 11), // n_read_num
            cursor.getShort(offset + 12) != 0, // is_top
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // sessionId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBChatList entity, int offset) {
        // Refreshes an existing instance in place, using the same column positions as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setC_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLast_title(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLast_content(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLast_type(cursor.getInt(offset + 5));
        entity.setImg_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setF_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setC_time(cursor.getLong(offset + 8));
        entity.setC_type(cursor.getInt(offset + 9));
        entity.setIs_read(cursor.getShort(offset + 10) != 0);
        entity.setN_read_num(cursor.getInt(offset + 11));
        entity.setIs_top(cursor.getShort(offset + 12) != 0);
        entity.setSessionId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBChatList entity, long rowId) {
        // The rowId returned by the insert becomes the entity's id, which matches _id because that
        // column aliases rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBChatList entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DBChatList entity) {
        // Unlike getKey, this needs a non-null entity, and it reports a key only once an id is
        // set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on these rows.
        return true;
    }
    
    /** Properties of entity DBChatList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal and column name mirrors createTable. The fourth argument marks the primary
         * key, and only Id passes true.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, String.class, "cid", false, "CID");
        public final static Property C_name = new Property(2, String.class, "c_name", false, "C_NAME");
        public final static Property Last_title = new Property(3, String.class, "last_title", false, "LAST_TITLE");
        public final static Property Last_content = new Property(4, String.class, "last_content", false, "LAST_CONTENT");
        public final static Property Last_type = new Property(5, int.class, "last_type", false, "LAST_TYPE");
        public final static Property Img_url = new Property(6, String.class, "img_url", false, "IMG_URL");
        public final static Property F_time = new Property(7, String.class, "f_time", false, "F_TIME");
        public final static Property C_time = new Property(8, long.class, "c_time", false, "C_TIME");
        public final static Property C_type = new Property(9, int.class, "c_type", false, "C_TYPE");
        public final static Property Is_read = new Property(10, boolean.class, "is_read", false, "IS_READ");
        public final static Property N_read_num = new Property(11, int.class, "n_read_num", false, "N_READ_NUM");
        public final static Property Is_top = new Property(12, boolean.class, "is_top", false, "IS_TOP");
        public final static Property SessionId = new Property(13, String.class, "sessionId", false, "SESSION_ID");
    }

}
