// Stand-in for the bottom-sheet image picker's sheet fragment: the gallery adapter, the chosen
// images and the chips that show them.
package picker;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.listeners.ItemAdapter;
import app.picker.options.PickerOptions;

import java.util.ArrayList;

public class PhotoFragment extends Fragment {
    public PickerOptions config = new PickerOptions();
    public Uri captureUri;
    public ItemAdapter photoAdapter;
    public final ArrayList<Uri> selectedUris = new ArrayList<>();
    public ViewGroup selectedContainer;
    public ImageSelectedListener listener;

    public void selectUri(Uri uri) {
        if (selectedUris.contains(uri)) {
            selectedUris.remove(uri);
        } else if (selectedUris.size() < config.maxCount) {
            selectedUris.add(uri);
        }
        refreshSelection();
        if (photoAdapter != null) photoAdapter.markSelected(selectedUris, uri);
        if (config.maxCount == 1 && listener != null && selectedUris.contains(uri)) listener.launchCrop(uri);
    }

    // The chosen images changed.
    public void refreshSelection() {}

    public void showError(String message) {
        if (getContext() != null) Toast.makeText(getContext(), message == null ? "Something wrong." : message, Toast.LENGTH_SHORT).show();
    }
}
