// Stand-in for Firebase Dynamic Links: the pending link of an Intent is its data URI (or that URI's
// "link" parameter when it is itself a dynamic link).
package u5;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import linkdata.DynamicLink;
import links.PendingDynamicLink;

public class h_2 {
    public Task<PendingDynamicLink> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) return Tasks.forResult(null);
        String link = data.isHierarchical() && data.getQueryParameter("link") != null ? data.getQueryParameter("link") : data.toString();
        return Tasks.forResult(new PendingDynamicLink(new DynamicLink(link)));
    }
}
