// Stand-in for Firestore model.ServerTimestamps: plain, only the members app.data.Dispatcher uses.
package com.bumptech.glide;

public class c_2 {
    public static com.google.protobuf.A0_2 r(proto.ProtoValue a0) { return null; }
    public static proto.ProtoValue s(proto.ProtoValue a0) { return null; }
}
