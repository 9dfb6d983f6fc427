// Stand-in for Firebase Messaging's wakeful-intent helper: b(intent) = completeWakefulIntent (plain: no
// wake lock is held here, so there is nothing to release).
package V5;

import android.content.Intent;

public class C_2 {
    public static void b(Intent intent) {
    }
}
