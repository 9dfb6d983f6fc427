// Stand-in for grpc-protobuf-lite's message marshaller (ProtoLiteUtils.marshaller(defaultInstance)): plain.
package app.marshal;

public class ProtoMarshaller {
    public final Object defaultInstance;

    public ProtoMarshaller(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
