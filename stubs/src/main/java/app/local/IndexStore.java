// Stand-in for Firestore's local.IndexManager: plain.
package app.local;

public class IndexStore {
}
