// Stand-in for firebase-firestore model.FieldIndex.IndexOffset: plain, only the members CallbackAdapter uses.
package G5;

public class b_2 {
    public G5.o_2 a;
    public Object b;
    public int c;
    public b_2(G5.o_2 a0, Object a1, int a2) {}
    public int a(G5.b_2 a0) { return 0; }
    public static G5.b_2 b(G5.l_2 a0) { return null; }
}
