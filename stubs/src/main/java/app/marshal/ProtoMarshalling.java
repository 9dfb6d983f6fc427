// Stand-in for grpc-protobuf-lite's ProtoLiteUtils (its extension registry): plain.
package app.marshal;

import com.google.protobuf.u_2;

public class ProtoMarshalling {
    public static u_2 registry = new u_2();
}
