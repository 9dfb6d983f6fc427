// Stand-in for Firestore proto CommitResponse: plain, only the members CallbackAdapter uses.
package y6;

public class k_2 {
    public Object C() { return null; }
    public Object E(int a0) { return null; }
    public int F() { return 0; }
}
