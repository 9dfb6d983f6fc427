// Stand-in for androidx.core ContentInfoCompat.BuilderCompat: plain, only the members ResponseDispatcher uses.
package app.viewcompat;

public interface ContentBuilder {
    default app.viewcompat.ContentPayload build() { return null; }
    default void setContentUri(android.net.Uri a0) { }
    default void setExtras(android.os.Bundle a0) { }
    default void setFlags(int a0) { }
}
