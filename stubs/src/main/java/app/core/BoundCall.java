// Stand-in for Firestore's bound lambdas (kind 6: GrpcCallProvider creating a client call once the channel is ready;
// kind 3: LruGarbageCollector.collect run in a transaction): plain, passes the task on.
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class BoundCall implements Continuation {
    public final int kind;
    public final Object first, second;

    public BoundCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
