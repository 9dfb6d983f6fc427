// Stand-in for Firestore's SnapshotVersion under the name ResponseDispatcher uses (the class is G5.o_2): plain, only the members ResponseDispatcher uses.
package app.model;

public class SnapshotVersion extends G5.o_2 {
}
