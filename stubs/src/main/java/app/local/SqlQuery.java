// Stand-in for Firestore's SQLitePersistence.Query: plain, a statement run over every row or opened as a cursor.
package app.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Consumer;

public class SqlQuery {
    final SQLiteDatabase db;
    final String sql;

    public SqlQuery(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public Cursor open() {
        return db.rawQuery(sql, null);
    }

    public int forEach(Consumer<Cursor> consumer) {
        int rows = 0;
        try (Cursor cursor = open()) {
            while (cursor.moveToNext()) {
                rows++;
                consumer.accept(cursor);
            }
        }
        return rows;
    }
}
