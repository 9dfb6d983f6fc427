// Stand-in for firebase-firestore FirebaseFirestoreException: plain, only the members CallbackAdapter uses.
package B5;

public class r_2 extends java.lang.Exception {
    public Object a_4;
    public r_2(String a0, Object a1) {}
}
