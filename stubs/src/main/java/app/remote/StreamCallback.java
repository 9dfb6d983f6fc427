// Stand-in for Firestore's AbstractStream idle-timer runnable (kind 1: close an idle open stream): plain.
package app.remote;

public class StreamCallback implements Runnable {
    public final StreamBase stream;
    public final int kind;

    public StreamCallback(StreamBase stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        stream.idleTimer = null;
        stream.state = StreamState.Initial;
    }
}
