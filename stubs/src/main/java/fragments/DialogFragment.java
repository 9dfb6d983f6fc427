// Stand-in for AndroidX fragment internals: plain, only the members FragmentBridge uses.
package fragments;

public class DialogFragment {
    public android.app.Dialog dialog;
    public boolean showsDialog;
    public android.view.View requireView() { return null; }
}
