// Stand-in for android.app.ProgressDialog under an invented name (the screens' loading dialog).
package codec;

import android.app.ProgressDialog;
import android.content.Context;

public class MapController extends ProgressDialog {
    public MapController(Context context) {
        super(context);
    }
}
