// Stand-in for WorkManager Logger: plain, only the members MultiTypeHandler uses.
package logging;

public class WorkLogger {
    public static Object get() { return null; }
}
