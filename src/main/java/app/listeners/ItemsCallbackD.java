package app.listeners;

/** The SearchFragment response listener TourCategoryCallback under the name its loaders use. */
public class ItemsCallbackD extends TourCategoryCallback {
    public ItemsCallbackD(SearchFragment fragment, int kind) {
        super((PlaceListFragment) fragment, kind);
    }
}
