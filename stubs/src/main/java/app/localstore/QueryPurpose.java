// Stand-in for firestore local.QueryPurpose: plain, only the members ResponseDispatcher uses.
package app.localstore;

public class QueryPurpose {
    public static app.localstore.QueryPurpose LISTEN;
}
