// Stand-in for the activity-result helper library's request: the intent to start and who gets the result.
package activityresult;

import android.content.Intent;

public class ActivityRequest {
    public Intent intent;
    public Object callback;

    /** What a callback implements to get the result. */
    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }
}
