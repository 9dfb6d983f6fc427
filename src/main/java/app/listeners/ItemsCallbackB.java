package app.listeners;

/** The SearchFragment response listener ItemResponseHandler under the name its loaders use. */
public class ItemsCallbackB extends ItemResponseHandler {
    public ItemsCallbackB(SearchFragment fragment, int kind) {
        super((PlaceListFragment) fragment, kind);
    }
}
