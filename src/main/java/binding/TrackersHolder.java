package binding;

import android.widget.ImageView;
import android.widget.TextView;

/** View binding of the holder_list_view row (ImageListAdapter): image and three texts. */
public final class TrackersHolder {
    public final ImageView image;
    public final TextView subtitle, description, title;

    public TrackersHolder(ImageView image, TextView subtitle, TextView description, TextView title) {
        this.image = image;
        this.subtitle = subtitle;
        this.description = description;
        this.title = title;
    }
}
