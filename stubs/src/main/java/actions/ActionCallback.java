// Stand-in for a library-internal type: plain, only the members MultiModeHandler uses.
package actions;

import android.content.Intent;

public interface ActionCallback {
    default void onActivityResult(int i, Intent intent) {}
}
