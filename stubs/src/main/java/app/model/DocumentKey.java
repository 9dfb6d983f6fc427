// Stand-in for firestore DocumentKey: plain, only the members ResponseDispatcher uses.
package app.model;

public class DocumentKey {
}
