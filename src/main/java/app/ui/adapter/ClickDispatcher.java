/*
 * Routes a click to one of many actions. The integer type given at construction picks the action,
 * and it runs against the target object, which each case casts to the class it expects. A target
 * of the wrong class for its type ends in a ClassCastException on click. Cases open photo or
 * detail screens through intents, scroll the visible pager page back to the top, show a choice
 * dialog, or call a fragment's own load method. Any type outside 0 to 19 falls to the default
 * case.
 */
package app.ui.adapter;

import request.ApiRequest;
import app.detail.overview.DetailOverviewFragment;
import app.detail.NearbyListFragment;
import app.dialog.DialogClickDispatcher;
import app.listeners.ImageFragment;
import app.listeners.TourDetailFragment;
import app.tour.CampingFragment;
import app.tour.FestivalListFragment;
import app.tour.FragmentBridge;
import app.tour.TourFragment;
import app.tour.TravelCourseFragment;
import app.timeago.Forecast;
import camp.fragment.CampPlacesFragment;

import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.ListActivity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.PhotoActivity;
import com.cyletia.android.jalmetra.Ui.Review2Activity;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.Ui.camp.CampActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Click listener shared by several screens; {@code type} selects which action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the case run in onClick and is fixed for this listener's whole life.
     */
    public final int type;
    /**
     * The object the chosen case acts on. Its runtime class must match the class that case casts
     * to.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                JalmetraListAdapter adapter = (JalmetraListAdapter) target;

                boolean isDetailHost = adapter.context instanceof DetailActivity;
                break;
            }
            case 1: {
                ImageFragment fragment = (ImageFragment) target;
                // Detail and review hosts both open the same photo viewer and differ only in which
                // info object is sent. A host that is neither activity makes the click do nothing.
                if (fragment.getActivity() instanceof com.cyletia.android.jalmetra.Ui.detail.DetailActivity) {
                    com.cyletia.android.jalmetra.Ui.detail.DetailActivity activity = (com.cyletia.android.jalmetra.Ui.detail.DetailActivity) fragment.getActivity();
                    String imagePath = fragment.imagePath;
                    // indexOf gives the viewer's starting page. When the path isn't in the list it
                    // returns -1, and that value is passed on unchanged.
                    int i = activity.imageUrls.indexOf(imagePath);

                    Intent intent = new Intent(activity, PhotoActivity.class);
                    intent.putExtra("extra_tour_info", activity.tourInfo);
                    intent.putExtra("extra_image_info", activity.imageUrls);
                    intent.putExtra("extra_index_info", i);

                    activity.startActivity(intent);

                } else if (fragment.getActivity() instanceof Review2Activity) {
                    Review2Activity activity = (Review2Activity) fragment.getActivity();
                    String imagePath = fragment.imagePath;
                    int i = activity.imageUrlList.indexOf(imagePath);

                    Intent intent = new Intent(activity, PhotoActivity.class);
                    intent.putExtra("extra_review_info", activity.reviewInfo);
                    intent.putExtra("extra_image_info", activity.imageUrls);
                    intent.putExtra("extra_index_info", i);

                    activity.startActivity(intent);
                }
                break;
            }
            case 2: {
                ListActivity act = (ListActivity) target;
                // Opens the detail screen for the place the list activity last stored in
                // selectedPlace.
                Intent intent = new Intent(act, DetailActivity.class);
                intent.putExtra("extra_tour_info", act.selectedPlace);
                act.startActivity(intent);
                break;
            }
            case 3: {
                MainActivity act = (MainActivity) target;

                // Scrolls whichever page is showing back to its first row. Pages other than 0, 1
                // and 2 are ignored.
                int currentItem = act.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    LinearLayoutManager layoutManager;
                    // Page 0 holds both a list recycler and a map recycler. The chip checked in
                    // the activity's chipGroup decides which one is scrolled: chip1 picks the
                    // list, anything else the map.
                    if (((MainActivity) act.firstFragment.getActivity()).chipGroup.getCheckedChipId() == R.id.chip1) {
                        layoutManager = (LinearLayoutManager) act.firstFragment.listRecyclerView.getLayoutManager();
                    } else {
                        layoutManager = (LinearLayoutManager) act.firstFragment.mapRecyclerView.getLayoutManager();
                    }

                    // scrollToPositionWithOffset(0, 0) puts row 0 flush with the top. A recycler
                    // without a layout manager is skipped rather than failing.
                    if (layoutManager != null) layoutManager.scrollToPositionWithOffset(0, 0);
                } else if (currentItem == 1) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) act.secondFragment.recyclerView.getLayoutManager();

                    if (layoutManager != null) layoutManager.scrollToPositionWithOffset(0, 0);
                } else if (currentItem == 2) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) act.detailFragment.recyclerView.getLayoutManager();

                    if (layoutManager != null) layoutManager.scrollToPositionWithOffset(0, 0);
                }
                break;
            }
            case 4: {
                MyPageActivity act = (MyPageActivity) target;
                // Opens the page's popup anchored to its back button.
                act.showPopup(act.backButton);
                break;
            }
            case 5: {
                TourDetailFragment act = (TourDetailFragment) target;
                // This case and cases 8 to 14 only forward the click to a fragment's own load,
                // fetch or refresh method.
                act.fetchTourInfo();
                break;
            }
            case 6: {
                TempActivity act = (TempActivity) target;

                // Same scroll-to-top as case 3, here over the four pages 0 to 3 of this pager.
                int currentItem = ((ViewPager2) act.binding.viewPager).getCurrentItem();
                if (currentItem == 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) act.placeListFragment.binding.recyclerView.getLayoutManager();
                    if (layoutManager != null)
                        layoutManager.scrollToPositionWithOffset(0, 0);
                } else if (currentItem == 1) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) act.festivalFragment.recyclerView).getLayoutManager();
                    if (layoutManager != null)
                        layoutManager.scrollToPositionWithOffset(0, 0);
                } else if (currentItem == 2) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) act.tourListFragment.binding.recyclerView).getLayoutManager();
                    if (layoutManager != null)
                        layoutManager.scrollToPositionWithOffset(0, 0);
                } else if (currentItem == 3) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) act.campListFragment.binding.recyclerView.getLayoutManager();
                    if (layoutManager != null)
                        layoutManager.scrollToPositionWithOffset(0, 0);
                }
                break;
            }
            case 7: {
                CampActivity act = (CampActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(act);
                // Item order fixes the index handed to the dialog listener: 0 is the homepage, 1
                // the phone.
                String[] listItems = {act.getString(R.string.btn_delete), act.getString(R.string.title_edit)};

                // DialogClickDispatcher type 6 receives the tapped index: 0 for the btn_delete
                // label and 1 for the title_edit label.
                builder.setItems(listItems, new DialogClickDispatcher(act, 6));

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            }
            case 8: {
                CampPlacesFragment act = (CampPlacesFragment) target;
                act.loadPlaces();
                break;
            }
            case 9: {
                DetailOverviewFragment act = (DetailOverviewFragment) target;
                act.loadDetailCommon();
                break;
            }
            case 10: {
                NearbyListFragment act = (NearbyListFragment) target;
                act.refresh();
                break;
            }
            case 11: {
                TourFragment act = (TourFragment) target;
                act.fetchTourList();
                break;
            }
            case 12: {
                CampingFragment act = (CampingFragment) target;
                act.loadCampingData();
                break;
            }
            case 13: {
                TravelCourseFragment act = (TravelCourseFragment) target;
                act.loadTravelData();
                break;
            }
            case 14: {
                FestivalListFragment act = (FestivalListFragment) target;
                act.loadFestivals();
                break;
            }
            case 15: {
                app.tour.TourDetailFragment act = (app.tour.TourDetailFragment) target;

                // Builds a detailCommon1 query for the current tour. The language code goes into
                // the path and MyApplication.appTitle into serviceKey. The tour's stationId goes
                // into contentId, the app name into MobileApp, and the response is asked for as
                // JSON.
                String url2 = "https://apis.data.go.kr/B551011/" + MyApplication.languageCode + "/detailCommon1?serviceKey=" + MyApplication.appTitle + "&contentId=" + act.tourInfo.stationId + "&defaultYN=Y&firstImageYN=Y&catcodeYN=Y&areacodeYN=Y&addrinfoYN=Y&mapinfoYN=Y&numOfRows=10000&MobileOS=AND&MobileApp=" + act.hostContext.getString(R.string.app_name) + "&_type=json";
                ApiRequest apiCall2 = app.util2.ApiClient.applyRenderRequest(url2);
                apiCall2.a = 3;
                apiCall2.e().b(new FragmentBridge(act, 0));
                break;
            }
            case 16: {
                com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity act = (com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) target;
                Forecast tour = act.selectedTour;
                // Unlike case 2, the detail screen is started through the page's detailLauncher
                // instead of startActivity.
                Intent intent = new Intent(act, DetailActivity.class);
                intent.putExtra("extra_tour_info", tour);

                act.detailLauncher.launch(intent);
                break;
            }
            case 17: {
                com.google.android.material.datepicker.k_2 act = (com.google.android.material.datepicker.k_2) target;

                act.f0();
                throw null;
            }
            case 18: {
                z4.d_2 act = (z4.d_2) target;
                // The text of i is cleared in place only when i exists. A null Editable skips the
                // clear, but q() still runs.
                if (act.i != null) {
                    Editable editable = act.i.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    act.q();
                }
                break;
            }
            case 19: {
                z4.j act = (z4.j) target;
                act.u();
                break;
            }
            default: {
                // Every type not matched above lands here, so the target must be a z4.t_2.
                z4.t_2 act = (z4.t_2) target;
                if (act.f != null) {
                    // The selection end is read before the transformation is swapped so the cursor
                    // can be put back afterwards. A value of -1, meaning no selection, skips the
                    // restore.
                    int selectionEnd = act.f.getSelectionEnd();
                    // Toggle between PasswordTransformationMethod and null
                    if (act.f != null && act.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        act.f.setTransformationMethod(null);
                    } else {
                        // Any state other than masked, including a different transformation
                        // method, switches to masked.
                        act.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // Restore cursor position
                    if (selectionEnd >= 0) {
                        act.f.setSelection(selectionEnd);
                    }
                    act.q();
                }
                break;
            }
        }
    }
}
