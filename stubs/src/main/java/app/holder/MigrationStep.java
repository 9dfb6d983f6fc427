// Stand-in for Firestore's SQLiteOverlayMigrationManager (its persistence): plain.
package app.holder;

public class MigrationStep {
    public Object database;
}
