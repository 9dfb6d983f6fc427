// Stand-in for Firestore's remote.FirestoreChannel (call provider + queue): plain.
package app.remote;

import app.search.SearchFragment;
import app.util.MapController;

public class ChannelClient {
    public SearchFragment channelTask;
    public MapController queue;
}
