// Stand-in for an R8 holder class of Firebase (here only the type of FirebaseMessaging.k).
package E1;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
