package app.listeners;

/** The SearchFragment response listener ItemListParser under the name its loaders use. */
public class ItemsCallbackA extends ItemListParser {
    public ItemsCallbackA(SearchFragment fragment, int kind) {
        super((PlaceListFragment) fragment, kind);
    }
}
