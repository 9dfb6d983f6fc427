// Stand-in for Material's TextInputLayout internals (its input frame is private in the real class): plain.
package textfield;

import android.widget.FrameLayout;

public class TextInputLayout {
    public FrameLayout inputFrame;
}
