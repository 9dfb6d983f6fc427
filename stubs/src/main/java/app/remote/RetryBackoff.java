// Stand-in for Firestore's util.ExponentialBackoff: plain, the current delay.
package app.remote;

public class RetryBackoff {
    public long initialDelay = 1000, currentDelay;

    public void reset() {
        currentDelay = 0;
    }
}
