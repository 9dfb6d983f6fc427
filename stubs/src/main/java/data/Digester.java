// Stand-in for an R8-merged Firestore lambda class (the kind picks the body): plain.
package data;

public class Digester {
    public final int kind;

    public Digester(int kind) {
        this.kind = kind;
    }
}
