// Stand-in for WorkManager internals (logging tags): plain, only the members MultiTypeHandler uses.
package worklog;

public class WorkLogTags {
    public static String tag;
}
