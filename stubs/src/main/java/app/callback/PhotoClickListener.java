// Stand-in for the bottom-sheet image picker's tile click target: the sheet that owns the gallery.
package app.callback;

import picker.PhotoFragment;

public class PhotoClickListener {
    public final PhotoFragment owner;

    public PhotoClickListener(PhotoFragment owner) {
        this.owner = owner;
    }
}
