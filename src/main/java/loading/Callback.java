package loading;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** The app's image-load target (Glide CustomTarget for a Drawable): subclasses take the image in onResourceReady(Object). */
public abstract class Callback extends CustomTarget<Drawable> {
    public abstract void onResourceReady(Object resource);

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        onResourceReady((Object) resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {}
}
