// Stand-in for Firestore remote update watcher: plain, only the members ResponseDispatcher uses.
package app.mutation;

public class RemoteUpdate {
}
