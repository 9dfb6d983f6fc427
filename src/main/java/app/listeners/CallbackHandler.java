/*
 * Receives the success results of many asynchronous tasks through one listener class. The
 * constructor's code picks which branch of onSuccess runs and what the stored target is cast to.
 * Codes 1, 2, 4, 5 and 10 turn each document of a query snapshot into a CampDetail review, append
 * it to a list owned by the target screen, sort that list with SortByIndex, and ask the screen to
 * filter and redraw. Code 3 builds Forecast places from the documents and shuffles them. Codes 0,
 * 6 and 7 reconnect a screen's API client, code 9 reads a content id from a dynamic link, code 8
 * forwards to RemoteConfigManager, and any other code completes a TaskCompletionSource.
 */
package app.listeners;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.ReviewAllActivity;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.cyletia.android.jalmetra.Ui.splash.SplashActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import comparators.SortByIndex;
import results.TaskResult;
import app.data.DocumentEntry;
import app.data.GeoPoint;
import app.data.QuerySnapshot;
import app.data.SnapshotIterator;
import app.timeago.CampDetail;
import app.timeago.Forecast;
import links.PendingDynamicLink;
import linkdata.DynamicLink;

/**
 * The target and the code must agree. The casts in onSuccess throw ClassCastException when the
 * target, or the result passed in, is not the type that code's branch expects.
 */
public final class CallbackHandler implements OnSuccessListener {
    /**
     * Branch selector read on every onSuccess call. It is fixed at construction, so one instance
     * always handles the same kind of result.
     */
    public final int requestCode;
    /**
     * The screen, manager or completion source that the chosen branch writes into; its runtime
     * type depends on requestCode.
     */
    public final Object target;

    /**
     * The argument order is target first, then code.
     */
    public CallbackHandler(Object obj, int i) {
        this.requestCode = i;
        this.target = obj;
    }

