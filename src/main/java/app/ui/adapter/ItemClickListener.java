/*
 * Dispatches RecyclerView row taps and a few activity-level taps through one View.OnClickListener
 * whose behavior is chosen by caseId. The constructor stores a case number, an owner (an adapter
 * or an activity) and an item (a view holder, or a data object such as CampDetail or Forecast).
 * onClick switches on that number and casts both values to the types that case expects. Most
 * adapter cases read the holder's position, drop the tap when it is -1, fetch the row from the
 * adapter's items list, and then branch on the adapter's context type to start an activity, launch
 * through a result launcher, or call a method on the host. Because the casts are unchecked, a
 * caseId paired with the wrong owner or item type fails with ClassCastException only when the view
 * is tapped.
 */
package app.ui.adapter;

import com.google.android.gms.maps.CameraUpdateFactory;

import listener.ItemDialogClickListener;
import app.listeners.ImageLoadCallback2;
import app.listeners.ItemAdapter;
import app.listeners.ReviewFragment;
import app.listeners.SearchResultHolder;

import app.util2.ApiClient;

import app.timeago.CampDetail;
import app.timeago.CampItem;
import app.timeago.Forecast;
import app.timeago.Notice;
import app.timeago.RelativeTimeFormatter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.ListActivity;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.Map3Activity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.cyletia.android.jalmetra.Ui.Review2Activity;
import com.cyletia.android.jalmetra.Ui.ReviewActivity;
import com.cyletia.android.jalmetra.Ui.Search1Activity;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.Ui.YoutubeActivity;
import com.cyletia.android.jalmetra.Ui.camp.CampActivity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which click action onClick runs
    public final int caseId;
    /**
     * The object whose state the chosen case reads: an adapter in the row cases, or the activity
     * itself in cases 25, 26, 28 and the default.
     */
    public final Object owner;
    /**
     * Either a view holder whose position selects a row, or, in cases 25, 26, 28 and the default,
     * the data object itself, which goes straight into an Intent extra.
     */
    public final Object item;

    /**
     * Stores the three values without any check. Nothing is cast until onClick runs, so a
     * mismatched combination only fails at tap time.
     */
    public ItemClickListener(int caseId, Object owner, Object item) {
        this.caseId = caseId;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object item = this.item;
        Object owner = this.owner;
        // Every case ends in its own return. When a host matches none of a case's type tests, the
        // case reaches a bare return and the tap is ignored.
        switch (this.caseId) {
            case 0: {
                JalmetraListAdapter jalmetraListAdapter = (JalmetraListAdapter) owner;
                ItemViewHolder itemViewHolder = (ItemViewHolder) item;
                // -1 is what RecyclerView reports when the holder is not bound to an adapter
                // position, for example while its row is being removed. The tap is dropped rather
                // than calling get(-1). Later cases use the same guard.
                if (itemViewHolder.getBindingAdapterPosition() == -1) {
                    return;
                }
                // The Notice's title is parsed as a URI and handed to a generic VIEW intent, so
                // the system picks a handler by its scheme. With no handler, startActivity throws
                // ActivityNotFoundException, and unlike case 24 no fallback is tried.
                jalmetraListAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Notice) jalmetraListAdapter.items.get(itemViewHolder.getBindingAdapterPosition())).title)));
                return;
            }
            case 1: {
                ContentAdapter contentAdapter = (ContentAdapter) owner;
                Context context = contentAdapter.context;
                // This MainActivity is the imported Ui.main one. It is a different class from
                // com.cyletia.android.jalmetra.Ui.MainActivity, which cases 5, 7, 9, 19, 20, 22
                // and 28 use.
                boolean isMain = context instanceof MainActivity;
                ListItemHolder2 listItemHolder2 = (ListItemHolder2) item;
                List list = contentAdapter.items;
                if (listItemHolder2.getBindingAdapterPosition() == -1) {
                    return;
                }
                if (isMain) {
                    MainActivity mainActivity = (MainActivity) context;
                    CampItem campItem = (CampItem) list.get(listItemHolder2.getBindingAdapterPosition());
                    Intent intent = new Intent(mainActivity, CampActivity.class);
                    // The CampItem travels under extra_camp_info. Every Forecast-based intent in
                    // this listener uses extra_tour_info instead.
                    intent.putExtra("extra_camp_info", campItem);
                    // MainActivity starts CampActivity through detailLauncher. TempActivity handles
                    // the camp in place instead.
                    mainActivity.detailLauncher.launch(intent);
                    return;
                } else if (context instanceof TempActivity) {
                    ((TempActivity) context).showCampInfo((CampItem) list.get(listItemHolder2.getBindingAdapterPosition()));
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                ItemListAdapter itemListAdapter = (ItemListAdapter) owner;
                Context context = itemListAdapter.context;
                if (((CardViewHolder) item).getBindingAdapterPosition() == -1) {
                    return;
                }
                // Only a NewActivity host opens Course2Activity. Any other host passes the -1
                // guard and then does nothing.
                if (context instanceof NewActivity) {
                    NewActivity newActivity = (NewActivity) context;
                    Forecast forecast = (Forecast) itemListAdapter.items.get(((CardViewHolder) item).getBindingAdapterPosition());
                    Intent intent = new Intent(newActivity, Course2Activity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    newActivity.startActivity(intent);
                }
                return;
            }
            case 3: {
                CityActivity cityActivity = (CityActivity) ((HeaderAdapter) owner).context;
                // Adapter positions are one ahead of list indices here: position 3 gives
                // courseListIndex 3 - 1 = 2. The index must be assigned before showMarkerInfo so
                // that call sees the new value.
                cityActivity.courseListIndex = ((SearchFilterHolder) item).getBindingAdapterPosition() - 1;
                cityActivity.showMarkerInfo();
                return;
            }
            case 4: {
                TourListAdapter tourListAdapter = (TourListAdapter) owner;
                Context context = tourListAdapter.context;
                // As in case 1, this is the Ui.main MainActivity, while TempActivity receives the
                // Forecast through showTourInfo.
                boolean isMain = context instanceof MainActivity;
                CardViewHolder itemViewHolder2 = (CardViewHolder) item;
                List list = tourListAdapter.items;
                if (itemViewHolder2.getBindingAdapterPosition() == -1) {
                    return;
                }
                if (isMain) {
                    MainActivity mainActivity = (MainActivity) context;
                    Forecast forecast = (Forecast) list.get(itemViewHolder2.getBindingAdapterPosition());
                    // This uses plain startActivity, unlike case 1, which goes through
                    // detailLauncher.
                    Intent intent = new Intent(mainActivity, CourseActivity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    mainActivity.startActivity(intent);
                    return;
                } else if (context instanceof TempActivity) {
                    ((TempActivity) context).showTourInfo((Forecast) list.get(itemViewHolder2.getBindingAdapterPosition()));
                    return;
                } else {
                    return;
                }
            }
            case 5:
                ((com.cyletia.android.jalmetra.Ui.MainActivity) ((HeaderAdapter) owner).context).firstFragment.showMapItem(((SearchFilterHolder) item).getAdapterPosition() - 1);
                return;
            case 6: {
                ContentAdapter contentAdapter = (ContentAdapter) owner;
                Context context = contentAdapter.context;
                if (((CardViewHolder) item).getBindingAdapterPosition() == -1) {
                    return;
                }
                // NewActivity.openTour receives the Forecast directly, whereas case 2 builds the
                // Course2Activity intent in this listener.
                if (context instanceof NewActivity) {
                    ((NewActivity) context).openTour((Forecast) contentAdapter.items.get(((CardViewHolder) item).getBindingAdapterPosition()));
                    return;
                }
                return;
            }
            case 7: {
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) owner;
                // MultiItemAdapter keeps its host in source, which is cast to Context before the
                // type tests.
                Context context = (Context) multiItemAdapter.source;
                boolean isMain = context instanceof com.cyletia.android.jalmetra.Ui.MainActivity;
                ChipGroupViewHolder chipGroupViewHolder = (ChipGroupViewHolder) item;
                if (chipGroupViewHolder.getBindingAdapterPosition() == -1) {
                    return;
                }
                if (isMain) {
                    ((com.cyletia.android.jalmetra.Ui.MainActivity) context).secondFragment.selectItem(chipGroupViewHolder.getBindingAdapterPosition() - 1);
                    return;
                } else if (context instanceof CityActivity) {
                    CityActivity cityActivity = (CityActivity) context;
                    // spotListIndex is set before showMarkerInfo so the display reads the new
                    // index. Cases 3, 19 and 21 set courseListIndex, tourListIndex and
                    // reviewListIndex the same way.
                    cityActivity.spotListIndex = chipGroupViewHolder.getBindingAdapterPosition() - 1;
                    cityActivity.showMarkerInfo();
                    return;
                } else {
                    return;
                }
            }
            case 8: {
                ContentAdapter contentAdapter = (ContentAdapter) owner;
                Context context = contentAdapter.context;
                boolean isMain = context instanceof MainActivity;
                CardViewHolder itemHolder3 = (CardViewHolder) item;
                List list = contentAdapter.items;
                if (itemHolder3.getBindingAdapterPosition() == -1) {
                    return;
                }
                // Opens the Forecast through the host's own openDetail instead of building an
                // intent here. The host is again the Ui.main MainActivity.
                if (isMain) {
                    ((MainActivity) context).openDetail((Forecast) list.get(itemHolder3.getBindingAdapterPosition()));
                    return;
                } else if (context instanceof TempActivity) {
                    ((TempActivity) context).showTourInfo((Forecast) list.get(itemHolder3.getBindingAdapterPosition()));
                    return;
                } else {
                    return;
                }
            }
            case 9: {
                TourListAdapter tourListAdapter = (TourListAdapter) owner;
                // Reads getAdapterPosition and then casts the context to Ui.MainActivity without a
                // type test, so this case assumes that host.
                if (((DetailHolder) item).getAdapterPosition() == -1) {
                    return;
                }
                ((com.cyletia.android.jalmetra.Ui.MainActivity) tourListAdapter.context).openDetail((Forecast) tourListAdapter.items.get(((DetailHolder) item).getAdapterPosition()));
                return;
            }
            case 10: {
                JalmetraListAdapter jalmetraListAdapter = (JalmetraListAdapter) owner;
                Context context = jalmetraListAdapter.context;
                // All three hosts open Review2Activity with the CampDetail under
                // extra_review_info. A Review2Activity host therefore starts another instance of
                // itself on top.
                boolean isNew = context instanceof NewActivity;
                CompactHolder compactHolder = (CompactHolder) item;
                ArrayList arrayList = jalmetraListAdapter.items;
                if (compactHolder.getBindingAdapterPosition() == -1) {
                    return;
                }
                if (isNew) {
                    NewActivity newActivity = (NewActivity) context;
                    CampDetail campDetail = (CampDetail) arrayList.get(compactHolder.getBindingAdapterPosition());
                    Intent intent = new Intent(newActivity, Review2Activity.class);
                    intent.putExtra("extra_review_info", campDetail);
                    newActivity.startActivity(intent);
                    return;
                } else if (context instanceof Review2Activity) {
                    Review2Activity review2Activity = (Review2Activity) context;
                    CampDetail campDetail = (CampDetail) arrayList.get(compactHolder.getBindingAdapterPosition());
                    Intent intent = new Intent(review2Activity, Review2Activity.class);
                    intent.putExtra("extra_review_info", campDetail);
                    review2Activity.startActivity(intent);
                    return;
                } else if (context instanceof DetailActivity) {
                    DetailActivity detailActivity = (DetailActivity) context;
                    CampDetail campDetail = (CampDetail) arrayList.get(compactHolder.getBindingAdapterPosition());
                    Intent intent = new Intent(detailActivity, Review2Activity.class);
                    intent.putExtra("extra_review_info", campDetail);
                    detailActivity.startActivity(intent);
                    return;
                } else {
                    return;
                }
            }
            case 11: {
                TourListAdapter tourListAdapter = (TourListAdapter) owner;
                Context context = tourListAdapter.context;
                boolean isCourse2 = context instanceof Course2Activity;
                ListHolder listHolder = (ListHolder) item;
                List list = tourListAdapter.items;
                if (listHolder.getBindingAdapterPosition() == -1) {
                    return;
                }
                // Both hosts launch through their detailLauncher, but to different classes:
                // Course2Activity targets the imported Ui.DetailActivity, while CourseActivity
                // targets Ui.detail.DetailActivity.
                if (isCourse2) {
                    Course2Activity course2Activity = (Course2Activity) context;
                    Forecast forecast = (Forecast) list.get(listHolder.getBindingAdapterPosition());
                    Intent intent = new Intent(course2Activity, DetailActivity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    course2Activity.detailLauncher.launch(intent);
                    return;
                } else if (context instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) context;
                    Forecast forecast = (Forecast) list.get(listHolder.getBindingAdapterPosition());
                    Intent intent = new Intent(courseActivity, com.cyletia.android.jalmetra.Ui.detail.DetailActivity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    courseActivity.detailLauncher.launch(intent);
                    return;
                } else {
                    return;
                }
            }
            case 12: {
                TourListAdapter tourListAdapter = (TourListAdapter) owner;
                Context context = tourListAdapter.context;
                boolean isMap1 = context instanceof Map1Activity;
                GridHolder2 gridHolder2 = (GridHolder2) item;
                List list = tourListAdapter.items;
                if (gridHolder2.getBindingAdapterPosition() == -1) {
                    return;
                }
                // Each map host has its own launch path. Map1Activity uses resultLauncher and
                // Map2Activity uses locationLauncher. NearActivity and MapActivity each handle the
                // Forecast through their own openDetail.
                if (isMap1) {
                    Map1Activity map1Activity = (Map1Activity) context;
                    Forecast forecast = (Forecast) list.get(gridHolder2.getBindingAdapterPosition());
                    Intent intent = new Intent(map1Activity, DetailActivity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    map1Activity.resultLauncher.launch(intent);
                    return;
                } else if (context instanceof Map2Activity) {
                    Map2Activity map2Activity = (Map2Activity) context;
                    Forecast forecast = (Forecast) list.get(gridHolder2.getBindingAdapterPosition());
                    Intent intent = new Intent(map2Activity, DetailActivity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    map2Activity.locationLauncher.launch(intent);
                    return;
                } else if (context instanceof NearActivity) {
                    ((NearActivity) context).openDetail((Forecast) list.get(gridHolder2.getBindingAdapterPosition()));
                    return;
                } else if (context instanceof MapActivity) {
                    ((MapActivity) context).openDetail((Forecast) list.get(gridHolder2.getBindingAdapterPosition()));
                    return;
                } else {
                    return;
                }
            }
            case 13: {
                HorizontalAdapter horizontalAdapter = (HorizontalAdapter) owner;
                Context context = horizontalAdapter.context;
                boolean isHome = context instanceof HomeActivity;
                ThumbHolder thumbHolder = (ThumbHolder) item;
                ArrayList arrayList = horizontalAdapter.items;
                if (thumbHolder.getBindingAdapterPosition() == -1) {
                    return;
                }
                // HomeActivity delegates to openDetail. DetailActivity and Ui.CampActivity (not
                // the imported Ui.camp.CampActivity) start the imported DetailActivity directly,
                // so a DetailActivity host stacks a new copy of itself.
                if (isHome) {
                    ((HomeActivity) context).openDetail((Forecast) arrayList.get(thumbHolder.getBindingAdapterPosition()));
                    return;
                } else if (context instanceof DetailActivity) {
                    DetailActivity detailActivity = (DetailActivity) context;
                    Forecast forecast = (Forecast) arrayList.get(thumbHolder.getBindingAdapterPosition());
                    Intent intent = new Intent(detailActivity, DetailActivity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    detailActivity.startActivity(intent);
                    return;
                } else if (context instanceof com.cyletia.android.jalmetra.Ui.CampActivity) {
                    com.cyletia.android.jalmetra.Ui.CampActivity campActivity = (com.cyletia.android.jalmetra.Ui.CampActivity) context;
                    Forecast forecast = (Forecast) arrayList.get(thumbHolder.getBindingAdapterPosition());
                    Intent intent = new Intent(campActivity, DetailActivity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    campActivity.startActivity(intent);
                    return;
                } else {
                    return;
                }
            }
            case 14: {
                CarouselAdapter carouselAdapter = (CarouselAdapter) owner;
                Context context = carouselAdapter.context;
                if (((CarouselHolder) item).getBindingAdapterPosition() == -1) {
                    return;
                }
                // NewActivity opens the row through openTour and HomeActivity through openDetail.
                // Any other host ignores the tap.
                if (context instanceof NewActivity) {
                    ((NewActivity) context).openTour((Forecast) carouselAdapter.items.get(((CarouselHolder) item).getBindingAdapterPosition()));
                    return;
                } else if (context instanceof HomeActivity) {
                    ((HomeActivity) context).openDetail((Forecast) carouselAdapter.items.get(((CarouselHolder) item).getBindingAdapterPosition()));
                    return;
                }
                return;
            }
            case 15: {
                ItemListAdapter itemListAdapter = (ItemListAdapter) owner;
                Context context = itemListAdapter.context;
                boolean isMap3 = context instanceof Map3Activity;
                PhotoHolder photoHolder = (PhotoHolder) item;
                // Here the -1 guard sits inside each host branch and reads getAdapterPosition.
                if (isMap3) {
                    if (photoHolder.getAdapterPosition() == -1) {
                        return;
                    }
                    ((Map3Activity) context).openTourDetail((Forecast) itemListAdapter.items.get(photoHolder.getAdapterPosition()));
                    return;
                } else if (context instanceof ListActivity) {
                    if (photoHolder.getAdapterPosition() == -1) {
                        return;
                    }
                    ((ListActivity) context).selectPlace(photoHolder.getAdapterPosition());
                    return;
                } else {
                    return;
                }
            }
            case 16: {
                GridAdapter gridAdapter = (GridAdapter) owner;
                Context context = gridAdapter.context;
                // isMain holds whether the host is a HomeActivity.
                boolean isMain = context instanceof HomeActivity;
                GridHolder gridHolder = (GridHolder) item;
                ArrayList arrayList = gridAdapter.items;
                if (gridHolder.getBindingAdapterPosition() == -1) {
                    return;
                }
                if (isMain) {
                    ((HomeActivity) context).openDetail((Forecast) arrayList.get(gridHolder.getBindingAdapterPosition()));
                    return;
                } else if (context instanceof NewActivity) {
                    ((NewActivity) context).openTour((Forecast) arrayList.get(gridHolder.getBindingAdapterPosition()));
                    return;
                } else {
                    return;
                }
            }
            case 17: {
                CardAdapter cardAdapter = (CardAdapter) owner;
                // The context is cast straight to HomeActivity, so this case assumes that host.
                // The CampDetail goes to ReviewActivity under extra_review_info, the same key case
                // 10 gives Review2Activity.
                HomeActivity homeActivity = (HomeActivity) cardAdapter.context;
                if (((PhotoCardHolder) item).getAdapterPosition() == -1) {
                    return;
                }
                CampDetail campDetail = (CampDetail) cardAdapter.items.get(((PhotoCardHolder) item).getAdapterPosition());
                Intent intent = new Intent(homeActivity, ReviewActivity.class);
                intent.putExtra("extra_review_info", campDetail);
                homeActivity.startActivity(intent);
                return;
            }
            case 18: {
                ContentAdapter contentAdapter = (ContentAdapter) owner;
                Context context = contentAdapter.context;
                if (((CompactCardHolder) item).getBindingAdapterPosition() == -1) {
                    return;
                }
                // Only a YoutubeActivity host reacts. The row object is kept on the activity as
                // currentVideo, so it remains available there after this click returns.
                if (context instanceof YoutubeActivity) {
                    YoutubeActivity youtubeActivity = (YoutubeActivity) context;
                    // currentVideo is assigned first, and load then receives that item's tag.
                    youtubeActivity.currentVideo = (RelativeTimeFormatter) contentAdapter.items.get(((CompactCardHolder) item).getBindingAdapterPosition());
                    youtubeActivity.load(youtubeActivity.currentVideo.tag);
                    return;
                }
                return;
            }
            case 19: {
                Context context = ((HeaderAdapter) owner).context;
                boolean isMain = context instanceof com.cyletia.android.jalmetra.Ui.MainActivity;
                SearchFilterHolder tourChipHolder = (SearchFilterHolder) item;
                // Both hosts receive position - 1. Position 2 gives item 1 in
                // firstFragment.showListItem, or tourListIndex 1 followed by showMarkerInfo in
                // CityActivity.
                if (isMain) {
                    ((com.cyletia.android.jalmetra.Ui.MainActivity) context).firstFragment.showListItem(tourChipHolder.getBindingAdapterPosition() - 1);
                    return;
                } else if (context instanceof CityActivity) {
                    CityActivity cityActivity = (CityActivity) context;
                    cityActivity.tourListIndex = tourChipHolder.getBindingAdapterPosition() - 1;
                    cityActivity.showMarkerInfo();
                    return;
                } else {
                    return;
                }
            }
            case 20: {
                // Takes thirdFragment from the Ui.MainActivity host. The selection, image handling
                // and map updates below all go through this fragment and its context.
                ReviewFragment reviewFragment = ((com.cyletia.android.jalmetra.Ui.MainActivity) ((ItemAdapter) owner).context).thirdFragment;
                if (((ThemeFilterHolder) item).getAdapterPosition() == -1) {
                    return;
                }
                // Position 1 maps to shownReviews index 0. Both the selected review and its index
                // are stored on the fragment before any display work starts.
                int position = ((ThemeFilterHolder) item).getAdapterPosition() - 1;
                CampDetail campDetail = reviewFragment.selectedReview = (CampDetail) reviewFragment.shownReviews.get(position);
                reviewFragment.selectedIndex = position;
                // An empty imageUrl skips loading. The activity's drawable is cleared, and
                // showInfoWindow is called on the markers entry at the review's shownReviews
                // index. indexOf returns the first equal element, so if a review appears twice it
                // can differ from position.
                if (campDetail.imageUrl.equals("")) {
                    com.cyletia.android.jalmetra.Ui.MainActivity mainActivity = (com.cyletia.android.jalmetra.Ui.MainActivity) reviewFragment.context;
                    mainActivity.drawable = null;
                    ((M3.c_2) mainActivity.markers.get(reviewFragment.shownReviews.indexOf(reviewFragment.selectedReview))).showInfoWindow();
                } else if (ApiClient.isOnline(reviewFragment.context)) {
                    com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(reviewFragment.context).load(reviewFragment.selectedReview.imageUrl);
                    requestBuilder.into(new ImageLoadCallback2(reviewFragment, 1));
                }
                ((com.cyletia.android.jalmetra.Ui.MainActivity) reviewFragment.context).googleMap.animateCamera(CameraUpdateFactory.newLatLng(reviewFragment.selectedReview.getLocation()));
                ((com.cyletia.android.jalmetra.Ui.MainActivity) reviewFragment.context).showAreaWarning(reviewFragment.selectedReview);
                return;
            }
            case 21: {
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) owner;
                Context context = (Context) multiItemAdapter.source;
                boolean isCity = context instanceof CityActivity;
                ListItemHolder listItemHolder = (ListItemHolder) item;
                // CityActivity takes position - 1 as reviewListIndex before showMarkerInfo.
                // MyPageActivity instead builds a two-entry dialog for the selected CampDetail.
                if (isCity) {
                    CityActivity cityActivity = (CityActivity) context;
                    cityActivity.reviewListIndex = listItemHolder.getBindingAdapterPosition() - 1;
                    cityActivity.showMarkerInfo();
                    return;
                } else if (context instanceof MyPageActivity) {
                    String[] dialogItems = new String[2];
                    MyPageActivity myPageActivity = (MyPageActivity) context;
                    if (listItemHolder.getBindingAdapterPosition() == -1) {
                        return;
                    }
                    // The same offset applies: position 1 reads element 0 of the adapter's items.
                    int position = listItemHolder.getBindingAdapterPosition() - 1;
                    CampDetail campDetail = (CampDetail) ((List) multiItemAdapter.items).get(position);
                    B5.I_2 dialogBuilder = new B5.I_2(myPageActivity);
                    // Both labels come from the activity's string resources. The
                    // ItemDialogClickListener is built from the activity, the CampDetail and 0.
                    dialogItems[0] = myPageActivity.getString(R.string.all_review_number);
                    dialogItems[1] = myPageActivity.getString(R.string.cancel);
                    ItemDialogClickListener dialogClickListener = new ItemDialogClickListener(myPageActivity, campDetail, 0);
                    i.b_2 alertParams = (i.b_2) dialogBuilder.c;
                    alertParams.n = dialogItems;
                    alertParams.p = dialogClickListener;
                    dialogBuilder.c().show();
                    return;
                } else {
                    return;
                }
            }
            case 22:
                ((com.cyletia.android.jalmetra.Ui.MainActivity) ((ItemAdapter) owner).context).detailFragment.selectPlace(((ChipListHolder) item).getAdapterPosition() - 1);
                return;
            case 23: {
                ImageListAdapter imageListAdapter = (ImageListAdapter) owner;
                Activity activity = imageListAdapter.activity;
                boolean isTemp = activity instanceof TempActivity;
                EmptyStateHolder imageTask = (EmptyStateHolder) item;
                // Only the TempActivity branch compares b() with -1 before using it as an index
                // into items. The other three hosts receive the value of b() unchanged.
                if (isTemp) {
                    if (imageTask.b() == -1) {
                        return;
                    }
                    ((TempActivity) activity).showTour((Forecast) imageListAdapter.items.get(imageTask.b()));
                    return;
                } else if (activity instanceof Search1Activity) {
                    ((Search1Activity) activity).showTourMarker(imageTask.b());
                    return;
                } else if (activity instanceof SearchActivity) {
                    ((SearchActivity) activity).selectTour(imageTask.b());
                    return;
                } else if (activity instanceof com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) {
                    ((com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) activity).selectTour(imageTask.b());
                    return;
                } else {
                    return;
                }
            }
            case 24: {
                ContentAdapter contentAdapter = (ContentAdapter) owner;
                Context context = contentAdapter.context;
                // isDetail tests Ui.detail.DetailActivity, not the imported Ui.DetailActivity.
                boolean isDetail = context instanceof com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
                ItemHolder itemHolder = (ItemHolder) item;
                List list = contentAdapter.items;
                if (itemHolder.getBindingAdapterPosition() == -1) {
                    return;
                }
                if (isDetail) {
                    com.cyletia.android.jalmetra.Ui.detail.DetailActivity detailActivity = (com.cyletia.android.jalmetra.Ui.detail.DetailActivity) context;
                    RelativeTimeFormatter relativeTimeFormatter = (RelativeTimeFormatter) list.get(itemHolder.getBindingAdapterPosition());
                    String str = relativeTimeFormatter.tag;
                    // Both intents are built from the same tag. The vnd.youtube: one is tried
                    // first. If no installed app handles that scheme, startActivity throws
                    // ActivityNotFoundException and the catch starts the web watch address
                    // instead.
                    Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + str));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=" + str));
                    try {
                        detailActivity.startActivity(appIntent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        detailActivity.startActivity(webIntent);
                        return;
                    }
                } else if (context instanceof CampActivity) {
                    CampActivity campActivity = (CampActivity) context;
                    RelativeTimeFormatter relativeTimeFormatter = (RelativeTimeFormatter) list.get(itemHolder.getBindingAdapterPosition());
                    String str = relativeTimeFormatter.tag;
                    Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + str));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=" + str));
                    try {
                        campActivity.startActivity(appIntent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        campActivity.startActivity(webIntent);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 25: {
                // Here owner is the activity and item is the CampDetail itself, so there is no
                // position lookup or -1 guard.
                CityActivity cityActivity = (CityActivity) owner;
                Intent intent = new Intent(cityActivity, Review2Activity.class);
                intent.putExtra("extra_review_info", (CampDetail) item);
                cityActivity.startActivity(intent);
                return;
            }
            case 26: {
                CityActivity cityActivity = (CityActivity) owner;
                // navigationPosition picks the target. 0 and 1 both launch DetailActivity through
                // launcher, 2 starts Course2Activity without a result, and any other value does
                // nothing.
                int navigationPosition = cityActivity.navigationPosition;
                Forecast forecast = (Forecast) item;
                if (navigationPosition == 0) {
                    Intent intent = new Intent(cityActivity, DetailActivity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    cityActivity.launcher.launch(intent);
                    return;
                }
                if (navigationPosition == 1) {
                    Intent intent = new Intent(cityActivity, DetailActivity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    cityActivity.launcher.launch(intent);
                } else if (navigationPosition == 2) {
                    Intent intent = new Intent(cityActivity, Course2Activity.class);
                    intent.putExtra("extra_tour_info", forecast);
                    cityActivity.startActivity(intent);
                    return;
                } else {
                    return;
                }
                return;
            }
            case 27:
                // The position from getAdapterPosition is passed to ListActivity.selectPlace with
                // no offset.
                if (((SearchResultHolder) item).getAdapterPosition() == -1) {
                    return;
                }
                ((ListActivity) ((ItemAdapter) owner).context).selectPlace(((SearchResultHolder) item).getAdapterPosition());
                return;
            case 28: {
                // owner is the Ui.MainActivity and item is the CampDetail. Like case 17, it opens
                // ReviewActivity under extra_review_info.
                com.cyletia.android.jalmetra.Ui.MainActivity mainActivity = (com.cyletia.android.jalmetra.Ui.MainActivity) owner;
                Intent intent = new Intent(mainActivity, ReviewActivity.class);
                intent.putExtra("extra_review_info", (CampDetail) item);
                mainActivity.startActivity(intent);
                return;
            }
            // Every caseId outside 0 to 28 lands here. It is treated as a Search1Activity owner
            // with a Forecast item, launched to DetailActivity through detailLauncher.
            default: {
                Search1Activity search1Activity = (Search1Activity) owner;
                Intent intent = new Intent(search1Activity, DetailActivity.class);
                intent.putExtra("extra_tour_info", (Forecast) item);
                search1Activity.detailLauncher.launch(intent);
                return;
            }
        }
    }
}
