// Stand-in for LitePal's org.litepal.crud.DataSupport (LitePal ORM library, 1.x API): the base
// class of every model. A model is a row of the table named after its class (see Table); this
// class saves, updates, deletes and finds rows over Android's SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {

    /** id of the row this object was saved as or read from; 0 when not saved */
    transient long baseObjId;

    /** columns that update/updateAll write with their default value */
    private transient Set<String> fieldsToSetToDefault;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts this object as a new row, or, when it is saved already, writes it over its row. */
    public synchronized boolean save() {
        Table table = Table.of(getClass());
        SQLiteDatabase db = Table.db();
        ContentValues values = table.values(this, true, null);
        if (isSaved() && db.update(Table.q(table.name), values, "id = ?",
                new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(Table.q(table.name), null, values);
        if (id == -1) return false;
        table.assignId(this, id);
        return true;
    }

    /**
     * Updates the rows the conditions match, as updateAll does, and takes the first one's id; when
     * none matches (or no condition is given), saves this object.
     */
    public synchronized boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) return save();
        Table table = Table.of(getClass());
        SQLiteDatabase db = Table.db();
        Cursor c = db.query(Table.q(table.name), new String[]{"id"}, Table.clause(conditions),
                Table.args(conditions), null, null, "id");
        long firstId = -1;
        try {
            if (c.moveToFirst()) firstId = c.getLong(0);
        } finally {
            c.close();
        }
        if (firstId == -1) return save();
        ContentValues values = table.values(this, false, fieldsToSetToDefault);
        if (values.size() > 0) {
            db.update(Table.q(table.name), values, Table.clause(conditions), Table.args(conditions));
        }
        table.assignId(this, firstId);
        return true;
    }

    /** Writes the fields that do not hold their default value (and those set to default) to row id. */
    public synchronized int update(long id) {
        Table table = Table.of(getClass());
        ContentValues values = table.values(this, false, fieldsToSetToDefault);
        if (values.size() == 0) return 0;
        return Table.db().update(Table.q(table.name), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** As update(long), for every row the conditions match (every row without conditions). */
    public synchronized int updateAll(String... conditions) {
        Table table = Table.of(getClass());
        ContentValues values = table.values(this, false, fieldsToSetToDefault);
        if (values.size() == 0) return 0;
        return Table.db().update(Table.q(table.name), values, Table.clause(conditions), Table.args(conditions));
    }

    /** Makes update, updateAll and saveOrUpdate write this column with its default value (0, false, null). */
    public void setToDefault(String fieldName) {
        if (fieldsToSetToDefault == null) fieldsToSetToDefault = new HashSet<>();
        fieldsToSetToDefault.add(fieldName.toLowerCase());
    }

    public static ClusterQuery select(String... columns) {
        return new ClusterQuery().select(columns);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new ClusterQuery().findFirst(modelClass);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new ClusterQuery().find(modelClass);
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        Table table = Table.of(modelClass);
        Cursor c = Table.db().query(Table.q(table.name), new String[]{"id"}, Table.clause(conditions),
                Table.args(conditions), null, null, null, "1");
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        Table table = Table.of(modelClass);
        return Table.db().delete(Table.q(table.name), Table.clause(conditions), Table.args(conditions));
    }

    /** Writes the given column values to row id. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        Table table = Table.of(modelClass);
        return Table.db().update(Table.q(table.name), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Writes the given column values to every row the conditions match. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        Table table = Table.of(modelClass);
        return Table.db().update(Table.q(table.name), values, Table.clause(conditions), Table.args(conditions));
    }

    /** Saves every model of the collection, in one transaction. */
    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = Table.db();
        db.beginTransaction();
        try {
            for (T model : collection) model.save();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
