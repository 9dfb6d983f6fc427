// Stand-in for firebase-firestore Transaction: plain, only the members CallbackAdapter uses.
package x1;

public class c_2 {
    public Object c;
}
