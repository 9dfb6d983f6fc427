// Stand-in for androidx.core ContentInfoCompat: plain, only the members ResponseDispatcher uses.
package app.viewcompat;

public class ContentPayload {
    public ContentPayload(app.tour.dispatch.MultiDispatcher a0) {}
}
