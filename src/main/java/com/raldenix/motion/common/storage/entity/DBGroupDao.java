/*
 * Maps DBGroup objects to rows of the DBGROUP SQLite table for greenDAO. The table has one Long
 * key column followed by fifteen nullable TEXT columns. Writes go through the bindValues
 * overloads, which copy entity getters into statement parameters. Reads go through the readEntity
 * methods, which turn a cursor row into a new DBGroup or refresh an existing one. createTable,
 * both binders, both readers and Properties share one column order: position n is bind index n+1
 * and cursor column offset+n. Any added, removed or reordered field must therefore change all of
 * them together.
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
 * greenDAO mapping between DBGroup and the DBGROUP table, keyed by the Long id.
 */
public class DBGroupDao extends AbstractDao<DBGroup, Long> {
    /**
     * Must match the quoted table name in createTable and dropTable, which build their SQL from
     * literals rather than from this constant.
     */
    public static final String TABLENAME = "DBGROUP";

    public DBGroupDao(DaoConfig config) {
        super(config);
    }

    public DBGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement if the table already exists. With
        // it true, that case becomes a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because "_id" is INTEGER PRIMARY KEY, SQLite makes it the rowid alias, so an insert with
        // the id left NULL gets the next rowid. Every other column is unconstrained TEXT and may
        // hold NULL, and nothing makes GROUP_ID unique. Values such as GROUP_MEMBER_COUNTS compare
        // as strings in queries, so "10" sorts before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"DBGROUP\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GROUP_ID\" TEXT," + // 1: GROUP_ID
                "\"GROUP_NAME\" TEXT," + // 2: GROUP_NAME
                "\"GROUP_OWNER\" TEXT," + // 3: GROUP_OWNER
                "\"GROUP_TYPE\" TEXT," + // 4: GROUP_TYPE
                "\"GROUP_DECLARED\" TEXT," + // 5: GROUP_DECLARED
                "\"GROUP_DATE_CREATED\" TEXT," + // 6: GROUP_DATE_CREATED
                "\"GROUP_MEMBER_COUNTS\" TEXT," + // 7: GROUP_MEMBER_COUNTS
                "\"GROUP_PERMISSION\" TEXT," + // 8: GROUP_PERMISSION
                "\"GROUP_JOINED\" TEXT," + // 9: GROUP_JOINED
                "\"GROUP_ISNOTICE\" TEXT," + // 10: GROUP_ISNOTICE
                "\"GROUP_ISDISCUSSION\" TEXT," + // 11: GROUP_ISDISCUSSION
                "\"BACK_UP1\" TEXT," + // 12: BACK_UP1
                "\"BACK_UP2\" TEXT," + // 13: BACK_UP2
                "\"BACK_UP3\" TEXT," + // 14: BACK_UP3
                "\"BACK_UP4\" TEXT);"); // 15: BACK_UP4
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBGROUP\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity into a compiled insert or update statement, with property n going to
     * parameter n+1. For example, GROUP_NAME (property 2) goes to parameter 3 and BACK_UP4
     * (property 15) to parameter 16. A null field is not bound at all.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBGroup entity) {
        // A compiled statement keeps its bindings between uses. Clearing first makes a null field
        // end up NULL instead of carrying over the value bound for the previous entity.
        stmt.clearBindings();
 
        // If the id is null, parameter 1 stays NULL, so an insert takes a rowid from SQLite;
        // updateKeyAfterInsert then writes that rowid back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String GROUP_ID = entity.getGROUP_ID();
        if (GROUP_ID != null) {
            stmt.bindString(2, GROUP_ID);
        }
 
        String GROUP_NAME = entity.getGROUP_NAME();
        if (GROUP_NAME != null) {
            stmt.bindString(3, GROUP_NAME);
        }
 
        String GROUP_OWNER = entity.getGROUP_OWNER();
        if (GROUP_OWNER != null) {
            stmt.bindString(4, GROUP_OWNER);
        }
 
        String GROUP_TYPE = entity.getGROUP_TYPE();
        if (GROUP_TYPE != null) {
            stmt.bindString(5, GROUP_TYPE);
        }
 
        String GROUP_DECLARED = entity.getGROUP_DECLARED();
        if (GROUP_DECLARED != null) {
            stmt.bindString(6, GROUP_DECLARED);
        }
 
        String GROUP_DATE_CREATED = entity.getGROUP_DATE_CREATED();
        if (GROUP_DATE_CREATED != null) {
            stmt.bindString(7, GROUP_DATE_CREATED);
        }
 
        String GROUP_MEMBER_COUNTS = entity.getGROUP_MEMBER_COUNTS();
        if (GROUP_MEMBER_COUNTS != null) {
            stmt.bindString(8, GROUP_MEMBER_COUNTS);
        }
 
        String GROUP_PERMISSION = entity.getGROUP_PERMISSION();
        if (GROUP_PERMISSION != null) {
            stmt.bindString(9, GROUP_PERMISSION);
        }
 
        String GROUP_JOINED = entity.getGROUP_JOINED();
        if (GROUP_JOINED != null) {
            stmt.bindString(10, GROUP_JOINED);
        }
 
        String GROUP_ISNOTICE = entity.getGROUP_ISNOTICE();
        if (GROUP_ISNOTICE != null) {
            stmt.bindString(11, GROUP_ISNOTICE);
        }
 
        String GROUP_ISDISCUSSION = entity.getGROUP_ISDISCUSSION();
        if (GROUP_ISDISCUSSION != null) {
            stmt.bindString(12, GROUP_ISDISCUSSION);
        }
 
        String BACK_UP1 = entity.getBACK_UP1();
        if (BACK_UP1 != null) {
            stmt.bindString(13, BACK_UP1);
        }
 
        String BACK_UP2 = entity.getBACK_UP2();
        if (BACK_UP2 != null) {
            stmt.bindString(14, BACK_UP2);
        }
 
        String BACK_UP3 = entity.getBACK_UP3();
        if (BACK_UP3 != null) {
            stmt.bindString(15, BACK_UP3);
        }
 
        String BACK_UP4 = entity.getBACK_UP4();
        if (BACK_UP4 != null) {
            stmt.bindString(16, BACK_UP4);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on the native Android
     * statement type. Both overloads must use identical indexes, or the stored row would depend on
     * which statement type the library hands in.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBGroup entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String GROUP_ID = entity.getGROUP_ID();
        if (GROUP_ID != null) {
            stmt.bindString(2, GROUP_ID);
        }
 
        String GROUP_NAME = entity.getGROUP_NAME();
        if (GROUP_NAME != null) {
            stmt.bindString(3, GROUP_NAME);
        }
 
        String GROUP_OWNER = entity.getGROUP_OWNER();
        if (GROUP_OWNER != null) {
            stmt.bindString(4, GROUP_OWNER);
        }
 
        String GROUP_TYPE = entity.getGROUP_TYPE();
        if (GROUP_TYPE != null) {
            stmt.bindString(5, GROUP_TYPE);
        }
 
        String GROUP_DECLARED = entity.getGROUP_DECLARED();
        if (GROUP_DECLARED != null) {
            stmt.bindString(6, GROUP_DECLARED);
        }
 
        String GROUP_DATE_CREATED = entity.getGROUP_DATE_CREATED();
        if (GROUP_DATE_CREATED != null) {
            stmt.bindString(7, GROUP_DATE_CREATED);
        }
 
        String GROUP_MEMBER_COUNTS = entity.getGROUP_MEMBER_COUNTS();
        if (GROUP_MEMBER_COUNTS != null) {
            stmt.bindString(8, GROUP_MEMBER_COUNTS);
        }
 
        String GROUP_PERMISSION = entity.getGROUP_PERMISSION();
        if (GROUP_PERMISSION != null) {
            stmt.bindString(9, GROUP_PERMISSION);
        }
 
        String GROUP_JOINED = entity.getGROUP_JOINED();
        if (GROUP_JOINED != null) {
            stmt.bindString(10, GROUP_JOINED);
        }
 
        String GROUP_ISNOTICE = entity.getGROUP_ISNOTICE();
        if (GROUP_ISNOTICE != null) {
            stmt.bindString(11, GROUP_ISNOTICE);
        }
 
        String GROUP_ISDISCUSSION = entity.getGROUP_ISDISCUSSION();
        if (GROUP_ISDISCUSSION != null) {
            stmt.bindString(12, GROUP_ISDISCUSSION);
        }
 
        String BACK_UP1 = entity.getBACK_UP1();
        if (BACK_UP1 != null) {
            stmt.bindString(13, BACK_UP1);
        }
 
        String BACK_UP2 = entity.getBACK_UP2();
        if (BACK_UP2 != null) {
            stmt.bindString(14, BACK_UP2);
        }
 
        String BACK_UP3 = entity.getBACK_UP3();
        if (BACK_UP3 != null) {
            stmt.bindString(15, BACK_UP3);
        }
 
        String BACK_UP4 = entity.getBACK_UP4();
        if (BACK_UP4 != null) {
            stmt.bindString(16, BACK_UP4);
        }
    }

    /**
     * Reads only the key, from the first of this entity's columns. offset is where those columns
     * start in the cursor: if a row's first three columns belong to another table, offset is 3 and
     * the id comes from column 3.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first because getLong returns a primitive and cannot report a NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new DBGroup, passing the sixteen columns in position order, which must match the
     * entity constructor's parameter order. Each NULL column becomes a null field. With offset 3,
     * GROUP_ID comes from cursor column 4 and BACK_UP4 from column 18.
     */
    @Override
    public DBGroup readEntity(Cursor cursor, int offset) {
        DBGroup entity = new DBGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // GROUP_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GROUP_NAME
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // GROUP_OWNER
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // GROUP_TYPE
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // GROUP_DECLARED
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // GROUP_DATE_CREATED
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // GROUP_MEMBER_COUNTS
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // GROUP_PERMISSION
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // GROUP_JOINED
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // GROUP_ISNOTICE
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // GROUP_ISDISCUSSION
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // BACK_UP1
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // BACK_UP2
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // BACK_UP3
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // BACK_UP4
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity in place, setting a field to null where its
     * column is NULL, so no value from before the read survives.
     */
    @Override
    public void readEntity(Cursor cursor, DBGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGROUP_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGROUP_NAME(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGROUP_OWNER(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGROUP_TYPE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGROUP_DECLARED(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGROUP_DATE_CREATED(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGROUP_MEMBER_COUNTS(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGROUP_PERMISSION(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGROUP_JOINED(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGROUP_ISNOTICE(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGROUP_ISDISCUSSION(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBACK_UP1(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBACK_UP2(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBACK_UP3(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBACK_UP4(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    /**
     * Receives the rowid SQLite assigned on insert. Storing it as the entity's id lets later
     * updates and deletes address that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(DBGroup entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one whose id is unset.
     */
    @Override
    public Long getKey(DBGroup entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so callers must pass a non-null entity.
     */
    @Override
    public boolean hasKey(DBGroup entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the library run updates for entities of this type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Properties of entity DBGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's arguments are ordinal, Java type, field name, key flag and column name.
         * The ordinal is the same position used for bind index and cursor offset. Id is the only
         * property flagged as the key, and it maps to the "_id" column rather than its field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GROUP_ID = new Property(1, String.class, "GROUP_ID", false, "GROUP_ID");
        public final static Property GROUP_NAME = new Property(2, String.class, "GROUP_NAME", false, "GROUP_NAME");
        public final static Property GROUP_OWNER = new Property(3, String.class, "GROUP_OWNER", false, "GROUP_OWNER");
        public final static Property GROUP_TYPE = new Property(4, String.class, "GROUP_TYPE", false, "GROUP_TYPE");
        public final static Property GROUP_DECLARED = new Property(5, String.class, "GROUP_DECLARED", false, "GROUP_DECLARED");
        public final static Property GROUP_DATE_CREATED = new Property(6, String.class, "GROUP_DATE_CREATED", false, "GROUP_DATE_CREATED");
        public final static Property GROUP_MEMBER_COUNTS = new Property(7, String.class, "GROUP_MEMBER_COUNTS", false, "GROUP_MEMBER_COUNTS");
        public final static Property GROUP_PERMISSION = new Property(8, String.class, "GROUP_PERMISSION", false, "GROUP_PERMISSION");
        public final static Property GROUP_JOINED = new Property(9, String.class, "GROUP_JOINED", false, "GROUP_JOINED");
        public final static Property GROUP_ISNOTICE = new Property(10, String.class, "GROUP_ISNOTICE", false, "GROUP_ISNOTICE");
        public final static Property GROUP_ISDISCUSSION = new Property(11, String.class, "GROUP_ISDISCUSSION", false, "GROUP_ISDISCUSSION");
        public final static Property BACK_UP1 = new Property(12, String.class, "BACK_UP1", false, "BACK_UP1");
        public final static Property BACK_UP2 = new Property(13, String.class, "BACK_UP2", false, "BACK_UP2");
        public final static Property BACK_UP3 = new Property(14, String.class, "BACK_UP3", false, "BACK_UP3");
        /**
         * At ordinal 15, BACK_UP4 is the last position, matching the sixteen created columns and
         * cursor column offset+15.
         */
        public final static Property BACK_UP4 = new Property(15, String.class, "BACK_UP4", false, "BACK_UP4");
    }

}
