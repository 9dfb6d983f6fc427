// Stand-in for the image picker's camera result handler (kind 15): a taken photo is chosen.
package callbacks;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityRequest;
import picker.PhotoFragment;

public class ResultListener implements ActivityRequest.Callback {
    public final Object target;
    public final int kind;

    public ResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        PhotoFragment fragment = (PhotoFragment) target;
        if (resultCode == Activity.RESULT_OK && fragment.captureUri != null) {
            fragment.selectUri(fragment.captureUri);
        }
    }
}
