package app.listeners;

/** The SearchFragment response listener FestivalResponseHandler under the name its loaders use. */
public class ItemsCallbackE extends FestivalResponseHandler {
    public ItemsCallbackE(SearchFragment fragment, int kind) {
        super((PlaceListFragment) fragment, kind);
    }
}
