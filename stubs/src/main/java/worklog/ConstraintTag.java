// Stand-in for WorkManager internals (logging tags): plain, only the members MultiTypeHandler uses.
package worklog;

public class ConstraintTag {
    public static Object instance;
}
