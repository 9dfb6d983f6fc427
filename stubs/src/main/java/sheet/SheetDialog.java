// Stand-in for Material BottomSheet internals: plain, only the members MultiModeHandler uses.
package sheet;

public class SheetDialog {
    public sheet.BottomSheetBehavior behavior;
    public EdgeToEdgeCallback edgeToEdgeCallback;
    public android.view.View sheetView;
    public android.view.Window getWindow() { return null; }
}
