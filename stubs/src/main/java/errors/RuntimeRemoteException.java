// Stand-in for play-services-maps RuntimeRemoteException (invented name of B7.d_2).
package errors;

public class RuntimeRemoteException extends B7.d_2 {
    public RuntimeRemoteException(android.os.RemoteException cause) {
        super(cause);
    }
}
