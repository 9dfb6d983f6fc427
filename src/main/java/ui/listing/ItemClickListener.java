/*
 * Handles taps on list items across several adapters, where the action code picks the adapter type
 * that owner is cast to and what the tap opens. Actions 0 to 3 turn the tapped adapter position
 * into an item index, read that item from the adapter's list and open a camp, course or detail
 * screen, but only when the adapter's context is an expected activity. Any other action treats
 * owner as a photo grid and starts an image crop on the register screen, first requesting storage
 * permissions if they are not both granted.
 */
package ui.listing;

import app.listeners.CropLauncher;
import app.dorlatec.PhotoGridAdapter;
import app.timeago.CampItem;
import app.timeago.Forecast;
import app.ui.adapter.ContentAdapter;
import app.ui.adapter.ItemListAdapter;
import app.ui.adapter.JalmetraListAdapter;
import app.ui.adapter.TourListAdapter;

import picker.CropImage;
import picker.CropRequest;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.Ui.RegisterActivity;
import com.cyletia.android.jalmetra.Ui.camp.CampActivity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

public final class ItemClickListener implements View.OnClickListener {

  public final RecyclerView.Adapter owner;
  public final int position;
  /**
   * Selects the branch in onClick; owner must be the adapter type that branch casts to, or the
   * cast throws a ClassCastException.
   */
  public final int action;

  public ItemClickListener(RecyclerView.Adapter owner, int position, int action) {

    this.action = action;
    this.owner = owner;
    this.position = position;
  }

  @Override public void onClick(final View view) {
    switch(action) {
      case 0: {
        ContentAdapter contentAdapter = (ContentAdapter) owner;
        if (contentAdapter.context instanceof MainActivity) {
          // Integer division runs before Math.round, so one is subtracted per full ten positions:
          // position 25 gives 25 / 10 = 2 and index 23, while position 9 gives index 9.
          int index = position - Math.round(position / 10);
          MainActivity activity = (MainActivity) contentAdapter.context;
          CampItem item = (CampItem) contentAdapter.items.get(index);
          Intent intent = new Intent(activity, CampActivity.class);
          intent.putExtra("extra_camp_info", item);
          // This action starts through the activity's detailLauncher, while the others use
          // startActivity or openDetail.
          activity.detailLauncher.launch(intent);
        }
        return;
      }
      case 1: {
        TourListAdapter tourListAdapter = (TourListAdapter) owner;
        // Outside MainActivity the tap does nothing.
        if (tourListAdapter.context instanceof MainActivity) {
          int index = position - Math.round(position / 10);
          MainActivity activity = (MainActivity) tourListAdapter.context;
          Forecast tour = (Forecast) tourListAdapter.items.get(index);
          Intent intent = new Intent(activity, CourseActivity.class);
          intent.putExtra("extra_tour_info", tour);
          activity.startActivity(intent);
        }
        return;
      }
      case 2: {
        JalmetraListAdapter jalmetraListAdapter = (JalmetraListAdapter) owner;
        if (jalmetraListAdapter.context instanceof MainActivity) {
          int index = position - Math.round(position / 10);
          MainActivity activity = (MainActivity) jalmetraListAdapter.context;
          Forecast course = (Forecast) jalmetraListAdapter.items.get(index);
          activity.openDetail(course);
        }
        return;
      }
      case 3: {
        ItemListAdapter adapter = (ItemListAdapter) owner;
        // Here the context decides the target: MainActivity delegates to openDetail, while
        // DetailActivity and CampActivity start a new DetailActivity with the item under
        // extra_tour_info; any other context ignores the tap.
        final int index = position - Math.round(position / 10);

        if (adapter.context instanceof MainActivity) {
          MainActivity activity = (MainActivity) adapter.context;
          Forecast item = (Forecast) adapter.items.get(index);
          activity.openDetail(item);
        } else if (adapter.context instanceof DetailActivity) {
          DetailActivity activity = (DetailActivity) adapter.context;
          Forecast item = (Forecast) adapter.items.get(index);
          Intent intent = new Intent(activity, DetailActivity.class);
          intent.putExtra("extra_tour_info", item);
          activity.startActivity(intent);
        } else if (adapter.context instanceof CampActivity) {
          CampActivity activity = (CampActivity) adapter.context;
          Forecast item = (Forecast) adapter.items.get(index);
          Intent intent = new Intent(activity, DetailActivity.class);
          intent.putExtra("extra_tour_info", item);
          activity.startActivity(intent);
        }
        break;
      }
      default: {
        PhotoGridAdapter photoGridAdapter = (PhotoGridAdapter) owner;
        // The activity is taken from the grid container's context, which must be a
        // RegisterActivity or the cast fails.
        RegisterActivity activity = (RegisterActivity) photoGridAdapter.gridField.container.getContext();
        // The tapped position is stored on the activity before the permission check, so it is set
        // on both branches.
        activity.photo = position;
        // Cropping starts only when both the read and the write storage permissions are granted;
        // if either is missing, both are requested together with request code 9001 and no crop
        // starts.
        if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED &&
            activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED) {
          CropRequest cropImage = CropImage.with(activity);
          cropImage.limit = 10000;
          cropImage.enabled = false;
          final CropLauncher launcher = new CropLauncher(activity, 1);
          cropImage.start(launcher);
        } else {
          ActivityCompat.requestPermissions(activity, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, 9001);
        }
        break;
      }
    }
  }
}
