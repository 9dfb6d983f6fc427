package app.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.MainActivity;

/**
 * A Firestore query of a MainActivity page failed. Kind 2: the theme region query of
 * ThemeMapFragment; loading ends and a short toast tells so.
 */
public final class FragmentFailureHandler implements OnFailureListener {
    public final Object fragment;
    public final int kind;

    public FragmentFailureHandler(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        ThemeMapFragment mapFragment = (ThemeMapFragment) fragment;
        mapFragment.isDataLoaded = false;
        MainActivity activity = (MainActivity) mapFragment.context;
        activity.setLoading(false);
        Toast.makeText(activity, activity.getString(R.string.error_data_load_failed), Toast.LENGTH_SHORT).show();
    }
}
