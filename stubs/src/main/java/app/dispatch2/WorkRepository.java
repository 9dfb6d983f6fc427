// Stand-in for a WorkManager DAO bound to the work database: plain.
package app.dispatch2;

public class WorkRepository {
    public Object database;
    public int kind;

    public WorkRepository(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
