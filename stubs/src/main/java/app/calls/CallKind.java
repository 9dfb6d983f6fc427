// Stand-in for gRPC's MethodDescriptor.MethodType (library internal of Firestore): plain.
package app.calls;

public enum CallKind { UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING }
