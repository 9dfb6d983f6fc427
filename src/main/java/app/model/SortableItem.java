package app.model;

/** An item OrderComparator (mode 2) can order. */
public interface SortableItem {
}
