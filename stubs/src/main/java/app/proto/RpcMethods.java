// Stand-in for Firestore's FirestoreGrpc (the cached Commit method descriptor): plain.
package app.proto;

import app.rpc.CallDescriptor;

public class RpcMethods {
    public static volatile CallDescriptor commitMethod;
}
