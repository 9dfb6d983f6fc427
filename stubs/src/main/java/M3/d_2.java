// Stand-in for play-services-maps MarkerOptions (R8 name); parcelled to the map on addMarker.
package M3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class d_2 implements Parcelable {
    public LatLng position;
    public String title;
    public String snippet;
    public K3.a_2 icon;
    public float zIndex;
    public float alpha = 1.0f;
    /** 1 makes the map return an advanced marker (M3.a_2). */
    public int F;

    public static final Parcelable.Creator<d_2> CREATOR = new Parcelable.Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel in) {
            d_2 options = new d_2();
            options.position = in.readInt() == 1 ? new LatLng(in.readDouble(), in.readDouble()) : null;
            options.title = in.readString();
            options.snippet = in.readString();
            android.os.IBinder icon = in.readStrongBinder();
            options.icon = icon == null ? null : new K3.a_2((C3.b_2) icon);
            options.zIndex = in.readFloat();
            options.alpha = in.readFloat();
            options.F = in.readInt();
            return options;
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };

    /**
     * Writes the fields as a plain fixed sequence that createFromParcel reads back in the same
     * order, unlike the real MarkerOptions, which uses field-tagged SafeParcelable encoding.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(position == null ? 0 : 1);
        if (position != null) {
            out.writeDouble(position.latitude);
            out.writeDouble(position.longitude);
        }
        out.writeString(title);
        out.writeString(snippet);
        out.writeStrongBinder(icon == null ? null : icon.a);
        out.writeFloat(zIndex);
        out.writeFloat(alpha);
        out.writeInt(F);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
