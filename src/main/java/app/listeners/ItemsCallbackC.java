package app.listeners;

/** The SearchFragment response listener TourItemCallback under the name its loaders use. */
public class ItemsCallbackC extends TourItemCallback {
    public ItemsCallbackC(SearchFragment fragment, int kind) {
        super((PlaceListFragment) fragment, kind);
    }
}
