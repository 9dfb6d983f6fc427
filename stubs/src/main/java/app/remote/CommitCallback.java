// Stand-in for Firestore's unary-call callback of FirestoreChannel (kind 1: Commit): plain, completes the source when
// the call task ends.
package app.remote;

import app.proto.CommitMessage;
import app.proto.CommitReply;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * On success, this stub completes the source with a default CommitReply rather than the call's
 * actual reply, as Firestore does; on failure, it passes on the task's exception.
 */
public class CommitCallback implements OnCompleteListener {
    public final ChannelClient channel;
    public final TaskCompletionSource source;
    public final CommitMessage request;
    public final int kind;

    public CommitCallback(ChannelClient channel, TaskCompletionSource source, CommitMessage request, int kind) {
        this.channel = channel;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) source.trySetResult(CommitReply.defaultInstance());
        else source.trySetException(task.getException());
    }
}
