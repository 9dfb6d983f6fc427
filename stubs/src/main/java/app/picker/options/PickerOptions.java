// Stand-in for the bottom-sheet image picker's options: media type (1 = images), how many may be
// chosen, and the camera and gallery tile looks.
package app.picker.options;

import android.graphics.drawable.Drawable;

public class PickerOptions {
    public int mediaType = 1;
    public int maxCount = 1;
    public int primaryTileBackground, secondaryTileBackground;
    public Drawable primaryTileIcon, secondaryTileIcon;
}
