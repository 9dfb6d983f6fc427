// Stand-in for the Mobile Ads SDK client settings singleton (zzba): flags read back their plain values.
package ads.manager;

import com.google.android.gms.internal.ads.zzbdq;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zza(zzbdq flag) { return flag.value; }
    }
}
