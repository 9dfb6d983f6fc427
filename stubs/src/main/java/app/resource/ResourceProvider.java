// Stand-in for Glide resource provider internals: plain, only the members ActionDispatcher uses.
package app.resource;

public class ResourceProvider extends ResourceSource {
    public ResourceProvider(android.content.Context context, int kind) {}
}
