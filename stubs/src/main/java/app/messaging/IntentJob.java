// Stand-in for firebase-messaging's WithinAppServiceConnection.BindRequest (intent + its completion): plain.
package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentJob {
    public final Intent intent;
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public IntentJob(Intent intent) {
        this.intent = intent;
    }
}
