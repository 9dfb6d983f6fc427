// Stand-in for Firestore's proto Write: plain, the document it writes.
package app.proto;

public class WriteMessage {
    public String document;
}