    /**
     * Dispatches on requestCode. Each query branch loops with while (true) and leaves only through
     * the return after the last document, so control never falls through into the next case label.
     */
    @Override// com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (requestCode) {
            // Code 0 does not read the result. If the CampActivity's client is disconnected, it
            // shows the progress indicator unless it is already visible and starts a connection.
            // When the client is already connected, nothing happens.
            case 0:
                TaskResult disallowEvent = (TaskResult) obj;
                CampActivity campActivity = (CampActivity) target;
                if (!campActivity.apiClient.isConnected()) {
                    if (!campActivity.progressIndicator.isShowing()) {
                        campActivity.progressIndicator.show();
                    }
                    campActivity.apiClient.connect();
                    return;
                }
                return;
            case 1:
                QuerySnapshot task = (QuerySnapshot) obj;
                CityActivity cityActivity = (CityActivity) target;
                int i = CityActivity.DEFAULT_POSITION;
                cityActivity.getClass();
                // The snapshot's iterator must be a SnapshotIterator. The end test asks its
                // wrapped delegate for hasNext, while each document is taken from the wrapper's
                // next.
                Iterator iterator = task.iterator();
                while (true) {
                    SnapshotIterator snapshotIterator = (SnapshotIterator) iterator;
                    if (!((Iterator) snapshotIterator.delegate).hasNext()) {
                        // Runs once after the last document, also for an empty snapshot. The list
                        // is therefore re-sorted, re-filtered and redrawn even when nothing was
                        // added.
                        Collections.sort(cityActivity.reviewItems, new SortByIndex(11));
                        cityActivity.filterReviews();
                        cityActivity.eventLoading = false;
                        cityActivity.refreshReviewList(true);
                        return;
                    }
                    DocumentEntry documentEntry = (DocumentEntry) snapshotIterator.next();
                    long contentId = documentEntry.getLong("content_id");
                    // The content type and the improper flag are not stored in the review, but
                    // each document must still carry them. A missing value makes requireNonNull
                    // throw NullPointerException, which stops the load with the earlier documents
                    // already added to the list.
                    Objects.requireNonNull(documentEntry.getLong("content_type"));
                    long contentState = documentEntry.getLong("content_state");
                    long contentCity = documentEntry.getLong("content_city");
                    String contentAddress = documentEntry.getString("content_address");
                    String contentTitle = documentEntry.getString("content_title");
                    String contentImagePath = documentEntry.getString("content_image_path");
                    String userName = documentEntry.getString("user_name");
                    String userEmail = documentEntry.getString("user_email");
                    String userImagePath = documentEntry.getString("user_image_path");
                    String comment = documentEntry.getString("comment");
                    long rating = documentEntry.getLong("rating");
                    String imagePath = documentEntry.getString("image_path");
                    String visitDate = documentEntry.getString("visit_date");
                    documentEntry.getData();
                    double latitude = documentEntry.getDouble("latitude");
                    double longitude = documentEntry.getDouble("longitude");
                    Objects.requireNonNull(documentEntry.getLong("improper"));

                    // selectedReview is overwritten on every pass. After the loop it holds the
                    // review built from the last document; with an empty snapshot it keeps its
                    // previous value.
                    cityActivity.selectedReview = new CampDetail(
                            contentId,
                            contentState,
                            contentCity,
                            contentAddress,
                            contentTitle,
                            contentImagePath,
                            userName,
                            userEmail,
                            userImagePath,
                            comment,
                            rating,
                            imagePath,
                            visitDate,
                            latitude,
                            longitude
                    );
                    // The document id is not a constructor argument, so it is assigned afterwards,
                    // before the review joins the list.
                    cityActivity.selectedReview.documentId = documentEntry.getDocumentId();
                    // The list is only appended to here; nothing in this branch clears it, so a
                    // reload adds to whatever the list already holds.
                    cityActivity.reviewItems.add(cityActivity.selectedReview);
                }
            // Code 2 repeats the review loop for ReviewFragment, using its allReviews list and
            // SortByIndex(19).
            case 2:
                QuerySnapshot task2 = (QuerySnapshot) obj;
                ReviewFragment reviewFragment = (ReviewFragment) target;
                reviewFragment.getClass();
                Iterator iterator2 = task2.iterator();
                while (true) {
                    SnapshotIterator snapshotIterator2 = (SnapshotIterator) iterator2;
                    // Same end-of-snapshot test as code 1. Here loading is cleared before
                    // filterByRegion and showReviews run, whereas code 1 clears its flag after
                    // filtering.
                    if (!((Iterator) snapshotIterator2.delegate).hasNext()) {
                        Collections.sort(reviewFragment.allReviews, new SortByIndex(19));
                        reviewFragment.loading = false;
                        reviewFragment.filterByRegion();
                        reviewFragment.showReviews(true);
                        return;
                    }
                    DocumentEntry documentEntry2 = (DocumentEntry) snapshotIterator2.next();
                    long contentId2 = documentEntry2.getLong("content_id");
                    Objects.requireNonNull(documentEntry2.getLong("content_type"));
                    long contentState2 = documentEntry2.getLong("content_state");
                    long contentCity2 = documentEntry2.getLong("content_city");
                    String contentAddress2 = documentEntry2.getString("content_address");
                    String contentTitle2 = documentEntry2.getString("content_title");
                    String contentImagePath2 = documentEntry2.getString("content_image_path");
                    String userName2 = documentEntry2.getString("user_name");
                    String userEmail2 = documentEntry2.getString("user_email");
                    String userImagePath2 = documentEntry2.getString("user_image_path");
                    String comment2 = documentEntry2.getString("comment");
                    long rating2 = documentEntry2.getLong("rating");
                    String imagePath2 = documentEntry2.getString("image_path");
                    String visitDate2 = documentEntry2.getString("visit_date");
                    documentEntry2.getData();
                    double latitude2 = documentEntry2.getDouble("latitude");
                    double longitude2 = documentEntry2.getDouble("longitude");
                    Objects.requireNonNull(documentEntry2.getLong("improper"));

                    reviewFragment.selectedReview = new CampDetail(
                            contentId2,
                            contentState2,
                            contentCity2,
                            contentAddress2,
                            contentTitle2,
                            contentImagePath2,
                            userName2,
                            userEmail2,
                            userImagePath2,
                            comment2,
                            rating2,
                            imagePath2,
                            visitDate2,
                            latitude2,
                            longitude2
                    );
                    reviewFragment.selectedReview.documentId = documentEntry2.getDocumentId();
                    reviewFragment.allReviews.add(reviewFragment.selectedReview);
                }

