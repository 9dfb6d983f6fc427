/*
 * Stores and reads three kinds of local records in SQLite: area rows, saved search strings, and
 * recent items built from `Forecast` objects. The `mode` value picks the database file in the
 * two-argument constructor, the table that `onCreate` builds, and the branch that `loadEntries`
 * reads. Each public method opens its own database handle, keeps it and any cursor in the shared
 * fields, and closes both in its `finally` block before returning. Errors from SQLite are printed
 * and then swallowed, so callers get `false`, `0`, an empty or partial list, or no change instead
 * of an exception.
 */
package app.search;

import app.timeago.Forecast;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class LocalDbHelper extends SQLiteOpenHelper {
    /**
     * These fields hold the handles of the most recent call only; every public method reassigns
     * them and closes them in `finally`, so nothing stays open between calls.
     */
    public Cursor cursor;
    public SQLiteDatabase database;
    // Selects the table this helper works on: 0 = table_area, 1 = search_code, otherwise table_recent.
    public final int mode;

    /**
     * Mode is fixed at 0 here, so if this helper is the first to open the named file, `onCreate`
     * builds `table_area` in it.
     */
    public LocalDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
        mode = 0;
    }

    private final void upgradeStep1(SQLiteDatabase db, int oldVersion, int newVersion){

    }
    private final void upgradeStep2(SQLiteDatabase db, int oldVersion, int newVersion){

    }
    private final void upgradeStep3(SQLiteDatabase db, int oldVersion, int newVersion){

    }


    @Override
    public final void onCreate(SQLiteDatabase db) {
        String sql;
        // `onCreate` runs only when the database file is first created, so a file gets just the
        // one table chosen by the mode of the helper that opened it first.
        switch(this.mode){
            case 0:
                sql = "CREATE TABLE table_area (uid TEXT, service TEXT, name TEXT, areaCode INTEGER, sigunguCode INTEGER )";
                break;
            case 1:
                sql = "CREATE TABLE search_code (search varchar(100) )";
                break;
            default:
                sql = "CREATE TABLE table_recent (content_id INTEGER, content_type_id INTEGER, state INTEGER, city INTEGER, distance INTEGER, read_count INTEGER,latitude DOUBLE, longitude DOUBLE,category_1 TEXT, category_2 TEXT, title TEXT, address TEXT, modified_at TEXT,phone_number TEXT, image_path_1 TEXT,image_path_2 TEXT )";
        }
        db.execSQL(sql);
        return;
    }

    /**
     * The two-argument constructor always asks for version 1, so this is reached only through the
     * four-argument constructor with a larger version; the stored version is then raised and the
     * tables are left unchanged.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No schema migrations.
        int currentMode = this.mode;
        return;
    }

    public void removeSearch(String search_name) {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            this.database = writableDatabase;
            // A null name skips the delete, but the database is still opened and closed.
            if (search_name != null) {
                writableDatabase.delete("search_code", "search =? ", new String[]{search_name});
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                this.database.close();
            }
        }
    }

    public void removeRecent(Forecast recent) {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            this.database = writableDatabase;
            if (recent != null) {
                // The id becomes a string bind argument, for example stationId 42 gives "42".
                // Every row with that `content_id` is removed, including duplicates.
                writableDatabase.delete("table_recent", "content_id =? ", new String[]{recent.stationId + ""});
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                this.database.close();
            }
        }
    }

    public boolean hasRecent(Forecast recent) {
        boolean result = false;
        try {
            this.database = getReadableDatabase();
            this.cursor = this.database.rawQuery("SELECT * FROM table_recent WHERE content_id =? ", new String[]{recent.stationId + ""});
            // Any row with the id gives true. A caught exception leaves `result` at false.
            if (this.cursor.getCount() != 0) {
                result = true;
            }
        } catch (SQLiteException | IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            Cursor cursor = this.cursor;
            // The `isClosed` check also covers a cursor left in the field by an earlier call when
            // this call failed before its query.
            if (cursor != null && !cursor.isClosed()) {
                this.cursor.close();
            }
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                this.database.close();
            }
        }
        return result;
    }

    public boolean hasSearch(String search) {
        boolean result = false;
        try {
            this.database = getReadableDatabase();
            this.cursor = this.database.rawQuery("SELECT * FROM search_code WHERE search =? ", new String[]{search});
            if (this.cursor.getCount() != 0) {
                result = true;
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            Cursor cursor = this.cursor;
            if (cursor != null && !cursor.isClosed()) {
                this.cursor.close();
            }
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                this.database.close();
            }
        }
        return result;
    }

    /**
     * The row is inserted without checking for an existing `content_id`, so repeated saves create
     * duplicate rows. `hasRecent` can be used to check first.
     */
    public void saveRecent(Forecast recent) {
        try {
            this.database = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("content_id", Integer.valueOf(recent.stationId));
            values.put("content_type_id", Integer.valueOf(recent.level));
            values.put("state", Integer.valueOf(recent.dayIndex));
            values.put("city", Integer.valueOf(recent.offsetDays));
            values.put("distance", Integer.valueOf(recent.distanceMeters));
            values.put("read_count", Integer.valueOf(recent.sunIndex));
            // Latitude and longitude come from two separate `getLatLng()` calls and are stored in
            // their own DOUBLE columns.
            values.put("latitude", Double.valueOf(recent.getLatLng().latitude));
            values.put("longitude", Double.valueOf(recent.getLatLng().longitude));
            values.put("title", recent.name);
            values.put("address", recent.address);
            values.put("category_1", recent.city);
            values.put("category_2", recent.province);
            values.put("modified_at", recent.expiryDate);
            values.put("phone_number", recent.icon);
            values.put("image_path_1", recent.tag);
            values.put("image_path_2", recent.note);
            // `SQLiteDatabase.insert` reports failure by returning -1 rather than throwing. That
            // value is ignored here, so a failed insert passes silently.
            this.database.insert("table_recent", null, values);
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                this.database.close();
            }
        }
    }

    public int getAreaCount() {
        int count = 0;
        try {
            this.database = getReadableDatabase();
            // Rows are counted by selecting all of them. The result is 0 for an empty table or
            // when an exception is caught.
            this.cursor = this.database.rawQuery("SELECT * FROM table_area", null);
            count = this.cursor.getCount();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            Cursor cursor = this.cursor;
            if (cursor != null && !cursor.isClosed()) {
                this.cursor.close();
            }
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                this.database.close();
            }
        }
        return count;
    }

    public void saveSearch(String search) {
        try {
            this.database = getWritableDatabase();
            ContentValues values = new ContentValues();
            // The string is stored as given, with no duplicate check.
            values.put("search", search);
            this.database.insert("search_code", null, values);
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                this.database.close();
            }
        }
    }

    public ArrayList loadEntries() {
        ArrayList list;
        // Mode 0 and any value other than 1 take the default branch, which reads `table_recent`.
        switch (this.mode) {
            case 1:
                list = new ArrayList();
                try {
                    this.database = getReadableDatabase();
                    this.cursor = this.database.rawQuery("SELECT * FROM search_code", null);
                    if (this.cursor.moveToFirst()) {
                        do {
                            // `search` is the table's only column, so index 0 is the stored
                            // string. For example, rows "a" and "b" give the list [a, b].
                            list.add(this.cursor.getString(0));
                        } while (this.cursor.moveToNext());
                        // The `finally` block runs and closes the cursor and database before this
                        // `break` leaves the switch.
                        break;
                    }
                    break;
                } catch (Exception e) {
                    // On an exception the list keeps the entries added before the failure and is
                    // still returned.
                    e.printStackTrace();
                }
                finally {
                    Cursor cursor = this.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        this.cursor.close();
                    }
                    SQLiteDatabase sQLiteDatabase = this.database;
                    if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                        this.database.close();
                    }
                }
                break;
            default:
                list = new ArrayList();
                try {
                    this.database = getReadableDatabase();
                    this.cursor = this.database.rawQuery("SELECT * FROM table_recent", null);
                    if (this.cursor.moveToFirst()) {
                        do {
                            // The indices follow the `CREATE TABLE` column order: 0 to 5 are the
                            // integer columns from `content_id` to `read_count`, 6 and 7 are
                            // latitude and longitude, and 8 to 15 are the text columns from
                            // `category_1` to `image_path_2`.
                            list.add(new Forecast(this.cursor.getInt(0), this.cursor.getInt(1), this.cursor.getInt(2), this.cursor.getInt(3), this.cursor.getInt(4), this.cursor.getInt(5), this.cursor.getDouble(6), this.cursor.getDouble(7), this.cursor.getString(8), this.cursor.getString(9), this.cursor.getString(10), this.cursor.getString(11), this.cursor.getString(12), this.cursor.getString(13), this.cursor.getString(14), this.cursor.getString(15)));
                        } while (this.cursor.moveToNext());
                        break;
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    Cursor cursor = this.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        this.cursor.close();
                    }
                    SQLiteDatabase sQLiteDatabase = this.database;
                    if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                        this.database.close();
                    }
                }
        }
        // The list is never null. It is empty when there are no rows or when an error occurs
        // before the first row.
        return list;
    }

    // Mode 2 uses the recent-items database, every other mode the search database.
    public LocalDbHelper(Context context, int mode) {
        // The version is always 1, so `onUpgrade` is not triggered through this constructor.
        super(context, mode == 2 ? "recent1.sqlite" : "search.sqlite", null, 1);
        this.mode = mode;
    }
}
