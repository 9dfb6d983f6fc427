// Stand-in for a library-internal type: plain, only the members FragmentBridge uses.
package actions;

import android.content.Intent;

public interface ActionCallbacks {
    default void onImageCaptured(int resultCode, Intent intent) {}
}
