// Stand-in for a Firestore row lambda (kind 1: the overlay migration is pending when the BUILD_OVERLAYS row is there).
package app.local;

import android.database.Cursor;

import java.util.function.Consumer;

public class RowReader implements Consumer<Cursor> {
    public final Boolean[] flag;
    public final int kind;

    public RowReader(Boolean[] flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void accept(Cursor cursor) {
        if ("BUILD_OVERLAYS".equals(cursor.getString(0))) flag[0] = Boolean.TRUE;
    }
}
