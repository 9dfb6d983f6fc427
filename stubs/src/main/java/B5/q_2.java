// Stand-in for firebase-firestore FirebaseFirestoreException.Code enum: plain, only the members CallbackAdapter uses.
package B5;

public class q_2 {
    public static Object ABORTED;
    public static Object UNAUTHENTICATED;
}
