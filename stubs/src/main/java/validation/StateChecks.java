// Stand-in for a Preconditions.checkState helper (argument order as app.util2.ApiClient calls it).
package validation;

public class StateChecks {
    public static void checkState(Object reference, String format, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.format(format, reference));
        }
    }
}
