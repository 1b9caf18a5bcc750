// Part of the stand-in for the LitePal ORM library (1.x API): maps a model class to its SQLite
// table (table = class simple name, column = persisted field name, plus an autoincrement id),
// creates the table on first use and adds columns a newer class has.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Table {

    private static final Map<Class<?>, Table> TABLES = new HashMap<>();

    final String name;
    /** the model's own id field, if it declares one; it mirrors the id column */
    final Field idField;
    /** persisted fields by lower-case column name */
    final Map<String, Field> columns = new LinkedHashMap<>();

    /** the database the table was last made in */
    private SQLiteDatabase createdIn;

    static Table of(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (Table.class) {
            Table table = TABLES.get(modelClass);
            if (table == null) {
                table = new Table(modelClass);
                TABLES.put(modelClass, table);
            }
            if (table.createdIn != db) {
                table.create(db);
                table.createdIn = db;
            }
            return table;
        }
    }

    static SQLiteDatabase db() {
        return LitePal.getDatabase();
    }

    private Table(Class<?> modelClass) {
        name = modelClass.getSimpleName();
        Field id = null;
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                String type = sqlType(f.getType());
                if (type == null) continue;
                f.setAccessible(true);
                String key = f.getName().toLowerCase();
                if (key.equals("id")) {
                    if (id == null && "INTEGER".equals(type)) id = f;
                    continue;
                }
                if (!columns.containsKey(key)) columns.put(key, f);
            }
        }
        idField = id;
    }

    /**
     * Creates a model's table the first time that class is used with a given database, then only
     * adds the columns the class gained (ALTER TABLE ADD COLUMN); this differs from LitePal, which
     * creates and upgrades its tables from the mapping list and version in litepal.xml and also
     * drops columns a model no longer has.
     */
    private void create(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(name))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns.values()) {
            sql.append(", ").append(q(f.getName())).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        // a table made by an older class: add the columns it lacks
        Set<String> have = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + q(name) + ")", null);
        try {
            while (c.moveToNext()) have.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
        } finally {
            c.close();
        }
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            if (!have.contains(e.getKey())) {
                Field f = e.getValue();
                db.execSQL("ALTER TABLE " + q(name) + " ADD COLUMN " + q(f.getName()) + ' ' + sqlType(f.getType()));
            }
        }
    }

    static String q(String identifier) {
        return '"' + identifier + '"';
    }

    static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    /**
     * The values of a model. all = every field (insert); otherwise only the fields that do not
     * hold their type's default (0, false, null) and the columns named in toDefault, which are
     * written with their default value.
     */
    ContentValues values(Object model, boolean all, Set<String> toDefault) {
        ContentValues cv = new ContentValues();
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            Field f = e.getValue();
            Object v = get(f, model);
            if (all || !isDefault(f, v)) {
                put(cv, q(f.getName()), v);
            } else if (toDefault != null && toDefault.contains(e.getKey())) {
                put(cv, q(f.getName()), f.getType().isPrimitive() ? v : null);
            }
        }
        return cv;
    }

    private static boolean isDefault(Field f, Object v) {
        if (v == null) return true;
        if (!f.getType().isPrimitive()) return false;
        if (v instanceof Boolean) return !(Boolean) v;
        if (v instanceof Character) return (Character) v == 0;
        return ((Number) v).doubleValue() == 0;
    }

    static void put(ContentValues cv, String col, Object v) {
        if (v == null) cv.putNull(col);
        else if (v instanceof Integer) cv.put(col, (Integer) v);
        else if (v instanceof Long) cv.put(col, (Long) v);
        else if (v instanceof Short) cv.put(col, (Short) v);
        else if (v instanceof Byte) cv.put(col, (Byte) v);
        else if (v instanceof Boolean) cv.put(col, (Boolean) v ? 1 : 0);
        else if (v instanceof Float) cv.put(col, (Float) v);
        else if (v instanceof Double) cv.put(col, (Double) v);
        else if (v instanceof Date) cv.put(col, ((Date) v).getTime());
        else if (v instanceof byte[]) cv.put(col, (byte[]) v);
        else cv.put(col, v.toString());
    }

    private static Object get(Field f, Object model) {
        try {
            return f.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the row id on the model: its base id and its own id field. */
    void assignId(DataSupport model, long id) {
        model.baseObjId = id;
        if (idField == null) return;
        try {
            Class<?> t = idField.getType();
            if (t == int.class || t == Integer.class) idField.set(model, (int) id);
            else if (t == short.class || t == Short.class) idField.set(model, (short) id);
            else if (t == long.class || t == Long.class) idField.set(model, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the rows of a cursor into new model objects. */
    <T> List<T> read(Class<T> modelClass, Cursor c) {
        List<T> list = new ArrayList<>();
        String[] names = c.getColumnNames();
        Field[] fields = new Field[names.length];
        int idIndex = -1;
        for (int i = 0; i < names.length; i++) {
            String key = names[i].toLowerCase();
            if (key.equals("id")) idIndex = i;
            else fields[i] = columns.get(key);
        }
        while (c.moveToNext()) {
            T model = newInstance(modelClass);
            for (int i = 0; i < names.length; i++) {
                if (fields[i] != null) read(c, i, fields[i], model);
            }
            if (idIndex >= 0 && model instanceof DataSupport) assignId((DataSupport) model, c.getLong(idIndex));
            list.add(model);
        }
        return list;
    }

    private static void read(Cursor c, int i, Field f, Object model) {
        Class<?> t = f.getType();
        try {
            if (c.isNull(i)) {
                if (!t.isPrimitive()) f.set(model, null);
                return;
            }
            if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
            else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
            else if (t == short.class || t == Short.class) f.set(model, c.getShort(i));
            else if (t == byte.class || t == Byte.class) f.set(model, (byte) c.getInt(i));
            else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
            else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
            else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
            else if (t == String.class) f.set(model, c.getString(i));
            else if (t == char.class || t == Character.class) {
                String s = c.getString(i);
                if (!s.isEmpty()) f.set(model, s.charAt(0));
            } else if (t == Date.class) f.set(model, new Date(c.getLong(i)));
            else if (t == byte[].class) f.set(model, c.getBlob(i));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (NoSuchMethodException e) {
            // a class with no no-argument constructor: allocate it without one
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Object unsafe = theUnsafe.get(null);
                return (T) unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, modelClass);
            } catch (Exception e2) {
                throw new IllegalStateException("cannot create " + modelClass.getName(), e2);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + modelClass.getName(), e);
        }
    }

    /** Splits LitePal conditions: [0] is the where clause, the rest its ? arguments. */
    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) return null;
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }
}
