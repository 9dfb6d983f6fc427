/*
 * Turns a picked image into a crop request. launchCrop builds crop options from the owning
 * RegisterActivity's current cropOption and packs them with the source URI into a bundle. It then
 * starts the cropping activity for a result with request code 203, which the activity has to match
 * when the result comes back. Both branches of the kind switch build the same request, so any kind
 * value gives the same outcome.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cyletia.android.jalmetra.Ui.RegisterActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import picker.ImageSelectedListener;

public final class CropLauncher implements ImageSelectedListener {
    /**
     * Selects the switch branch in launchCrop and is set once in the constructor.
     */
    public final int kind;
    public final RegisterActivity activity;

    public CropLauncher(RegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void launchCrop(Uri imageUri) {

        // Guidelines are turned on for every crop request this listener starts.
        CropImageView.Guidelines shape = CropImageView.Guidelines.ON;

        switch (kind) {

            case 0: {
                CropImageOptions options = new CropImageOptions();
                options.guidelines = shape;
                // The crop setting is read from the activity when the image is picked, not when
                // the listener is built, so a later change to cropOption still applies.
                options.cropOption = activity.cropOption;
                options.validate();
                options.validate();
                Intent intent = new Intent();
                intent.setClass(activity, CropImageActivity.class);
                Bundle bundle = new Bundle();
                // The source and options go into a nested bundle stored under one intent extra,
                // rather than as separate extras on the intent.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // Starting the activity for a result routes the crop outcome back to
                // RegisterActivity's result callback under request code 203.
                activity.startActivityForResult(intent, 203);
                break;
            }

            default: {
                CropImageOptions options = new CropImageOptions();
                options.guidelines = shape;
                options.cropOption = activity.cropOption;
                options.validate();
                options.validate();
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
