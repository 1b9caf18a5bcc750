// Stand-in for LitePal's org.litepal.crud.ClusterQuery (LitePal ORM library, 1.x API): the
// fluent query DataSupport.select/where start (columns, where clause with ? arguments, order,
// limit) and its find calls, synchronous and async.
package org.litepal.crud;

import android.database.Cursor;

import java.util.List;

public class ClusterQuery {

    private String[] columns;
    private String[] conditions;
    private String order;
    private String limit;

    public ClusterQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public ClusterQuery order(String column) {
        this.order = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, order, limit);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, order != null ? order : "id", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> list = order != null ? query(modelClass, order, limit) : query(modelClass, "id desc", "1");
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public <T> FindMultiExecutor findAsync(final Class<T> modelClass) {
        return new FindMultiExecutor(() -> find(modelClass));
    }

    public <T> FindExecutor findFirstAsync(final Class<T> modelClass) {
        return new FindExecutor(() -> findFirst(modelClass));
    }

    private <T> List<T> query(Class<T> modelClass, String orderBy, String lim) {
        Table table = Table.of(modelClass);
        String[] cols = null;
        if (columns != null && columns.length > 0) {
            cols = new String[columns.length + 1];
            System.arraycopy(columns, 0, cols, 0, columns.length);
            cols[columns.length] = "id";
        }
        Cursor c = Table.db().query(Table.q(table.name), cols, Table.clause(conditions),
                Table.args(conditions), null, null, orderBy, lim);
        try {
            return table.read(modelClass, c);
        } finally {
            c.close();
        }
    }
}
