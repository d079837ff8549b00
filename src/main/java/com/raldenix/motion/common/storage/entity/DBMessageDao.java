/*
 * Maps DBMessage objects to rows of the DBMESSAGE SQLite table for greenDAO. The table has a Long
 * key, a Long send column, an int type column that may not be NULL, and TEXT columns for
 * everything else. The two bindValues overloads copy entity getters into insert or update
 * parameters, and the readEntity methods turn a cursor row into a new or refreshed DBMessage.
 * createTable, the binders, the readers and Properties share one order of twenty-four positions:
 * position n is bind index n+1 and cursor column offset+n. A change to any field must touch all of
 * these together.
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
 * greenDAO mapping between DBMessage and the DBMESSAGE table, keyed by the Long id.
 */
public class DBMessageDao extends AbstractDao<DBMessage, Long> {
    /**
     * Must match the quoted table name in createTable and dropTable, which use literals rather
     * than this constant.
     */
    public static final String TABLENAME = "DBMESSAGE";

    public DBMessageDao(DaoConfig config) {
        super(config);
    }

    public DBMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement if DBMESSAGE already exists. With
        // it true, that case becomes a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY, so it aliases the rowid and an insert with it left NULL
        // gets one from SQLite. TO is an SQL keyword, so its column name only parses because every
        // name here is double-quoted. TYPE is the only NOT NULL column, so SQLite rejects any
        // insert that leaves it NULL. Dates, sizes, durations and counts are TEXT and compare as
        // strings.
        db.execSQL("CREATE TABLE " + constraint + "\"DBMESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEND\" INTEGER," + // 1: send
                "\"TO\" TEXT," + // 2: to
                "\"CID\" TEXT," + // 3: cid
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"MESSAGE_ID\" TEXT," + // 5: MESSAGE_ID
                "\"MESSAGE_TYPE\" TEXT," + // 6: MESSAGE_TYPE
                "\"SESSION_ID\" TEXT," + // 7: SESSION_ID
                "\"READ_STATUS\" TEXT," + // 8: READ_STATUS
                "\"BODY\" TEXT," + // 9: BODY
                "\"SEND_STATUS\" TEXT," + // 10: SEND_STATUS
                "\"CREATE_DATE\" TEXT," + // 11: CREATE_DATE
                "\"RECEIVE_DATE\" TEXT," + // 12: RECEIVE_DATE
                "\"USER_DATA\" TEXT," + // 13: USER_DATA
                "\"REMOTE_URL\" TEXT," + // 14: REMOTE_URL
                "\"LOCAL_URL\" TEXT," + // 15: LOCAL_URl
                "\"DURATION\" TEXT," + // 16: DURATION
                "\"FILE_SIZE\" TEXT," + // 17: FILE_SIZE
                "\"REMARK\" TEXT," + // 18: REMARK
                "\"READ_COUNT\" TEXT," + // 19: READ_COUNT
                "\"BACK_UP1\" TEXT," + // 20: BACK_UP1
                "\"BACK_UP2\" TEXT," + // 21: BACK_UP2
                "\"BACK_UP3\" TEXT," + // 22: BACK_UP3
                "\"BACK_UP4\" TEXT);"); // 23: BACK_UP4
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBMESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Binds property n to parameter n+1; for example, MESSAGE_ID (property 5) goes to parameter 6
     * and BACK_UP4 (property 23) to parameter 24. Nullable fields that are null are skipped and
     * stay NULL. type has no null branch.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBMessage entity) {
        // Bindings persist on a reused compiled statement. Without clearing, a null field would
        // keep the value bound for the previous message.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so an insert takes a rowid from SQLite, which
        // updateKeyAfterInsert copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // send is a nullable Long written with bindLong into the INTEGER column. A null send
        // leaves the column NULL rather than 0.
        Long send = entity.getSend();
        if (send != null) {
            stmt.bindLong(2, send);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(3, to);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(4, cid);
        }
        // getType returns a primitive int, so it cannot be null and is bound on every call. An
        // unbound parameter would be NULL and fail the NOT NULL constraint on TYPE.
        stmt.bindLong(5, entity.getType());
 
        String MESSAGE_ID = entity.getMESSAGE_ID();
        if (MESSAGE_ID != null) {
            stmt.bindString(6, MESSAGE_ID);
        }
 
        String MESSAGE_TYPE = entity.getMESSAGE_TYPE();
        if (MESSAGE_TYPE != null) {
            stmt.bindString(7, MESSAGE_TYPE);
        }
 
        String SESSION_ID = entity.getSESSION_ID();
        if (SESSION_ID != null) {
            stmt.bindString(8, SESSION_ID);
        }
 
        String READ_STATUS = entity.getREAD_STATUS();
        if (READ_STATUS != null) {
            stmt.bindString(9, READ_STATUS);
        }
 
        String BODY = entity.getBODY();
        if (BODY != null) {
            stmt.bindString(10, BODY);
        }
 
        String SEND_STATUS = entity.getSEND_STATUS();
        if (SEND_STATUS != null) {
            stmt.bindString(11, SEND_STATUS);
        }
 
        String CREATE_DATE = entity.getCREATE_DATE();
        if (CREATE_DATE != null) {
            stmt.bindString(12, CREATE_DATE);
        }
 
        String RECEIVE_DATE = entity.getRECEIVE_DATE();
        if (RECEIVE_DATE != null) {
            stmt.bindString(13, RECEIVE_DATE);
        }
 
        String USER_DATA = entity.getUSER_DATA();
        if (USER_DATA != null) {
            stmt.bindString(14, USER_DATA);
        }
 
        String REMOTE_URL = entity.getREMOTE_URL();
        if (REMOTE_URL != null) {
            stmt.bindString(15, REMOTE_URL);
        }
 
        // LOCAL_URl is position 15, bound to parameter 16; createTable spells its column
        // LOCAL_URL.
        String LOCAL_URl = entity.getLOCAL_URl();
        if (LOCAL_URl != null) {
            stmt.bindString(16, LOCAL_URl);
        }
 
        String DURATION = entity.getDURATION();
        if (DURATION != null) {
            stmt.bindString(17, DURATION);
        }
 
        String FILE_SIZE = entity.getFILE_SIZE();
        if (FILE_SIZE != null) {
            stmt.bindString(18, FILE_SIZE);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(19, REMARK);
        }
 
        String READ_COUNT = entity.getREAD_COUNT();
        if (READ_COUNT != null) {
            stmt.bindString(20, READ_COUNT);
        }
 
        String BACK_UP1 = entity.getBACK_UP1();
        if (BACK_UP1 != null) {
            stmt.bindString(21, BACK_UP1);
        }
 
        String BACK_UP2 = entity.getBACK_UP2();
        if (BACK_UP2 != null) {
            stmt.bindString(22, BACK_UP2);
        }
 
        String BACK_UP3 = entity.getBACK_UP3();
        if (BACK_UP3 != null) {
            stmt.bindString(23, BACK_UP3);
        }
 
        String BACK_UP4 = entity.getBACK_UP4();
        if (BACK_UP4 != null) {
            stmt.bindString(24, BACK_UP4);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload on the native Android statement type. Both must bind
     * the same value to the same index, including the unconditional type bind at parameter 5.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBMessage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long send = entity.getSend();
        if (send != null) {
            stmt.bindLong(2, send);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(3, to);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(4, cid);
        }
        // This is the same unconditional int bind as in the other overload. It keeps inserts
        // through this path from hitting the NOT NULL constraint.
        stmt.bindLong(5, entity.getType());
 
        String MESSAGE_ID = entity.getMESSAGE_ID();
        if (MESSAGE_ID != null) {
            stmt.bindString(6, MESSAGE_ID);
        }
 
        String MESSAGE_TYPE = entity.getMESSAGE_TYPE();
        if (MESSAGE_TYPE != null) {
            stmt.bindString(7, MESSAGE_TYPE);
        }
 
        String SESSION_ID = entity.getSESSION_ID();
        if (SESSION_ID != null) {
            stmt.bindString(8, SESSION_ID);
        }
 
        String READ_STATUS = entity.getREAD_STATUS();
        if (READ_STATUS != null) {
            stmt.bindString(9, READ_STATUS);
        }
 
        String BODY = entity.getBODY();
        if (BODY != null) {
            stmt.bindString(10, BODY);
        }
 
        String SEND_STATUS = entity.getSEND_STATUS();
        if (SEND_STATUS != null) {
            stmt.bindString(11, SEND_STATUS);
        }
 
        String CREATE_DATE = entity.getCREATE_DATE();
        if (CREATE_DATE != null) {
            stmt.bindString(12, CREATE_DATE);
        }
 
        String RECEIVE_DATE = entity.getRECEIVE_DATE();
        if (RECEIVE_DATE != null) {
            stmt.bindString(13, RECEIVE_DATE);
        }
 
        String USER_DATA = entity.getUSER_DATA();
        if (USER_DATA != null) {
            stmt.bindString(14, USER_DATA);
        }
 
        String REMOTE_URL = entity.getREMOTE_URL();
        if (REMOTE_URL != null) {
            stmt.bindString(15, REMOTE_URL);
        }
 
        String LOCAL_URl = entity.getLOCAL_URl();
        if (LOCAL_URl != null) {
            stmt.bindString(16, LOCAL_URl);
        }
 
        String DURATION = entity.getDURATION();
        if (DURATION != null) {
            stmt.bindString(17, DURATION);
        }
 
        String FILE_SIZE = entity.getFILE_SIZE();
        if (FILE_SIZE != null) {
            stmt.bindString(18, FILE_SIZE);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(19, REMARK);
        }
 
        String READ_COUNT = entity.getREAD_COUNT();
        if (READ_COUNT != null) {
            stmt.bindString(20, READ_COUNT);
        }
 
        String BACK_UP1 = entity.getBACK_UP1();
        if (BACK_UP1 != null) {
            stmt.bindString(21, BACK_UP1);
        }
 
        String BACK_UP2 = entity.getBACK_UP2();
        if (BACK_UP2 != null) {
            stmt.bindString(22, BACK_UP2);
        }
 
        String BACK_UP3 = entity.getBACK_UP3();
        if (BACK_UP3 != null) {
            stmt.bindString(23, BACK_UP3);
        }
 
        String BACK_UP4 = entity.getBACK_UP4();
        if (BACK_UP4 != null) {
            stmt.bindString(24, BACK_UP4);
        }
    }

    /**
     * Reads only the key from the first of this entity's columns. For example, with offset 2 the
     * id comes from cursor column 2. isNull is checked first because getLong returns a primitive
     * and cannot report NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new DBMessage, passing twenty-four values in the entity constructor's parameter
     * order. Each column's null handling follows its type. With offset 0, type comes from column 4
     * and LOCAL_URl from column 15.
     */
    @Override
    public DBMessage readEntity(Cursor cursor, int offset) {
        // type is read with getInt and no isNull check, relying on the NOT NULL column. Every
        // other column maps NULL to null, including send, which is read with getLong.
        DBMessage entity = new DBMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // send
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // to
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cid
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // MESSAGE_ID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // MESSAGE_TYPE
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // SESSION_ID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // READ_STATUS
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // BODY
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // SEND_STATUS
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CREATE_DATE
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // RECEIVE_DATE
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // USER_DATA
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // REMOTE_URL
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // LOCAL_URl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // DURATION
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // FILE_SIZE
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // REMARK
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // READ_COUNT
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // BACK_UP1
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // BACK_UP2
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // BACK_UP3
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // BACK_UP4
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place, overwriting every field. Nullable fields are set to
     * null where the column is NULL, so nothing from before the read survives.
     */
    @Override
    public void readEntity(Cursor cursor, DBMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSend(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Like the constructor path, this passes getInt straight to setType with no NULL check,
        // because the column cannot hold NULL.
        entity.setType(cursor.getInt(offset + 4));
        entity.setMESSAGE_ID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMESSAGE_TYPE(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSESSION_ID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setREAD_STATUS(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBODY(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSEND_STATUS(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCREATE_DATE(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRECEIVE_DATE(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUSER_DATA(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setREMOTE_URL(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLOCAL_URl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDURATION(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFILE_SIZE(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setREMARK(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setREAD_COUNT(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBACK_UP1(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setBACK_UP2(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setBACK_UP3(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBACK_UP4(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    }

    /**
     * Receives the rowid SQLite assigned on insert. Storing it as the id lets later updates and
     * deletes reach the same row.
     */
    @Override
    protected final Long updateKeyAfterInsert(DBMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has no id yet.
     */
    @Override
    public Long getKey(DBMessage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so it must not be null.
     */
    @Override
    public boolean hasKey(DBMessage entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the library run updates for DBMessage entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Properties of entity DBMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's arguments are ordinal, Java type, field name, key flag and column name.
         * The ordinal is the same position used for bind index and cursor offset. Id is the only
         * key property, mapped to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Send = new Property(1, Long.class, "send", false, "SEND");
        public final static Property To = new Property(2, String.class, "to", false, "TO");
        public final static Property Cid = new Property(3, String.class, "cid", false, "CID");
        /**
         * Type is the only property with a primitive Java type, int.class. This matches the NOT
         * NULL column and the unconditional bind.
         */
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property MESSAGE_ID = new Property(5, String.class, "MESSAGE_ID", false, "MESSAGE_ID");
        public final static Property MESSAGE_TYPE = new Property(6, String.class, "MESSAGE_TYPE", false, "MESSAGE_TYPE");
        public final static Property SESSION_ID = new Property(7, String.class, "SESSION_ID", false, "SESSION_ID");
        public final static Property READ_STATUS = new Property(8, String.class, "READ_STATUS", false, "READ_STATUS");
        public final static Property BODY = new Property(9, String.class, "BODY", false, "BODY");
        public final static Property SEND_STATUS = new Property(10, String.class, "SEND_STATUS", false, "SEND_STATUS");
        public final static Property CREATE_DATE = new Property(11, String.class, "CREATE_DATE", false, "CREATE_DATE");
        public final static Property RECEIVE_DATE = new Property(12, String.class, "RECEIVE_DATE", false, "RECEIVE_DATE");
        public final static Property USER_DATA = new Property(13, String.class, "USER_DATA", false, "USER_DATA");
        public final static Property REMOTE_URL = new Property(14, String.class, "REMOTE_URL", false, "REMOTE_URL");
        /**
         * The field name keeps the spelling LOCAL_URl, while the column name argument is
         * LOCAL_URL, as declared in createTable.
         */
        public final static Property LOCAL_URl = new Property(15, String.class, "LOCAL_URl", false, "LOCAL_URL");
        public final static Property DURATION = new Property(16, String.class, "DURATION", false, "DURATION");
        public final static Property FILE_SIZE = new Property(17, String.class, "FILE_SIZE", false, "FILE_SIZE");
        public final static Property REMARK = new Property(18, String.class, "REMARK", false, "REMARK");
        public final static Property READ_COUNT = new Property(19, String.class, "READ_COUNT", false, "READ_COUNT");
        public final static Property BACK_UP1 = new Property(20, String.class, "BACK_UP1", false, "BACK_UP1");
        public final static Property BACK_UP2 = new Property(21, String.class, "BACK_UP2", false, "BACK_UP2");
        public final static Property BACK_UP3 = new Property(22, String.class, "BACK_UP3", false, "BACK_UP3");
        /**
         * At ordinal 23, BACK_UP4 is the last position, matching the twenty-four created columns
         * and parameter 24 in the binders.
         */
        public final static Property BACK_UP4 = new Property(23, String.class, "BACK_UP4", false, "BACK_UP4");
    }

}
