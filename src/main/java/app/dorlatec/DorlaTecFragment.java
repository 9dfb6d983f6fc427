/*
 * Shows a set of tours both as map markers and as a scrolling list, and keeps the two in step by
 * index. E reads the tours from the fragment arguments and measures the screen. F inflates the
 * layout, sizes the map to a fixed aspect below another view, and passes the saved map bundle and
 * this fragment to the MapView. onMapReady stores the map, builds one marker per tour in tour
 * order and fills the list, so a marker's index in markers is also its tour's index. Marker and
 * info-window clicks rely on that pairing.
 */
package app.dorlatec;

import app.store.sqlite.Dispatcher;

import app.listeners.DrawableCallback;
import app.listeners.ItemAdapter;

import app.support.MultiTypeHandler;

import app.timeago.Forecast;
import app.util.AppUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import errors.RuntimeRemoteException;
import base.BaseFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.maps.MapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;
import app.dispatch3.ActionDispatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class DorlaTecFragment extends BaseFragment implements K3.h_2, K3.e_2, K3.d_2 {

	public MapView mapView;
	public RecyclerView tourList;
	public Context context;
	/**
	 * Bundle read back from saved state under MapViewBundleKey; null on a first start, and passed
	 * to the MapView in F.
	 */
	public Bundle mapBundle;
	public int screenWidth;
	public int screenHeight;
	/**
	 * Ends up holding the last Forecast in the argument list, because E overwrites it for each
	 * one.
	 */
	public Forecast selectedTour;

	/**
	 * Tours in argument order; entry i pairs with marker i in markers, and the list is scrolled to
	 * that same index.
	 */
	public ArrayList tours;
	/**
	 * Markers returned when each tour is added to the map; emptied and rebuilt in onMapReady.
	 */
	public ArrayList markers;
	public K3.a_2 markerIcon;
	/**
	 * Image most recently loaded for a marker, or null when the tour's tag is empty; always set
	 * just before calling c() on that marker.
	 */
	public Drawable markerDrawable;
	/**
	 * Map received in onMapReady; null until that runs.
	 */
	public Dispatcher googleMap;


	@Override
	public final void D(Context context) {
		super.D(context);
		this.context = context;
	}

	@Override
	public final void E(Bundle savedInstanceState) {
		super.E(savedInstanceState);
		// A missing saved state leaves mapBundle null.
		if (savedInstanceState != null) {
			mapBundle = savedInstanceState.getBundle("MapViewBundleKey");
		}

		// Both lists are recreated here, so any earlier contents are dropped before the arguments
		// are read.
		markers = new ArrayList<>();
		tours = new ArrayList<>();

		Bundle gBundle = this.getArguments();
		if (gBundle != null) {
			Serializable obj = gBundle.getSerializable("extra_tour_list");
			// An argument that is not a list, and any element that is not a Forecast, is skipped
			// without error.
			if (obj instanceof ArrayList) {
				Iterator iter  = ((ArrayList) obj).iterator();
				while(iter.hasNext()) {
					Object item = iter.next();
					if (item instanceof Forecast) {
						selectedTour = (Forecast) item;
						tours.add((Forecast) item);
					}
				}
			}
		}

		ArrayList markerTypes = new ArrayList(AppUtils.getStringArrayAsList(context, 2130903049));
		markerTypes.remove(1);

		// The cast requires the attached context to be a HomeActivity; any other host throws
		// ClassCastException.
		DisplayMetrics metrics = new DisplayMetrics();
		((HomeActivity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
	}

	@Override
	public final View F(final LayoutInflater inflater, final ViewGroup container) {

		View v = inflater.inflate(2131558462, container, false);
		ConstraintLayout layout = (ConstraintLayout) v.findViewById(2131362046);
		mapView = (MapView) v.findViewById(2131362288);
		tourList = (RecyclerView) v.findViewById(2131362466);

		// The root layout takes the full pixel size measured in E.
		layout.setLayoutParams(new ConstraintLayout.LayoutParams(screenWidth, screenHeight));
		// Full parent width, with height equal to the screen width divided by 1.75: a 1080 px wide
		// screen gives (int) 617.14 = 617 px.
		ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			(int)(screenWidth / 1.75));

		params.topToBottom = 2131362613;
		// Left, top and right margins are 8 dp converted to pixels for the current density; the
		// bottom margin is zero.
		params.setMargins(
			(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, this.context.getResources().getDisplayMetrics()),
			(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, this.context.getResources().getDisplayMetrics()),
			(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, this.context.getResources().getDisplayMetrics()),
			0);

		WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(1);

		tourList.setLayoutManager(manager);
		mapView.setLayoutParams(params);

		// mapBundle is null here on a first start.
		mapView.b(mapBundle);
		mapView.a(this);

		return v;
	}

	@Override
	public final void G() {
		// Unlike the other overrides that use the map view, this one allows mapView to be null.
		MapView view = mapView;
		if (view != null) {
			view.c();
		}

		super.G();
	}

	@Override
	public final void K() {
		mapView.e();
		super.K();
	}

	@Override
	public final void L() {
		super.L();
		mapView.f();
	}

	@Override
	public final void M(Bundle outState) {
		super.M(outState);
		// Reuses an existing MapViewBundleKey entry in outState or adds an empty one, then hands
		// it to the MapView; E reads the same key back.
		Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
		if (mapViewBundle == null) {
			mapViewBundle = new Bundle();
			outState.putBundle("MapViewBundleKey", mapViewBundle);
		}
		mapView.g(mapViewBundle);
	}

	@Override
	public final void N() {
		super.N();
		mapView.h();
	}

	@Override
	public final void O() {
		mapView.i();
		super.O();
	}

	@Override
	public final boolean onMarkerClick(final M3.c_2 marker) {

		// The marker's position in markers selects the tour at the same index in tours.
		int index = markers.indexOf(marker);

		// An empty tag clears markerDrawable and finishes at once. Any other tag is loaded by
		// Glide, and MarkerIconCallback repeats the same steps when the image arrives.
		if (((Forecast) tours.get(index)).tag.equals("")) {
			markerDrawable = null;
			((M3.c_2) markers.get(index)).c();
			tourList.scrollToPosition(markers.indexOf(marker));

			Dispatcher map = googleMap;
			LatLng position;
			// A RemoteException from the marker's delegate is rethrown unchecked as
			// RuntimeRemoteException.
			try {
				position = marker.a.zzj();
			} catch (RemoteException e) {
				throw new RuntimeRemoteException(e);
			}
			// Moves the camera with animation so the clicked marker is centred.
			map.animateCamera(CameraUpdateFactory.newLatLng(position));

		} else {
			RequestBuilder builder = Glide.with(context)
				.load(((Forecast) tours.get(index)).tag);
			builder.into(new MarkerIconCallback(this, index, marker));
		}

		return true;
	}

	/**
	 * Opens the detail screen in HomeActivity for the tour paired with the clicked marker.
	 */
	@Override
	public final void onInfoWindowClick(final M3.c_2 marker) {

		((HomeActivity) context).openDetail((Forecast) tours.get(markers.indexOf(marker)));
	}

	@Override
	public final void onMapReady(final Dispatcher map) {
		K3.g_2.k(context);
		this.mapView.f();
		googleMap = map;
		markerIcon = BitmapDescriptorFactory.defaultMarker();

		// Both listeners point back at this fragment, so marker and info-window clicks reach
		// onMarkerClick and onInfoWindowClick.
		googleMap.setOnMarkerClickListener(this);
		googleMap.setOnInfoWindowClickListener(this);
		ActionDispatcher settings = map.getUiSettings();
		settings.setMuted(true);
		settings.notifyClosed();
		settings.notifyOpened();
		settings.notifyLeftApplication();
		try {
			// raw delegate call: transaction code 4 with argument 0
			zza delegate = (MapDelegate) settings.target;
			Parcel parcel = delegate.zza();
			int ignored = zzc.zza;
			parcel.writeInt(0);
			delegate.zzc(4, parcel);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}

		googleMap.setInfoWindowAdapter(new MultiTypeHandler(this, 12));

		googleMap.clearRemote();
		// markers is emptied before it is rebuilt, so its indexes line up with tours again even if
		// this method runs more than once.
		markers.clear();

		// The list adapter is built from the same tours list, so row positions match the tour and
		// marker indexes.
		ItemAdapter adapter = new ItemAdapter(this, context, this.tours);
		tourList.setAdapter(adapter);

		// render map pins
		for(Forecast tour: (ArrayList<Forecast>)tours) {
			// Each marker uses the default pin, with the tour name as its title and the tour
			// address as its snippet.
			MarkerOptions options = new MarkerOptions();
			options.icon = markerIcon;
			options.title = tour.name;
			options.snippet = tour.address;
			options.position = tour.getLatLng();
			// Adding the markers in tour order keeps markers.get(i) paired with tours.get(i).
			markers.add(googleMap.getProjection(options));
		}

		// With no tours the map stays empty. Only the first tour's marker is
		// refreshed or gets an image load.
		if (this.tours.isEmpty()) {
			return;
		}
		if (((Forecast) this.tours.get(0)).tag.equals("")) {
			this.markerDrawable = null;
			((M3.c_2)this.markers.get(0)).c();
		} else {
			RequestBuilder builder = Glide.with(context)
				.load(((Forecast) this.tours.get(0)).tag);
			builder.into(new DrawableCallback(this, 2));
		}

		// Moves the camera to the first tour without animation, at zoom 14.5.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(((Forecast) tours.get(0)).getLatLng(),
			14.5F));
	}

	@Override
	public final void onLowMemory() {
		super.onLowMemory();
		mapView.d();
	}

}
