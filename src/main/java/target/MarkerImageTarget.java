package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;

/**
 * Receives the image of the selected course stop and redraws the markers, so the selected
 * marker's info window shows it. Kind 0 is the first stop after the map is ready, kind 1 a
 * clicked stop.
 */
public final class MarkerImageTarget extends CustomTarget<Drawable> {
    public final CourseActivity activity;
    public final int kind;

    public MarkerImageTarget(CourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        activity.placeholderDrawable = resource;
        activity.refreshMarkers(kind == 0 ? CourseActivity.defaultValue : activity.tourList.indexOf(activity.currentTour));
    }

    // An image that does not load still redraws the markers, without the image
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onResourceReady(null, null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
