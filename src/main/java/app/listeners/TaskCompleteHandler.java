/*
 * Dispatches completed tasks to one of several targets, with kind telling how to cast target and
 * what to do. Kind 0 collects upload results for RegisterActivity and calls finishUpload when the
 * batch is done. Kinds 1 and 2 share a returned link through the system chooser from CampActivity
 * or DetailActivity. Kind 3 passes an Intent target to V5.C_2.b, kind 4 calls trySetResult(null)
 * on its target's b field, and any other kind cancels a scheduled future. The target's type has to
 * match kind, or the cast throws ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cyletia.android.jalmetra.Ui.RegisterActivity;
import com.cyletia.android.jalmetra.Ui.camp.CampActivity;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

public final class TaskCompleteHandler implements OnCompleteListener {

    public final int kind;
    /**
     * The target is declared as Object because each kind expects a different type, and onComplete
     * casts it according to kind.
     */
    public final Object target;

    public TaskCompleteHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {

        switch (kind) {

            case 0:
                RegisterActivity activity0 = (RegisterActivity) target;
                // A failed upload adds no URL but is still counted, so finishUpload fires once
                // every upload of the batch has ended, with the photos that arrived.
                if (task.isSuccessful()) {
                    Uri uri;
                    // A successful upload is expected to carry a non-null Uri. If it does not,
                    // requireNonNull throws before uploadCount is incremented, so this upload is
                    // never counted.
                    uri = (Uri) task.getResult();
                    Objects.requireNonNull(uri);
                    activity0.uriStrings.add(uri.toString());
                }
                // The pre-increment counts this upload before comparing. With 3 pending items,
                // the third to end makes uploadCount 3 and triggers finishUpload exactly once.
                if (activity0.pendingUris.items.size() == ++activity0.uploadCount)
                    activity0.finishUpload();
                break;

            case 1: {
                // The chooser is started from the activity this handler was built with.
                Context context1 = (CampActivity) target;
                if (task.isSuccessful()) {
                    u5.n_2 shareLink = (u5.n_2) task.getResult();
                    Objects.requireNonNull(shareLink);
                    // The Uri read from the result is sent as plain text with ACTION_SEND.
                    final Uri shareLinkUri = shareLink.a;
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        Objects.requireNonNull(shareLinkUri);
                        intent.putExtra("android.intent.extra.TEXT", shareLinkUri.toString());
                        intent.setType("text/plain");
                        // createChooser lets the user pick the receiving app. Any exception from
                        // building or starting the intent is printed, and then nothing is shared.
                        context1.startActivity(Intent.createChooser(intent, "Share"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            case 2: {
                Context context2 = (DetailActivity) target;
                // A failed task shares nothing and shows the user no message.
                if (task.isSuccessful()) {
                    u5.n_2 shareLink = (u5.n_2) task.getResult();
                    Objects.requireNonNull(shareLink);
                    final Uri shareLinkUri = shareLink.a;
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        Objects.requireNonNull(shareLinkUri);
                        intent.putExtra("android.intent.extra.TEXT", shareLinkUri.toString());
                        intent.setType("text/plain");
                        context2.startActivity(Intent.createChooser(intent, "Share"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            case 3:
                V5.C_2.b((Intent) target);
                break;

            case 4:
                V5.E_2 pendingResult = (V5.E_2) target;
                pendingResult.b.trySetResult(null);
                break;

            default:
                ScheduledFuture<?> scheduledFuture = (ScheduledFuture<?>) target;
                // cancel(false) stops the future if it has not started, but lets a run already in
                // progress finish without interruption.
                scheduledFuture.cancel(false);
                break;

        }
    }
}
