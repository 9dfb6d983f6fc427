package app.timeago;

import java.io.Serializable;

/**
 * The signed-in user, passed between screens as extra_user_info.
 */
public final class UserInfo implements Serializable {
    public String displayName;
    public String email;
    public String uid;
    public String photoUrl;
    // the part of the email before '@', set after construction
    public String nickname;

    public UserInfo(String displayName, String email, String uid, String photoUrl) {
        this.displayName = displayName;
        this.email = email;
        this.uid = uid;
        this.photoUrl = photoUrl;
    }
}
