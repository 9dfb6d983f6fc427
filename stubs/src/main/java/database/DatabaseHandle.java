// Stand-in for androidx.sqlite's SupportSQLiteDatabase under the name app.db.SupportDatabase uses.
package database;

public interface DatabaseHandle extends androidx.sqlite.db.SupportSQLiteDatabase {
}
