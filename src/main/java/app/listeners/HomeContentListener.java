/*
 * Handles a successful task for HomeActivity in one of two ways, chosen by kind. Kind 0 ignores
 * the result and opens MyPageActivity with the activity's current userInfo. Any other kind treats
 * the result as a query snapshot and builds a CampDetail from each document's fields. Those items
 * are appended to the activity's contentItems list, which is then sorted and wrapped in a fresh
 * CardAdapter on previewRecycler. Either the list or the promo card is then shown, depending on
 * whether the list is empty.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;

import java.util.Collections;

import app.timeago.CampDetail;
import app.ui.adapter.CardAdapter;
import comparators.SortByIndex;

public final class HomeContentListener implements OnSuccessListener {
    public final int kind;
    public final HomeActivity activity;


    public HomeContentListener(HomeActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {

        switch (kind) {

            // HomeLoginHandler attaches kind 0 to the user-record transaction, so the profile page
            // opens with the userInfo that was just built at sign-in.
            case 0:
                Intent intent = new Intent(activity, MyPageActivity.class);
                intent.putExtra("extra_user_info", activity.userInfo);
                activity.startActivity(intent);
                break;

            default:
                app.data.QuerySnapshot data1 = (app.data.QuerySnapshot) object;
                long content_id, content_type, content_state, content_city;
                long long_rating;
                String content_address;
                String content_title;
                String user_name, user_email, user_image_path;
                String content_image_path, image_path, visit_date;
                String comment;

                double latitude, longitude;
                app.data.DocumentSnapshot item;
                boolean improper;
                // contentItems is not cleared here, so a second delivery appends its documents to
                // the items already held.
                for (app.data.DocumentEntry each : data1) {
                    item = each;
                    content_id = item.getLong("content_id");
                    content_type = item.getLong("content_type");
                    content_state = item.getLong("content_state");
                    content_city = item.getLong("content_city");
                    content_address = item.getString("content_address");
                    content_title = item.getString("content_title");
                    content_image_path = item.getString("content_image_path");
                    user_name = item.getString("user_name");
                    user_email = item.getString("user_email");
                    user_image_path = item.getString("user_image_path");
                    comment = item.getString("comment");
                    long_rating = item.getLong("rating");
                    image_path = item.getString("image_path");
                    visit_date = item.getString("visit_date");
                    item.getData();
                    latitude = item.getDouble("latitude");
                    longitude = item.getDouble("longitude");
                    improper = item.getLong("improper") == 1;

                    // cachedRequestHolder is replaced on each pass and after the loop refers to
                    // the last document. documentId is set after construction because the
                    // constructor does not take it.
                    activity.cachedRequestHolder = new CampDetail(content_id,
                            content_state, content_city, content_address, content_title,
                            content_image_path, user_name, user_email,
                            user_image_path, comment, long_rating,
                            image_path, visit_date, latitude, longitude);
                    activity.cachedRequestHolder.documentId = item.getDocumentId();
                    activity.contentItems.add(activity.cachedRequestHolder);
                }

                // The sort runs once after every document is added, so the adapter receives the
                // list in its final order.
                Collections.sort(activity.contentItems, new SortByIndex(14));
                // A new adapter is set on each delivery, and it wraps the activity's own list
                // object rather than a list made here.
                CardAdapter adapter = new CardAdapter(activity, activity.contentItems);
                activity.previewRecycler.setAdapter(adapter);

                // The empty branch depends on the whole list, not on this delivery alone. For
                // example, with an empty list beforehand and zero documents, size is 0, so the
                // recycler is hidden and the promo card is shown.
                if (activity.contentItems.size() == 0) {

                    activity.previewRecycler.setVisibility(View.GONE);
                    activity.promoCard.setVisibility(View.VISIBLE);
                } else {

                    activity.promoCard.setVisibility(View.GONE);
                    activity.previewRecycler.setVisibility(View.VISIBLE);
                }

                break;
        }
    }
}
