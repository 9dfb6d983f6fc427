package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyletia.android.jalmetra.Ui.Review2Activity;

import java.util.Collections;

import app.timeago.CampDetail;
import comparators.SortByIndex;

/**
 * kind 0 ignores the result and works on googleApiClient. Any other kind loads the review set into
 * allReviews.
 */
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
                B5.B_2 set = (B5.B_2) object;

                long id, type, state, city;
                long rating;
                String ad, title;
                String userName, userEmail, userselfieUrl, comment;
                String photoUrl, imagePath;
                String visitDate;
                double la, lo;
                boolean improper;
                // Items are appended to allReviews as it stands; nothing here clears it first.
                for (B5.z_2 item : set) {
                    id = item.f("content_id");
                    type = item.f("content_type");
                    state = item.f("content_state");
                    city = item.f("content_city");
                    ad = item.g("content_address");
                    title = item.g("content_title");
                    photoUrl = item.g("content_image_path");
                    userName = item.g("user_name");
                    userEmail = item.g("user_email");
                    userselfieUrl = item.g("user_image_path");
                    comment = item.g("comment");
                    rating = item.f("rating");
                    imagePath = item.g("image_path");
                    visitDate = item.g("visit_date");

                    item.c();

                    la = item.d("latitude");
                    lo = item.d("longitude");
                    improper = item.f("improper") == 1;

                    // reviewInfoExtra is replaced on every pass, including for the skipped item.
                    // After the loop it holds the last item read.
                    activity.reviewInfoExtra = new CampDetail(id, state, city, ad,
                            title, photoUrl, userName, userEmail, userselfieUrl, comment,
                            rating, imagePath, visitDate, la, lo);

                    // The review already on screen is not listed again
                    if (id != activity.reviewInfo.id) {
                        activity.reviewInfoExtra.extra = item.e();
                        activity.allReviews.add(activity.reviewInfoExtra);
                    }
                }

                // Sorting happens before filterReviewList runs, so that step gets the sorted list.
                Collections.sort(activity.allReviews, new SortByIndex(23));
                activity.filterReviewList();
                break;
        }
    }
}
