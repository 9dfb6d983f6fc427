// Stand-in for a camera-capture result callback (photo picker): plain, only the members FragmentBridge uses.
package actions;

import android.content.Intent;

public interface ActionCallbacks {
    default void onImageCaptured(int resultCode, Intent intent) {}
}
