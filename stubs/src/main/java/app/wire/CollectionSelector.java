// Stand-in for firestore proto StructuredQuery.CollectionSelector: plain, only the members ResponseDispatcher uses.
package app.wire;

public class CollectionSelector {
    public boolean getAllDescendants() { return false; }
    public String getCollectionId() { return null; }
}
