// Stand-in for the FirestoreClient task that registers a query listener (run on the client's queue).
package D5;

public class p_2 implements Runnable {
    public final q_2 client;
    public final A_2 listener;

    public p_2(q_2 client, A_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.listener.onEvent(client.firestore.query(listener.query));
    }
}
