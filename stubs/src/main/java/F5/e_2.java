// Stand-in for firebase-firestore local.LocalDocumentsResult: plain, only the members CallbackAdapter uses.
package F5;

public class e_2 {
    public int a;
    public r5.d_2 b;
    public static F5.e_2 a(int a0, Object a1) { return null; }
}
