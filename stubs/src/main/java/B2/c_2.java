// Stand-in for transport-runtime firebase.transport.LogEventDropped.Reason: plain, only the members CallbackAdapter uses.
package B2;

public class c_2 {
    public static Object MESSAGE_TOO_OLD;
}
