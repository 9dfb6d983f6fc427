// Stand-in for FirebaseApp: the default app of the running application; a_4 = its context.
package O4;

import android.app.ActivityThread;
import android.content.Context;

public class h_2 {
    private static h_2 instance;
    public final Context a_4;

    h_2(Context context) {
        this.a_4 = context;
    }

    // getInstance
    public static synchronized h_2 d() {
        if (instance == null || instance.a_4 != ActivityThread.currentApplication()) instance = new h_2(ActivityThread.currentApplication());
        return instance;
    }

    // checkNotDeleted (ProxyDispatcher, CallbackAdapter): the default app is never deleted
    public void a() {
    }

    // getPersistenceKey (ProxyDispatcher: the installation file name)
    public String f() {
        return "[DEFAULT]";
    }
}
