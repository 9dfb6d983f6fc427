// Stand-in for Firestore's proto CommitResponse: plain.
package app.proto;

public class CommitReply {
    static final CommitReply DEFAULT = new CommitReply();

    public static CommitReply defaultInstance() {
        return DEFAULT;
    }
}
