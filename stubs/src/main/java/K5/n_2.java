// Stand-in for Firestore's Executors: b = the direct executor.
package K5;

public class n_2 {
    public static final C0.c_2 b = new C0.c_2();
}
