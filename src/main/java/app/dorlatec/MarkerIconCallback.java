/*
 * Finishes a marker click once Glide has loaded the tour's image. It stores the image as the
 * fragment's markerDrawable, calls c() on the marker at the stored index, scrolls the tour list to
 * that marker and animates the camera to its position. If markers no longer has that index, the
 * IndexOutOfBoundsException is printed and the remaining steps are skipped.
 */
package app.dorlatec;

import app.store.sqlite.Dispatcher;

import errors.RuntimeRemoteException;
import com.google.android.gms.maps.CameraUpdateFactory;
import loading.Callback;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerIconCallback extends Callback {

	public final DorlaTecFragment tourFragment;
	public final int markerIndex;
	public final M3.c_2 markerOptions;

	public MarkerIconCallback(DorlaTecFragment fragment, int i, M3.c_2 marker) {
		tourFragment = fragment;
		markerIndex = i;
		markerOptions = marker;
	}

	@Override
	public final void onResourceReady(Object result) {
		Drawable drawable = (Drawable)result;
		final M3.c_2 marker = markerOptions;
		final DorlaTecFragment f = tourFragment;
		f.markerDrawable = drawable;
		try {
			((M3.c_2) f.markers.get(markerIndex)).c();
			f.tourList.scrollToPosition(f.markers.indexOf(marker));

			Dispatcher map = f.googleMap;
			LatLng position;
			try {
				position = marker.a.zzj();
			} catch (RemoteException e) {
				throw new RuntimeRemoteException(e);
			}
			map.animateCamera(CameraUpdateFactory.newLatLng(position));
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}

	}
}
