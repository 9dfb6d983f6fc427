// Stand-in for Mobile Ads InitializationStatus: the adapter statuses reported at start (none here).
package com.google.android.gms.ads.initialization;

import java.util.ArrayList;
import java.util.List;

public class InitializationStatus {
    public final List adapterStatuses;

    public InitializationStatus(List adapterStatuses) {
        this.adapterStatuses = adapterStatuses == null ? new ArrayList() : adapterStatuses;
    }

    public List getAdapterStatuses() { return adapterStatuses; }
}
