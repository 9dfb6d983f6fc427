/*
 * Receives a loaded image as a Callback, stores it on the hosting MainActivity, then asks one
 * entry of that activity's markers list to show its info window. The int given to the constructor
 * decides how the owner TourListFragment supplies the index of that marker.
 */
package app.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.MainActivity;

import loading.Callback;

public final class DrawableTarget extends Callback {

	/**
	 * 0 uses owner.listPosition, 1 uses owner.mapPosition, 2 looks up owner.selectedItem in
	 * displayedItems, and any other value looks it up in displayedMapItems.
	 */
	public final int mode;
	public final TourListFragment owner;

	public DrawableTarget(TourListFragment fragment, int id) {

		mode = id;
		owner = fragment;
	}

	@Override
	public final void onResourceReady(Object drawable) {

		switch (mode){

			case 0: {

				// owner.context must be a MainActivity; any other context throws
				// ClassCastException, which is not caught here.
				Context context = owner.context;
				((MainActivity) context).drawable = (Drawable) drawable;

				try {
					((M3.c_2)(((MainActivity) context).markers.get(owner.listPosition))).showInfoWindow();
				}
				catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
				break;
			}

			case 1: {

				Context context = owner.context;
				((MainActivity) context).drawable = (Drawable) drawable;

				try {
					((M3.c_2)(((MainActivity) context).markers.get(owner.mapPosition))).showInfoWindow();
				}
				catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
				break;
			}

			case 2: {

				Context context = owner.context;
				((MainActivity) context).drawable = (Drawable) drawable;

				// indexOf gives -1 when selectedItem is absent; an out-of-range index lands in the
				// catch, which only prints the trace.
				try {
					((M3.c_2)(((MainActivity) context).markers.get(owner.displayedItems.indexOf(owner.selectedItem)))).showInfoWindow();
				}
				catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
				break;
			}

			default: {

				Context context = owner.context;
				((MainActivity) context).drawable = (Drawable) drawable;

				try {
					((M3.c_2)(((MainActivity) context).markers.get(owner.displayedMapItems.indexOf(owner.selectedItem)))).showInfoWindow();
				}
				catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}
}
