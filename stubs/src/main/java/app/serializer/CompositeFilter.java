// Stand-in for firestore core.CompositeFilter: plain, only the members ResponseDispatcher uses.
package app.serializer;

public class CompositeFilter {
    public java.util.ArrayList filters;
    public boolean isConjunction() { return false; }
}
