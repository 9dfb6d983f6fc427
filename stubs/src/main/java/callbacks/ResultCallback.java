// Stand-in for a library result callback under a merged name: datatransport's TransportScheduleCallback
// (MultiModeHandler) and the photo picker's activity-result callback (ActionClickListener). Plain:
// it keeps the last result it was given.
package callbacks;

import android.content.Intent;

public class ResultCallback implements activityresult.ActivityRequest.Callback {
    public Object owner;
    public int kind;
    public int resultCode;
    public Intent data;

    public ResultCallback(int kind) { this.kind = kind; }

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
