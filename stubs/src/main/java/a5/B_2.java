// Stand-in for Firebase Auth's user info record: a = uid, c = display name, f = email.
package a5;

public class B_2 {
    public final String a;
    public final String c;
    public final String f;
    public final String photoUrl;

    public B_2(String uid, String displayName, String email, String photoUrl) {
        this.a = uid;
        this.c = displayName;
        this.f = email;
        this.photoUrl = photoUrl;
    }
}
