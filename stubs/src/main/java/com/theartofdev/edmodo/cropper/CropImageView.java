// Stand-in for the image cropper's CropImageView (only its guideline modes are used).
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }
}
