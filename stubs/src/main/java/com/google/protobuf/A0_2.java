// Stand-in for protobuf-javalite, R8-renamed: plain, only the members ResponseDispatcher, app.data.Dispatcher use.
package com.google.protobuf;

public class A0_2 {
    public int F() { return 0; }
    public long G() { return 0; }
}
