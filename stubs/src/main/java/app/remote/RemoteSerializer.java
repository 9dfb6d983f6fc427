// Stand-in for Firestore's remote.RemoteSerializer: plain, database name and write encoding.
package app.remote;

import app.model.WriteOp;
import app.proto.WriteMessage;

public class RemoteSerializer {
    public String databaseName = "projects/local/databases/(default)";

    public WriteMessage encodeWrite(WriteOp op) {
        WriteMessage message = new WriteMessage();
        message.document = databaseName + "/documents/" + op.key.path;
        return message;
    }
}
