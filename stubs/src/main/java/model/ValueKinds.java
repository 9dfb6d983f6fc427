// Stand-in for firestore model.Values.typeOrder(Value): plain, only the members app.data.Dispatcher uses.
package model;

public class ValueKinds {
    public static int typeOrder(proto.ProtoValue a0) { return 0; }
}
