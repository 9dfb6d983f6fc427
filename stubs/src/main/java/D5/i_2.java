// Stand-in for Firestore's ListenOptions (include metadata changes, wait for sync).
package D5;

public class i_2 {
    public boolean a, b, c;
}
