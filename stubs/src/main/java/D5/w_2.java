// Stand-in for Firestore's ListenerRegistration.
package D5;

public class w_2 {
    public final q_2 client;
    public final A_2 queryListener;
    public final c_2 listener;

    public w_2(q_2 client, A_2 queryListener, c_2 listener) {
        this.client = client;
        this.queryListener = queryListener;
        this.listener = listener;
    }

    public void remove() {
        // Only mutes delivery; the real remove also stops the query listener.
        listener.muted = true;
    }
}
