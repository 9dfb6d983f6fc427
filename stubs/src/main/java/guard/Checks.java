// Stand-in for firestore util.Preconditions.checkNotNull: plain, only the members app.data.Dispatcher uses.
package guard;

public class Checks {
    public static void checkNotNull(com.google.protobuf.ByteString a0, String a1) { }
}
