// Stand-in for the bottom-sheet image picker's square tile frame.
package gun0912.tedbottompicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TedSquareFrameLayout extends FrameLayout {
    public TedSquareFrameLayout(Context context) { super(context); }

    public TedSquareFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
