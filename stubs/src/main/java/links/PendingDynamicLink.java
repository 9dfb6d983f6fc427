// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData: link = the received link.
package links;

import linkdata.DynamicLink;

public class PendingDynamicLink {
    public final DynamicLink link;

    public PendingDynamicLink(DynamicLink link) {
        this.link = link;
    }
}
