/*
 * Handles successful tasks for Review2Activity, with kind fixed at construction. Kind 0 calls a()
 * on googleApiClient only when l() returns false. Any other kind reads each document of a query
 * snapshot into a CampDetail and adds every review except the one already on screen to allReviews.
 * It then sorts that list and asks the activity to filter it for display.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyletia.android.jalmetra.Ui.Review2Activity;

import java.util.Collections;

import app.timeago.CampDetail;
import comparators.SortByIndex;

public final class ReviewDataListener implements OnSuccessListener {
    public final int kind;
    public final Review2Activity activity;


    public ReviewDataListener(Review2Activity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {

        switch (kind) {

            case 0:
                if (!activity.googleApiClient.l())
                    activity.googleApiClient.a();
                break;

            default:
                app.data.QuerySnapshot set = (app.data.QuerySnapshot) object;

                long id, type, state, city;
                long rating;
                String ad, title;
                String userName, userEmail, userselfieUrl, comment;
                String photoUrl, imagePath;
                String visitDate;
                double la, lo;
                boolean improper;
                // allReviews is not cleared here, so repeated deliveries add to what it already
                // holds.
                for (app.data.DocumentEntry item : set) {
                    id = item.getLong("content_id");
                    type = item.getLong("content_type");
                    state = item.getLong("content_state");
                    city = item.getLong("content_city");
                    ad = item.getString("content_address");
                    title = item.getString("content_title");
                    photoUrl = item.getString("content_image_path");
                    userName = item.getString("user_name");
                    userEmail = item.getString("user_email");
                    userselfieUrl = item.getString("user_image_path");
                    comment = item.getString("comment");
                    rating = item.getLong("rating");
                    imagePath = item.getString("image_path");
                    visitDate = item.getString("visit_date");

                    item.getData();

                    la = item.getDouble("latitude");
                    lo = item.getDouble("longitude");
                    improper = item.getLong("improper") == 1;

                    // reviewInfoExtra is replaced on each pass. After the loop it refers to the
                    // last document, even when that document was left out below.
                    activity.reviewInfoExtra = new CampDetail(id, state, city, ad,
                            title, photoUrl, userName, userEmail, userselfieUrl, comment,
                            rating, imagePath, visitDate, la, lo);

                    // The review already on screen is not listed again
                    if (id != activity.reviewInfo.contentId) {
                        // Only documents that pass the check get a documentId and a place in the
                        // list. For example, with reviewInfo.contentId 7, a document whose
                        // content_id is 7 is built but dropped.
                        activity.reviewInfoExtra.documentId = item.getDocumentId();
                        activity.allReviews.add(activity.reviewInfoExtra);
                    }
                }

                // Sorting happens once after the loop, so filterReviewList works on the ordered
                // list.
                Collections.sort(activity.allReviews, new SortByIndex(23));
                activity.filterReviewList();
                break;
        }
    }
}
