// Stand-in for Firestore DocumentSnapshot (R8 name): plain, only the members CallbackAdapter, c_2 use.
package B5;

public class h_2 {
    public h_2(com.google.firebase.firestore.FirebaseFirestore a0, G5.h_2 a1, G5.l_2 a2, boolean a3, boolean a4) {}
    public h_2(com.google.firebase.firestore.FirebaseFirestore a0, G5.h_2 a1, Object a2, boolean a3, boolean a4) {}
}
