// Stand-in for a WorkManager helper on its database (kind 0: the dependency DAO's preference holder): plain.
package app.dispatch2;

public class DatabaseAdapter {
    public final Object database;
    public final int kind;

    public DatabaseAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
