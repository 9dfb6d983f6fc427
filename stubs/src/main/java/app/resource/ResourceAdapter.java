// Stand-in for Glide resource provider internals: plain, only the members ActionDispatcher uses.
package app.resource;

public class ResourceAdapter extends ResourceSource {
    public ResourceAdapter(android.content.res.Resources resources, ResourceMode mode) {}
}
