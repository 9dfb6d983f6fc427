/*
 * Stores the user's wished Forecast entries in a local SQLite table and confirms each add and
 * remove with a short toast. Each public method opens the database through the helper, runs one
 * insert, delete or query, and closes it in a finally block. The methods reuse the shared database
 * and cursor fields instead of locals. addWish writes values by column name, but loadWishes reads
 * them back by column position, so both depend on the column order declared in onCreate. isWished
 * and removeWish match rows on content_id, which holds the forecast's stationId.
 */
package app.search;

import com.cyletia.android.jalmetra.R;
import app.timeago.Forecast;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

public final class WishDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "wish.sqlite";
    private static final String TABLE_NAME = "table_wish";

    /**
     * Changing this value makes onUpgrade drop and recreate the table, which discards every stored
     * wish.
     */
    private static final int VERSION = 1;

    public final Context context;

    /**
     * Shared by loadWishes and isWished; each call overwrites it and closes it in its finally
     * block, so it never stays open between calls.
     */
    public Cursor cursor;

    public SQLiteDatabase database;

    public WishDatabase(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
        this.context = context;
    }

    /**
     * Inserts one row per call. The table has no unique key, so adding the same station twice
     * stores two rows. A SQLiteException skips the toast and is only printed.
     */
    public void addWish(Forecast forecast) {
        try {
            database = getWritableDatabase();

            ContentValues contentValues = new ContentValues();
            contentValues.put("content_id", forecast.stationId);
            contentValues.put("content_type_id", forecast.level);
            contentValues.put("state", forecast.dayIndex);
            contentValues.put("city", forecast.offsetDays);
            contentValues.put("distance", forecast.distanceMeters);
            contentValues.put("read_count", forecast.sunIndex);
            contentValues.put("latitude", forecast.getLatLng().latitude);
            contentValues.put("longitude", forecast.getLatLng().longitude);
            contentValues.put("title", forecast.name);
            contentValues.put("address", forecast.address);
            contentValues.put("category_1", forecast.region);
            contentValues.put("category_2", forecast.area);
            contentValues.put("modified_at", forecast.expiryDate);
            contentValues.put("phone_number", forecast.icon);
            contentValues.put("image_path_1", forecast.tag);
            contentValues.put("image_path_2", forecast.label);

            database.insert(TABLE_NAME, null, contentValues);

            Toast.makeText(context,
                    context.getString(R.string.add_wish_toast), Toast.LENGTH_SHORT).show();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            if (database != null && database.isOpen())
                database.close();
        }
    }

    public void removeWish(Forecast forecast) {
        try {
            database = getWritableDatabase();
            // A null forecast still opens and closes the database, but nothing is deleted and no
            // toast is shown.
            if (forecast != null) {
                // Deletes every row whose content_id equals the stationId passed as text
                // (stationId 42 becomes "42"), so duplicates left by addWish are removed together.
                database.delete(TABLE_NAME, "content_id =? ", new String[]{"" + forecast.stationId});
                Toast.makeText(context,
                        context.getString(R.string.remove_wish_toast), Toast.LENGTH_SHORT).show();
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            if (database != null && database.isOpen())
                database.close();
        }
    }

    /**
     * Returns an empty list when the table is empty or the query fails; if an exception hits
     * mid-loop, the rows already read stay in the returned list.
     */
    public ArrayList<Forecast> loadWishes() {
        ArrayList<Forecast> forecasts = new ArrayList<>();
        try {
            database = getReadableDatabase();
            cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME, null);

            if (cursor.moveToFirst()) {
                do {
                    // Values are read by index in the order onCreate creates the columns, so
                    // reordering the schema changes which value each Forecast constructor argument
                    // receives.
                    int stationId = cursor.getInt(0);
                    int weatherCode = cursor.getInt(1);
                    int dayIndex = cursor.getInt(2);
                    int offsetDays = cursor.getInt(3);
                    int distanceMeters = cursor.getInt(4);
                    int sunIndex = cursor.getInt(5);
                    double latitude = cursor.getDouble(6);
                    double longitude = cursor.getDouble(7);
                    String name = cursor.getString(8);
                    String address = cursor.getString(9);
                    String city = cursor.getString(10);
                    String province = cursor.getString(11);
                    String rawStartDate = cursor.getString(12);
                    String rawEndDate = cursor.getString(13);
                    String tag = cursor.getString(14);
                    String note = cursor.getString(15);

                    Forecast forecast = new Forecast(stationId, weatherCode, dayIndex, offsetDays,
                            distanceMeters, sunIndex, latitude, longitude, name, address, city,
                            province, rawStartDate, rawEndDate, tag, note
                    );

                    forecasts.add(forecast);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // If rawQuery threw, cursor may still refer to a cursor closed by an earlier call,
            // hence the isClosed check.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (database != null && database.isOpen())
                database.close();
        }
        return forecasts;
    }

    /**
     * forecast must be non-null: only SQLiteException and IllegalArgumentException are caught, so
     * a null argument throws out of the method, while the caught errors make it return false.
     */
    public boolean isWished(Forecast forecast) {
        try {
            database = getReadableDatabase();
            cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE content_id =? ",
                    new String[]{"" + forecast.stationId});

            boolean isWished = cursor.getCount() != 0;

            // The finally block still runs after this return, closing the cursor and the database
            // before the caller gets the result.
            return isWished;

        } catch (SQLiteException | IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (database != null && database.isOpen())
                database.close();
        }
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // No primary key or UNIQUE constraint is declared, which is why rows with the same
        // content_id can coexist.
        sQLiteDatabase.execSQL(
                "CREATE TABLE " + "table_wish" + " ("
                        + "content_id" + " INTEGER, "
                        + "content_type_id" + " INTEGER, "
                        + "state" + " INTEGER, "
                        + "city" + " INTEGER, "
                        + "distance" + " INTEGER, "
                        + "read_count" + " INTEGER,"
                        + "latitude" + " DOUBLE, "
                        + "longitude" + " DOUBLE,"
                        + "category_1" + " TEXT, "
                        + "category_2" + " TEXT, "
                        + "title" + " TEXT, "
                        + "address" + " TEXT, "
                        + "modified_at" + " TEXT,"
                        + "phone_number" + " TEXT, "
                        + "image_path_1" + " TEXT,"
                        + "image_path_2" + " TEXT "
                        + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Discards all stored wishes and recreates the empty table, whatever the old and new
        // version numbers are.
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "table_wish");
        onCreate(sQLiteDatabase);
    }
}
