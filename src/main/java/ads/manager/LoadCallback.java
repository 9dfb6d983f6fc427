/*
 * Completion callback for initialization of the ads library. zzb marks its controller as loaded
 * and no longer loading. Under stateLock it also takes a copy of the pending handlers and clears
 * the list. It then builds an InitializationStatus from the reported list and passes that status
 * to each copied handler, with the lock released.
 */
package ads.manager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.internal.ads.zzbnc;
import com.cyletia.android.jalmetra.MyApplication;

import action.ActionHolder;
import listener.RequestHandler;

import java.util.ArrayList;
import java.util.List;

public final class LoadCallback extends zzbnc {

    public final AdManagerController owner;

    public LoadCallback(AdManagerController adManagerController) {
        owner = adManagerController;
    }

    @Override
    public final void zzb(List list) {
        List<RequestHandler> list2;
        synchronized (owner.stateLock) {
            owner.loading = false;
            owner.loaded = true;
            // Copying before clearing lets the handlers run after stateLock is released. Changes
            // made to pendingHandlers during the loop do not reach the list being iterated.
            list2 = new ArrayList(owner.pendingHandlers);
            owner.pendingHandlers.clear();
        }
        InitializationStatus status = AdManagerController.onListLoaded(list);
        int size = list2.size();
        // Each waiting handler gets the finished status, in the order they were added.
        for (int i = 0; i < size; i++) {
            ActionHolder appHelper = MyApplication.appHelper;
            list2.get(i).onInitializationComplete(status);
        }
    }
}
