// Stand-in for gRPC's MethodDescriptor: plain.
package app.rpc;

import app.calls.CallKind;
import app.marshal.ProtoMarshaller;

/**
 * This constructor stores its arguments without gRPC's null checks on type, full name and
 * marshallers.
 */
public class CallDescriptor {
    public final CallKind type;
    public final String fullName;
    public final ProtoMarshaller requestMarshaller, responseMarshaller;
    public final boolean sampled;

    public CallDescriptor(CallKind type, String fullName, ProtoMarshaller requestMarshaller, ProtoMarshaller responseMarshaller, boolean sampled) {
        this.type = type;
        this.fullName = fullName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.sampled = sampled;
    }

    public static String fullMethodName(String service, String method) {
        return service + "/" + method;
    }
}
