// Stand-in for protobuf-javalite's GeneratedMessageLite.Builder (R8 name B_2): b = the message being built,
// j() = copyOnWrite, h() = build.
package com.google.protobuf;

public class B_2 {
    public Object b;

    public B_2(Object message) {
        this.b = message;
    }

    public void j() {
    }

    public Object h() {
        return b;
    }
}
