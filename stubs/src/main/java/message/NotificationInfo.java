// Stand-in for Firebase Messaging's RemoteMessage.Notification.
package message;

public class NotificationInfo {
    public final int kind;

    public NotificationInfo(int kind) {
        this.kind = kind;
    }
}
