// Stand-in for Firebase Messaging's queued intent whose completion b is set once it has been handled.
package V5;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public class E_2 {
    public final Intent a;
    public final TaskCompletionSource b = new TaskCompletionSource();

    public E_2(Intent intent) {
        this.a = intent;
    }
}
