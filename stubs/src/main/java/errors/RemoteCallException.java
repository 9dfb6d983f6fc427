// Stand-in for the YouTube Player API unchecked wrapper of a RemoteException.
package errors;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(Throwable cause) {
        super(cause);
    }
}
