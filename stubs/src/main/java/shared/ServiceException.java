// Stand-in for Firebase/GMS shared error internals: plain, only the members FragmentBridge uses.
package shared;

public class ServiceException extends Exception {
}
