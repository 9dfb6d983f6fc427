package app.listeners;

/** SearchFragment under the name its response listeners use; the pager creates it by this name. */
public class PlaceListFragment extends SearchFragment {
    // The response listeners' names for SearchFragment's accessors.
    public static void setLoadFailed(SearchFragment f, boolean b) { SearchFragment.setSkipAutoSelect(f, b); }
    public static void finishLoading(SearchFragment f) { SearchFragment.resetLoading(f); }
}
