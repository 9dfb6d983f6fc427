// Stand-in for firebase-firestore remote.Datastore: plain, only the members CallbackAdapter uses.
package J5;

public class j {
    public J5.r_2 d;
}
