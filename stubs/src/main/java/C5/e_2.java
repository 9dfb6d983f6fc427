// Stand-in for firebase-firestore auth.FirebaseAuthCredentialsProvider: plain, only the members CallbackAdapter uses.
package C5;

public class e_2 {
    public Object a;
    public Object b;
    public void J() { }
}
