// Stand-in for the Mobile Ads SDK parcel AdSizeParcel (what the remote ad manager reads); carries no fields.
package ads.manager;

import android.os.Parcel;
import android.os.Parcelable;

public class AdSizeParcel implements Parcelable {
    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {}
}
