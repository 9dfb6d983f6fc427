// Stand-in for play-services-maps RuntimeRemoteException (invented name of B7.d_2).
package app.errors;

public class ServiceException extends B7.d_2 {
    public ServiceException(android.os.RemoteException cause) {
        super(cause);
    }
}
