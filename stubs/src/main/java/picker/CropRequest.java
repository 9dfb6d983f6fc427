// Stand-in for the bottom-sheet image picker request. No gallery sheet is shown: the chosen image is
// the one the setting "picker.image" names (a Uri or a file path); without it nothing is chosen.
package picker;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class CropRequest {
    public final Activity activity;
    public int limit;
    public boolean enabled = true;
    public Uri chosen;

    public CropRequest(Activity activity) {
        this.activity = activity;
    }

    public void start(final ImageSelectedListener listener) {
        String setting = System.getProperty("picker.image");
        if (setting == null || setting.isEmpty()) return;
        chosen = setting.contains("://") ? Uri.parse(setting) : Uri.fromFile(new File(setting));
        new Handler(Looper.getMainLooper()).post(() -> listener.launchCrop(chosen));
    }
}
