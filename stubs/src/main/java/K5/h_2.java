// Stand-in for Firestore's AsyncQueue: the in-process store answers at once, so queued tasks run in
// order on the calling thread; b = the queue's lock.
package K5;

public class h_2 {
    public final f_2 b = new f_2();

    // enqueue
    public void s(Runnable task) {
        synchronized (b) {
            task.run();
        }
    }
}
