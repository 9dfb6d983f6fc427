/*
 * Lets one object serve many callback and helper interfaces: each instance keeps a type code and
 * an untyped target, and most methods cast that target to the class they need, so an instance must
 * be used only through the methods that match the type it was built with. onResponse and onError
 * switch on the type to route JSON replies and failures to an activity or fragment. The three
 * private parse methods walk the response, body, items, item nesting, turn each entry into a
 * Forecast and filter the entries before the screen is refreshed. The remaining methods keep
 * RecyclerView holder bookkeeping, session timestamps and flags, a content provider query,
 * preference clearing, migration and path indexes, and log routing.
 */
package app.tour.dispatch;

import F.u_2;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.recycler.RecyclerLayoutParams;
import app.ui.recycler.RecyclerViewInternals;
import G0.T_2;
import G0.d0_2;

import G5.n_2;

import app.ui.adapter.ItemListAdapter;
import app.ui.adapter.ContentAdapter;

import app.listeners.TourListFragment2;

import app.base.BaseFragment;
import app.databinding.CampActivityBinding;
import app.detail.NearbyListFragment;
import app.timeago.Forecast;
import app.timeago.RelativeTimeFormatter;

import O7.h_2;

import P.k_2;

import P3.E_2;
import P3.K_2;
import P3.M_2;
import P3.X_2;
import P3.c0_2;
import P3.h0_2;
import P3.k0_2;
import P3.p1_2;
import P3.w_2;

import S.V_2;
import S.s_2;
import S.x0_2;
import S.z0_2;

import S1.C_2;
import S1.D_2;
import S1.q_2;
import S1.r_2;
import S1.x_2;

import T2.m_2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import D.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.data.j;
import ads.manager.AdsSettings;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzcbr;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzfvc;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.ListActivity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.ReviewActivity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type code set by the constructor decides which cast a method may make: type 12 expects a
 * Map2Activity target and type 28 a four-byte ByteBuffer, for example, and a mismatch throws
 * ClassCastException at the first cast.
 */
public final class MultiDispatcher implements s_2, E0.e_2, network.ResponseListener, K3.b_2, P.b_2, zzv, zzfqw, S.f_2, r_2, S1.a_2, C_2, zzfvd, M1.f_2 {
   /**
    * Created on first use by getInstance with type 0, which gives it a DispatchState target.
    */
   public static MultiDispatcher instance;
   /**
    * Fixed at construction and read by onError, onResponse, r, getInfoContents and toString to
    * choose a branch.
    */
   public final int type;
   /**
    * Neither typed nor final, so its runtime class must match whatever the calling method casts it
    * to.
    */
   public Object target;

   /**
    * Builds a type 29 instance around the named preference file and uses a marker file in the
    * no-backup directory to detect restored data. Android excludes that directory from backups, so
    * preferences that already hold values at the moment the marker is first created came back
    * without the marker, and they are wiped.
    */
   public MultiDispatcher(Context context) {
      this.type = 29;
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.target = preferences;
      File noBackupDir = androidx.core.content.ContextCompat.getNoBackupFilesDir(context);
      File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
      // An existing marker means the check already ran on this install, so stored values are kept.
      if (marker.exists()) {
         return;
      }

      try {
         // Only the call that actually creates the marker goes on; if createNewFile returns false,
         // nothing is cleared.
         if (marker.createNewFile()) {
            boolean empty;
            // Reads under this instance's lock, the same lock clearPreferences takes, so the
            // emptiness test and a clear cannot interleave.
            synchronized(this) {
               empty = preferences.getAll().isEmpty();
            }

            if (!empty) {
               Log.i("FirebaseMessaging", "App restored, clearing state");
               this.clearPreferences();
            }
         }
      } catch (IOException exception) {
         // Level 3 is Log.DEBUG, so a failure to create the marker is reported only when debug
         // logging is enabled for the tag, and it never stops construction.
         if (Log.isLoggable("FirebaseMessaging", 3)) {
            StringBuilder message = new StringBuilder("Error creating file in no backup dir: ");
            message.append(exception.getMessage());
            Log.d("FirebaseMessaging", message.toString());
         }
      }

   }

