// Stand-in for AndroidX fragment internals: plain, only the members FragmentBridge uses.
package fragments;

public class DialogFragment {
    public boolean dialog;
    public boolean showsDialog;
    public Object requireView() { return null; }
}
