// Stand-in for Material BottomSheet internals: plain, only the members MultiModeHandler uses.
package sheet;

public class SheetDialog extends android.app.Dialog {
    public sheet.BottomSheetBehavior behavior;
    public EdgeToEdgeCallback edgeToEdgeCallback;
    public android.view.View sheetView;
    public SheetDialog(android.content.Context context) { super(context); }
}
