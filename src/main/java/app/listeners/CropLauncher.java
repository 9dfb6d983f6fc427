package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cyletia.android.jalmetra.Ui.RegisterActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

/**
 * Starts CropImageActivity for one picked image on behalf of RegisterActivity. Every kind value,
 * known or not, sends the same request.
 */
public final class CropLauncher {
    public final int kind;
    public final RegisterActivity activity;

    public CropLauncher(RegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void launchCrop(Uri imageUri) {

        h7.l_2 shape = h7.l_2.ON;

        switch (kind) {

            case 0: {
                h7.j options = new h7.j();
                options.d = shape;
                options.K = activity.cropOption;
                options.a();
                options.a();
                Intent intent = new Intent();
                intent.setClass(activity, CropImageActivity.class);
                Bundle bundle = new Bundle();
                // Source and options travel inside a nested bundle under CROP_IMAGE_EXTRA_BUNDLE.
                // The key strings have to match what CropImageActivity reads.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // The cropped result returns to the activity's onActivityResult with request code
                // 203, so the check there must use the same number.
                activity.startActivityForResult(intent, 203);
                break;
            }

            default: {
                h7.j options = new h7.j();
                options.d = shape;
                options.K = activity.cropOption;
                options.a();
                options.a();
                Intent intent = new Intent();
                intent.setClass(activity, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                activity.startActivityForResult(intent, 203);
                break;
            }

        }
    }
}
