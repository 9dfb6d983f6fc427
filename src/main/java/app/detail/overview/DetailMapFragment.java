/*
 * Shows the detail screen's place on a map. onAttach registers the fragment as the activity's
 * mapHelper, onCreateView inflates the layout and asks the MapView for its map, and onMapReady
 * builds a marker from DetailActivity.tourInfo and moves the camera there. The resume, pause and
 * destroy callbacks forward the lifecycle to the MapView, which needs them passed on.
 */
package app.detail.overview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;

import app.store.sqlite.Dispatcher;
import app.timeago.Forecast;
import base.BaseFragment;

/** Detail tab 1: the place on a map, one marker with its name and address. */
public class DetailMapFragment extends BaseFragment implements OnMapReadyCallback {
    public Context context;
    public MapView mapView;
    public Dispatcher googleMap;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflation and onMapReady. The registration that follows also requires the host
        // to be a DetailActivity, whose mapHelper then points to this page.
        this.context = context;
        ((DetailActivity) context).mapHelper = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_detail_map, null, false);
        mapView = root.findViewById(R.id.detail_map_view);
        // MapView needs onCreate before getMapAsync; a null bundle means no saved map state is
        // restored.
        mapView.onCreate(null);
        mapView.getMapAsync(this);
        return root;
    }

    @Override
    public void onMapReady(Dispatcher map) {
        googleMap = map;
        Forecast place = ((DetailActivity) context).tourInfo;
        MarkerOptions options = new MarkerOptions();
        options.title = place.name;
        options.snippet = place.address;
        options.position = place.getLatLng();
        googleMap.getProjection(options);
        // Zoom level 15 centres on the same position the marker uses.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 15));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }
}
