package app.network;

import android.view.View;
import android.widget.EditText;

import app.listeners.TourListFragment;
import app.util.AppUtils;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import errors.ErrorInfo;
import network.ResponseListener;

import org.json.JSONObject;

/**
 * Kind 4: the places around a point for TourListFragment (locationBasedList). The other
 * constructors only hold what they are given: the row view of a native-ad list row (bind), an
 * edit text, or a context.
 */
public final class DbTransaction implements ResponseListener {
    public int kind;
    public Object target;
    public Object params;
    public boolean flag;
    public Object context;
    public View root;
    // The frame a native ad is put in: the row view itself.
    public View b;

    public DbTransaction(int kind, Object target, Object params, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.params = params;
        this.flag = flag;
    }

    public DbTransaction(EditText editText) {
        this.target = editText;
        this.context = editText.getContext();
    }

    public DbTransaction(View root) {
        this.root = root;
        this.b = root;
        this.context = root.getContext();
    }

    /** The row binding of a native-ad list row. */
    public static DbTransaction bind(View view) {
        return new DbTransaction(view);
    }

    @Override
    public void onResponse(JSONObject response) {
        ((TourListFragment) target).parseLocationResponse(response);
        ((MainActivity) ((TourListFragment) target).context).setLoading(false);
    }

    @Override
    public void onError(ErrorInfo error) {
        AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
        ((MainActivity) ((TourListFragment) target).context).setLoading(false);
    }
}
