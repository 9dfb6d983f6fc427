// Stand-in for firebase-storage internal.ExponentialBackoffSender: plain, only the members CallbackAdapter uses.
package t6;

public class e_2 {
    public e_2(android.content.Context a0, a5.a_2 a1, Y4.b_2 a2, long a3) {}
}
