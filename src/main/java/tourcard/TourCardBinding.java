/*
 * Holds the root view of one list row with its image and three text views, plus an int kind fixed
 * at construction. All fields are final, and getRoot returns the root that was passed in.
 */
package tourcard;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

/** View binding of the item_jalmetra_list_0097 layout. */
public final class TourCardBinding {
    public final View root;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final int kind;

    public TourCardBinding(View root, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, int kind) {
        this.root = root;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
