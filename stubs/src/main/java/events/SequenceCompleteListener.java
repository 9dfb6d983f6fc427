// Stand-in for gRPC's StatusException: the status as an exception.
package events;

public class SequenceCompleteListener extends Exception {
    public final ShutdownEvent status;

    public SequenceCompleteListener(ShutdownEvent status) {
        super(status.description);
        this.status = status;
    }
}
