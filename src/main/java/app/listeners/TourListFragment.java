/*
 * Loads tour items from a remote REST service, either for a chosen area or around a map location,
 * and shows them both as a list and as markers on the MainActivity's map. An area response is
 * parsed into the area* lists, narrowed by the content-type spinner into the filtered* lists, and
 * copied into displayedItems for the chosen category. A location response is parsed into the list*
 * lists and copied into displayedMapItems. Both refresh paths finish in updateMapMarkers, which
 * rebuilds one marker per displayed item so that marker index matches list index, then selects the
 * item at the stored position. The context is always cast to MainActivity, whose spinners, chip
 * group, map and marker list are read and written here.
 */
package app.listeners;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.store.sqlite.Dispatcher;

import okhttp3.OkHttpClient;
import request.ApiRequest;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ApiClient;
import app.dispatch3.ActionDispatcher;
import app.network.DbTransaction;
import app.timeago.Forecast;
import app.ui.adapter.HeaderAdapter;
import app.util.AppUtils;

import com.google.android.gms.maps.model.LatLng;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds three tiers of item lists per source (parsed, filtered, displayed) plus the selection
 * state for the list and map views; each tier keeps one aggregate list and eleven category lists
 * that the switch statements index as 0 to 11.
 */
public class TourListFragment extends base.BaseFragment {
   /**
    * Filled only by parseAreaResponse: every kept item goes into areaItems and into exactly one of
    * the eleven category lists, so areaItems is the union of the categories.
    */
   public ArrayList areaCourseItems;
   public ArrayList areaCultureItems;
   public ArrayList areaFestivalItems;
   public ArrayList areaFoodItems;
   public ArrayList areaItems;
   public ArrayList areaLeisureItems;
   public ArrayList areaLodgingItems;
   public ArrayList areaOtherItems;
   public ArrayList areaShoppingItems;
   public ArrayList areaSpecialItems;
   public ArrayList areaTouristSpots;
   public ArrayList areaTransportItems;
   /**
    * Path segment inserted between the service root and the operation name in both request URLs.
    */
   public String apiPath;
   /**
    * Read from a string resource in E and sent as the ServiceKey query parameter; the log lines
    * replace it with asterisks before printing.
    */
   public String serviceKey;
   /**
    * Count of entries in the last parsed JSON array; it is scratch state shared by both parse
    * methods.
    */
   public int itemCount;
   /**
    * Category index (0 = all, 1 to 11 = one category) used by refreshListView; set by
    * selectCategory while the list chip is checked.
    */
   public int listCategoryIndex;
   /**
    * Index into displayedItems of the current selection; it is also the index into the activity's
    * markers, because updateMapMarkers builds them in the same order.
    */
   public int listPosition;
   /**
    * Category index used by refreshMapView, with the same 0 to 11 meaning as listCategoryIndex.
    */
   public int mapCategoryIndex;
   /**
    * Index into displayedMapItems of the current selection, aligned with the activity's markers
    * while the map chip is checked.
    */
   public int mapPosition;
   public Context context;
   /**
    * Bound to listRecyclerView; refreshListView replaces it on every area load and reuses it on
    * category changes.
    */
   public HeaderAdapter listAdapter;
   /**
    * Built once in refreshMapView by setting its fields directly; later refreshes only notify it.
    */
   public HeaderAdapter mapAdapter;
   /**
    * Scratch values for JSON parsing, overwritten by each call of either parse method.
    */
   public JSONArray itemArray;
   public JSONObject currentItem;
   public JSONObject itemsObject;
   public RecyclerView listRecyclerView;
   public RecyclerView mapRecyclerView;
   /**
    * Filled only by parseLocationResponse with the same category rules as the area lists;
    * listItems is the aggregate.
    */
   public ArrayList listCultureItems;
   public ArrayList listFoodItems;
   public ArrayList listFestivalItems;
   public ArrayList listItems;
   public ArrayList listLeisureItems;
   public ArrayList listCourseItems;
   public ArrayList listOtherItems;
   public ArrayList listSpecialItems;
   public ArrayList listShoppingItems;
   public ArrayList listTouristSpots;
   public ArrayList listTransportItems;
   /**
    * Items the list view shows, refilled from one filtered list by refreshListView;
    * updateMapMarkers and showListItem index into it.
    */
   public ArrayList displayedItems;
   /**
    * Items the map-mode list shows, refilled from one list* list by refreshMapView; the mapAdapter
    * holds this same list object in its items field.
    */
   public ArrayList displayedMapItems;
   /**
    * Area items narrowed by the content-type spinner; rebuilt from the area lists on each
    * filterItemsByRegion call.
    */
   public ArrayList filteredFoodItems;
   public ArrayList filteredCultureItems;
   public ArrayList filteredCourseItems;
   public ArrayList filteredFestivalItems;
   public ArrayList filteredItems;
   public ArrayList filteredLeisureItems;
   public ArrayList filteredOtherItems;
   public ArrayList filteredLodgingItems;
   public ArrayList filteredShoppingItems;
   public ArrayList filteredTransportItems;
   public ArrayList filteredTouristSpots;
   public ArrayList filteredSpecialItems;
   /**
    * Current selection; it is also reused as the item under construction while parsing, and
    * updateMapMarkers overwrites it afterwards with an element or null.
    */
   public Forecast selectedItem;
   /**
    * Shared by both requests; built in E with 3-second connect, read and write timeouts.
    */
   public OkHttpClient httpClient;

   /**
    * Lodging category of the location lists, paired with areaLodgingItems and
    * filteredLodgingItems.
    */
   public ArrayList listLodgingItems;

   public boolean hasMore;
   public boolean listLoaded;
   public boolean mapLoaded;

   /**
    * Keeps the attach context and registers this fragment as the activity's firstFragment; the
    * cast fails with ClassCastException if the host is not a MainActivity.
    */
   @Override
   public final void D(Context context) {
      super.D(context);
      // Every later access to the activity goes through this field, so it must be set before any
      // other method here runs.
      this.context = context;
      ((MainActivity) this.context).firstFragment = this;
   }

