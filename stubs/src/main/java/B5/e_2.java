// Stand-in for the completer of DocumentReference.get(): on the first snapshot, once the listener
// registration is known, it removes the registration and completes the get() task.
package B5;

import app.data.DocumentSnapshot;
import com.google.android.gms.tasks.TaskCompletionSource;

public class e_2 {
    public final TaskCompletionSource source;
    public final TaskCompletionSource registration;

    public e_2(TaskCompletionSource source, TaskCompletionSource registration, int kind) {
        this.source = source;
        this.registration = registration;
    }

    public void onEvent(DocumentSnapshot snapshot) {
        registration.getTask().addOnSuccessListener(Runnable::run, r -> {
            ((D5.w_2) r).remove();
            source.trySetResult(snapshot);
        });
    }
}
