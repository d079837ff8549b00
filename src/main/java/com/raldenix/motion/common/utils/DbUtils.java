/*
 * Stores plain objects in a private SQLite database through reflection. Each class maps to a table
 * named by its simple name, with one TEXT column for each non-static String field declared in the
 * class itself. Every read or write first runs CREATE TABLE IF NOT EXISTS. That leaves an existing
 * table as it is, so a field added to the class later has no column.
 */
package com.raldenix.motion.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A small store for plain beans: one table per class (its simple name), one text column per
 * String field.
 */
public class DbUtils {

    /**
     * Opened once and shared by all callers; getDb is synchronized so two first calls cannot both
     * open it.
     */
    private static SQLiteDatabase db;

    private static synchronized SQLiteDatabase getDb() {
        if (db == null) {
            db = CommonUtils.getContext().openOrCreateDatabase("motion_beans.db", Context.MODE_PRIVATE, null);
        }
        return db;
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            // Inherited fields and fields of other types are neither stored nor loaded.
            if (f.getType() == String.class && !Modifier.isStatic(f.getModifiers())) {
                // setAccessible lets private fields be read and written.
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String table(Class<?> cls) {
        // Classes with the same simple name in different packages share one table.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName() + " (");
        List<Field> fields = fields(cls);
        for (int i = 0; i < fields.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(fields.get(i).getName()).append(" TEXT");
        }
        getDb().execSQL(sql.append(")").toString());
        return cls.getSimpleName();
    }

    /**
     * The rows whose column equals values[0].
     */
    public static <T> List<T> getQueryByWhere(Class<T> cls, String column, String[] values) {
        List<T> list = new ArrayList<>();
        // column is written into the SQL text; only the entries of values are bound, one per '?'.
        Cursor c = getDb().query(table(cls), null, column + "=?", values, null, null, null);
        try {
            while (c.moveToNext()) {
                // cls needs an accessible no-argument constructor. Reflection failures are
                // rethrown unchecked, and the cursor is still closed.
                T bean = cls.newInstance();
                for (Field f : fields(cls)) {
                    int index = c.getColumnIndex(f.getName());
                    // A field that has no column in the table keeps its default value.
                    if (index != -1) {
                        f.set(bean, c.getString(index));
                    }
                }
                list.add(bean);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Stores bean in place of the rows whose column holds the same value as bean's.
     */
    public static void saveOrUpdate(Object bean, String column) {
        String table = table(bean.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(bean.getClass())) {
                values.put(f.getName(), (String) f.get(bean));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        // Delete and then insert replace every row holding the bean's value in column with one
        // row. The two statements run separately. column must name one of the stored fields, since
        // its value is read from values.
        getDb().delete(table, column + "=?", new String[]{values.getAsString(column)});
        getDb().insert(table, null, values);
    }
}
