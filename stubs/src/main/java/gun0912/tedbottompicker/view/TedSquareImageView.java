// Stand-in for the bottom-sheet image picker's square thumbnail view.
package gun0912.tedbottompicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TedSquareImageView extends AppCompatImageView {
    public TedSquareImageView(Context context) { super(context); }

    public TedSquareImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
