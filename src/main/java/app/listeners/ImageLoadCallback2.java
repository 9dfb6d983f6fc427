/*
 * Receives a loaded resource as a Drawable, stores it as the host MainActivity's drawable and then
 * calls c() on one marker from the activity's marker list. kind 0 takes the marker at the owner's
 * selectedIndex; any other kind takes the marker at selectedReview's position in shownReviews.
 */
package app.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.MainActivity;

public final class ImageLoadCallback2 extends loading.Callback {
    public final ReviewFragment owner;
    public final int kind;

    public ImageLoadCallback2(ReviewFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Object resource) {
        switch (kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                ReviewFragment fragment = owner;
                ((MainActivity) fragment.context).drawable = drawable;
                // The drawable is stored before the marker call, so it is kept even when the index
                // is out of range.
                try {
                    ((M3.c_2) (((MainActivity) fragment.context)
                            .markers.get(fragment.selectedIndex))).c();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
            default:
                Drawable markerImage = (Drawable) resource;
                ReviewFragment reviewFragment = owner;
                Context context = reviewFragment.context;
                ((MainActivity) context).drawable = markerImage;
                // indexOf gives -1 when selectedReview is not in shownReviews, and that index
                // lands in the catch below.
                try {
                    ((M3.c_2) ((MainActivity) context)
                            .markers.get(reviewFragment.shownReviews.indexOf(reviewFragment.selectedReview))).c();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
