// Stands in for BottomSheetBehavior's internal field view: the sheet's background shape under its short name i.
package app.shape;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public ShapeBackground i;
}