   /**
    * Prepares the service key, API path, HTTP client and every list before views exist, so later
    * clear and addAll calls never see a null list.
    */
   @Override
   public final void E(Bundle savedInstanceState) {
      super.E(savedInstanceState);
      // The key comes from a string resource rather than from code.
      this.serviceKey = this.getString(2131952022);
      this.apiPath = ApiClient.getApiPath();
      // A fresh client is used only as a template; newBuilder copies its defaults and the three
      // timeouts below are layered on top.
      OkHttpClient baseClient = new OkHttpClient();
      OkHttpClient.Builder builder = baseClient.newBuilder();
      // All three timeouts share this unit, so each limit is 3 seconds.
      TimeUnit unit = TimeUnit.SECONDS;
      builder.connectTimeout(3L, unit);
      builder.readTimeout(3L, unit);
      builder.writeTimeout(3L, unit);
      this.httpClient = builder.build();
      // Display and filter lists are created empty; the adapters are only built later, once a
      // response has been parsed.
      this.displayedItems = new ArrayList();
      this.displayedMapItems = new ArrayList();
      this.filteredItems = new ArrayList();
      this.filteredTouristSpots = new ArrayList();
      this.filteredCultureItems = new ArrayList();
      this.filteredFestivalItems = new ArrayList();
      this.filteredFoodItems = new ArrayList();
      this.filteredLeisureItems = new ArrayList();
      this.filteredShoppingItems = new ArrayList();
      this.filteredOtherItems = new ArrayList();
      this.filteredSpecialItems = new ArrayList();
      this.filteredTransportItems = new ArrayList();
      this.filteredLodgingItems = new ArrayList();
      this.filteredCourseItems = new ArrayList();
      // Parsed area lists start empty; parseAreaResponse clears and refills them on each response.
      this.areaItems = new ArrayList();
      this.areaTouristSpots = new ArrayList();
      this.areaCultureItems = new ArrayList();
      this.areaFestivalItems = new ArrayList();
      this.areaLeisureItems = new ArrayList();
      this.areaShoppingItems = new ArrayList();
      this.areaFoodItems = new ArrayList();
      this.areaOtherItems = new ArrayList();
      this.areaSpecialItems = new ArrayList();
      this.areaTransportItems = new ArrayList();
      this.areaLodgingItems = new ArrayList();
      this.areaCourseItems = new ArrayList();
      // Parsed location lists start empty; parseLocationResponse clears and refills them on each
      // response.
      this.listItems = new ArrayList();
      this.listTouristSpots = new ArrayList();
      this.listCultureItems = new ArrayList();
      this.listFestivalItems = new ArrayList();
      this.listLeisureItems = new ArrayList();
      this.listShoppingItems = new ArrayList();
      this.listFoodItems = new ArrayList();
      this.listOtherItems = new ArrayList();
      this.listSpecialItems = new ArrayList();
      this.listTransportItems = new ArrayList();
      this.listLodgingItems = new ArrayList();
      this.listCourseItems = new ArrayList();
   }

   /**
    * Inflates the content layout and keeps both RecyclerViews; the list view and the map-mode view
    * share one parent and are switched by visibility.
    */
   @Override
   public final View F(LayoutInflater inflater, ViewGroup container) {
      // Inflates with this.context rather than the passed inflater; attachToRoot is false because
      // the returned view is attached by the fragment framework.
      View view = LayoutInflater.from(this.context).inflate(2131558506, container, false);
      // The first RecyclerView shows displayedItems, the second displayedMapItems.
      this.listRecyclerView = (RecyclerView) view.findViewById(R.id.display_content_layout_recycler_view_1);
      this.mapRecyclerView = (RecyclerView) view.findViewById(R.id.display_content_layout_recycler_view_2);
      return view;
   }

   /**
    * Runs after F has stored both RecyclerViews, so both can be given a layout manager here.
    */
   @Override
   public final void B() {
      // Sets the inherited S_3 flag to true; O sets it too.
      S_3 = true;
      // Both views get the same layout setup, so switching visibility between them keeps one look.
      AppUtils.setLinearLayout(this.listRecyclerView, 1);
      AppUtils.setLinearLayout(this.mapRecyclerView, 1);
   }

   /**
    * Saves both spinner positions into the activity's first-tab fields so they can be read back
    * later, then sets the inherited S_3 flag.
    */
   @Override
   public final void O() {
      ((MainActivity) this.context).firstTabAreaPosition = ((MainActivity) this.context).areaSpinner.getSelectedItemPosition();
      ((MainActivity) this.context).firstTabContentPosition = ((MainActivity) this.context).contentTypeSpinner.getSelectedItemPosition();
      // Set after the positions are saved, in the same way as in B.
      S_3 = true;
   }

   /**
    * Clears the map, adds one marker per item in the active display list, then selects the item at
    * the stored position, moving the camera and showing its details; with an empty list it shows a
    * message and clears selectedItem.
    */
   public final void updateMapMarkers() {
      ((MainActivity) this.context).googleMap.clearRemote();
      ((MainActivity) this.context).markers.clear();
      // The list chip chooses displayedItems and listPosition; any other chip state, including the
      // map chip, falls through to the map lists.
      if (((MainActivity) this.context).chipGroup.getCheckedChipId() == R.id.main_activity_chip_list) {
         // Markers are appended in list order after the clear above, so markers.get(i) always
         // matches displayedItems.get(i) once this loop ends.
         Iterator iterator = this.displayedItems.iterator();

         while(iterator.hasNext()) {
            Forecast item = (Forecast)iterator.next();
            MainActivity activity = (MainActivity) this.context;
            M3.d_2 markerOptions = new M3.d_2();
            markerOptions.icon = activity.clusterManager;
            markerOptions.title = item.name;
            markerOptions.snippet = item.address;
            markerOptions.position = item.getLatLng();
            // Each marker gets the item's name as title and address as snippet; the object
            // returned for the options is what markers stores and what later c() calls target.
            activity.markers.add(activity.googleMap.getProjection(markerOptions));
         }

         // With no items there is nothing to select, so the else branch reports it and leaves no
         // selection.
         if (this.displayedItems.size() > 0) {
            // listPosition is 0 after refreshListView, but onModeChanged calls this with whatever
            // position was stored last.
            this.selectedItem = (Forecast)this.displayedItems.get(this.listPosition);
            // An empty releaseDate clears the activity's drawable and calls c() on the item's
            // marker. A non-empty one is loaded as an image through Glide while the network is
            // available; offline it is treated like an empty one.
            if (this.selectedItem.tag.equals("")) {
               ((MainActivity) this.context).drawable = null;
               ((M3.c_2)((MainActivity) this.context).markers.get(this.listPosition)).c();
            } else if (ApiClient.isNetworkAvailable(this.context)) {
               // This list-mode load runs on the application context; the result is delivered to a
               // DrawableTarget built with mode value 0.
               com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.context.getApplicationContext()).load(this.selectedItem.tag);
               // Each call site passes its own mode value (0 to 3), which tells the DrawableTarget
               // which path it serves.
               request.into(new DrawableTarget(this, 0));
            } else {
               ((MainActivity) this.context).drawable = null;
               ((M3.c_2)((MainActivity) this.context).markers.get(this.listPosition)).c();
            }

            // Zoom is raised to 13 only when the camera is wider: at zoom 10 the camera jumps to
            // the item at 13, while at zoom 15 it recenters and keeps 15.
            if (((MainActivity) this.context).googleMap.getCameraPosition().zoom < 13.0F) {
               ((MainActivity) this.context).googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.selectedItem.getLatLng(), 13.0F));
            } else {
               ((MainActivity) this.context).googleMap.moveCamera(CameraUpdateFactory.newLatLng(this.selectedItem.getLatLng()));
            }

