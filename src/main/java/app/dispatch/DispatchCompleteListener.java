/*
 * Reacts to a completed task in one of three modes chosen by kind. Mode 0 finishes a transaction
 * once its update callback's task completes. It turns the reads and writes gathered in the
 * TransactionState into one commit request sent over the channel, then watches the result with a
 * new mode 1 listener on the request's serial executor. Mode 1 resolves the request's result
 * source with the update callback's own result, or passes a failure to the request. Any other kind
 * hands an intent back to its processor once its task ends.
 */
package app.dispatch;

import android.content.Intent;

import app.calls.CallKind;
import app.check.ViewFinder;
import app.core.BoundCall;
import app.data.CallbackAdapter;
import app.data.ResultMapper;
import app.document.DocKey;
import app.document.VersionStamp;
import app.marshal.ProtoMarshaller;
import app.marshal.ProtoMarshalling;
import app.messaging.IntentProcessor;
import app.model.VerifyWrite;
import app.model.WriteCondition;
import app.model.WriteOp;
import app.proto.CommitMessage;
import app.proto.CommitReply;
import app.proto.RpcMethods;
import app.proto.WriteMessage;
import app.remote.ChannelClient;
import app.remote.CommitCallback;
import app.remote.CommitClient;
import app.request.ApiRequest;
import app.rpc.CallDescriptor;
import app.search.SearchFragment;
import app.util.ExecutorPool;
import app.util.MapController;
import app.util.SerialExecutor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.B_2;
import com.google.protobuf.u_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class DispatchCompleteListener implements OnCompleteListener {
    /**
     * Selects the branch in onComplete: 0 and 1 are the two transaction steps, and every other
     * value takes the intent branch.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is an ApiRequest, and for any other kind an IntentProcessor; the
     * casts in onComplete throw if this pairing is broken.
     */
    public final Object owner;
    /**
     * Holds the TransactionState for kind 0, the update callback's Task for kind 1, and the Intent
     * for any other kind.
     */
    public final Object extra;

    public DispatchCompleteListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                ApiRequest request = (ApiRequest) this.owner;
                TransactionState transaction = (TransactionState) this.extra;
                // If the update callback's task failed, the request is failed here and nothing is
                // committed.
                if (!task.isSuccessful()) {
                    request.handleFailure(task);
                } else {
                    // committed is set to true further down before the request is sent, so a
                    // second completion for the same transaction fails this check instead of
                    // committing twice.
                    ViewFinder.checkState(!transaction.committed,
                            "A transaction object cannot be used after its update callback has been invoked.");
                    Task continuation;
                    // An error recorded while the update callback ran fails the commit without
                    // building or sending a request.
                    if (transaction.lastError != null) {
                        continuation = Tasks.forException(transaction.lastError);
                    } else {
                        // Keys that were read but not written get a verify-only write, so the
                        // commit is checked against what was read. Example: reads of A and B plus
                        // a mutation on A leave only B pending, and B gets one VerifyWrite.
                        HashSet pending = new HashSet(transaction.readVersions.keySet());
                        Iterator mutationIter = transaction.mutations.iterator();
                        while (mutationIter.hasNext()) {
                            pending.remove(((WriteOp) mutationIter.next()).key);
                        }
                        Iterator keyIter = pending.iterator();
                        while (keyIter.hasNext()) {
                            DocKey key = (DocKey) keyIter.next();
                            ArrayList list = transaction.mutations;
                            VersionStamp version = (VersionStamp) transaction.readVersions.get(key);
                            WriteCondition condition;
                            // The condition depends on the key. It is NONE if the key is in
                            // writtenKeys or has no recorded version. It is built from
                            // Boolean.FALSE with no version if the read version equals
                            // VersionStamp.NONE. Otherwise it carries the read version.
                            if (transaction.writtenKeys.contains(key) || version == null) {
                                condition = WriteCondition.NONE;
                            } else if (version.equals(VersionStamp.NONE)) {
                                condition = new WriteCondition(null, Boolean.FALSE);
                            } else {
                                condition = new WriteCondition(version, null);
                            }
                            list.add(new VerifyWrite(key, condition));
                        }
                        transaction.committed = true;
                        CommitClient datastore = transaction.datastore;
                        ArrayList mutations = transaction.mutations;
                        B_2 building = CommitMessage.newBuilder();
                        // The commit message gets the serializer's database name, then every
                        // mutation in list order, including the verify writes just appended.
                        String docName = datastore.serializer.databaseName;
                        building.j();
                        CommitMessage.setDatabase((CommitMessage) building.b, docName);
                        Iterator mutIter = mutations.iterator();
                        while (mutIter.hasNext()) {
                            WriteMessage proto = datastore.serializer.encodeWrite((WriteOp) mutIter.next());
                            building.j();
                            CommitMessage.addWrite((CommitMessage) building.b, proto);
                        }
                        ChannelClient stream = datastore.channel;
                        CallDescriptor descriptor = RpcMethods.commitMethod;
                        // Double-checked lazy creation: the unlocked read skips the lock once the
                        // descriptor exists, and the reread inside the lock stops two threads from
                        // both creating it. The descriptor is a unary Commit call with
                        // CommitMessage and CommitReply marshallers.
                        if (descriptor == null) {
                            synchronized (RpcMethods.class) {
                                descriptor = RpcMethods.commitMethod;
                                if (descriptor == null) {
                                    CallKind unary = CallKind.UNARY;
                                    String service = CallDescriptor.fullMethodName("google.firestore.v1.Firestore", "Commit");
                                    u_2 registry = ProtoMarshalling.registry;
                                    ProtoMarshaller marshallerIn = new ProtoMarshaller(CommitMessage.defaultInstance());
                                    ProtoMarshaller marshallerOut = new ProtoMarshaller(CommitReply.defaultInstance());
                                    CallDescriptor created = new CallDescriptor(unary, service, marshallerIn, marshallerOut, true);
                                    RpcMethods.commitMethod = created;
                                    descriptor = created;
                                }
                            }
                        }
                        CommitMessage commitRequest = (CommitMessage) building.h();
                        TaskCompletionSource completionSource = new TaskCompletionSource();
                        // The channel's pending task is continued on the channel's queue with a
                        // BoundCall carrying the descriptor. When that finishes, CommitCallback
                        // runs on the stream's queue with the built request and completionSource.
                        SearchFragment channelTask = stream.channelTask;
                        ((Task) channelTask.pending).continueWithTask(
                                (SerialExecutor) ((MapController) channelTask.queue).delegate,
                                new BoundCall(6, channelTask, descriptor)
                        ).addOnCompleteListener(
                                (SerialExecutor) stream.queue.delegate,
                                new CommitCallback(stream, completionSource, commitRequest, 1)
                        );
                        // The commit's task passes through CallbackAdapter on the datastore's
                        // worker queue and then ResultMapper on the direct executor; the end of
                        // this chain is what mode 1 watches.
                        continuation = completionSource.getTask()
                                .continueWith((SerialExecutor) datastore.workerQueue.delegate, new CallbackAdapter(datastore, 17))
                                .continueWithTask(ExecutorPool.direct, new ResultMapper(3));
                    }
                    // Both the recorded-error path and the commit path reach here; the new
                    // listener receives the original update task as extra.
                    continuation.addOnCompleteListener(
                            (SerialExecutor) ((MapController) request.queue).delegate,
                            new DispatchCompleteListener(1, request, task));
                }
                break;
            }
            case 1: {
                ApiRequest request = (ApiRequest) this.owner;
                if (task.isSuccessful()) {
                    // The commit outcome only decides success or failure; the value delivered to
                    // the caller is the update callback's result, not the commit reply.
                    TaskCompletionSource completionSource = (TaskCompletionSource) request.resultSource;
                    completionSource.setResult(((Task) this.extra).getResult());
                } else {
                    request.handleFailure(task);
                }
                break;
            }
            default: {
                // Reached for every kind other than 0 and 1.
                IntentProcessor processor = (IntentProcessor) this.owner;
                Intent intent = (Intent) this.extra;
                processor.finishTask(intent);
                break;
            }
        }
    }
}
