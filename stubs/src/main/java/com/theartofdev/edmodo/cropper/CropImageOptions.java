// Stand-in for the image cropper's options, passed to CropImageActivity under CROP_IMAGE_EXTRA_OPTIONS.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public Object cropOption;

    public CropImageOptions() {}

    // Checks the options before they are sent.
    public void validate() {
        if (guidelines == null) throw new IllegalArgumentException("Cannot set guidelines to null");
    }

    public int describeContents() { return 0; }

    /**
     * Parcels only guidelines, so cropOption does not survive parcelling, whereas the library's
     * class parcels all its options.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(guidelines.ordinal());
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions o = new CropImageOptions();
            o.guidelines = CropImageView.Guidelines.values()[in.readInt()];
            return o;
        }

        public CropImageOptions[] newArray(int size) { return new CropImageOptions[size]; }
    };
}
