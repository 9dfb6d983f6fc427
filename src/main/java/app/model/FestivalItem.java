package app.model;

/** A sortable item ordered by its key (OrderComparator mode 2). */
public class FestivalItem implements SortableItem {
    public String key;

    public FestivalItem(String key) {
        this.key = key;
    }
}
