// Stand-in for play-services-tasks' internal failure forwarder (the onSuccessTask continuation in
// TaskResultListener): passes the failure on to the completion source.
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FailureCallback implements OnFailureListener {
    public final Object target;
    public final int kind;

    public FailureCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        ((TaskCompletionSource) target).setException(e);
    }
}
