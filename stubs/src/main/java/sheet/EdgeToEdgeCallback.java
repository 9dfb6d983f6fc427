// Stand-in for Material BottomSheet internals: plain, only the members MultiModeHandler uses.
package sheet;

public class EdgeToEdgeCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {
    public void setWindow(android.view.Window a0) {}
    public EdgeToEdgeCallback(android.view.View sheet, viewcompat.WindowInsetsValue insets) {}
    public void onStateChanged(android.view.View sheet, int state) {}
    public void onSlide(android.view.View sheet, float offset) {}
}
