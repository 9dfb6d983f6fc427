// Stand-in for the Mobile Ads request-to-parcel converter (zzp).
package ads.manager;

import android.content.Context;

public final class RequestConverter {
    public static AdRequestParcel toParcel(Context context, RequestData data) {
        return new AdRequestParcel();
    }
}