   /**
    * The caller must pass a target whose class matches what the methods for that type cast to.
    */
   public MultiDispatcher(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Type 22 wraps a platform ContentInfo; requireNonNull rejects null here so a, d, e, i and
    * toString can dereference it.
    */
   public MultiDispatcher(ContentInfo info) {
      this.type = 22;
      Objects.requireNonNull(info);
      this.target = info;
   }

   /**
    * Type 16 holds an unstable client for the provider of uri; the platform returns null when no
    * provider matches, and close and k both allow for that.
    */
   public MultiDispatcher(Context context, Uri uri) {
      this.type = 16;
      ContentResolver resolver = context.getContentResolver();
      this.target = resolver.acquireUnstableContentProviderClient(uri);
   }

   /**
    * Chooses the target from the type: 3 gets a HashMap for addCollectionPath, 5 a LinkedHashMap
    * for addMigrations, 7 no target, 28 a 4-byte ByteBuffer for b, and every other value a new
    * DispatchState.
    */
   public MultiDispatcher(int type) {
      this.type = type;
      if (type != 3) {
         if (type != 5) {
            if (type != 7) {
               if (type != 28) {
                  this.target = new DispatchState();
                  return;
               }

               this.target = ByteBuffer.allocate(4);
               return;
            }

            this.target = null;
         } else {
            this.target = new LinkedHashMap();
         }
      } else {
         this.target = new HashMap();
      }

   }

   /**
    * Double-checked creation: the unlocked null test skips the lock once an instance exists, and
    * the second test inside the lock stops two threads that both saw null from each creating one.
    */
   public static MultiDispatcher getInstance() {
      if (instance == null) {
         synchronized(MultiDispatcher.class) {
            if (instance == null) {
               instance = new MultiDispatcher(0);
            }
         }
      }

      return instance;
   }

   /**
    * Parses a list reply for a type 14 TourListFragment2, storing each nesting level and the last
    * parsed entry in the fragment's fields and appending kept Forecast records to visiblePlaces.
    * The finally block always calls resetLoading and then updatePlaceList, so the list is redrawn
    * with any records added before a failure.
    */
   private final void parseListResponse(JSONObject response) {
      TourListFragment2 fragment = (TourListFragment2)this.target;

      try {
         fragment.firstResponse = response.getJSONObject("response");
         fragment.secondResponse = fragment.firstResponse.getJSONObject("body");
         fragment.thirdResponse = fragment.secondResponse.getJSONObject("items");
         // Tells an array from a single object by the ninth character of the serialized items
         // object: for {"item":[...]} index 0 is '{', indexes 1 to 7 hold "item": and index 8 is
         // '['. The test holds only while item is the first key written.
         if (fragment.thirdResponse.toString().charAt(8) == '[') {
            fragment.jsonArray = fragment.thirdResponse.getJSONArray("item");
            // visibleCount is the raw array length, including entries later skipped for lacking
            // cat3.
            fragment.visibleCount = fragment.jsonArray.length();

            for(int index = 0; index < fragment.visibleCount; ++index) {
               fragment.jsonItem = fragment.jsonArray.getJSONObject(index);
               // contentid and contenttypeid are required here: a missing key throws JSONException
               // and ends the whole parse, leaving earlier entries already added.
               int contentId = fragment.jsonItem.getInt("contentid");
               int contentTypeId = fragment.jsonItem.getInt("contenttypeid");
               int areaCode;
               // areacode may arrive as a string: absent or empty maps to 0 and "39" parses to 39.
               // A non-numeric value makes parseInt throw NumberFormatException, which the generic
               // catch handles.
               if (fragment.jsonItem.has("areacode") && !fragment.jsonItem.getString("areacode").equals("")) {
                  areaCode = Integer.parseInt(fragment.jsonItem.getString("areacode"));
               } else {
                  areaCode = 0;
               }

               int sigunguCode;
               if (fragment.jsonItem.has("sigungucode") && !fragment.jsonItem.getString("sigungucode").equals("")) {
                  sigunguCode = Integer.parseInt(fragment.jsonItem.getString("sigungucode"));
               } else {
                  sigunguCode = 0;
               }

               // Optional numbers default to 0 and optional text to an empty string, so Forecast
               // never receives null for a missing key.
               int dist;
               if (fragment.jsonItem.has("dist")) {
                  dist = fragment.jsonItem.getInt("dist");
               } else {
                  dist = 0;
               }

               int readCount;
               if (fragment.jsonItem.has("readcount")) {
                  readCount = fragment.jsonItem.getInt("readcount");
               } else {
                  readCount = 0;
               }

               double mapY;
               if (fragment.jsonItem.has("mapy")) {
                  mapY = fragment.jsonItem.getDouble("mapy");
               } else {
                  mapY = 0.0D;
               }

               double mapX;
               if (fragment.jsonItem.has("mapx")) {
                  mapX = fragment.jsonItem.getDouble("mapx");
               } else {
                  mapX = 0.0D;
               }

               String cat2;
               if (fragment.jsonItem.has("cat2")) {
                  cat2 = fragment.jsonItem.getString("cat2");
               } else {
                  cat2 = "";
               }

               String cat3;
               if (fragment.jsonItem.has("cat3")) {
                  cat3 = fragment.jsonItem.getString("cat3");
               } else {
                  cat3 = "";
               }

               String title;
               if (fragment.jsonItem.has("title")) {
                  title = fragment.jsonItem.getString("title");
               } else {
                  title = "";
               }

               String address;
               if (fragment.jsonItem.has("addr1")) {
                  address = fragment.jsonItem.getString("addr1");
               } else {
                  address = "";
               }

               String modifiedTime;
               if (fragment.jsonItem.has("modifiedtime")) {
                  modifiedTime = fragment.jsonItem.getString("modifiedtime");
               } else {
                  modifiedTime = "";
               }

               String tel;
               if (fragment.jsonItem.has("tel")) {
                  tel = fragment.jsonItem.getString("tel");
               } else {
                  tel = "";
               }

               String firstImage;
               if (fragment.jsonItem.has("firstimage")) {
                  firstImage = fragment.jsonItem.getString("firstimage");
               } else {
                  firstImage = "";
               }

               String firstImage2;
               if (fragment.jsonItem.has("firstimage2")) {
                  firstImage2 = fragment.jsonItem.getString("firstimage2");
               } else {
                  firstImage2 = "";
               }

               // selectedPlace is overwritten on every pass, so after the loop it holds the last
               // parsed entry whether or not that entry was kept.
               fragment.selectedPlace = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, address, modifiedTime, tel, firstImage, firstImage2);
               // Entries without a cat3 key are built but not listed.
               if (fragment.jsonItem.has("cat3")) {
                  fragment.visiblePlaces.add(fragment.selectedPlace);
               }
            }
         } else {
            // Single-object branch: the same defaults apply and at most one record is added.
            fragment.jsonItem = fragment.thirdResponse.getJSONObject("item");
            int contentId = fragment.jsonItem.getInt("contentid");
            int contentTypeId = fragment.jsonItem.getInt("contenttypeid");
            int areaCode;
            if (fragment.jsonItem.has("areacode") && !fragment.jsonItem.getString("areacode").equals("")) {
               areaCode = Integer.parseInt(fragment.jsonItem.getString("areacode"));
            } else {
               areaCode = 0;
            }

            int sigunguCode;
            if (fragment.jsonItem.has("sigungucode") && !fragment.jsonItem.getString("sigungucode").equals("")) {
               sigunguCode = Integer.parseInt(fragment.jsonItem.getString("sigungucode"));
            } else {
               sigunguCode = 0;
            }

            int dist;
            if (fragment.jsonItem.has("dist")) {
               dist = fragment.jsonItem.getInt("dist");
            } else {
               dist = 0;
            }

            int readCount;
            if (fragment.jsonItem.has("readcount")) {
               readCount = fragment.jsonItem.getInt("readcount");
            } else {
               readCount = 0;
            }

            double mapY;
            if (fragment.jsonItem.has("mapy")) {
               mapY = fragment.jsonItem.getDouble("mapy");
            } else {
               mapY = 0.0D;
            }

            double mapX;
            if (fragment.jsonItem.has("mapx")) {
               mapX = fragment.jsonItem.getDouble("mapx");
            } else {
               mapX = 0.0D;
            }

            String cat2;
            if (fragment.jsonItem.has("cat2")) {
               cat2 = fragment.jsonItem.getString("cat2");
            } else {
               cat2 = "";
            }

            String cat3;
            if (fragment.jsonItem.has("cat3")) {
               cat3 = fragment.jsonItem.getString("cat3");
            } else {
               cat3 = "";
            }

            String title;
            if (fragment.jsonItem.has("title")) {
               title = fragment.jsonItem.getString("title");
            } else {
               title = "";
            }

            String address;
            if (fragment.jsonItem.has("addr1")) {
               address = fragment.jsonItem.getString("addr1");
            } else {
               address = "";
            }

            String modifiedTime;
            if (fragment.jsonItem.has("modifiedtime")) {
               modifiedTime = fragment.jsonItem.getString("modifiedtime");
            } else {
               modifiedTime = "";
            }

            String tel;
            if (fragment.jsonItem.has("tel")) {
               tel = fragment.jsonItem.getString("tel");
            } else {
               tel = "";
            }

            String firstImage;
            if (fragment.jsonItem.has("firstimage")) {
               firstImage = fragment.jsonItem.getString("firstimage");
            } else {
               firstImage = "";
            }

            String firstImage2;
            if (fragment.jsonItem.has("firstimage2")) {
               firstImage2 = fragment.jsonItem.getString("firstimage2");
            } else {
               firstImage2 = "";
            }

            fragment.selectedPlace = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, address, modifiedTime, tel, firstImage, firstImage2);
            if (fragment.jsonItem.has("cat3")) {
               fragment.visiblePlaces.add(fragment.selectedPlace);
            }
         }
      } catch (JSONException exception) {
         // A malformed payload shows a short toast (length 0) with the string resource and calls
         // markFirstLoaded; other exceptions, such as NumberFormatException, are only printed.
         exception.printStackTrace();
         Context context = fragment.getContext();
         String message = fragment.getString(2131952048);
         BaseFragment.showToast(context, 0, message);
         TourListFragment2.markFirstLoaded(fragment);
      } catch (Exception exception) {
         exception.printStackTrace();
      } finally {
         // Runs after success and after both catch paths, so the loading state is reset before the
         // list is redrawn.
         TourListFragment2.resetLoading(fragment);
         TourListFragment2.updatePlaceList(fragment);
      }

   }

   /**
    * Handles type 12 map replies: keeps only records strictly inside the map's current visible
    * bounds and in the accepted cat2 set, replaces tourItems with them, and ends with
    * refreshTourList.
    */
   private final void parseMapResponse(JSONObject response) {
      Map2Activity activity = (Map2Activity)this.target;
      // The bounds are read before the try, so a failure here escapes this method and skips
      // refreshTourList; the southwest corner gives the minimums and the northeast corner the
      // maximums.
      double minLatitude = activity.googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.southwest.latitude;
      double maxLatitude = activity.googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.northeast.latitude;
      double minLongitude = activity.googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.southwest.longitude;
      double maxLongitude = activity.googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.northeast.longitude;

      try {
         JSONObject items = response.getJSONObject("response").getJSONObject("body").getJSONObject("items");
         // Same array test as the list parser: index 8 of {"item":[...]} is '[' only while item is
         // the first key.
         if (items.toString().charAt(8) == '[') {
            // tourItems is cleared only after response, body and items resolve, so a reply missing
            // any of them leaves the previous markers in place.
            activity.tourItems.clear();
            JSONArray itemArray = items.getJSONArray("item");
            int length = itemArray.length();

            for(int index = 0; index < length; ++index) {
               JSONObject item = itemArray.getJSONObject(index);
               int contentId = item.getInt("contentid");
               int contentTypeId = item.getInt("contenttypeid");
               int areaCode;
               if (item.has("areacode") && !item.getString("areacode").equals("")) {
                  areaCode = Integer.parseInt(item.getString("areacode"));
               } else {
                  areaCode = 0;
               }

               int sigunguCode;
               if (item.has("sigungucode") && !item.getString("sigungucode").equals("")) {
                  sigunguCode = Integer.parseInt(item.getString("sigungucode"));
               } else {
                  sigunguCode = 0;
               }

               int dist;
               if (item.has("dist")) {
                  dist = item.getInt("dist");
               } else {
                  dist = 0;
               }

               int readCount;
               if (item.has("readcount")) {
                  readCount = item.getInt("readcount");
               } else {
                  readCount = 0;
               }

               double mapY;
               if (item.has("mapy")) {
                  mapY = item.getDouble("mapy");
               } else {
                  mapY = 0.0D;
               }

               double mapX;
               if (item.has("mapx")) {
                  mapX = item.getDouble("mapx");
               } else {
                  mapX = 0.0D;
               }

               String cat2;
               if (item.has("cat2")) {
                  cat2 = item.getString("cat2");
               } else {
                  cat2 = "";
               }

               String cat3;
               if (item.has("cat3")) {
                  cat3 = item.getString("cat3");
               } else {
                  cat3 = "";
               }

               String title;
               if (item.has("title")) {
                  title = item.getString("title");
               } else {
                  title = "";
               }

               String address;
               if (item.has("addr1")) {
                  address = item.getString("addr1");
               } else {
                  address = "";
               }

               String modifiedTime;
               if (item.has("modifiedtime")) {
                  modifiedTime = item.getString("modifiedtime");
               } else {
                  modifiedTime = "";
               }

               String tel;
               if (item.has("tel")) {
                  tel = item.getString("tel");
               } else {
                  tel = "";
               }

               String firstImage;
               if (item.has("firstimage")) {
                  firstImage = item.getString("firstimage");
               } else {
                  firstImage = "";
               }

               String firstImage2;
               if (item.has("firstimage2")) {
                  firstImage2 = item.getString("firstimage2");
               } else {
                  firstImage2 = "";
               }

               activity.selectedItem = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, address, modifiedTime, tel, firstImage, firstImage2);
               // only places inside the visible map region are kept
               if (item.has("cat3") && activity.selectedItem.getMapY() > minLatitude && activity.selectedItem.getMapY() < maxLatitude && activity.selectedItem.getMapX() > minLongitude && activity.selectedItem.getMapX() < maxLongitude) {
                  // Only the listed cat2 codes pass, A0302 passes only with cat3 A03021700, and
                  // every other code is dropped. With latitude bounds 37.0 to 38.0, a record at
                  // mapy 37.5 is inside, while one at exactly 38.0 fails the strict comparison.
                  switch (activity.selectedItem.getCat2()) {
                     case "A0101":
                     case "A0102":
                     case "A0201":
                     case "A0202":
                     case "A0203":
                     case "A0205":
                     case "A0206":
                     case "A0301":
                     case "A0303":
                     case "A0304":
                     case "A0305":
                     case "B0201":
                     case "A0401":
                     case "A0502":
                        activity.tourItems.add(activity.selectedItem);
                        break;
                     case "A0302":
                        if (activity.selectedItem.getCat3().equals("A03021700")) {
                           activity.tourItems.add(activity.selectedItem);
                        }
                        break;
                     default:
                        break;
                  }
               }
            }
         } else {
            // The item is read before the list is cleared, so a reply without item keeps the old
            // list.
            JSONObject item = items.getJSONObject("item");
            activity.tourItems.clear();
            int contentId = item.getInt("contentid");
            int contentTypeId = item.getInt("contenttypeid");
            int areaCode;
            if (item.has("areacode") && !item.getString("areacode").equals("")) {
               areaCode = Integer.parseInt(item.getString("areacode"));
            } else {
               areaCode = 0;
            }

            int sigunguCode;
            if (item.has("sigungucode") && !item.getString("sigungucode").equals("")) {
               sigunguCode = Integer.parseInt(item.getString("sigungucode"));
            } else {
               sigunguCode = 0;
            }

            int dist;
            if (item.has("dist")) {
               dist = item.getInt("dist");
            } else {
               dist = 0;
            }

            int readCount;
            if (item.has("readcount")) {
               readCount = item.getInt("readcount");
            } else {
               readCount = 0;
            }

            double mapY;
            if (item.has("mapy")) {
               mapY = item.getDouble("mapy");
            } else {
               mapY = 0.0D;
            }

            double mapX;
            if (item.has("mapx")) {
               mapX = item.getDouble("mapx");
            } else {
               mapX = 0.0D;
            }

            String cat2;
            if (item.has("cat2")) {
               cat2 = item.getString("cat2");
            } else {
               cat2 = "";
            }

            String cat3;
            if (item.has("cat3")) {
               cat3 = item.getString("cat3");
            } else {
               cat3 = "";
            }

            String title;
            if (item.has("title")) {
               title = item.getString("title");
            } else {
               title = "";
            }

            String address;
            if (item.has("addr1")) {
               address = item.getString("addr1");
            } else {
               address = "";
            }

            String modifiedTime;
            if (item.has("modifiedtime")) {
               modifiedTime = item.getString("modifiedtime");
            } else {
               modifiedTime = "";
            }

            String tel;
            if (item.has("tel")) {
               tel = item.getString("tel");
            } else {
               tel = "";
            }

            String firstImage;
            if (item.has("firstimage")) {
               firstImage = item.getString("firstimage");
            } else {
               firstImage = "";
            }

            String firstImage2;
            if (item.has("firstimage2")) {
               firstImage2 = item.getString("firstimage2");
            } else {
               firstImage2 = "";
            }

            activity.selectedItem = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, address, modifiedTime, tel, firstImage, firstImage2);
            // Same bounds and category filter as the array branch, applied to the one record.
            if (item.has("cat3") && activity.selectedItem.getMapY() > minLatitude && activity.selectedItem.getMapY() < maxLatitude && activity.selectedItem.getMapX() > minLongitude && activity.selectedItem.getMapX() < maxLongitude) {
               switch (activity.selectedItem.getCat2()) {
                  case "A0101":
                  case "A0102":
                  case "A0201":
                  case "A0202":
                  case "A0203":
                  case "A0205":
                  case "A0206":
                  case "A0301":
                  case "A0303":
                  case "A0304":
                  case "A0305":
                  case "B0201":
                  case "A0401":
                  case "A0502":
                     activity.tourItems.add(activity.selectedItem);
                     break;
                  case "A0302":
                     if (activity.selectedItem.getCat3().equals("A03021700")) {
                        activity.tourItems.add(activity.selectedItem);
                     }
                     break;
                  default:
                     break;
               }
            }
         }
      } catch (Exception exception) {
         // Any failure shows a short toast and decrements pageNo by one, so page 3 becomes 2;
         // refreshTourList still runs afterwards.
         exception.printStackTrace();
         Toast.makeText(activity, activity.getString(2131952054), 0).show();
         activity.pageNo--;
      } finally {
         // Runs after success or failure, so the map list is redrawn from whatever tourItems now
         // holds.
         activity.refreshTourList();
      }

   }

   /**
    * Handles type 26 nearby replies for a NearbyListFragment whose host is a DetailActivity: kept
    * records go into the fragment's nearby list, then the finally block shows the list or the
    * empty text and hides the error layout.
    */
   private final void parseRelatedResponse(JSONObject response) {
      NearbyListFragment fragment = (NearbyListFragment)this.target;

      try {
         NearbyListFragment.setResponse(fragment, response.getJSONObject("response"));
         NearbyListFragment.setBody(fragment, NearbyListFragment.getResponse(fragment).getJSONObject("body"));
         NearbyListFragment.setItems(fragment, NearbyListFragment.getBody(fragment).getJSONObject("items"));
         // Same index-8 test as the other parsers to tell an item array from a single object.
         if (fragment.items.toString().charAt(8) == '[') {
            NearbyListFragment.setItemArray(fragment, fragment.items.getJSONArray("item"));
            // itemCount is stored through the accessor and read again on every loop test.
            NearbyListFragment.setItemCount(fragment, fragment.itemArray.length());

            for(int index = 0; index < NearbyListFragment.getItemCount(fragment); ++index) {
               fragment.item = fragment.itemArray.getJSONObject(index);
               JSONObject item = NearbyListFragment.getItem(fragment);
               // Unlike the other parsers, contentid and contenttypeid are optional here and also
               // accept strings, with absent or empty values mapped to 0.
               fragment.tourInfo = new Forecast(
                  item.has("contentid") && !item.getString("contentid").equals("") ? Integer.parseInt(item.getString("contentid")) : 0,
                  item.has("contenttypeid") && !item.getString("contenttypeid").equals("") ? Integer.parseInt(item.getString("contenttypeid")) : 0,
                  item.has("areacode") && !item.getString("areacode").equals("") ? Integer.parseInt(item.getString("areacode")) : 0,
                  item.has("sigungucode") && !item.getString("sigungucode").equals("") ? Integer.parseInt(item.getString("sigungucode")) : 0,
                  item.has("dist") ? item.getInt("dist") : 0,
                  item.has("readcount") ? item.getInt("readcount") : 0,
                  item.has("mapy") ? item.getDouble("mapy") : 0.0D,
                  item.has("mapx") ? item.getDouble("mapx") : 0.0D,
                  item.has("cat2") ? item.getString("cat2") : "",
                  item.has("cat3") ? item.getString("cat3") : "",
                  item.has("title") ? item.getString("title") : "",
                  item.has("addr1") ? item.getString("addr1") : "",
                  item.has("modifiedtime") ? item.getString("modifiedtime") : "",
                  item.has("tel") ? item.getString("tel") : "",
                  item.has("firstimage") ? item.getString("firstimage") : "",
                  item.has("firstimage2") ? item.getString("firstimage2") : "");
               DetailActivity host = (DetailActivity)NearbyListFragment.getHost(fragment);
               // skip the place that is already shown and entries without an id
               if (host.tourInfo.getContentId() != NearbyListFragment.getTourInfo(fragment).getContentId() && NearbyListFragment.getTourInfo(fragment).getContentId() != 0) {
                  // Net effect of the continue and break paths: codes in the first group are added
                  // once; A0302 is added once either way, inside the case when the host's cat3
                  // equals A03021700 and after the switch otherwise; the second group breaks to
                  // the add after the switch; A0207 and unknown codes continue without adding.
                  switch (NearbyListFragment.getTourInfo(fragment).getCat2()) {
                     case "A0101":
                     case "A0102":
                     case "A0201":
                     case "A0202":
                     case "A0203":
                     case "A0205":
                     case "A0206":
                        NearbyListFragment.getNearbyList(fragment).add(NearbyListFragment.getTourInfo(fragment));
                        continue;
                     case "A0302":
                        // The test reads cat3 of the host's own record, not of the nearby entry,
                        // and guards against a null host cat3.
                        if (host.tourInfo.getCat3() != null && host.tourInfo.getCat3().equals("A03021700")) {
                           NearbyListFragment.getNearbyList(fragment).add(NearbyListFragment.getTourInfo(fragment));
                           continue;
                        }
                        break;
                     case "A0301":
                     case "A0303":
                     case "A0304":
                     case "A0305":
                     case "B0201":
                     case "A0401":
                     case "A0502":
                        break;
                     case "A0207":
                     default:
                        continue;
                  }

                  NearbyListFragment.getNearbyList(fragment).add(NearbyListFragment.getTourInfo(fragment));
               }
            }
         } else {
            // One object: the same fields, id filter and category outcome apply, with break in
            // place of continue.
            fragment.item = fragment.items.getJSONObject("item");
            JSONObject item = NearbyListFragment.getItem(fragment);
            fragment.tourInfo = new Forecast(
               item.has("contentid") && !item.getString("contentid").equals("") ? Integer.parseInt(item.getString("contentid")) : 0,
               item.has("contenttypeid") && !item.getString("contenttypeid").equals("") ? Integer.parseInt(item.getString("contenttypeid")) : 0,
               item.has("areacode") && !item.getString("areacode").equals("") ? Integer.parseInt(item.getString("areacode")) : 0,
               item.has("sigungucode") && !item.getString("sigungucode").equals("") ? Integer.parseInt(item.getString("sigungucode")) : 0,
               item.has("dist") ? item.getInt("dist") : 0,
               item.has("readcount") ? item.getInt("readcount") : 0,
               item.has("mapy") ? item.getDouble("mapy") : 0.0D,
               item.has("mapx") ? item.getDouble("mapx") : 0.0D,
               item.has("cat2") ? item.getString("cat2") : "",
               item.has("cat3") ? item.getString("cat3") : "",
               item.has("title") ? item.getString("title") : "",
               item.has("addr1") ? item.getString("addr1") : "",
               item.has("modifiedtime") ? item.getString("modifiedtime") : "",
               item.has("tel") ? item.getString("tel") : "",
               item.has("firstimage") ? item.getString("firstimage") : "",
               item.has("firstimage2") ? item.getString("firstimage2") : "");
            DetailActivity host = (DetailActivity)NearbyListFragment.getHost(fragment);
            // skip the place that is already shown and entries without an id
            if (host.tourInfo.getContentId() != NearbyListFragment.getTourInfo(fragment).getContentId() && NearbyListFragment.getTourInfo(fragment).getContentId() != 0) {
               switch (NearbyListFragment.getTourInfo(fragment).getCat2()) {
                  case "A0101":
                  case "A0102":
                  case "A0201":
                  case "A0202":
                  case "A0203":
                  case "A0205":
                  case "A0206":
                     NearbyListFragment.getNearbyList(fragment).add(NearbyListFragment.getTourInfo(fragment));
                     break;
                  case "A0302":
                     if (host.tourInfo.getCat3() != null && host.tourInfo.getCat3().equals("A03021700")) {
                        NearbyListFragment.getNearbyList(fragment).add(NearbyListFragment.getTourInfo(fragment));
                        break;
                     }

                     NearbyListFragment.getNearbyList(fragment).add(NearbyListFragment.getTourInfo(fragment));
                     break;
                  case "A0301":
                  case "A0303":
                  case "A0304":
                  case "A0305":
                  case "B0201":
                  case "A0401":
                  case "A0502":
                     NearbyListFragment.getNearbyList(fragment).add(NearbyListFragment.getTourInfo(fragment));
                     break;
                  case "A0207":
                  default:
                     break;
               }
            }
         }
      } catch (JSONException exception) {
         exception.printStackTrace();
      } finally {
         // Visibility 8 is View.GONE and 0 is View.VISIBLE; a new ItemListAdapter, with 2 as its
         // last argument, is set whenever at least one record was kept.
         if (NearbyListFragment.getNearbyList(fragment).size() > 0) {
            ItemListAdapter adapter = new ItemListAdapter(NearbyListFragment.getHost(fragment), NearbyListFragment.getNearbyList(fragment), 2);
            ((RecyclerView)NearbyListFragment.getBinding(fragment).recyclerView).setAdapter(adapter);
            ((TextView)NearbyListFragment.getBinding(fragment).emptyText).setVisibility(8);
            ((RecyclerView)NearbyListFragment.getBinding(fragment).recyclerView).setVisibility(0);
         } else {
            ((RecyclerView)NearbyListFragment.getBinding(fragment).recyclerView).setVisibility(8);
            ((TextView)NearbyListFragment.getBinding(fragment).emptyText).setVisibility(0);
         }

         ((LinearLayout)NearbyListFragment.getBinding(fragment).errorLayout).setVisibility(8);
         // finishLoading runs last on both outcomes.
         fragment.finishLoading();
      }

   }

   /**
    * Calls session.n() first, then tests state.u with the current wall-clock time; only when that
    * is true is the n flag set to true and a foreground check made.
    */
   public void checkSessionOnResume() {
      p1_2 session = (p1_2)this.target;
      session.n();
      X_2 state = session.l();
      if (state.u(System.currentTimeMillis())) {
         session.l().n.a(true);
         ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(processInfo);
         // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; in any other state the flag stays
         // set but no session is started here.
         if (processInfo.importance == 100) {
            session.zzj().o.c("Detected application was in foreground");
            this.startSession(System.currentTimeMillis());
         }
      }

   }

   /**
    * Does nothing unless hub.e() is true. Otherwise it stores time in G, derives the session id in
    * whole seconds, stores it in H, sets the n flag to false and logs an _s event carrying _sid.
    */
   public void startSession(long time) {
      p1_2 session = (p1_2)this.target;
      session.n();
      k0_2 hub = (k0_2)session.b;
      if (!hub.e()) {
         return;
      }

      session.l().G.b(time);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      K_2 logger = session.zzj();
      logger.o.d("Session started, time", Long.valueOf(elapsedRealtime));
      // Integer division drops the milliseconds: time 5_000_123 gives id 5000, so two starts
      // within the same second share an id.
      long sessionId = time / 1000L;
      session.o().v(time, Long.valueOf(sessionId), "auto", "_sid");
      session.l().H.b(sessionId);
      // The flag is set to false after the id is stored and before the _s event is logged;
      // onForegroundChanged starts a session only when n.b() is true.
      session.l().n.a(false);
      Bundle sessionBundle = new Bundle();
      sessionBundle.putLong("_sid", sessionId);
      session.o().G("auto", "_s", sessionBundle, time);
      String referrer = session.l().M.l();
      // The _ssr event with the stored _ffr value is sent only when that value is non-empty.
      if (!TextUtils.isEmpty(referrer)) {
         Bundle referrerBundle = new Bundle();
         referrerBundle.putString("_ffr", referrer);
         session.o().G("auto", "_ssr", referrerBundle, time);
      }

   }

   /**
    * Releases the type 16 provider client; a null client, left when no provider matched, is
    * skipped.
    */
   @Override
   public void close() {
      ContentProviderClient client = (ContentProviderClient)this.target;
      if (client != null) {
         client.release();
      }

   }

   /**
    * Maps the update's command to one call on recyclerView.n with update.b and update.d: 1 goes to
    * Y, 2 to b0, 4 to c0 and 8 to a0; any other command is ignored.
    */
   public void dispatchAdapterUpdate(G0.a_2 update) {
      int command = update.a;
      RecyclerViewInternals recyclerView = (RecyclerViewInternals)this.target;
      if (command != 1) {
         if (command != 2) {
            if (command != 4) {
               if (command == 8) {
                  recyclerView.n.a0(update.b, update.d);
               }
            } else {
               recyclerView.n.c0(update.b, update.d);
            }
         } else {
            recyclerView.n.b0(update.b, update.d);
         }
      } else {
         recyclerView.n.Y(update.b, update.d);
      }

   }

   /**
    * Scans attached children for a holder whose c equals position and whose k() is false. A match
    * with f.k false ends the scan; a match with f.k true does not, so a later match replaces it.
    * If the kept match still has f.k true, null is returned, as the debug message says.
    */
   public d0_2 findViewHolderForPosition(int position) {
      RecyclerViewInternals recyclerView = (RecyclerViewInternals)this.target;
      int childCount = recyclerView.f.i();
      d0_2 found = null;

      for(int index = 0; index < childCount; ++index) {
         d0_2 holder = RecyclerViewInternals.M(recyclerView.f.h(index));
         if (holder != null && !holder.k() && holder.c == position) {
            found = holder;
            // With children A (matching, f.k true) then B (matching, f.k false), A is kept first,
            // B replaces it and the loop stops, so B is returned.
            if (!recyclerView.f.k(holder.a)) {
               break;
            }
         }
      }

      if (found == null) {
         found = null;
      } else if (recyclerView.f.k(found.a)) {
         if (RecyclerViewInternals.Q0) {
            Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
         }

         found = null;
      }

      return found;
   }

   /**
    * True only when the timestamp in state.O is positive; logEvent writes that value from
    * System.currentTimeMillis, and a stored 0 or negative value gives false.
    */
   public boolean hasSessionStart() {
      X_2 state = ((k0_2)this.target).h;
      k0_2.b(state);
      boolean started;
      if (state.O.a() > 0L) {
         started = true;
      } else {
         started = false;
      }

      return started;
   }

   /**
    * Returns false when hasSessionStart is false; otherwise compares milliseconds since the stored
    * timestamp with hub.g.u(null, w_2.U). With now 10_000 and a stored 4_000, elapsed is 6_000 and
    * the result is true only if that limit is below 6_000.
    */
   public boolean isSessionExpired() {
      if (!this.hasSessionStart()) {
         return false;
      } else {
         k0_2 hub = (k0_2)this.target;
         long elapsed = System.currentTimeMillis();
         X_2 state = hub.h;
         k0_2.b(state);
         elapsed -= state.O.a();
         E_2 flag = w_2.U;
         return elapsed > hub.g.u(null, flag);
      }
   }

   /**
    * Calls k0_2.d and worker.n() before anything else. When hub.e() is false, the event is encoded
    * as a relative URI string and stored together with the current time, which hasSessionStart and
    * isSessionExpired read; when hub.e() is true nothing is stored.
    */
   public void logEvent(String name, Bundle parameters) {
      k0_2 hub = (k0_2)this.target;
      h0_2 worker = hub.j;
      k0_2.d(worker);
      worker.n();
      if (!hub.e()) {
         String eventUri;
         // An empty bundle gives a null string, so nothing is written.
         if (parameters.isEmpty()) {
            eventUri = null;
         } else {
            String path = name;
            // An empty name becomes the path auto; name open with the pair k = v builds open?k=v.
            if (name.isEmpty()) {
               path = "auto";
            }

            Uri.Builder builder = new Uri.Builder();
            builder.path(path);

            for(String key : parameters.keySet()) {
               // Bundle.getString returns null for entries that are not strings.
               builder.appendQueryParameter(key, parameters.getString(key));
            }

            eventUri = builder.build().toString();
         }

         // The URI goes into N_2 and the current time into O only together, so the timestamp is
         // never refreshed without an event string.
         if (!TextUtils.isEmpty(eventUri)) {
            X_2 state = hub.h;
            k0_2.b(state);
            state.N_2.m(eventUri);
            k0_2.b(state);
            state.O.b(System.currentTimeMillis());
         }
      }

   }

   /**
    * Passes itemCount to o for every attached holder at or after positionStart whose r() is false,
    * and for every cached holder at or after positionStart, then requests layout. Inserting 2 at
    * position 4 turns a holder at 4 into 6 and leaves one at 3 alone, as the debug message's
    * holder.c + itemCount shows.
    */
   public void offsetPositionsForInsertion(int positionStart, int itemCount) {
      RecyclerViewInternals recyclerView = (RecyclerViewInternals)this.target;
      int childCount = recyclerView.f.i();

      for(int index = 0; index < childCount; ++index) {
         d0_2 holder = RecyclerViewInternals.M(recyclerView.f.h(index));
         if (holder != null && !holder.r() && holder.c >= positionStart) {
            if (RecyclerViewInternals.Q0) {
               StringBuilder message = new StringBuilder("offsetPositionRecordsForInsert attached child ");
               message.append(index);
               message.append(" holder ");
               message.append(holder);
               message.append(" now at position ");
               message.append(holder.c + itemCount);
               Log.d("RecyclerView", message.toString());
            }

            holder.o(itemCount, false);
            // w0.f is set whenever any attached holder is offset.
            recyclerView.w0.f = true;
         }
      }

      ArrayList cached = recyclerView.c.c;
      int cachedCount = cached.size();

      for(int index = 0; index < cachedCount; ++index) {
         d0_2 holder = (d0_2)cached.get(index);
         if (holder != null && holder.c >= positionStart) {
            if (RecyclerViewInternals.Q0) {
               StringBuilder message = new StringBuilder("offsetPositionRecordsForInsert cached ");
               message.append(index);
               message.append(" holder ");
               message.append(holder);
               message.append(" now at position ");
               message.append(holder.c + itemCount);
               Log.d("RecyclerView", message.toString());
            }

            holder.o(itemCount, false);
         }
      }

      recyclerView.requestLayout();
      // z0_3 is set after requestLayout on every call, even when no holder was touched.
      recyclerView.z0_3 = true;
   }

   /**
    * For from 2 and to 5, holders at 2 through 5 are offset: the one at 2 by to - from = 3,
    * landing at 5, and those at 3, 4 and 5 by -1. For from 5 and to 2 the range is the same, the
    * holder at 5 gets -3 and the others +1.
    */
   public void offsetPositionsForMove(int from, int to) {
      RecyclerViewInternals recyclerView = (RecyclerViewInternals)this.target;
      int childCount = recyclerView.f.i();
      int start;
      int end;
      int inBetweenOffset;
      if (from < to) {
         start = from;
         end = to;
         inBetweenOffset = -1;
      } else {
         end = from;
         start = to;
         inBetweenOffset = 1;
      }

      for(int index = 0; index < childCount; ++index) {
         d0_2 holder = RecyclerViewInternals.M(recyclerView.f.h(index));
         if (holder != null) {
            int position = holder.c;
            if (position >= start && position <= end) {
               if (RecyclerViewInternals.Q0) {
                  StringBuilder message = new StringBuilder("offsetPositionRecordsForMove attached child ");
                  message.append(index);
                  message.append(" holder ");
                  message.append(holder);
                  Log.d("RecyclerView", message.toString());
               }

               if (holder.c == from) {
                  holder.o(to - from, false);
               } else {
                  holder.o(inBetweenOffset, false);
               }

               recyclerView.w0.f = true;
            }
         }
      }

      // Cached holders get the same range and offsets; the bounds are recomputed with identical
      // logic.
      T_2 recycler = recyclerView.c;
      int cachedStart;
      int cachedEnd;
      int cachedOffset;
      if (from < to) {
         cachedStart = from;
         cachedEnd = to;
         cachedOffset = -1;
      } else {
         cachedEnd = from;
         cachedStart = to;
         cachedOffset = 1;
      }

      ArrayList cached = recycler.c;
      int cachedCount = cached.size();

      for(int index = 0; index < cachedCount; ++index) {
         d0_2 holder = (d0_2)cached.get(index);
         if (holder != null) {
            int position = holder.c;
            if (position >= cachedStart && position <= cachedEnd) {
               if (position == from) {
                  holder.o(to - from, false);
               } else {
                  holder.o(cachedOffset, false);
               }

               if (RecyclerViewInternals.Q0) {
                  StringBuilder message = new StringBuilder("offsetPositionRecordsForMove cached child ");
                  message.append(index);
                  message.append(" holder ");
                  message.append(holder);
                  Log.d("RecyclerView", message.toString());
               }
            }
         }
      }

      recyclerView.requestLayout();
      recyclerView.z0_3 = true;
   }

   /**
    * positionEnd is exclusive: start 3 and count 2 covers 3 and 4. Attached holders in range whose
    * r() is false get flags 2 and 1024 and their layout params' c set; cached holders in range get
    * flag 2 and are passed to recycler.g.
    */
   public void offsetPositionsForRemoval(int positionStart, int itemCount) {
      RecyclerViewInternals recyclerView = (RecyclerViewInternals)this.target;
      int childCount = recyclerView.f.i();
      int positionEnd = itemCount + positionStart;

      for(int index = 0; index < childCount; ++index) {
         View child = recyclerView.f.h(index);
         d0_2 holder = RecyclerViewInternals.M(child);
         if (holder != null && !holder.r()) {
            int position = holder.c;
            if (position >= positionStart && position < positionEnd) {
               holder.a(2);
               holder.a(1024);
               ((RecyclerLayoutParams)child.getLayoutParams()).c = true;
            }
         }
      }

      T_2 recycler = recyclerView.c;
      ArrayList cached = recycler.c;

      // Walks the cache from its last index down to 0, so a recycler.g(index) call that shortens
      // the list cannot shift entries not yet visited.
      for(int index = cached.size() - 1; index >= 0; --index) {
         d0_2 holder = (d0_2)cached.get(index);
         if (holder != null) {
            int position = holder.c;
            if (position >= positionStart && position < positionEnd) {
               holder.a(2);
               recycler.g(index);
            }
         }
      }

      // Unlike insertion and move, this sets A0 and does not call requestLayout.
      recyclerView.A0 = true;
   }

   /**
    * Reports milliseconds since startTime: started at 1_000 and called at 1_250 gives 250.
    */
   @Override
   public void zza(int event, long startTime) {
      ((Q2.f_2)this.target).h.zzd(event, System.currentTimeMillis() - startTime);
   }

   /**
    * Same elapsed value as zza, with the label passed along.
    */
   @Override
   public void zzb(int event, long startTime, String label) {
      ((Q2.f_2)this.target).h.zze(event, System.currentTimeMillis() - startTime, label);
   }

   /**
    * Order matters: after session.n() and session.v(), a true u(time) sets the n flag and calls
    * x() on the hub; time is then stored in G, and a session is started at time only when n.b() is
    * true.
    */
   public void onForegroundChanged(long time, boolean foreground) {
      p1_2 session = (p1_2)this.target;
      session.n();
      session.v();
      if (session.l().u(time)) {
         session.l().n.a(true);
         ((k0_2)session.b).j().x();
      }

      session.l().G.b(time);
      if (session.l().n.b()) {
         this.startSession(time);
      }

   }

   /**
    * a, d, e and i read the type 22 ContentInfo: its clip, its flags, the object itself and its
    * source.
    */
   @Override
   public ClipData a() {
      return ((ContentInfo)this.target).getClip();
   }

   @Override
   public int d() {
      return ((ContentInfo)this.target).getFlags();
   }

   @Override
   public ContentInfo e() {
      return (ContentInfo)this.target;
   }

   @Override
   public int i() {
      return ((ContentInfo)this.target).getSource();
   }

   /**
    * Returns the insets unchanged in every case; work is done only when they differ from the
    * stored layout.n. Then they are stored, layout.o records whether insets.d() is positive, and
    * layout is requested.
    */
   @Override
   public z0_2 f(View view, z0_2 insets) {
      CoordinatorLayout layout = (CoordinatorLayout)this.target;
      if (!Objects.equals(layout.n, insets)) {
         layout.n = insets;
         boolean hasTopInset;
         if (insets.d() > 0) {
            hasTopInset = true;
         } else {
            hasTopInset = false;
         }

         layout.o = hasTopInset;
         // setWillNotDraw(true) only when d() is 0 or less and getBackground() is null.
         layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
         x0_2 impl = insets.a;
         if (!impl.m()) {
            int childCount = layout.getChildCount();

            for(int index = 0; index < childCount; ++index) {
               View child = layout.getChildAt(index);
               WeakHashMap viewMap = V_2.a;
               if (child.getFitsSystemWindows() && ((D.f_2)child.getLayoutParams()).a != null && impl.m()) {
                  break;
               }
            }
         }

         layout.requestLayout();
      }

      return insets;
   }

   /**
    * Every branch except 26 logs the error first. Type 8 calls i() on the loading dialog and
    * clears isLoading; 9, 12 and 14 call onLoadFailed; 13 calls loadDetail(review) again, as
    * onResponse does after a parse failure; 11 and unknown types only log.
    */
   @Override
   public void onError(errors.ErrorInfo error) {
      switch (this.type) {
         case 8: {
            app.util.AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
            CampActivity activity = (CampActivity)this.target;
            activity.loadingDialog.i();
            activity.isLoading = false;
            return;
         }
         case 9:
            app.util.AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
            ((com.cyletia.android.jalmetra.Ui.CourseActivity)this.target).onLoadFailed();
            return;
         case 11:
            app.util.AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
            return;
         case 12: {
            app.util.AppUtils.logError(error, new StringBuilder("onResponse: "), "TAG");
            int loadState = Map2Activity.loadState;
            ((Map2Activity)this.target).onLoadFailed();
            return;
         }
         case 13: {
            app.util.AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
            ReviewActivity activity = (ReviewActivity)this.target;
            activity.loadDetail(activity.review);
            return;
         }
         case 14:
            app.util.AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
            ((TourListFragment2)this.target).onLoadFailed();
            return;
         case 26: {
            NearbyListFragment fragment = (NearbyListFragment)this.target;
            // The toast appears only when the host's view pager shows page index 3; the list and
            // empty text are hidden and the error layout shown either way.
            if (((DetailActivity)fragment.host).binding.viewPager.getCurrentItem() == 3) {
               Context host = fragment.host;
               BaseFragment.showToast(host, 0, host.getString(2131952058));
            }

            ((RecyclerView)fragment.binding.recyclerView).setVisibility(8);
            ((TextView)fragment.binding.emptyText).setVisibility(8);
            ((LinearLayout)fragment.binding.errorLayout).setVisibility(0);
            fragment.finishLoading();
            return;
         }
         default:
            app.util.AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
            return;
      }
   }

   /**
    * Turns a profile install result code into its name, logs it and sets it as the receiver's
    * result code. Codes 6, 7 and 8 are logged as errors with extra cast to Throwable, so for them
    * extra must be a Throwable or null; 9 and any unlisted code log an empty name.
    */
   @Override
   public void c(int resultCode, Serializable extra) {
      String resultName;
      switch (resultCode) {
         case 1:
            resultName = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            resultName = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            resultName = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            resultName = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            resultName = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            resultName = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         default:
            resultName = "";
            break;
      }

      if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
         Log.d("ProfileInstaller", resultName);
      } else {
         Log.e("ProfileInstaller", resultName, (Throwable)extra);
      }

      ((ProfileInstallReceiver)this.target).setResultCode(resultCode);
   }

   @Override
   public void g() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Requires an odd segment count in path.a: 3 segments pass, 2 fail the K3.g_2.h check with the
    * given message. Groups path.k() under the key path.f() in the type 3 HashMap, creating the set
    * on first use, and returns true only when that entry was not already in the set.
    */
   public boolean addCollectionPath(n_2 path) {
      K3.g_2.h(path.a.size() % 2 == 1, "Expected a collection path.");
      String collectionId = path.f();
      n_2 parentPath = (n_2)path.k();
      HashMap index = (HashMap)this.target;
      HashSet parents = (HashSet)index.get(collectionId);
      if (parents == null) {
         parents = new HashSet<>();
         index.put(collectionId, parents);
      }

      return parents.add(parentPath);
   }

   /**
    * Feeds the key bytes and then the integer as four big-endian bytes into the digest: value 1
    * adds 00 00 00 01. A null value adds nothing, not even the key.
    */
   @Override
   public void b(byte[] keyBytes, Object value, MessageDigest digest) {
      Integer number = (Integer)value;
      if (number != null) {
         digest.update(keyBytes);
         // The type 28 buffer is shared by all calls on this instance, so the lock stops two
         // threads from interleaving writes; position is reset to 0 because putInt advances it to
         // 4 and a second putInt would overflow the buffer.
         synchronized((ByteBuffer)this.target) {
            ((Buffer)((ByteBuffer)this.target)).position(0);
            digest.update(((ByteBuffer)this.target).putInt(number.intValue()).array());
         }
      }

   }

   @Override
   public com.bumptech.glide.load.data.e_2 m(AssetManager assets, String path) {
      return new j(assets, path, 1);
   }

   /**
    * Requires a target that is a ContentResolver.
    */
   @Override
   public com.bumptech.glide.load.data.e_2 h(Uri uri) {
      return new com.bumptech.glide.load.data.a_2((ContentResolver)this.target, uri, 0);
   }

   /**
    * Type 23 returns an S1.b_2 over the AssetManager target; every other type returns a D_2 built
    * on this instance. factory is not read.
    */
   @Override
   public q_2 r(x_2 factory) {
      switch (this.type) {
         case 23:
            return new S1.b_2(0, (AssetManager)this.target, this);
         default:
            return new D_2(this);
      }
   }

   /**
    * Type 10 inflates the info layout for a ListActivity and uses its markerIcon; every other type
    * assumes a CourseActivity target and uses placeholderDrawable. Title comes from marker.b() and
    * snippet from marker.a(); a null drawable hides the icon (8 is View.GONE) instead of leaving
    * an empty image.
    */
   @Override
   public View getInfoContents(M3.c_2 marker) {
      View view;
      switch (this.type) {
         case 10:
            ListActivity listActivity = (ListActivity)this.target;
            view = listActivity.getLayoutInflater().inflate(2131558654, null);
            ImageView listIcon = (ImageView)view.findViewById(2131362206);
            TextView listTitle = (TextView)view.findViewById(2131362599);
            TextView listSnippet = (TextView)view.findViewById(2131362600);
            String listTitleText = marker.b();
            String listSnippetText = marker.a();
            listTitle.setText(listTitleText);
            listSnippet.setText(listSnippetText);
            Drawable listDrawable = listActivity.markerIcon;
            if (listDrawable != null) {
               listIcon.setImageDrawable(listDrawable);
            } else {
               listIcon.setVisibility(8);
            }
            break;
         default:
            CourseActivity courseActivity = (CourseActivity)this.target;
            view = courseActivity.getLayoutInflater().inflate(2131558654, null);
            ImageView courseIcon = (ImageView)view.findViewById(2131362206);
            TextView courseTitle = (TextView)view.findViewById(2131362599);
            TextView courseSnippet = (TextView)view.findViewById(2131362600);
            String courseTitleText = marker.b();
            String courseSnippetText = marker.a();
            courseTitle.setText(courseTitleText);
            courseSnippet.setText(courseSnippetText);
            Drawable courseDrawable = courseActivity.placeholderDrawable;
            if (courseDrawable != null) {
               courseIcon.setImageDrawable(courseDrawable);
            } else {
               courseIcon.setVisibility(8);
            }
            break;
      }

      return view;
   }

   /**
    * Routes each reply by type: 8 to the video list, 9 to the course overview, 11 and 13 to single
    * detail records, 12 to the map, 14 to the list, 26 to the nearby list, and any other type to
    * the main screen's recommended place.
    */
   @Override
   public void onResponse(JSONObject response) {
      switch (this.type) {
         case 8: {
            CampActivity activity = (CampActivity)this.target;
            try {
               activity.videoResponse = response;
               activity.videoItems = response.getJSONArray("items");

               // Entries lacking id are removed from videoItems and index is stepped back, so the
               // entry that moves into the freed slot is not skipped: for [A without id, B], A is
               // removed at 0 and B is then read at 0.
               for(int index = 0; index < activity.videoItems.length(); ++index) {
                  if (activity.videoItems.getJSONObject(index).has("id")) {
                     // A missing snippet, thumbnails.medium or other field throws JSONException,
                     // ending the loop with the videos read so far.
                     activity.videoItem = activity.videoItems.getJSONObject(index);
                     activity.videoIdObject = activity.videoItem.getJSONObject("id");
                     activity.snippet = activity.videoItem.getJSONObject("snippet");
                     JSONObject thumbnails = activity.snippet.getJSONObject("thumbnails");
                     activity.thumbnail = thumbnails.getJSONObject("medium");
                     String publishedAt = activity.snippet.getString("publishedAt");
                     String videoId = activity.videoIdObject.getString("videoId");
                     String channelTitle = activity.snippet.getString("channelTitle");
                     String title = activity.snippet.getString("title");
                     // description is read but its value is dropped, so a missing description
                     // still throws and ends the loop.
                     activity.snippet.getString("description");
                     String thumbnailUrl = activity.thumbnail.getString("url");
                     RelativeTimeFormatter video = new RelativeTimeFormatter(publishedAt, videoId, channelTitle, title, thumbnailUrl);
                     activity.videoList.add(video);
                  } else {
                     activity.videoItems.remove(index);
                     --index;
                  }
               }
            } catch (JSONException exception) {
               exception.printStackTrace();
            } finally {
               // Runs on both outcomes: the dialog and isLoading are reset, the adapter (with 4 as
               // last argument) and page indicator appear only when at least one video was read,
               // and the progress bar is always hidden.
               activity.loadingDialog.i();
               activity.isLoading = false;
               if (activity.videoList.size() > 0) {
                  ArrayList videoList = activity.videoList;
                  ContentAdapter adapter = new ContentAdapter(activity, videoList, 4);
                  activity.binding.recyclerView.setAdapter(adapter);
                  CampActivityBinding binding = activity.binding;
                  binding.pageIndicator.attachToRecyclerView(binding.recyclerView);
                  activity.binding.emptyView.setVisibility(8);
                  activity.binding.recyclerView.setVisibility(0);
                  activity.binding.pageIndicator.setVisibility(0);
               } else {
                  activity.binding.recyclerView.setVisibility(8);
                  activity.binding.pageIndicator.setVisibility(8);
                  activity.binding.emptyView.setVisibility(0);
               }

               activity.binding.progressBar.setVisibility(8);
            }

            return;
         }
         case 9: {
            com.cyletia.android.jalmetra.Ui.CourseActivity activity = (com.cyletia.android.jalmetra.Ui.CourseActivity)this.target;
            try {
               activity.response = response.getJSONObject("response");
               activity.body = activity.response.getJSONObject("body");
               activity.items = activity.body.getJSONObject("items");
               JSONObject item = activity.item = activity.items.getJSONObject("item");
               Forecast tourInfo = activity.tourInfo;
               // A missing overview becomes "-" before htmlToPlainText; updateCourseInfo runs only
               // when parsing succeeded.
               String overview = item.has("overview") ? activity.item.getString("overview") : "-";
               tourInfo.summary = app.util2.ApiClient.htmlToPlainText(overview);
               activity.updateCourseInfo();
            } catch (JSONException exception) {
               exception.printStackTrace();
            }

            return;
         }
         case 11: {
            MainActivity activity = (MainActivity)this.target;
            try {
               activity.response = response.getJSONObject("response");
               activity.body = activity.response.getJSONObject("body");
               activity.items = activity.body.getJSONObject("items");
               activity.item = activity.items.getJSONObject("item");
               int contentId = activity.item.getInt("contentid");
               int contentTypeId = activity.item.getInt("contenttypeid");
               // areacode and sigungucode use getInt here, so a value JSONObject cannot coerce to
               // an int, such as an empty string, throws JSONException and reaches the catch,
               // which only turns loading off.
               int areaCode = activity.item.has("areacode") ? activity.item.getInt("areacode") : 0;
               int sigunguCode = activity.item.has("sigungucode") ? activity.item.getInt("sigungucode") : 0;
               int dist = activity.item.has("dist") ? activity.item.getInt("dist") : 0;
               int readCount = activity.item.has("readcount") ? activity.item.getInt("readcount") : 0;
               double mapY = activity.item.has("mapy") ? activity.item.getDouble("mapy") : 0.0D;
               double mapX = activity.item.has("mapx") ? activity.item.getDouble("mapx") : 0.0D;
               String cat2 = activity.item.has("cat2") ? activity.item.getString("cat2") : "";
               String cat3 = activity.item.has("cat3") ? activity.item.getString("cat3") : "";
               String title = activity.item.has("title") ? activity.item.getString("title") : "";
               String address = activity.item.has("addr1") ? activity.item.getString("addr1") : "";
               String modifiedTime = activity.item.has("modifiedtime") ? activity.item.getString("modifiedtime") : "";
               String tel = activity.item.has("tel") ? activity.item.getString("tel") : "";
               String firstImage = activity.item.has("firstimage") ? activity.item.getString("firstimage") : "";
               String firstImage2 = activity.item.has("firstimage2") ? activity.item.getString("firstimage2") : "";
               Forecast tourInfo = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, address, modifiedTime, tel, firstImage, firstImage2);
               // Loading is turned off before openDetail, and also in the catch, so it ends on
               // both outcomes.
               activity.setLoading(false);
               activity.openDetail(tourInfo);
            } catch (JSONException exception) {
               exception.printStackTrace();
               activity.setLoading(false);
            }

            return;
         }
         case 12:
            this.parseMapResponse(response);
            return;
         case 13: {
            ReviewActivity activity = (ReviewActivity)this.target;
            try {
               activity.response = response.getJSONObject("response");
               activity.body = activity.response.getJSONObject("body");
               activity.items = activity.body.getJSONObject("items");
               activity.item = activity.items.getJSONObject("item");
               int contentId = activity.item.getInt("contentid");
               int contentTypeId = activity.item.getInt("contenttypeid");
               int areaCode = activity.item.has("areacode") ? activity.item.getInt("areacode") : 0;
               int sigunguCode = activity.item.has("sigungucode") ? activity.item.getInt("sigungucode") : 0;
               int dist = activity.item.has("dist") ? activity.item.getInt("dist") : 0;
               int readCount = activity.item.has("readcount") ? activity.item.getInt("readcount") : 0;
               double mapY = activity.item.has("mapy") ? activity.item.getDouble("mapy") : 0.0D;
               double mapX = activity.item.has("mapx") ? activity.item.getDouble("mapx") : 0.0D;
               String cat2 = activity.item.has("cat2") ? activity.item.getString("cat2") : "";
               String cat3 = activity.item.has("cat3") ? activity.item.getString("cat3") : "";
               String title = activity.item.has("title") ? activity.item.getString("title") : "";
               String address = activity.item.has("addr1") ? activity.item.getString("addr1") : "";
               String modifiedTime = activity.item.has("modifiedtime") ? activity.item.getString("modifiedtime") : "";
               String tel = activity.item.has("tel") ? activity.item.getString("tel") : "";
               String firstImage = activity.item.has("firstimage") ? activity.item.getString("firstimage") : "";
               String firstImage2 = activity.item.has("firstimage2") ? activity.item.getString("firstimage2") : "";
               Forecast tourInfo = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, address, modifiedTime, tel, firstImage, firstImage2);
               // The dialog is dismissed only if it is showing, then DetailActivity is started
               // with the record under extra_tour_info.
               if (activity.loadingHelper.isDialogShowing()) {
                  activity.loadingHelper.dismissDialog();
               }

               Intent intent = new Intent(activity, com.cyletia.android.jalmetra.Ui.DetailActivity.class);
               intent.putExtra("extra_tour_info", tourInfo);
               activity.startActivity(intent);
            } catch (JSONException exception) {
               exception.printStackTrace();
               // A parse failure calls loadDetail with the same review, matching onError type 13.
               activity.loadDetail(activity.review);
            }

            return;
         }
         case 14:
            this.parseListResponse(response);
            return;
         case 26:
            this.parseRelatedResponse(response);
            return;
         default: {
            com.cyletia.android.jalmetra.Ui.main.MainActivity activity = (com.cyletia.android.jalmetra.Ui.main.MainActivity)this.target;
            try {
               activity.response = response.getJSONObject("response");
               activity.body = activity.response.getJSONObject("body");
               activity.items = activity.body.getJSONObject("items");
               // Takes only the first array element; a single-object item makes getJSONArray throw
               // JSONException, which is printed and nothing is shown.
               activity.item = activity.items.getJSONArray("item").getJSONObject(0);
               int contentId = activity.item.has("contentid") && !activity.item.getString("contentid").equals("") ? Integer.parseInt(activity.item.getString("contentid")) : 0;
               int contentTypeId = activity.item.has("contenttypeid") && !activity.item.getString("contenttypeid").equals("") ? Integer.parseInt(activity.item.getString("contenttypeid")) : 0;
               int areaCode = activity.item.has("areacode") && !activity.item.getString("areacode").equals("") ? Integer.parseInt(activity.item.getString("areacode")) : 0;
               int sigunguCode = activity.item.has("sigungucode") && !activity.item.getString("sigungucode").equals("") ? Integer.parseInt(activity.item.getString("sigungucode")) : 0;
               int dist = activity.item.has("dist") ? activity.item.getInt("dist") : 0;
               int readCount = activity.item.has("readcount") ? activity.item.getInt("readcount") : 0;
               double mapY = activity.item.has("mapy") ? activity.item.getDouble("mapy") : 0.0D;
               double mapX = activity.item.has("mapx") ? activity.item.getDouble("mapx") : 0.0D;
               String cat2 = activity.item.has("cat2") ? activity.item.getString("cat2") : "";
               String cat3 = activity.item.has("cat3") ? activity.item.getString("cat3") : "";
               String title = activity.item.has("title") ? activity.item.getString("title") : "";
               String address = activity.item.has("addr1") ? activity.item.getString("addr1") : "";
               String modifiedTime = activity.item.has("modifiedtime") ? activity.item.getString("modifiedtime") : "";
               String tel = activity.item.has("tel") ? activity.item.getString("tel") : "";
               String firstImage = activity.item.has("firstimage") ? activity.item.getString("firstimage") : "";
               String firstImage2 = activity.item.has("firstimage2") ? activity.item.getString("firstimage2") : "";
               activity.showRecommendedPlace(new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, address, modifiedTime, tel, firstImage, firstImage2));
            } catch (JSONException exception) {
               exception.printStackTrace();
            }

            return;
         }
      }
   }

   /**
    * Stores a non-empty zzb() into handler.b unless the zzbdz.zzlg setting is true, then maps the
    * event code: 8152, 8153 and 8155 hand a new k_2 named onLMDOverlayOpened, onLMDOverlayClicked
    * or onLMDOverlayClose to zzcbr.zze.execute with no parameters, 8157 clears b, c and a, and
    * other codes outside 8160 to 8162 do nothing.
    */
   @Override
   public void zza(zzfvc event) {
      m_2 handler = (m_2)this.target;
      if (!TextUtils.isEmpty(event.zzb())) {
         zzbdq flag = zzbdz.zzlg;
         if (!(Boolean)AdsSettings.instance.flags.zza(flag)) {
            handler.b = event.zzb();
         }
      }

      switch (event.zza()) {
         case 8152:
            HashMap params = new HashMap();
            zzcbr.zze.execute(new k_2(handler, "onLMDOverlayOpened", params, 12, false));
            break;
         case 8153:
            params = new HashMap();
            zzcbr.zze.execute(new k_2(handler, "onLMDOverlayClicked", params, 12, false));
            break;
         case 8155:
            params = new HashMap();
            zzcbr.zze.execute(new k_2(handler, "onLMDOverlayClose", params, 12, false));
            break;
         case 8157:
            handler.b = null;
            handler.c = null;
            handler.a = false;
            break;
         case 8160:
         case 8161:
         case 8162:
            // Codes 8160, 8161 and 8162 share one branch that passes the numeric code as the error
            // parameter, so 8161 sends error "8161".
            params = new HashMap();
            params.put("error", String.valueOf(event.zza()));
            zzcbr.zze.execute(new k_2(handler, "onLMDOverlayFailedToOpen", params, 12, false));
            break;
         default:
            break;
      }

   }

   /**
    * Queries with the fixed selection query = ? and the caller's selectionArgs, with no sort order
    * and no cancellation signal. Returns null when no client was acquired, or when the provider
    * throws RemoteException, which is logged as a warning.
    */
   @Override
   public Cursor k(Uri uri, String[] projection, String[] selectionArgs) {
      ContentProviderClient client = (ContentProviderClient)this.target;
      if (client == null) {
         return null;
      } else {
         try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
         } catch (RemoteException exception) {
            Log.w("FontsProvider", "Unable to query the content provider", exception);
            return null;
         }
      }
   }

   /**
    * Holds the same lock as the emptiness check in the Context constructor; commit writes before
    * returning, unlike apply.
    */
   public synchronized void clearPreferences() {
      ((SharedPreferences)this.target).edit().clear().commit();
   }

   /**
    * Indexes migrations in the type 5 LinkedHashMap by start version a, then in a TreeMap by end
    * version b, so the end versions for one start stay sorted. A second migration with the same
    * start and end replaces the first and logs a warning: two 1 to 2 migrations leave only the
    * later one.
    */
   public void addMigrations(I0.a_2... migrations) {
      h_2.f(migrations, "migrations");

      for(I0.a_2 migration : migrations) {
         int startVersion = migration.a;
         LinkedHashMap byStartVersion = (LinkedHashMap)this.target;
         Integer startKey = startVersion;
         Object targetMap = byStartVersion.get(startKey);
         if (targetMap == null) {
            targetMap = new TreeMap<>();
            byStartVersion.put(startKey, targetMap);
         }

         TreeMap byEndVersion = (TreeMap)targetMap;
         int endVersion = migration.b;
         if (byEndVersion.containsKey(endVersion)) {
            StringBuilder message = new StringBuilder("Overriding migration ");
            message.append(byEndVersion.get(Integer.valueOf(endVersion)));
            message.append(" with ");
            message.append(migration);
            Log.w("ROOM", message.toString());
         }

         byEndVersion.put(endVersion, migration);
      }

   }

   /**
    * Picks a channel from the level's ordinal: 0 uses n; 1 uses h for service logs, i when not a
    * warning and g otherwise; 4 uses k, l or j by the same two tests; 3 uses o; 2 and any other
    * ordinal use m.
    */
   @Override
   public void zza(zzs level, String message, List args, boolean serviceLog, boolean warning) {
      int ordinal = level.ordinal();
      u_2 client = (c0_2)this.target;
      M_2 channel;
      switch (ordinal) {
         case 0:
            channel = client.zzj().n;
            break;
         case 1:
            if (serviceLog) {
               channel = client.zzj().h;
               break;
            }

            if (!warning) {
               channel = client.zzj().i;
               break;
            }

            channel = client.zzj().g;
            break;
         case 4:
            if (serviceLog) {
               channel = client.zzj().k;
               break;
            }

            if (!warning) {
               channel = client.zzj().l;
               break;
            }

            channel = client.zzj().j;
            break;
         case 3:
            channel = client.zzj().o;
            break;
         default:
            channel = client.zzj().m;
            break;
      }

      // The argument count picks the call: 1 goes to d(message, arg), 2 to b with the first
      // argument placed before the message, 3 to e; 0 or more than 3 arguments log only the
      // message and drop the arguments.
      int size = args.size();
      if (size != 1) {
         if (size != 2) {
            if (size != 3) {
               channel.c(message);
               return;
            }

            channel.e(message, args.get(0), args.get(1), args.get(2));
            return;
         }

         channel.b(args.get(0), message, args.get(1));
         return;
      }

      channel.d(message, args.get(0));
   }

   /**
    * Type 22 prints ContentInfoCompat{...} around the ContentInfo's own string; other types use
    * Object.toString.
    */
   @Override
   public String toString() {
      switch (this.type) {
         case 22:
            return "ContentInfoCompat{" + (ContentInfo)this.target + "}";
         default:
            return super.toString();
      }
   }

}
