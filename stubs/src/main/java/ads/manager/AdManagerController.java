// Stand-in for the Mobile Ads SDK settings manager behind MobileAds.initialize (zzej): no ad service
// is reached; initialization completes at once with no mediation adapters.
package ads.manager;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzbnc;
import com.google.android.gms.internal.ads.zzbqo;

import java.util.ArrayList;
import java.util.List;

public class AdManagerController {
    private static AdManagerController instance;

    public final Object stateLock = new Object();
    public final Object contextLock = new Object();
    public final ArrayList pendingHandlers = new ArrayList();
    public boolean loading;
    public boolean loaded;
    public Service adService;
    public static InitializationStatus status;

    public static synchronized AdManagerController getInstance() {
        if (instance == null) instance = new AdManagerController();
        return instance;
    }

    public void attach(Context context) {
        if (adService == null) adService = new Service();
    }

    public void initWithContext(Context context) {
        attach(context);
        adService.initialize();
    }

    // Hands the finished status to the listeners still waiting.
    public void flushListeners() {
        ArrayList waiting;
        synchronized (stateLock) {
            waiting = new ArrayList(pendingHandlers);
            pendingHandlers.clear();
        }
        for (Object l : waiting) ((OnInitializationCompleteListener) l).onInitializationComplete(status);
    }

    public static InitializationStatus onListLoaded(List adapterStatuses) {
        status = new InitializationStatus(adapterStatuses);
        return status;
    }

    /** The settings service: keeps the callback and adapter creator, and reports an empty adapter list. */
    public static class Service {
        public zzbnc callback;
        public zzbqo adapterCreator;

        public void zzs(zzbnc callback) throws RemoteException { this.callback = callback; }

        public void zzo(zzbqo adapterCreator) throws RemoteException { this.adapterCreator = adapterCreator; }

        public void initialize() {
            if (callback != null) callback.zzb(new ArrayList());
        }
    }
}
