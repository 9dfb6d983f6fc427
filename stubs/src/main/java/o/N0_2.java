// Stand-in for Firebase Dynamic Links' DynamicLink.Builder: d = the link parameters. The link is built
// locally as domain prefix + "/?" + the parameters (no shortening service).
package o;

import android.net.Uri;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class N0_2 {
    public final u5.h_2 links;
    public final Object d = new Bundle();

    public N0_2(u5.h_2 links) {
        this.links = links;
    }

    // sets the domain prefix, from the setting jalmetra.links.domain
    public N0_2 B() {
        ((Bundle) d).putString("domainUriPrefix", System.getProperty("jalmetra.links.domain", "https://jalmetra.page.link"));
        return this;
    }

    // buildShortDynamicLink
    public Task<u5.n_2> n() {
        Bundle params = (Bundle) d;
        String domain = params.getString("domainUriPrefix");
        if (domain == null || params.get("link") == null) {
            return Tasks.forException(new IllegalArgumentException("Dynamic link needs a domain prefix and a link."));
        }
        Uri.Builder link = Uri.parse(domain).buildUpon().path("/");
        for (String key : params.keySet()) {
            if (!key.equals("domainUriPrefix")) link.appendQueryParameter(key, String.valueOf(params.get(key)));
        }
        return Tasks.forResult(new u5.n_2(link.build()));
    }
}
