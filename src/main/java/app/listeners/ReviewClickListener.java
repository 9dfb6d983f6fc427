/*
 * Click handler for ReviewActivity. Kind 0 loads the review detail. Every other kind opens the
 * photo viewer for the current review and image list at a start index fixed by the kind.
 */
package app.listeners;

import android.view.View;

import com.cyletia.android.jalmetra.Ui.ReviewActivity;

public final class ReviewClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Only this activity is captured; its review and imageUrls fields are read at click time.
     */
    public final ReviewActivity activity;

    public ReviewClickListener(ReviewActivity reviewActivity, int kind) {
        this.kind = kind;
        activity = reviewActivity;
    }

    @Override
    public final void onClick(View view) {
        // Because review and imageUrls are read when the tap happens, later changes to them take
        // effect without a new listener.
        ReviewActivity reviewActivity = this.activity;
        switch (this.kind) {
            case 0:
                reviewActivity.loadDetail(reviewActivity.review);
                return;
            // Kinds 1 to 4 open at indexes 3, 0, 4 and 5.
            case 1:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 3);
                return;
            case 2:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 0);
                return;
            case 3:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 4);
                return;
            case 4:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 5);
                return;
            // Kinds 5 and 6 open at 0 and 1.
            case 5:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 0);
                return;
            case 6:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 1);
                return;
            // Kinds 7, 8 and 9 open at 0, 1 and 2.
            case 7:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 0);
                return;
            case 8:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 1);
                return;
            case 9:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 2);
                return;
            // Kinds 10 to 13 open at 0, 3, 1 and 2.
            case 10:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 0);
                return;
            case 11:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 3);
                return;
            case 12:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 1);
                return;
            case 13:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 2);
                return;
            // Kinds 14 to 18 open at 0 through 4, in order.
            case 14:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 0);
                return;
            case 15:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 1);
                return;
            case 16:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 2);
                return;
            case 17:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 3);
                return;
            case 18:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 4);
                return;
            // Kinds 19 and 20 open at 0 and 1. Index 0 is shared by kinds 2, 5, 7, 10, 14 and 19.
            case 19:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 0);
                return;
            case 20:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 1);
                return;
            // Any kind above 20, and any negative kind, opens at index 2.
            default:
                reviewActivity.openPhoto(reviewActivity.review, reviewActivity.imageUrls, 2);
        }
    }
}
