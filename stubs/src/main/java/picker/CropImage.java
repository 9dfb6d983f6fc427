// Stand-in for the bottom-sheet image picker's entry point: with(activity) starts a pick request.
package picker;

import android.app.Activity;

public final class CropImage {
    public static CropRequest with(Activity activity) {
        return new CropRequest(activity);
    }
}
