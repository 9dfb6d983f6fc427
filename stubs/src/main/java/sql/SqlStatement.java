// Stand-in for Room's RoomSQLiteQuery: a statement with positional arguments, run through RoomDatabase.query.
package sql;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class SqlStatement implements SupportSQLiteQuery {
    public final String sql;
    public final Object[] args;

    SqlStatement(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * There is no pool: each call makes a new statement and release does nothing. Room reuses
     * pooled queries, and it also binds longs, doubles and blobs, not only strings.
     */
    public static SqlStatement acquire(int argCount, String sql) {
        return new SqlStatement(argCount, sql);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) program.bindNull(i + 1);
            else program.bindString(i + 1, (String) args[i]);
        }
    }

    @Override
    public int getArgCount() {
        return args.length;
    }
}
