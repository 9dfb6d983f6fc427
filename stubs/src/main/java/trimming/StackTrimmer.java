// Stand-in for Crashlytics' StackTraceTrimmingStrategy: plain.
package trimming;

public interface StackTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
