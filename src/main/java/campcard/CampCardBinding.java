package campcard;

import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;
import android.view.View;

/** View binding of a card item. */
public final class CampCardBinding {
    public final View innerView;
    public final AppCompatImageView imageView;
    public final TextView firstText;
    public final TextView secondText;

    public CampCardBinding(View innerView, AppCompatImageView imageView, TextView firstText, TextView secondText) {
        this.innerView = innerView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public View getRoot() {
        return innerView;
    }
}
