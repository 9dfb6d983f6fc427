/*
 * Stores a loaded image as the fragment's markerDrawable, then calls c() on the marker at the
 * stored index. If markers has no such index, the exception is printed and otherwise ignored.
 */
package app.dorlatec;

import loading.Callback;

import android.graphics.drawable.Drawable;

public final class ThumbnailCallback extends Callback {

	public final DorlaTecFragment fragment;

	public final int index;

	public ThumbnailCallback(DorlaTecFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public final void onResourceReady(Object result) {
		Drawable drawable = (Drawable)result;
		DorlaTecFragment f = fragment;
		f.markerDrawable = drawable;
		try {
			((M3.c_2) f.markers.get(index)).c();
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}
}
