// Stand-in for Firestore's core.TransactionRunner (remote store, update function, queue, result source); DispatchRunnable
// also types the local MutationQueue under this name (allBatches()). Plain.
package app.request;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public class ApiRequest {
    public Object remote, updateFunction, queue;
    public Object resultSource = new TaskCompletionSource();
    public final ArrayList batches = new ArrayList();

    public void handleFailure(Task task) {
        ((TaskCompletionSource) resultSource).trySetException(task.getException());
    }

    public ArrayList allBatches() {
        return batches;
    }
}
