// Stand-in for the map SDK's cached key store: plain, nothing is cached here.
package app.dispatch;

import android.content.Context;

public class AppKeyStore {
    public boolean verified;
    public Object appKey;

    public static AppKeyStore get(Context context) {
        return new AppKeyStore();
    }
}
