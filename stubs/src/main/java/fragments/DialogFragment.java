// Stand-in for AndroidX fragment internals: plain, only the members FragmentBridge uses.
package fragments;

public class DialogFragment extends androidx.fragment.app.Fragment {
    public android.app.Dialog dialog;
    public boolean showsDialog;
}
