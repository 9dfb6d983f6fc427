/*
 * Holds the root view, the image view and the two text views of one inflated card as final fields,
 * each assigned once by the constructor; getRoot returns the root.
 */
package campcard;

import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;
import android.view.View;

/** View binding of a card item. */
public final class CampCardBinding {
    public final View root;
    public final AppCompatImageView imageView;
    public final TextView firstText;
    public final TextView secondText;

    public CampCardBinding(View root, AppCompatImageView imageView, TextView firstText, TextView secondText) {
        this.root = root;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public View getRoot() {
        return root;
    }
}
