// Stand-in for Material BottomSheet internals: plain, only the members MultiModeHandler uses.
package sheet;

public class SheetDialog {
    public Object behavior;
    public Object edgeToEdgeCallback;
    public Object sheetView;
    public Object getWindow() { return null; }
}
