// Stand-in for AbstractFuture.Cancellation (the value of a cancelled future): plain.
package futures;

public class Cancellation {
    public final boolean interrupt;

    public Cancellation(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
