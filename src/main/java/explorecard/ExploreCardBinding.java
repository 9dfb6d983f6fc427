package explorecard;

import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;
import android.view.View;

/** View binding of a card item. */
public final class ExploreCardBinding {
    public final View innerView;
    public final AppCompatImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public ExploreCardBinding(View innerView, AppCompatImageView imageView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.innerView = innerView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public View getRoot() {
        return innerView;
    }
}
