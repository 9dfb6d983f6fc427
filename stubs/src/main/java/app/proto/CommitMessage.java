// Stand-in for Firestore's proto CommitRequest (database name + writes): plain.
package app.proto;

import com.google.protobuf.B_2;

import java.util.ArrayList;

public class CommitMessage {
    static final CommitMessage DEFAULT = new CommitMessage();
    public String database;
    public final ArrayList<WriteMessage> writes = new ArrayList<>();

    public static B_2 newBuilder() {
        return new B_2(new CommitMessage());
    }

    /**
     * Accepts a null database here, unlike generated protobuf setters, which throw
     * NullPointerException.
     */
    public static void setDatabase(CommitMessage message, String database) {
        message.database = database;
    }

    public static void addWrite(CommitMessage message, WriteMessage write) {
        message.writes.add(write);
    }

    public static CommitMessage defaultInstance() {
        return DEFAULT;
    }
}
