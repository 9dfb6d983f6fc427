// Stand-in for the map SDK's key state (static settings its key check reads) and, under the same invented name,
// Firestore's exact double/long tie-break. Nothing here sets a key or a verified state except a 200 answer.
package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;

public class ApiKeyState {
    public static boolean authEnabled;
    public static boolean authRequested;
    public static boolean appKeyVerified;
    public static String appKey;
    public static Context context;
    public static SharedPreferences preferences;

    public static void onAuthSucceeded() {
        appKeyVerified = true;
    }

    public static int compareExact(double d, long l) {
        return Double.compare(d, (double) l);
    }
}
