/*
 * Holds a card item's image and four text views as final references set by the constructor;
 * getRoot returns the card's top view.
 */
package explorecard;

import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;
import android.view.View;

/** View binding of a card item. */
public final class ExploreCardBinding {
    public final View root;
    public final AppCompatImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * The four TextView parameters differ only by position, so the call site decides which text
     * each field gets.
     */
    public ExploreCardBinding(View root, AppCompatImageView imageView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.root = root;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public View getRoot() {
        return root;
    }
}
