// Stand-in for androidx.core ContentInfoCompat API31 helpers: plain, only the members ResponseDispatcher uses.
package app.viewcompat;

public class ContentInfoHelper {
    public static Object createBuilder(android.content.ClipData a0, int a1) { return null; }
    public static void setExtras(android.view.ContentInfo.Builder a0, android.os.Bundle a1) { }
    public static void setFlags(android.view.ContentInfo.Builder a0, int a1) { }
    public static void setLinkUri(android.view.ContentInfo.Builder a0, android.net.Uri a1) { }
}
