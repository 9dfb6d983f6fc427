// Stand-in for WorkManager Logger: plain, only the members MultiTypeHandler uses.
package logging;

public class WorkLogger {
    public static WorkLogger get() { return null; }
    public void debug(String tag, String message) {}
}
