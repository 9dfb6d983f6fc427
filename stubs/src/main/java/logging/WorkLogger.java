// Stand-in name for WorkManager's Logger (androidx.work.Logger) as MultiTypeHandler calls it.
package logging;

public class WorkLogger {
    public static androidx.work.Logger get() { return androidx.work.Logger.get(); }
}
