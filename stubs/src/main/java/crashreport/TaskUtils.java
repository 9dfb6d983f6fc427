// Stand-in for Firebase Crashlytics internals: plain, only the members MultiTypeHandler uses.
package crashreport;

import com.google.android.gms.tasks.Task;

public class TaskUtils {
    public static Object await(Task task) throws Exception { return null; }
}
