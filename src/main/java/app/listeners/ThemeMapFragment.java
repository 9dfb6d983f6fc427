/*
 * Shows the places from allPlaces whose cityName equals the selected theme name, both as a
 * RecyclerView list and as markers on the host MainActivity's map. filterByTheme rebuilds
 * filteredPlaces and then calls showPlacesOnMap. showPlacesOnMap redraws the markers in the same
 * order as filteredPlaces, so an index into one list is an index into the other. selectPlace moves
 * the selection within that list. D and the map methods cast context to MainActivity.
 */
package app.listeners;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.store.sqlite.Dispatcher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cyletia.android.jalmetra.Ui.MainActivity;

import app.timeago.Forecast;
import app.ui.adapter.ItemAdapter;
import app.util.AppUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThemeMapFragment extends base.BaseFragment {

    public Context context;
    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList<Forecast> allPlaces;
    public ArrayList<Forecast> filteredPlaces;
    public B5.c_2 themeCollection;
    public List themeNames;
    /**
     * selectedIndex indexes both filteredPlaces and the activity's markers list, and
     * selectedThemeIndex indexes themeNames.
     */
    public int selectedIndex, selectedThemeIndex;
    public String localeTag;
    public Forecast selectedPlace;
    public boolean isDataLoaded;

    @Override
    public final void D(Context context) {
        super.D(context);
        // This registers the fragment as the activity's detailFragment. The cast throws
        // ClassCastException if the host is not a MainActivity.
        this.context = context;
        ((MainActivity) context).detailFragment = this;
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        this.themeCollection = FirebaseFirestore.getInstance().collection("Theme");
        this.localeTag = AppUtils.getLocaleTag();
        this.themeNames = Arrays.asList(getResources().getStringArray(2130903064));
        this.allPlaces = new ArrayList();
        this.filteredPlaces = new ArrayList();
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(context).inflate(2131558510, container, false);
        recyclerView = (RecyclerView) view.findViewById(2131362465);
        return view;
    }

    @Override
    public final void B() {
        S_3 = true;
        AppUtils.setLinearLayout(recyclerView, 1);
    }

    public final void showPlacesOnMap() {
        ((MainActivity) context).googleMap.clearRemote();
        ((MainActivity) context).markers.clear();
        for (Forecast place : filteredPlaces) {
            MainActivity activity = (MainActivity) context;
            ArrayList markers = activity.markers;
            Dispatcher googleMap = activity.googleMap;
            M3.d_2 markerOptions = new M3.d_2();
            markerOptions.icon = activity.clusterManager;
            markerOptions.title = place.cityCode;
            markerOptions.snippet = place.address;
            markerOptions.position = place.getLatLng();
            markers.add(googleMap.getProjection(markerOptions));
        }
        if (filteredPlaces.size() > 0) {
            selectedPlace = filteredPlaces.get(selectedIndex);
            // An empty tag skips Glide: the activity's drawable is set to null and c() is called
            // on the matching marker. Otherwise the tag is the Glide load source, but only when
            // AppUtils.canLoadImage allows it.
            if (selectedPlace.tag.equals("")) {
                ((MainActivity) context).drawable = null;
                ((M3.c_2) ((MainActivity) context).markers.get(selectedIndex)).c();
            } else {
                if (AppUtils.canLoadImage(context)) {
                    RequestBuilder glide = Glide.with(context).load(selectedPlace.tag);
                    glide.into(new DrawableLoadCallback(this, 1));
                }
            }
            // The camera zooms in only when it is farther out than 13. At zoom 10 it moves to the
            // place at zoom 13, and at zoom 15 it only recenters and keeps 15.
            if (((MainActivity) context).googleMap.getCameraPosition().zoom < 13.0F) {
                ((MainActivity) context).googleMap
                        .moveCamera(CameraUpdateFactory.newLatLngZoom(selectedPlace.getLatLng(), 13.0F));
            } else {
                ((MainActivity) context).googleMap.moveCamera(CameraUpdateFactory.newLatLng(selectedPlace.getLatLng()));
            }
            ((MainActivity) context).showSavedItemSnackbar(selectedPlace);
        } else {
            ((MainActivity) context).showMessage(getString(2131952009));
            // With no matches the user gets a message and the selection is cleared.
            // setLoading(false) runs after either branch.
            selectedPlace = null;
        }
        ((MainActivity) context).setLoading(false);
    }

    /**
     * An out-of-range position is printed and ignored with both fields unchanged, because get
     * throws before either assignment happens.
     */
    public final void selectPlace(int position) {
        try {
            selectedPlace = filteredPlaces.get(position);
            selectedIndex = position;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return;
        }
        // Image handling matches showPlacesOnMap, but here the marker is found with indexOf, which
        // returns the first equal place. The camera is animated instead of moved, with no zoom
        // change.
        if (selectedPlace.tag.equals("")) {
            ((MainActivity) context).drawable = null;
            ((M3.c_2) ((MainActivity) context).markers.get(filteredPlaces.indexOf(selectedPlace))).c();
        } else {
            if (AppUtils.canLoadImage(context)) {
                RequestBuilder glide = Glide.with(context).load(selectedPlace.tag);
                glide.into(new DrawableLoadCallback(this, 0));
            }
        }
        ((MainActivity) context).googleMap
                .animateCamera(CameraUpdateFactory.newLatLng(selectedPlace.getLatLng()));
        ((MainActivity) context).showSavedItemSnackbar(selectedPlace);
    }

    public final void filterByTheme() {
        filteredPlaces.clear();
        selectedIndex = 0;
        if (adapter != null) adapter.notifyDataSetChanged();
        for (Forecast place : allPlaces) {
            // A place is kept only on an exact match. For example, with themeNames [A, B] and
            // selectedThemeIndex 1, only places whose cityName is B are kept. The adapter's items
            // is this same filteredPlaces list.
            if (place.cityName.equals(themeNames.get(selectedThemeIndex))) {
                filteredPlaces.add(place);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            ItemAdapter itemAdapter = new ItemAdapter();
            itemAdapter.chipMode = false;
            itemAdapter.context = context;
            itemAdapter.items = filteredPlaces;
            adapter = itemAdapter;
            recyclerView.setAdapter(itemAdapter);
        }
        showPlacesOnMap();
    }
}
