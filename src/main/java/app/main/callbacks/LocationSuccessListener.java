/*
 * Handles successful asynchronous results for MainActivity, with actionId deciding how the result
 * object is cast and used. Action 0 follows a passed location-settings check by connecting the API
 * client. Action 1 turns a query of area documents into Place entries, adds them to areaList and
 * stores unseen ones in the local table_area before refreshing sub-areas. Any other action treats
 * the result as a Location and either opens NearActivity or starts location updates. The
 * areaDatabase helper's database and cursor fields are shared by the lookup and the insert, so
 * each step closes them before the next one opens.
 */
package app.main.callbacks;

import app.data.DocumentSnapshot;
import app.data.QuerySnapshot;
import app.data.DocumentEntry;

import app.listeners.LocationUpdateCallback;

import app.search.LocalDbHelper;

import app.timeago.Place;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;

import java.util.Iterator;
import java.util.Objects;

public final class LocationSuccessListener implements OnSuccessListener {
    public final int actionId;
    public final MainActivity activity;

    public LocationSuccessListener(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.actionId) {
            case 0:
                if (!mainActivity.googleApiClient.l()) {
                    mainActivity.connectApiClient();
                    mainActivity.googleApiClient.a();
                    return;
                }
                return;
            case 1:
                // Each document must carry areaCode and sigunguCode. If either is missing,
                // requireNonNull throws, later documents are left unprocessed and the loading
                // indicator stays shown.
                QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                int i = MainActivity.DEFAULT_INDEX;
                Iterator it = querySnapshot.iterator();
                while (it.hasNext()) {
                    DocumentSnapshot next = (DocumentEntry) it.next();
                    String str = next.getString("uid");
                    String str2 = next.getString("service");
                    String str3 = next.getString("name");
                    Long l = next.getLong("areaCode");
                    Objects.requireNonNull(l);
                    int intValue = l.intValue();
                    Long l2 = next.getLong("sigunguCode");
                    Objects.requireNonNull(l2);
                    // Place takes the codes first and the strings after. Its fields map back as
                    // label to uid, group to service, slug to name, code to areaCode and rank to
                    // sigunguCode, as the insert below uses them.
                    Place place = new Place(intValue, l2.intValue(), str, str2, str3);
                    // Every document is added to areaList, whether or not it is already in the
                    // local table.
                    mainActivity.areaList.add(place);
                    // Look up whether this area is already stored locally.
                    LocalDbHelper lookupHelper = mainActivity.areaDatabase;
                    // This stays 0 when the query throws, so a failed lookup still leads to an
                    // insert attempt.
                    int isSavedArea = 0;
                    try {
                        lookupHelper.database = lookupHelper.getReadableDatabase();
                        // Concatenating with an empty string turns a null uid into the text "null"
                        // instead of passing null as the query argument.
                        lookupHelper.cursor = lookupHelper.database.rawQuery("SELECT * FROM table_area WHERE uid =? ", new String[]{"" + str});
                        if (lookupHelper.cursor.getCount() != 0) {
                            isSavedArea = 1;
                        }
                    } catch (SQLiteException | IllegalArgumentException e) {
                        e.printStackTrace();
                    } finally {
                        // These are closed in finally, even after an exception, so the cursor and
                        // database are released before the insert or the next document reuses the
                        // same helper fields.
                        Cursor cursor = lookupHelper.cursor;
                        if (cursor != null && !cursor.isClosed()) {
                            lookupHelper.cursor.close();
                        }
                        SQLiteDatabase lookupDatabase = lookupHelper.database;
                        if (lookupDatabase != null && lookupDatabase.isOpen()) {
                            lookupHelper.database.close();
                        }
                    }
                    // Only uids not yet present are inserted, so repeated loads do not add
                    // duplicate rows for the same area.
                    if (isSavedArea == 0) {
                        LocalDbHelper localDbHelper = mainActivity.areaDatabase;
                        try {
                            localDbHelper.database = localDbHelper.getWritableDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("uid", place.label);
                            contentValues.put("service", place.group);
                            contentValues.put("name", place.slug);
                            contentValues.put("areaCode", Integer.valueOf(place.code));
                            contentValues.put("sigunguCode", Integer.valueOf(place.rank));
                            localDbHelper.database.insert("table_area", null, contentValues);
                        } catch (SQLiteException e) {
                            e.printStackTrace();
                        } finally {
                            SQLiteDatabase sQLiteDatabase = localDbHelper.database;
                            if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                                localDbHelper.database.close();
                            }
                        }
                    }
                }
                // This runs once after all documents, so populateSubAreas sees the fully filled
                // areaList.
                mainActivity.hideLoading();
                mainActivity.populateSubAreas();
                return;
            default:
                Location location = (Location) obj;
                // The location is stored even when null, which replaces any earlier value.
                mainActivity.lastLocation = location;
                if (location != null) {
                    Intent intent = new Intent(mainActivity, NearActivity.class);
                    intent.putExtra("extra_latitude", location.getLatitude());
                    intent.putExtra("extra_longitude", location.getLongitude());
                    mainActivity.hideLoading();
                    mainActivity.startActivity(intent);
                    return;
                }
                // With no known location, updates are requested on the main looper with callback
                // action 3, and the loading indicator stays shown on this path.
                mainActivity.locationClient.requestLocationUpdates(mainActivity.locationRequest, new LocationUpdateCallback(mainActivity, 3), mainActivity.getMainLooper());
                return;
        }
    }
}