            // Code 3 reads places rather than reviews. Each document becomes a Forecast built from
            // its id, type, item, title, address, image and the coordinates of its latlng
            // GeoPoint.
            case 3:
                QuerySnapshot task3 = (QuerySnapshot) obj;
                ThemeMapFragment themeMapFragment = (ThemeMapFragment) target;
                themeMapFragment.getClass();
                Iterator iterator3 = task3.iterator();
                while (true) {
                    SnapshotIterator snapshotIterator3 = (SnapshotIterator) iterator3;
                    if (!((Iterator) snapshotIterator3.delegate).hasNext()) {
                        // Places are put in random order instead of sorted, so each load lists
                        // them differently before filterByTheme runs.
                        Collections.shuffle(themeMapFragment.allPlaces);
                        themeMapFragment.isDataLoaded = false;
                        themeMapFragment.filterByTheme();
                        return;
                    }
                    DocumentEntry documentEntry3 = (DocumentEntry) snapshotIterator3.next();
                    Long id = documentEntry3.getLong("id");
                    // The id must be present, since a null makes requireNonNull throw. intValue
                    // keeps only the low 32 bits of the long.
                    Objects.requireNonNull(id);
                    int intValue = id.intValue();
                    String type = documentEntry3.getString("type");
                    String item = documentEntry3.getString("item");
                    String title = documentEntry3.getString("title");
                    String address = documentEntry3.getString("address");
                    // latlng is fetched twice as a GeoPoint: latitude comes from the first fetch
                    // and longitude from the second. A document without latlng throws at
                    // requireNonNull.
                    GeoPoint latLng = (GeoPoint) documentEntry3.getObject(GeoPoint.class, "latlng");
                    Objects.requireNonNull(latLng);
                    GeoPoint latLng2 = (GeoPoint) documentEntry3.getObject(GeoPoint.class, "latlng");
                    Objects.requireNonNull(latLng2);
                    String image = documentEntry3.getString("image");
                    double placeLatitude = latLng.latitude;
                    double placeLongitude = latLng2.longitude;
                    themeMapFragment.selectedPlace = new Forecast(intValue, type, item, title, address, placeLatitude, placeLongitude, image);

                    themeMapFragment.allPlaces.add(themeMapFragment.selectedPlace);
                }
            // Code 4 fills MyPageActivity's reviewItems through reviewSelection, sorts them with
            // SortByIndex(20) and lets refreshTabContent redraw.
            case 4:
                QuerySnapshot task4 = (QuerySnapshot) obj;
                MyPageActivity myPageActivity = (MyPageActivity) target;
                int i2 = MyPageActivity.FILTER_ALL;
                myPageActivity.getClass();
                Iterator iterator4 = task4.iterator();
                while (true) {
                    SnapshotIterator snapshotIterator4 = (SnapshotIterator) iterator4;
                    // After the last document this branch only sorts and refreshes; no loading
                    // flag is reset.
                    if (!((Iterator) snapshotIterator4.delegate).hasNext()) {
                        Collections.sort(myPageActivity.reviewItems, new SortByIndex(20));
                        myPageActivity.refreshTabContent();
                        return;
                    }
                    DocumentEntry documentEntry4 = (DocumentEntry) snapshotIterator4.next();
                    long contentId4 = documentEntry4.getLong("content_id");
                    Objects.requireNonNull(documentEntry4.getLong("content_type"));
                    long contentState4 = documentEntry4.getLong("content_state");
                    long contentCity4 = documentEntry4.getLong("content_city");
                    String contentAddress4 = documentEntry4.getString("content_address");
                    String contentTitle4 = documentEntry4.getString("content_title");
                    String contentImagePath4 = documentEntry4.getString("content_image_path");
                    String userName4 = documentEntry4.getString("user_name");
                    String userEmail4 = documentEntry4.getString("user_email");
                    String userImagePath4 = documentEntry4.getString("user_image_path");
                    String comment4 = documentEntry4.getString("comment");
                    long rating4 = documentEntry4.getLong("rating");
                    String imagePath4 = documentEntry4.getString("image_path");
                    String visitDate4 = documentEntry4.getString("visit_date");
                    documentEntry4.getData();
                    double latitude4 = documentEntry4.getDouble("latitude");
                    double longitude4 = documentEntry4.getDouble("longitude");
                    Objects.requireNonNull(documentEntry4.getLong("improper"));

                    myPageActivity.reviewSelection = new CampDetail(
                            contentId4,
                            contentState4,
                            contentCity4,
                            contentAddress4,
                            contentTitle4,
                            contentImagePath4,
                            userName4,
                            userEmail4,
                            userImagePath4,
                            comment4,
                            rating4,
                            imagePath4,
                            visitDate4,
                            latitude4,
                            longitude4
                    );
                    myPageActivity.reviewSelection.documentId = documentEntry4.getDocumentId();
                    myPageActivity.reviewItems.add(myPageActivity.reviewSelection);
                }
            // Code 5 fills ReviewAllActivity's allReviews, sorts them with SortByIndex(24) and
            // filters them.
            case 5:
                QuerySnapshot task5 = (QuerySnapshot) obj;
                ReviewAllActivity reviewAllActivity = (ReviewAllActivity) target;
                int i3 = ReviewAllActivity.DEFAULT_TAB;
                reviewAllActivity.getClass();
                Iterator iterator5 = task5.iterator();
                while (true) {
                    SnapshotIterator snapshotIterator5 = (SnapshotIterator) iterator5;
                    if (!((Iterator) snapshotIterator5.delegate).hasNext()) {
                        Collections.sort(reviewAllActivity.allReviews, new SortByIndex(24));
                        reviewAllActivity.filterReviews();
                        // The loading helper is hidden only after the list has been filtered, and
                        // only if it is currently showing.
                        if (reviewAllActivity.loadingHelper.isShowing()) {
                            reviewAllActivity.loadingHelper.hide();
                        }
                        return;
                    }
                    DocumentEntry documentEntry5 = (DocumentEntry) snapshotIterator5.next();
                    long contentId5 = documentEntry5.getLong("content_id");
                    Objects.requireNonNull(documentEntry5.getLong("content_type"));
                    long contentState5 = documentEntry5.getLong("content_state");
                    long contentCity5 = documentEntry5.getLong("content_city");
                    String contentAddress5 = documentEntry5.getString("content_address");
                    String contentTitle5 = documentEntry5.getString("content_title");
                    String contentImagePath5 = documentEntry5.getString("content_image_path");
                    String userName5 = documentEntry5.getString("user_name");
                    String userEmail5 = documentEntry5.getString("user_email");
                    String userImagePath5 = documentEntry5.getString("user_image_path");
                    String comment5 = documentEntry5.getString("comment");
                    long rating5 = documentEntry5.getLong("rating");
                    String imagePath5 = documentEntry5.getString("image_path");
                    String visitDate5 = documentEntry5.getString("visit_date");
                    documentEntry5.getData();
                    double latitude5 = documentEntry5.getDouble("latitude");
                    double longitude5 = documentEntry5.getDouble("longitude");
                    Objects.requireNonNull(documentEntry5.getLong("improper"));

                    reviewAllActivity.selectedReview = new CampDetail(
                            contentId5,
                            contentState5,
                            contentCity5,
                            contentAddress5,
                            contentTitle5,
                            contentImagePath5,
                            userName5,
                            userEmail5,
                            userImagePath5,
                            comment5,
                            rating5,
                            imagePath5,
                            visitDate5,
                            latitude5,
                            longitude5
                    );
                    reviewAllActivity.selectedReview.documentId = documentEntry5.getDocumentId();
                    reviewAllActivity.allReviews.add(reviewAllActivity.selectedReview);
                }
            // Codes 6 and 7 do what code 0 does, without the progress indicator. Code 6 serves the
            // CampActivity of the Ui.camp package, a different class from the one code 0 casts to;
            // code 7 serves DetailActivity.
            case 6:
                TaskResult taskResult = (TaskResult) obj;
                com.cyletia.android.jalmetra.Ui.camp.CampActivity campActivity2 = (com.cyletia.android.jalmetra.Ui.camp.CampActivity) target;
                if (!campActivity2.apiClient.isConnected()) {
                    campActivity2.apiClient.connect();
                    return;
                }
                return;
            case 7:
                TaskResult taskResult2 = (TaskResult) obj;
                DetailActivity detailActivity = (DetailActivity) target;
                if (!detailActivity.apiClient.isConnected()) {
                    detailActivity.apiClient.connect();
                    return;
                }
                return;
            // The target must be a RemoteConfigManager and the result a Boolean; both are passed
            // on to the static method of that class.
            case 8:
                RemoteConfigManager.b((RemoteConfigManager) target, (Boolean) obj);
                return;
            case 10: {
                // Ui.DetailActivity: the reviews of the place shown, then the checked star chip's filter
                com.cyletia.android.jalmetra.Ui.DetailActivity placeDetail = (com.cyletia.android.jalmetra.Ui.DetailActivity) target;
                // Unlike the other review branches, this loop passes the fields straight into the
                // constructor and never reads content_type or improper, so documents lacking them
                // are accepted.
                for (DocumentEntry entry : (QuerySnapshot) obj) {
                    CampDetail review = new CampDetail(entry.getLong("content_id"), entry.getLong("content_state"), entry.getLong("content_city"),
                            entry.getString("content_address"), entry.getString("content_title"), entry.getString("content_image_path"),
                            entry.getString("user_name"), entry.getString("user_email"), entry.getString("user_image_path"), entry.getString("comment"),
                            entry.getLong("rating"), entry.getString("image_path"), entry.getString("visit_date"), entry.getDouble("latitude"), entry.getDouble("longitude"));
                    review.documentId = entry.getDocumentId();
                    placeDetail.allReviews.add(review);
                }
                // The checked chip id is read only now. The shown reviews therefore follow
                // whichever chip is checked when the data arrives, not when the query started.
                Collections.sort(placeDetail.allReviews, new SortByIndex(20));
                placeDetail.filterReviewsByType(placeDetail.binding.chipGroup.getCheckedChipId());
                return;
            }
            // Code 9 stores on the SplashActivity the content id carried by a dynamic link.
            case 9:
                PendingDynamicLink pendingDynamicLink = (PendingDynamicLink) obj;
                SplashActivity splashActivity = (SplashActivity) target;
                int i4 = SplashActivity.DEFAULT_INDEX;
                splashActivity.getClass();
                // A null pending link, a link without data, or data without a URL leaves contentId
                // untouched. Only a parsed URI reaches the number parsing below.
                if (pendingDynamicLink != null) {
                    Uri uri = null;
                    DynamicLink dynamicLink = pendingDynamicLink.link;
                    if (dynamicLink != null) {
                        String linkUrl = dynamicLink.url;
                        if (linkUrl != null) {
                            uri = Uri.parse(linkUrl);
                        }
                    }
                    if (uri != null) {
                        String uri2 = uri.toString();
                        // Everything after the first "=" is parsed, so a link ending in "?id=42"
                        // gives 42. A tail that is no number (a trailing "&x=1", or the whole
                        // link when it has no "=") gives the default index.
                        try {
                            splashActivity.contentId = Integer.parseInt(uri2.substring(uri2.indexOf("=") + 1));
                        } catch (NumberFormatException e) {
                            splashActivity.contentId = i4;
                        }
                    }
                }
                return;

            // Any code not handled above treats the target as a TaskCompletionSource and completes
            // its task with the result. Completing the same source a second time throws
            // IllegalStateException.
            default:
                ((TaskCompletionSource) target).setResult(obj);
                return;
        }
    }
}
