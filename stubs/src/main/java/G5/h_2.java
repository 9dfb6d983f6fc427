// Stand-in for Firestore's DocumentKey: the path of one document.
package G5;

public class h_2 {
    public final n_2 a;

    public h_2(n_2 path) {
        this.a = path;
    }

    public String id() {
        return a.a.get(a.a.size() - 1);
    }

    public n_2 collection() {
        return new n_2(a.a.subList(0, a.a.size() - 1));
    }
}
