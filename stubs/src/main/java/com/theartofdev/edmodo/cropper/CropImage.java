// Stand-in for the image cropper's CropImage helper: reads the result CropImageActivity returned.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /**
     * Uses the Intent's data Uri, not the library's result extra.
     */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getData());
    }

    public static final class ActivityResult {
        public final Uri uri;

        public ActivityResult(Uri uri) { this.uri = uri; }

        public Uri getUri() { return uri; }

        public boolean isSuccessful() { return uri != null; }
    }
}
