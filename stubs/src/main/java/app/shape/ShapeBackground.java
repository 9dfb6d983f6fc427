// Stands in for the bottom sheet's own MaterialShapeDrawable (private in BottomSheetBehavior): its corner interpolation.
package app.shape;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeBackground extends MaterialShapeDrawable {
    public void setFraction(float fraction) {
        setInterpolation(fraction);
    }
}
