// Stand-in for firebase-firestore model.mutation.Overlay: plain, only the members CallbackAdapter uses.
package H5;

public class d_2 {
    public int a;
    public H5.d_2.BRef b;
    public static class BRef extends H5.m_2 {
        public G5.h_2 a;
    }
}
