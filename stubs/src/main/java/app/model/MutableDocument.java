// Stand-in for Firestore's MutableDocument under the name ResponseDispatcher uses (the class is G5.l_2): plain, only the members ResponseDispatcher uses.
package app.model;

public class MutableDocument extends G5.l_2 {
    public MutableDocument(app.model.DocumentKey a0) { super(a0); }
    public static class ValueRef {
        public proto.ProtoValue getProto() { return null; }
    }
}
