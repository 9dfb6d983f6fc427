// Stand-in for firebase-messaging's EnhancedIntentService (finishing one handled intent): plain.
package app.messaging;

import android.content.Intent;

public class IntentProcessor {
    public int pending;

    public void finishTask(Intent intent) {
        if (pending > 0) pending--;
    }
}
