// Stand-in for firebase-firestore model.SnapshotVersion: plain, only the members CallbackAdapter, ResponseDispatcher use.
package G5;

public class o_2 {
    public static G5.o_2 b;
    public Object timestamp;
}
