package tourcard;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

/** View binding of the item_jalmetra_list_0097 layout. */
public final class TourCardBinding {
    public final View innerView;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final int kind;

    public TourCardBinding(View innerView, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, int kind) {
        this.innerView = innerView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.kind = kind;
    }

    public View getRoot() {
        return innerView;
    }
}
