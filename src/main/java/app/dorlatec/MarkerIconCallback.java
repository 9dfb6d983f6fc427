package app.dorlatec;

import errors.RuntimeRemoteException;
import gms.CameraUpdateFactory;
import loading.Callback;
import mapmodel.Marker;
import maps.GoogleMap;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Runs when a marker image load finishes. It stores the drawable, refreshes the marker at
 * markerIndex, scrolls the list to the marker and centres the map on it.
 */
public final class MarkerIconCallback extends Callback {

	public final DorlaTecFragment tourFragment;
	public final int markerIndex;
	public final Marker markerOptions;

	public MarkerIconCallback(DorlaTecFragment fragment, int i, Marker marker) {
		tourFragment = fragment;
		markerIndex = i;
		markerOptions = marker;
	}

	@Override
	public final void onResult(Object result) {
		Drawable drawable = (Drawable)result;
		final Marker marker = markerOptions;
		final DorlaTecFragment f = tourFragment;
		f.markerDrawable = drawable;
		try {
			((Marker) f.markers.get(markerIndex)).c();
			f.tourList.g0(f.markers.indexOf(marker));

			GoogleMap map = f.googleMap;
			LatLng position;
			try {
				// The position is read through the marker's remote delegate; a RemoteException is
				// rethrown unchecked.
				position = marker.a.zzj();
			} catch (RemoteException e) {
				throw new RuntimeRemoteException(e);
			}
			map.l(CameraUpdateFactory.newLatLng(position));
		} catch (IndexOutOfBoundsException e) {
			// If markerIndex is out of range, the error is only logged and the list and camera
			// stay put.
			e.printStackTrace();
		}

	}
}
