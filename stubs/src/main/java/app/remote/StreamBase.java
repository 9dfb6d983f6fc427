// Stand-in for Firestore's remote.AbstractStream (state, backoff, idle timer): plain.
package app.remote;

import app.util.MapController;
import app.util.TimerKind;

public class StreamBase {
    public static long idleTimeout = 60000;
    public StreamState state = StreamState.Initial;
    public RetryBackoff backoff = new RetryBackoff();
    public MapController idleTimer, queue;
    public TimerKind idleTimerKind = TimerKind.WRITE_STREAM_IDLE;
}
