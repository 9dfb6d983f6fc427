// Stand-in for the activity-result / navigation callback MultiModeHandler implements: plain, only the members MultiModeHandler uses.
package actions;

import android.content.Intent;

public interface ActionCallback {
    default void onActivityResult(int i, Intent intent) {}
}
