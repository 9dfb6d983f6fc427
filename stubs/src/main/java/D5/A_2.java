// Stand-in for Firestore's QueryListener: a query and where its results go.
package D5;

public class A_2 {
    public final z_2 query;
    public final i_2 options;
    public final c_2 listener;

    public A_2(z_2 query, i_2 options, c_2 listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }
}
