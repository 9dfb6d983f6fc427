// Stand-in for Firebase Messaging's RemoteMessage: bundle = the message's extras, notification = its
// notification part (set when the extras carry gcm.n.* keys), getData() = the app's own key/values.
package messaging;

import android.os.Bundle;
import collection.DataMap;
import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public message.NotificationInfo notification;
    private DataMap data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            data = new DataMap();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}