            ((MainActivity) this.context).showItemDetails(this.selectedItem);
         } else {
            ((MainActivity) this.context).showMessage(this.getString(2131952008));
            // Clearing the selection here means later code sees null instead of an item from an
            // earlier list.
            this.selectedItem = null;
         }
      } else {
         // Map-mode counterpart of the loop above; markers here line up with displayedMapItems.
         Iterator iterator = this.displayedMapItems.iterator();

         while(iterator.hasNext()) {
            Forecast item = (Forecast)iterator.next();
            MainActivity activity = (MainActivity) this.context;
            M3.d_2 markerOptions = new M3.d_2();
            markerOptions.icon = activity.clusterManager;
            markerOptions.title = item.name;
            markerOptions.snippet = item.address;
            markerOptions.position = item.getLatLng();
            // The same marker build as in list mode, so mapPosition indexes markers in the same
            // way.
            activity.markers.add(activity.googleMap.getProjection(markerOptions));
         }

         if (this.displayedMapItems.size() > 0) {
            // mapPosition is 0 after refreshMapView; onModeChanged passes in the stored value.
            this.selectedItem = (Forecast)this.displayedMapItems.get(this.mapPosition);
            if (this.selectedItem.tag.equals("")) {
               ((MainActivity) this.context).drawable = null;
               ((M3.c_2)((MainActivity) this.context).markers.get(this.mapPosition)).c();
            } else if (ApiClient.isNetworkAvailable(this.context)) {
               com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.context).load(this.selectedItem.tag);
               // Mode value 1 marks the map-mode path of updateMapMarkers.
               request.into(new DrawableTarget(this, 1));
            } else {
               ((MainActivity) this.context).drawable = null;
               ((M3.c_2)((MainActivity) this.context).markers.get(this.mapPosition)).c();
            }

            // The same 13.0 zoom floor as in list mode, so both modes end at zoom 13 or closer.
            if (((MainActivity) this.context).googleMap.getCameraPosition().zoom < 13.0F) {
               ((MainActivity) this.context).googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.selectedItem.getLatLng(), 13.0F));
            } else {
               ((MainActivity) this.context).googleMap.moveCamera(CameraUpdateFactory.newLatLng(this.selectedItem.getLatLng()));
            }

            ((MainActivity) this.context).showItemDetails(this.selectedItem);
         } else {
            ((MainActivity) this.context).showMessage(this.getString(2131952008));
            // An empty map list leaves no selection, matching the list branch.
            this.selectedItem = null;
         }
      }

   }

   /**
    * Routes a category pick to whichever mode is active and restarts its selection at the first
    * item.
    */
   public final void selectCategory(int category) {
      // The checked chip decides which index and which refresh are used; the other mode's category
      // is left as it was.
      if (((MainActivity) this.context).chipGroup.getCheckedChipId() == R.id.main_activity_chip_list) {
         this.listCategoryIndex = category;
         this.listPosition = 0;
         // False keeps an existing listAdapter and only notifies it; an adapter is built only when
         // none exists yet.
         this.refreshListView(false);
      } else {
         this.mapCategoryIndex = category;
         this.mapPosition = 0;
         // refreshMapView resets mapPosition to 0 again and rebuilds the markers.
         this.refreshMapView();
      }

   }

   /**
    * Rebuilds every filtered list from its area list, either keeping all items or only those whose
    * offsetDays equals the id taken from the content-type spinner.
    */
   public final void filterItemsByRegion() {
      // All twelve filtered lists are cleared first, so repeated calls never append to earlier
      // results.
      this.filteredItems.clear();
      this.filteredTouristSpots.clear();
      this.filteredCultureItems.clear();
      this.filteredFestivalItems.clear();
      this.filteredLeisureItems.clear();
      this.filteredShoppingItems.clear();
      this.filteredFoodItems.clear();
      this.filteredOtherItems.clear();
      this.filteredSpecialItems.clear();
      this.filteredTransportItems.clear();
      this.filteredLodgingItems.clear();
      this.filteredCourseItems.clear();
      // No filtering happens when the area spinner is at position 8 or the content-type spinner is
      // at position 0; in either case the else branch copies every area list whole.
      if (((MainActivity) this.context).areaSpinner.getSelectedItemPosition() != 8 && ((MainActivity) this.context).contentTypeSpinner.getSelectedItemPosition() != 0) {
         // Spinner position 0 is never used here, so positions start one ahead of contentItems:
         // position 3 reads contentItems index 2.
         int contentTypeId = (Integer)((MainActivity) this.context).contentItems.get(((MainActivity) this.context).contentTypeSpinner.getSelectedItemPosition() - 1);
         // The aggregate list is filtered with the same test as the categories, so filteredItems
         // still holds every item of the filtered categories.
         Iterator iterator = this.areaItems.iterator();

         Forecast item;
         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            // Items are kept when their sigungu code equals the selected district's. Every category
            // list uses the same test, so each filtered category stays a subset of filteredItems.
            if (item.offsetDays == contentTypeId) {
               this.filteredItems.add(item);
            }
         }

         // Each category list below repeats the aggregate's test against the same id, in the same
         // order as the refreshListView switch.
         iterator = this.areaTouristSpots.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredTouristSpots.add(item);
            }
         }

         iterator = this.areaCultureItems.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredCultureItems.add(item);
            }
         }

         iterator = this.areaFestivalItems.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredFestivalItems.add(item);
            }
         }

         iterator = this.areaLeisureItems.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredLeisureItems.add(item);
            }
         }

         iterator = this.areaShoppingItems.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredShoppingItems.add(item);
            }
         }

         iterator = this.areaFoodItems.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredFoodItems.add(item);
            }
         }

         iterator = this.areaOtherItems.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredOtherItems.add(item);
            }
         }

         iterator = this.areaSpecialItems.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredSpecialItems.add(item);
            }
         }

         iterator = this.areaTransportItems.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredTransportItems.add(item);
            }
         }

         iterator = this.areaLodgingItems.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredLodgingItems.add(item);
            }
         }

         iterator = this.areaCourseItems.iterator();

         while(iterator.hasNext()) {
            item = (Forecast)iterator.next();
            if (item.offsetDays == contentTypeId) {
               this.filteredCourseItems.add(item);
            }
         }
      } else {
         // Copying keeps the area lists intact, so a later call with other spinner values can
         // filter again from the full data.
         this.filteredItems.addAll(this.areaItems);
         this.filteredTouristSpots.addAll(this.areaTouristSpots);
         this.filteredCultureItems.addAll(this.areaCultureItems);
         this.filteredFestivalItems.addAll(this.areaFestivalItems);
         this.filteredLeisureItems.addAll(this.areaLeisureItems);
         this.filteredShoppingItems.addAll(this.areaShoppingItems);
         this.filteredFoodItems.addAll(this.areaFoodItems);
         this.filteredOtherItems.addAll(this.areaOtherItems);
         this.filteredSpecialItems.addAll(this.areaSpecialItems);
         this.filteredTransportItems.addAll(this.areaTransportItems);
         this.filteredLodgingItems.addAll(this.areaLodgingItems);
         this.filteredCourseItems.addAll(this.areaCourseItems);
      }

   }

   /**
    * Handles a chip change: the list chip enables the spinners and restores the list view and its
    * markers, the map chip disables them, shows the map view and starts location handling once
    * permissions are granted.
    */
   public final void onModeChanged(int checkedId) {
      // A checkedId matching neither chip, for example when no chip is checked, changes nothing.
      if (checkedId != R.id.main_activity_chip_map) {
         if (checkedId == R.id.main_activity_chip_list) {
            ((MainActivity) this.context).areaSpinner.setEnabled(true);
            ((MainActivity) this.context).contentTypeSpinner.setEnabled(true);
            if (this.listAdapter != null) {
               // 8 and 0 are View.GONE and View.VISIBLE; only one of the two RecyclerViews is
               // shown at a time.
               this.mapRecyclerView.setVisibility(8);
               this.listRecyclerView.setVisibility(0);
               ((MainActivity) this.context).googleMap.clearRemote();
               ((MainActivity) this.context).markers.clear();
               // updateMapMarkers already clears the map and markers and rebuilds them for
               // displayedItems; showListItem then animates to the stored listPosition.
               this.updateMapMarkers();
               this.showListItem(this.listPosition);
            }
         }
      } else {
         ((MainActivity) this.context).areaSpinner.setEnabled(false);
         ((MainActivity) this.context).contentTypeSpinner.setEnabled(false);
         ((MainActivity) this.context).dismissSnackbar();
         // The map-mode view is shown even before any location data has arrived; the marker
         // rebuild below waits until mapAdapter exists.
         this.listRecyclerView.setVisibility(8);
         this.mapRecyclerView.setVisibility(0);
         // mapAdapter is null until refreshMapView has run once, so no markers are built for map
         // mode before the first location response.
         if (this.mapAdapter != null) {
            this.updateMapMarkers();
            this.showMapItem(this.mapPosition);
         }

         // The activity is both the permission context and the request target below.
         MainActivity activity = (MainActivity) this.context;
         // Both location permissions are requested together when either is missing.
         String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
         // A result of 0 is PackageManager.PERMISSION_GRANTED; both must be granted to take this
         // branch.
         if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            // The chip state is read again from the activity rather than from checkedId before a
            // location is requested.
            if (activity.chipGroup.getCheckedChipId() == R.id.main_activity_chip_map) {
               activity.requestLocation();
            }

            // The map field may be null here, so it is checked before clearMarkers is called on
            // it.
            Dispatcher googleMap = activity.googleMap;
            if (googleMap != null) {
               googleMap.clearMarkers();
            }
         } else {
            // The request code 9002 comes back with the result in the activity's permission
            // callback, where it tells this request apart from others.
            androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, 9002);
         }
      }

   }

   /**
    * Selects the list item at the given position, shows its image or clears it, animates the
    * camera there and shows its details; a position outside the list falls back to item 0 and
    * returns early.
    */
   public final void showListItem(int position) {
      try {
         // If get throws, selectedItem and listPosition keep their earlier values until the
         // fallback below.
         this.selectedItem = (Forecast)this.displayedItems.get(position);
         this.listPosition = position;
      } catch (IndexOutOfBoundsException e) {
         // With an empty list nothing is selected; with items, item 0 is selected but the image,
         // camera and details are not updated before returning.
         if (this.displayedItems.size() > 0) {
            this.selectedItem = (Forecast)this.displayedItems.get(0);
            this.listPosition = 0;
         }

         // The early return after printing skips the image and camera work below for any bad
         // position.
         e.printStackTrace();
         return;
      }

      // The marker index is taken with indexOf, which returns the first equal item; that matches
      // position unless the list holds equal duplicates.
      if (this.selectedItem.tag.equals("")) {
         ((MainActivity) this.context).drawable = null;
         ((M3.c_2)((MainActivity) this.context).markers.get(this.displayedItems.indexOf(this.selectedItem))).c();
      } else if (ApiClient.isNetworkAvailable(this.context)) {
         com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.context).load(this.selectedItem.tag);
         request.into(new DrawableTarget(this, 2));
      } else {
         ((MainActivity) this.context).drawable = null;
         ((M3.c_2)((MainActivity) this.context).markers.get(this.displayedItems.indexOf(this.selectedItem))).c();
      }

      ((MainActivity) this.context).googleMap.animateCamera(CameraUpdateFactory.newLatLng(this.selectedItem.getLatLng()));
      ((MainActivity) this.context).showItemDetails(this.selectedItem);
   }

   /**
    * Map-mode counterpart of showListItem; a bad position is printed and ignored, leaving
    * selectedItem and mapPosition unchanged.
    */
   public final void showMapItem(int position) {
      try {
         // mapPosition is updated only after a successful get, so it always names a valid index of
         // displayedMapItems at that moment.
         this.selectedItem = (Forecast)this.displayedMapItems.get(position);
         this.mapPosition = position;
      } catch (IndexOutOfBoundsException e) {
         // Unlike showListItem there is no fallback to item 0; the earlier selection stays.
         e.printStackTrace();
         return;
      }

      // Same image handling as the list version, with markers looked up by the item's index in
      // displayedMapItems.
      if (this.selectedItem.tag.equals("")) {
         ((MainActivity) this.context).drawable = null;
         ((M3.c_2)((MainActivity) this.context).markers.get(this.displayedMapItems.indexOf(this.selectedItem))).c();
      } else if (ApiClient.isNetworkAvailable(this.context)) {
         com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.context).load(this.selectedItem.tag);
         request.into(new DrawableTarget(this, 3));
      } else {
         ((MainActivity) this.context).drawable = null;
         ((M3.c_2)((MainActivity) this.context).markers.get(this.displayedMapItems.indexOf(this.selectedItem))).c();
      }

      ((MainActivity) this.context).googleMap.animateCamera(CameraUpdateFactory.newLatLng(this.selectedItem.getLatLng()));
      ((MainActivity) this.context).showItemDetails(this.selectedItem);
   }

   /**
    * Refills displayedItems from the filtered list chosen by listCategoryIndex, binds or notifies
    * the list adapter, shows the list view and rebuilds the markers.
    */
   public final void refreshListView(boolean bindNewAdapter) {
      // The list object is cleared and refilled in place rather than replaced, so an adapter that
      // holds this list object sees the change.
      this.displayedItems.clear();
      // Each refresh starts the selection at the first item; updateMapMarkers relies on this to
      // select index 0.
      this.listPosition = 0;
      // The adapter is told about the emptied list before it is refilled below.
      if (this.listAdapter != null) {
         this.listAdapter.notifyDataSetChanged();
      }

      // Indices 0 to 11 follow the same order as refreshMapView's switch; any other value leaves
      // displayedItems empty, so updateMapMarkers shows the empty message.
      switch(this.listCategoryIndex) {
      case 0:
         this.displayedItems.addAll(this.filteredItems);
         break;
      case 1:
         this.displayedItems.addAll(this.filteredTouristSpots);
         break;
      case 2:
         this.displayedItems.addAll(this.filteredCultureItems);
         break;
      case 3:
         this.displayedItems.addAll(this.filteredFestivalItems);
         break;
      case 4:
         this.displayedItems.addAll(this.filteredLeisureItems);
         break;
      case 5:
         this.displayedItems.addAll(this.filteredShoppingItems);
         break;
      case 6:
         this.displayedItems.addAll(this.filteredFoodItems);
         break;
      case 7:
         this.displayedItems.addAll(this.filteredOtherItems);
         break;
      case 8:
         this.displayedItems.addAll(this.filteredSpecialItems);
         break;
      case 9:
         this.displayedItems.addAll(this.filteredTransportItems);
         break;
      case 10:
         this.displayedItems.addAll(this.filteredLodgingItems);
         break;
      case 11:
         this.displayedItems.addAll(this.filteredCourseItems);
      }

      // True, as passed by parseAreaResponse, always builds a new adapter; false reuses the
      // current one when there is one.
      if (bindNewAdapter) {
         this.listAdapter = new HeaderAdapter(this.context, this.displayedItems, 2);
         this.listRecyclerView.setAdapter(this.listAdapter);
      } else if (this.listAdapter != null) {
         this.listAdapter.notifyDataSetChanged();
      } else {
         this.listAdapter = new HeaderAdapter(this.context, this.displayedItems, 2);
         this.listRecyclerView.setAdapter(this.listAdapter);
      }

      // isShown is true only when the map-mode view and its parents are visible; in that case the
      // two views are swapped.
      if (this.mapRecyclerView.isShown()) {
         this.mapRecyclerView.setVisibility(8);
         this.listRecyclerView.setVisibility(0);
      }

      // Runs after the list is refilled, so markers and the selection match the new contents.
      this.updateMapMarkers();
   }

   /**
    * Refills displayedMapItems from the location list chosen by mapCategoryIndex, creates the map
    * adapter once, shows the map-mode view and rebuilds the markers.
    */
   public final void refreshMapView() {
      // Cleared in place because mapAdapter.items points at this same list object.
      this.displayedMapItems.clear();
      this.mapPosition = 0;
      if (this.mapAdapter != null) {
         this.mapAdapter.notifyDataSetChanged();
      }

      // Same index order as refreshListView; index 0 shows every kept location item.
      switch(this.mapCategoryIndex) {
      case 0:
         this.displayedMapItems.addAll(this.listItems);
         break;
      case 1:
         this.displayedMapItems.addAll(this.listTouristSpots);
         break;
      case 2:
         this.displayedMapItems.addAll(this.listCultureItems);
         break;
      case 3:
         this.displayedMapItems.addAll(this.listFestivalItems);
         break;
      case 4:
         this.displayedMapItems.addAll(this.listLeisureItems);
         break;
      case 5:
         this.displayedMapItems.addAll(this.listShoppingItems);
         break;
      case 6:
         this.displayedMapItems.addAll(this.listFoodItems);
         break;
      case 7:
         this.displayedMapItems.addAll(this.listOtherItems);
         break;
      case 8:
         this.displayedMapItems.addAll(this.listSpecialItems);
         break;
      case 9:
         this.displayedMapItems.addAll(this.listTransportItems);
         break;
      case 10:
         this.displayedMapItems.addAll(this.listLodgingItems);
         break;
      case 11:
         this.displayedMapItems.addAll(this.listCourseItems);
      }

      // After the first call the adapter already holds displayedMapItems, so a notify is enough.
      if (this.mapAdapter != null) {
         this.mapAdapter.notifyDataSetChanged();
      } else {
         // the map list adapter is filled in field by field with two array resources
         HeaderAdapter adapter = new HeaderAdapter();
         // Fields are set one by one before setAdapter, so the adapter is complete when the
         // RecyclerView first binds it.
         adapter.loaded = false;
         adapter.context = this.context;
         adapter.items = this.displayedMapItems;
         // Two string arrays are loaded from resources into the adapter's primary and secondary
         // arrays.
         adapter.primaryArray = AppUtils.loadArray(this.context, 2130903042);
         adapter.secondaryArray = AppUtils.loadArray(this.context, 2130903047);
         this.mapAdapter = adapter;
         this.mapRecyclerView.setAdapter(adapter);
      }

      // Swaps the views only when the list view is currently shown.
      if (this.listRecyclerView.isShown()) {
         this.listRecyclerView.setVisibility(8);
         this.mapRecyclerView.setVisibility(0);
      }

      // Markers are rebuilt from displayedMapItems, since the map chip is checked in map mode.
      this.updateMapMarkers();
   }

   /**
    * Parses a location-list response into the list* lists, then always refreshes the map view,
    * even when parsing fails.
    */
   public final void parseLocationResponse(JSONObject response) {
      // The lists are cleared before parsing, so a failed parse leaves only the items read before
      // the failure.
      this.listItems.clear();
      this.listTouristSpots.clear();
      this.listCultureItems.clear();
      this.listFestivalItems.clear();
      this.listLeisureItems.clear();
      this.listShoppingItems.clear();
      this.listFoodItems.clear();
      this.listOtherItems.clear();
      this.listSpecialItems.clear();
      this.listTransportItems.clear();
      this.listLodgingItems.clear();
      this.listCourseItems.clear();

      // Any JSONException or NumberFormatException aborts the rest of the items but not the
      // refresh in finally.
      try {
         // Expects the shape response.body.items; a missing level throws JSONException, which
         // leaves all lists empty.
         this.itemsObject = response.getJSONObject("response").getJSONObject("body").getJSONObject("items");
         // a list of items serializes as {"item":[...], a single item as {"item":{...}}
         if (this.itemsObject.toString().charAt(8) == '[') {
            // Index 8 of the serialized object is the character after {"item": (positions 0 to 7),
            // so this test assumes item is the first key written.
            this.itemArray = this.itemsObject.getJSONArray("item");
            this.itemCount = this.itemArray.length();

            // itemCount is fixed before the loop, so the loop covers exactly the array's length.
            for(int index = 0; index < this.itemCount; ++index) {
               this.currentItem = this.itemArray.getJSONObject(index);
               // contentid and contenttypeid are required; a missing one throws JSONException and
               // ends parsing at this item.
               int contentId = this.currentItem.getInt("contentid");
               int contentTypeId = this.currentItem.getInt("contenttypeid");
               // areacode and sigungucode arrive as strings: missing or empty gives 0, "11" gives
               // 11, and a non-numeric value throws NumberFormatException.
               int areaCode = this.currentItem.has("areacode") && !this.currentItem.getString("areacode").equals("") ? Integer.parseInt(this.currentItem.getString("areacode")) : 0;
               int sigunguCode = this.currentItem.has("sigungucode") && !this.currentItem.getString("sigungucode").equals("") ? Integer.parseInt(this.currentItem.getString("sigungucode")) : 0;
               // Optional numeric fields default to 0 when absent.
               int dist = this.currentItem.has("dist") ? this.currentItem.getInt("dist") : 0;
               int readCount = this.currentItem.has("readcount") ? this.currentItem.getInt("readcount") : 0;
               // mapy and mapx default to 0.0 when absent; getLatLng on such an item would read
               // those defaults.
               double mapY = this.currentItem.has("mapy") ? this.currentItem.getDouble("mapy") : 0.0D;
               double mapX = this.currentItem.has("mapx") ? this.currentItem.getDouble("mapx") : 0.0D;
               String cat2 = this.currentItem.has("cat2") ? this.currentItem.getString("cat2") : "";
               String cat3 = this.currentItem.has("cat3") ? this.currentItem.getString("cat3") : "";
               String title = this.currentItem.has("title") ? this.currentItem.getString("title") : "";
               String addr1 = this.currentItem.has("addr1") ? this.currentItem.getString("addr1") : "";
               String modifiedTime = this.currentItem.has("modifiedtime") ? this.currentItem.getString("modifiedtime") : "";
               String tel = this.currentItem.has("tel") ? this.currentItem.getString("tel") : "";
               String firstImage = this.currentItem.has("firstimage") ? this.currentItem.getString("firstimage") : "";
               String firstImage2 = this.currentItem.has("firstimage2") ? this.currentItem.getString("firstimage2") : "";
               // The constructor takes the sixteen parsed values in this order; selectedItem only
               // serves as a temporary here.
               this.selectedItem = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
               // An item without a cat3 key is never added to any list, even though it was built.
               if (this.currentItem.has("cat3")) {
                  // Each matched code adds the item to listItems plus exactly one category list;
                  // A0207 and any unlisted code drop the item.
                  switch(this.selectedItem.getCity()) {
                  case "A0101":
                  case "A0102":
                     this.listItems.add(this.selectedItem);
                     this.listTouristSpots.add(this.selectedItem);
                     break;
                  case "A0201":
                     this.listItems.add(this.selectedItem);
                     this.listCultureItems.add(this.selectedItem);
                     break;
                  case "A0202":
                     this.listItems.add(this.selectedItem);
                     this.listFestivalItems.add(this.selectedItem);
                     break;
                  case "A0203":
                     this.listItems.add(this.selectedItem);
                     this.listLeisureItems.add(this.selectedItem);
                     break;
                  case "A0205":
                     this.listItems.add(this.selectedItem);
                     this.listShoppingItems.add(this.selectedItem);
                     break;
                  case "A0206":
                     this.listItems.add(this.selectedItem);
                     this.listFoodItems.add(this.selectedItem);
                     break;
                  // A0207 is listed only to end the switch without adding the item anywhere.
                  case "A0207":
                     break;
                  case "A0301":
                  case "A0303":
                  case "A0304":
                  case "A0305":
                     this.listItems.add(this.selectedItem);
                     this.listOtherItems.add(this.selectedItem);
                     break;
                  // A0302 is the one code split further, on the value from getProvince.
                  case "A0302":
                     // Only an exact match on this province code goes to the special list; every
                     // other A0302 item goes to the other list.
                     if (this.selectedItem.getProvince().equals("A03021700")) {
                        this.listItems.add(this.selectedItem);
                        this.listSpecialItems.add(this.selectedItem);
                     } else {
                        this.listItems.add(this.selectedItem);
                        this.listOtherItems.add(this.selectedItem);
                     }
                     break;
                  case "A0401":
                     this.listItems.add(this.selectedItem);
                     this.listLodgingItems.add(this.selectedItem);
                     break;
                  case "A0502":
                     this.listItems.add(this.selectedItem);
                     this.listCourseItems.add(this.selectedItem);
                     break;
                  // B0201 is the last case, so no break is needed.
                  case "B0201":
                     this.listItems.add(this.selectedItem);
                     this.listTransportItems.add(this.selectedItem);
                  }
               }
            }
         } else {
            // Single-object branch: the same field extraction and category rules applied to one
            // item.
            this.currentItem = this.itemsObject.getJSONObject("item");
            int contentId = this.currentItem.getInt("contentid");
            int contentTypeId = this.currentItem.getInt("contenttypeid");
            int areaCode = this.currentItem.has("areacode") && !this.currentItem.getString("areacode").equals("") ? Integer.parseInt(this.currentItem.getString("areacode")) : 0;
            int sigunguCode = this.currentItem.has("sigungucode") && !this.currentItem.getString("sigungucode").equals("") ? Integer.parseInt(this.currentItem.getString("sigungucode")) : 0;
            int dist = this.currentItem.has("dist") ? this.currentItem.getInt("dist") : 0;
            int readCount = this.currentItem.has("readcount") ? this.currentItem.getInt("readcount") : 0;
            double mapY = this.currentItem.has("mapy") ? this.currentItem.getDouble("mapy") : 0.0D;
            double mapX = this.currentItem.has("mapx") ? this.currentItem.getDouble("mapx") : 0.0D;
            String cat2 = this.currentItem.has("cat2") ? this.currentItem.getString("cat2") : "";
            String cat3 = this.currentItem.has("cat3") ? this.currentItem.getString("cat3") : "";
            String title = this.currentItem.has("title") ? this.currentItem.getString("title") : "";
            String addr1 = this.currentItem.has("addr1") ? this.currentItem.getString("addr1") : "";
            String modifiedTime = this.currentItem.has("modifiedtime") ? this.currentItem.getString("modifiedtime") : "";
            String tel = this.currentItem.has("tel") ? this.currentItem.getString("tel") : "";
            String firstImage = this.currentItem.has("firstimage") ? this.currentItem.getString("firstimage") : "";
            String firstImage2 = this.currentItem.has("firstimage2") ? this.currentItem.getString("firstimage2") : "";
            // Built the same way as in the array branch, so both response shapes produce identical
            // items.
            this.selectedItem = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
            if (this.currentItem.has("cat3")) {
               switch(this.selectedItem.getCity()) {
               case "A0101":
               case "A0102":
                  this.listItems.add(this.selectedItem);
                  this.listTouristSpots.add(this.selectedItem);
                  break;
               case "A0201":
                  this.listItems.add(this.selectedItem);
                  this.listCultureItems.add(this.selectedItem);
                  break;
               case "A0202":
                  this.listItems.add(this.selectedItem);
                  this.listFestivalItems.add(this.selectedItem);
                  break;
               case "A0203":
                  this.listItems.add(this.selectedItem);
                  this.listLeisureItems.add(this.selectedItem);
                  break;
               case "A0205":
                  this.listItems.add(this.selectedItem);
                  this.listShoppingItems.add(this.selectedItem);
                  break;
               case "A0206":
                  this.listItems.add(this.selectedItem);
                  this.listFoodItems.add(this.selectedItem);
                  break;
               case "A0207":
                  break;
               case "A0301":
               case "A0303":
               case "A0304":
               case "A0305":
                  this.listItems.add(this.selectedItem);
                  this.listOtherItems.add(this.selectedItem);
                  break;
               case "A0302":
                  if (this.selectedItem.getProvince().equals("A03021700")) {
                     this.listItems.add(this.selectedItem);
                     this.listSpecialItems.add(this.selectedItem);
                  } else {
                     this.listItems.add(this.selectedItem);
                     this.listOtherItems.add(this.selectedItem);
                  }
                  break;
               case "A0401":
                  this.listItems.add(this.selectedItem);
                  this.listLodgingItems.add(this.selectedItem);
                  break;
               case "A0502":
                  this.listItems.add(this.selectedItem);
                  this.listCourseItems.add(this.selectedItem);
                  break;
               case "B0201":
                  this.listItems.add(this.selectedItem);
                  this.listTransportItems.add(this.selectedItem);
               }
            }
         }
      } catch (Exception e) {
         // The stack trace is printed and the exception is swallowed, so callers never see the
         // failure.
         e.printStackTrace();
      } finally {
         // Runs on success and failure alike, so the map view always reflects the current list*
         // contents, possibly empty.
         this.refreshMapView();
      }

   }

   /**
    * Parses an area-list response into the area* lists with the same rules as
    * parseLocationResponse, then filters and rebuilds the list view.
    */
   public final void parseAreaResponse(JSONObject response) {
      this.areaItems.clear();
      this.areaTouristSpots.clear();
      this.areaCultureItems.clear();
      this.areaFestivalItems.clear();
      this.areaLeisureItems.clear();
      this.areaShoppingItems.clear();
      this.areaFoodItems.clear();
      this.areaOtherItems.clear();
      this.areaSpecialItems.clear();
      this.areaTransportItems.clear();
      this.areaLodgingItems.clear();
      this.areaCourseItems.clear();

      try {
         // Same response.body.items path and same failure behaviour as the location parser.
         this.itemsObject = response.getJSONObject("response").getJSONObject("body").getJSONObject("items");
         // a list of items serializes as {"item":[...], a single item as {"item":{...}}
         if (this.itemsObject.toString().charAt(8) == '[') {
            // Array branch, taken when the serialized items object has [ at index 8.
            this.itemArray = this.itemsObject.getJSONArray("item");
            this.itemCount = this.itemArray.length();

            for(int index = 0; index < this.itemCount; ++index) {
               this.currentItem = this.itemArray.getJSONObject(index);
               int contentId = this.currentItem.getInt("contentid");
               int contentTypeId = this.currentItem.getInt("contenttypeid");
               int areaCode = this.currentItem.has("areacode") && !this.currentItem.getString("areacode").equals("") ? Integer.parseInt(this.currentItem.getString("areacode")) : 0;
               int sigunguCode = this.currentItem.has("sigungucode") && !this.currentItem.getString("sigungucode").equals("") ? Integer.parseInt(this.currentItem.getString("sigungucode")) : 0;
               int dist = this.currentItem.has("dist") ? this.currentItem.getInt("dist") : 0;
               int readCount = this.currentItem.has("readcount") ? this.currentItem.getInt("readcount") : 0;
               double mapY = this.currentItem.has("mapy") ? this.currentItem.getDouble("mapy") : 0.0D;
               double mapX = this.currentItem.has("mapx") ? this.currentItem.getDouble("mapx") : 0.0D;
               String cat2 = this.currentItem.has("cat2") ? this.currentItem.getString("cat2") : "";
               String cat3 = this.currentItem.has("cat3") ? this.currentItem.getString("cat3") : "";
               String title = this.currentItem.has("title") ? this.currentItem.getString("title") : "";
               String addr1 = this.currentItem.has("addr1") ? this.currentItem.getString("addr1") : "";
               String modifiedTime = this.currentItem.has("modifiedtime") ? this.currentItem.getString("modifiedtime") : "";
               String tel = this.currentItem.has("tel") ? this.currentItem.getString("tel") : "";
               String firstImage = this.currentItem.has("firstimage") ? this.currentItem.getString("firstimage") : "";
               String firstImage2 = this.currentItem.has("firstimage2") ? this.currentItem.getString("firstimage2") : "";
               this.selectedItem = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
               // The cat3 check and the switch below sort into area* lists exactly as the location
               // parser does into list*.
               if (this.currentItem.has("cat3")) {
                  switch(this.selectedItem.getCity()) {
                  case "A0101":
                  case "A0102":
                     this.areaItems.add(this.selectedItem);
                     this.areaTouristSpots.add(this.selectedItem);
                     break;
                  case "A0201":
                     this.areaItems.add(this.selectedItem);
                     this.areaCultureItems.add(this.selectedItem);
                     break;
                  case "A0202":
                     this.areaItems.add(this.selectedItem);
                     this.areaFestivalItems.add(this.selectedItem);
                     break;
                  case "A0203":
                     this.areaItems.add(this.selectedItem);
                     this.areaLeisureItems.add(this.selectedItem);
                     break;
                  case "A0205":
                     this.areaItems.add(this.selectedItem);
                     this.areaShoppingItems.add(this.selectedItem);
                     break;
                  case "A0206":
                     this.areaItems.add(this.selectedItem);
                     this.areaFoodItems.add(this.selectedItem);
                     break;
                  case "A0207":
                     break;
                  case "A0301":
                  case "A0303":
                  case "A0304":
                  case "A0305":
                     this.areaItems.add(this.selectedItem);
                     this.areaOtherItems.add(this.selectedItem);
                     break;
                  case "A0302":
                     if (this.selectedItem.getProvince().equals("A03021700")) {
                        this.areaItems.add(this.selectedItem);
                        this.areaSpecialItems.add(this.selectedItem);
                     } else {
                        this.areaItems.add(this.selectedItem);
                        this.areaOtherItems.add(this.selectedItem);
                     }
                     break;
                  case "A0401":
                     this.areaItems.add(this.selectedItem);
                     this.areaLodgingItems.add(this.selectedItem);
                     break;
                  case "A0502":
                     this.areaItems.add(this.selectedItem);
                     this.areaCourseItems.add(this.selectedItem);
                     break;
                  case "B0201":
                     this.areaItems.add(this.selectedItem);
                     this.areaTransportItems.add(this.selectedItem);
                  }
               }
            }
         } else {
            // Single-object branch for an area response holding one item.
            this.currentItem = this.itemsObject.getJSONObject("item");
            int contentId = this.currentItem.getInt("contentid");
            int contentTypeId = this.currentItem.getInt("contenttypeid");
            int areaCode = this.currentItem.has("areacode") && !this.currentItem.getString("areacode").equals("") ? Integer.parseInt(this.currentItem.getString("areacode")) : 0;
            int sigunguCode = this.currentItem.has("sigungucode") && !this.currentItem.getString("sigungucode").equals("") ? Integer.parseInt(this.currentItem.getString("sigungucode")) : 0;
            int dist = this.currentItem.has("dist") ? this.currentItem.getInt("dist") : 0;
            int readCount = this.currentItem.has("readcount") ? this.currentItem.getInt("readcount") : 0;
            double mapY = this.currentItem.has("mapy") ? this.currentItem.getDouble("mapy") : 0.0D;
            double mapX = this.currentItem.has("mapx") ? this.currentItem.getDouble("mapx") : 0.0D;
            String cat2 = this.currentItem.has("cat2") ? this.currentItem.getString("cat2") : "";
            String cat3 = this.currentItem.has("cat3") ? this.currentItem.getString("cat3") : "";
            String title = this.currentItem.has("title") ? this.currentItem.getString("title") : "";
            String addr1 = this.currentItem.has("addr1") ? this.currentItem.getString("addr1") : "";
            String modifiedTime = this.currentItem.has("modifiedtime") ? this.currentItem.getString("modifiedtime") : "";
            String tel = this.currentItem.has("tel") ? this.currentItem.getString("tel") : "";
            String firstImage = this.currentItem.has("firstimage") ? this.currentItem.getString("firstimage") : "";
            String firstImage2 = this.currentItem.has("firstimage2") ? this.currentItem.getString("firstimage2") : "";
            this.selectedItem = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, addr1, modifiedTime, tel, firstImage, firstImage2);
            if (this.currentItem.has("cat3")) {
               switch(this.selectedItem.getCity()) {
               case "A0101":
               case "A0102":
                  this.areaItems.add(this.selectedItem);
                  this.areaTouristSpots.add(this.selectedItem);
                  break;
               case "A0201":
                  this.areaItems.add(this.selectedItem);
                  this.areaCultureItems.add(this.selectedItem);
                  break;
               case "A0202":
                  this.areaItems.add(this.selectedItem);
                  this.areaFestivalItems.add(this.selectedItem);
                  break;
               case "A0203":
                  this.areaItems.add(this.selectedItem);
                  this.areaLeisureItems.add(this.selectedItem);
                  break;
               case "A0205":
                  this.areaItems.add(this.selectedItem);
                  this.areaShoppingItems.add(this.selectedItem);
                  break;
               case "A0206":
                  this.areaItems.add(this.selectedItem);
                  this.areaFoodItems.add(this.selectedItem);
                  break;
               case "A0207":
                  break;
               case "A0301":
               case "A0303":
               case "A0304":
               case "A0305":
                  this.areaItems.add(this.selectedItem);
                  this.areaOtherItems.add(this.selectedItem);
                  break;
               case "A0302":
                  if (this.selectedItem.getProvince().equals("A03021700")) {
                     this.areaItems.add(this.selectedItem);
                     this.areaSpecialItems.add(this.selectedItem);
                  } else {
                     this.areaItems.add(this.selectedItem);
                     this.areaOtherItems.add(this.selectedItem);
                  }
                  break;
               case "A0401":
                  this.areaItems.add(this.selectedItem);
                  this.areaLodgingItems.add(this.selectedItem);
                  break;
               case "A0502":
                  this.areaItems.add(this.selectedItem);
                  this.areaCourseItems.add(this.selectedItem);
                  break;
               case "B0201":
                  this.areaItems.add(this.selectedItem);
                  this.areaTransportItems.add(this.selectedItem);
               }
            }
         }
      } catch (Exception e) {
         // Parse errors are printed and swallowed; the finally block still runs.
         e.printStackTrace();
      } finally {
         // Filtering must run before the refresh, since refreshListView reads only the filtered
         // lists.
         this.filterItemsByRegion();
         // True forces a new list adapter for every area response.
         this.refreshListView(true);
      }
   }

   /**
    * Builds the area-list request from the area spinner and sends it through the shared client,
    * showing the loading state first.
    */
   public final void requestAreaItems() {
      // The spinner position is turned into an area code by ApiClient.getRegionCode, not sent as
      // is.
      int selectedItemPosition = ApiClient.getRegionCode(((MainActivity) this.context).areaSpinner.getSelectedItemPosition());
      ((MainActivity) this.context).setLoading(true);
      // Asks for up to 1000 rows sorted with arrange=P, for the mapped area code, in JSON.
      String url = "https://api.visitkorea.or.kr/openapi/service/rest/" + this.apiPath + "/areaBasedList?ServiceKey=" + this.serviceKey + "&areaCode=" + selectedItemPosition + "&numOfRows=1000&arrange=P&MobileOS=AND&MobileApp=" + this.getString(2131951650) + "&_type=json";
      // The logged URL has the key replaced by asterisks.
      Log.e("TAG", "tourTask1: " + url.replace("ServiceKey=" + this.serviceKey, "ServiceKey=***"));
      // Uses the 3-second client from E, assigned to the request's f field.
      ApiRequest request = ApiClient.newRequest(url);
      request.a = 3;
      request.f = this.httpClient;
      // The ActionDispatcher receives this fragment and the value 12.
      request.e().b(new ActionDispatcher(this, 12));
   }

   /**
    * Builds the location-list request around the given point and sends it, showing the loading
    * state first.
    */
   public final void requestLocationItems(LatLng requestParams) {
      ((MainActivity) this.context).setLoading(true);
      // mapX takes the longitude and mapY the latitude; it asks for up to 10000 rows within
      // radius=5000, sorted with arrange=E.
      String url = "https://api.visitkorea.or.kr/openapi/service/rest/" + this.apiPath + "/locationBasedList?ServiceKey=" + this.serviceKey + "&mapX=" + requestParams.longitude + "&mapY=" + requestParams.latitude + "&radius=5000&numOfRows=10000&arrange=E&MobileOS=AND&MobileApp=" + this.getString(2131951650) + "&_type=json";
      Log.e("TAG", "tourTask2: " + url.replace("ServiceKey=" + this.serviceKey, "ServiceKey=***"));
      ApiRequest request = ApiClient.newRequest(url);
      request.a = 3;
      request.f = this.httpClient;
      // The DbTransaction receives 4, this fragment, the requested point and false.
      request.e().b(new DbTransaction(4, this, requestParams, false));
   }
    // Name the callbacks use.
    public final void refreshFirst() { requestAreaItems(); }
    /**
     * Both wrappers only forward: refreshFirst starts an area request from the current spinner and
     * showLocation a location request for the given point.
     */
    public final void showLocation(LatLng location) { requestLocationItems(location); }
}
