// Stand-in for Material BottomSheet internals: plain, only the members MultiModeHandler uses.
package sheet;

public class EdgeToEdgeCallback {
    public void setWindow(Object a0) {}
}
