// Stand-in for Crashlytics' MiddleOutStrategy: a trace longer than limit keeps its first and last frames.
package stacktrace;

import trimming.StackTrimmer;

public class BoundedStack implements StackTrimmer {
    public int limit;

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= limit) return stackTrace;
        int head = limit / 2, tail = limit - head;
        StackTraceElement[] trimmed = new StackTraceElement[limit];
        System.arraycopy(stackTrace, 0, trimmed, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
