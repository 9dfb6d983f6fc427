// Stand-in for androidx.core FontProvider query interface: plain, only the members ResponseDispatcher uses.
package app.provider;

public interface ProviderQuery {
    default android.database.Cursor queryProvider(android.net.Uri a0, String[] a1, String[] a2) { return null; }
}
