// Stand-in for Firestore's auth.User (a user id): plain.
package app.auth;

public class UserKey {
    public final String uid;

    public UserKey(String uid) {
        this.uid = uid;
    }
}
