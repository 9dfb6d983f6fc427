// Stand-in for a sectioned-list section type: plain, only the members ResponseDispatcher uses.
package app.collection;

public class SortedKeySet {
}
