// Stand-in for the Mobile Ads AdRequest.Builder internals (zzdw): network extras and test device ids.
package ads.manager;

import android.os.Bundle;

import java.util.HashSet;

public class AdExtrasHolder {
    public final Bundle extras = new Bundle();
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
