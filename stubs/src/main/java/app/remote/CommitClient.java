// Stand-in for Firestore's remote.Datastore (channel, serializer, worker queue): plain.
package app.remote;

import app.util.MapController;

public class CommitClient {
    public ChannelClient channel;
    public RemoteSerializer serializer = new RemoteSerializer();
    public MapController workerQueue;
}
