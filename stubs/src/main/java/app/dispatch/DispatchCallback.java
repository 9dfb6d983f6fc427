// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under the name app.db.SelectionManager uses.
package app.dispatch;

public abstract class DispatchCallback extends androidx.sqlite.db.SupportSQLiteOpenHelper.Callback {
    public DispatchCallback(int version) {
        super(version);
    }
}
