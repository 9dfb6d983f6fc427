/*
 * Opens a photo viewer for one CampDetail and its URL array when a view is clicked, starting at an
 * index fixed by the variant number given at construction. The host is found through the owning
 * adapter's context at click time. A DetailActivity gets openPhotoActivity, a ReviewListActivity
 * gets openPhoto, and any other context leaves the click with no effect. Variants 0 to 19 each
 * have their own case and every other value falls to the default. All cases share one shape and
 * differ only in the start index, which is always between 0 and 5.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.ReviewListActivity;

import app.timeago.CampDetail;

public class ChoiceClickListener implements View.OnClickListener {
    
    /**
     * Selects the switch case in onClick; values outside 0 to 19 are not rejected and take the
     * default.
     */
    public final int variant;
    /**
     * Only its context field is used, and it is read on every click rather than stored in this
     * listener.
     */
    public final JalmetraListAdapter owner;
    /**
     * Passed unchanged to whichever host opens; it is not checked for null here.
     */
    public final CampDetail item;
    /**
     * Passed unchanged along with the item; this class never reads its contents or its length.
     */
    public final String[] urls;

    /**
     * The variant number comes last in the argument list even though it is the first field, so
     * callers pass it as the fourth argument.
     */
    public ChoiceClickListener(JalmetraListAdapter reviewAdapter, CampDetail detail, String[] strArr, int ordinal) {
        this.variant = ordinal;
        this.owner = reviewAdapter;
        this.item = detail;
        this.urls = strArr;
    }

    @Override
    public void onClick(View view) {
        // Each case reads the same three fields, picks the host by instanceof and returns, so no
        // case falls through into the next.
        switch (this.variant) {
            // Variant 0 starts at index 0, as do variants 2, 5, 8, 10 and 17.
            case 0:
            Context context0 = this.owner.context;
            boolean z0 = context0 instanceof DetailActivity;
            CampDetail detail0 = this.item;
            String[] strArr0 = this.urls;
            int i0 = 0;
            // DetailActivity is tested before ReviewListActivity. The first call passes a literal
            // and the second passes the local int; these hold the same value in every case, so
            // both hosts open at the same index.
            if (z0) {
                ((DetailActivity) context0).openPhotoActivity(detail0, strArr0, 0);
                return;
            } else if (context0 instanceof ReviewListActivity) {
                ((ReviewListActivity) context0).openPhoto(detail0, strArr0, i0);
                return;
            } else {
                // A context that is neither activity ends the click with nothing done, here and in
                // every other case.
                return;
            }
            // Variant 1 starts at index 4, an index it shares only with variant 16.
            case 1:
            Context context = this.owner.context;
            boolean z = context instanceof DetailActivity;
            CampDetail detail = this.item;
            String[] strArr = this.urls;
            int i = 4;
            if (z) {
                ((DetailActivity) context).openPhotoActivity(detail, strArr, 4);
                return;
            } else if (context instanceof ReviewListActivity) {
                ((ReviewListActivity) context).openPhoto(detail, strArr, i);
                return;
            } else {
                return;
            }
            // Variant 2 starts at index 0, the same as variant 0.
            case 2:
            Context context2 = this.owner.context;
            boolean z2 = context2 instanceof DetailActivity;
            CampDetail detail2 = this.item;
            String[] strArr2 = this.urls;
            int i2 = 0;
            if (z2) {
                ((DetailActivity) context2).openPhotoActivity(detail2, strArr2, 0);
                return;
            } else if (context2 instanceof ReviewListActivity) {
                ((ReviewListActivity) context2).openPhoto(detail2, strArr2, i2);
                return;
            } else {
                return;
            }
            // Variant 3 is the only variant that starts at index 5.
            case 3:
            Context context3 = this.owner.context;
            boolean z3 = context3 instanceof DetailActivity;
            CampDetail detail3 = this.item;
            String[] strArr3 = this.urls;
            int i3 = 5;
            if (z3) {
                ((DetailActivity) context3).openPhotoActivity(detail3, strArr3, 5);
                return;
            } else if (context3 instanceof ReviewListActivity) {
                ((ReviewListActivity) context3).openPhoto(detail3, strArr3, i3);
                return;
            } else {
                return;
            }
            // Variant 4 starts at index 1, as do variants 6, 9, 13 and 18.
            case 4:
            Context context4 = this.owner.context;
            boolean z4 = context4 instanceof DetailActivity;
            CampDetail detail4 = this.item;
            String[] strArr4 = this.urls;
            int i4 = 1;
            if (z4) {
                ((DetailActivity) context4).openPhotoActivity(detail4, strArr4, 1);
                return;
            } else if (context4 instanceof ReviewListActivity) {
                ((ReviewListActivity) context4).openPhoto(detail4, strArr4, i4);
                return;
            } else {
                return;
            }
            // Variant 5 starts at index 0.
            case 5:
            Context context5 = this.owner.context;
            boolean z5 = context5 instanceof DetailActivity;
            CampDetail detail5 = this.item;
            String[] strArr5 = this.urls;
            int i5 = 0;
            if (z5) {
                ((DetailActivity) context5).openPhotoActivity(detail5, strArr5, 0);
                return;
            } else if (context5 instanceof ReviewListActivity) {
                ((ReviewListActivity) context5).openPhoto(detail5, strArr5, i5);
                return;
            } else {
                return;
            }
            // Variant 6 starts at index 1.
            case 6:
            Context context6 = this.owner.context;
            boolean z6 = context6 instanceof DetailActivity;
            CampDetail detail6 = this.item;
            String[] strArr6 = this.urls;
            int i6 = 1;
            if (z6) {
                ((DetailActivity) context6).openPhotoActivity(detail6, strArr6, 1);
                return;
            } else if (context6 instanceof ReviewListActivity) {
                ((ReviewListActivity) context6).openPhoto(detail6, strArr6, i6);
                return;
            } else {
                return;
            }
            // Variant 7 starts at index 2, as do variants 11, 14 and 19.
            case 7:
            Context context7 = this.owner.context;
            boolean z7 = context7 instanceof DetailActivity;
            CampDetail detail7 = this.item;
            String[] strArr7 = this.urls;
            int i7 = 2;
            if (z7) {
                ((DetailActivity) context7).openPhotoActivity(detail7, strArr7, 2);
                return;
            } else if (context7 instanceof ReviewListActivity) {
                ((ReviewListActivity) context7).openPhoto(detail7, strArr7, i7);
                return;
            } else {
                return;
            }
            // Variant 8 starts at index 0.
            case 8:
            Context context8 = this.owner.context;
            boolean z8 = context8 instanceof DetailActivity;
            CampDetail detail8 = this.item;
            String[] strArr8 = this.urls;
            int i8 = 0;
            if (z8) {
                ((DetailActivity) context8).openPhotoActivity(detail8, strArr8, 0);
                return;
            } else if (context8 instanceof ReviewListActivity) {
                ((ReviewListActivity) context8).openPhoto(detail8, strArr8, i8);
                return;
            } else {
                return;
            }
            // Variant 9 starts at index 1.
            case 9:
            Context context9 = this.owner.context;
            boolean z9 = context9 instanceof DetailActivity;
            CampDetail detail9 = this.item;
            String[] strArr9 = this.urls;
            int i9 = 1;
            if (z9) {
                ((DetailActivity) context9).openPhotoActivity(detail9, strArr9, 1);
                return;
            } else if (context9 instanceof ReviewListActivity) {
                ((ReviewListActivity) context9).openPhoto(detail9, strArr9, i9);
                return;
            } else {
                return;
            }
            // Variant 10 starts at index 0.
            case 10:
            Context context10 = this.owner.context;
            boolean z10 = context10 instanceof DetailActivity;
            CampDetail detail10 = this.item;
            String[] strArr10 = this.urls;
            int i10 = 0;
            if (z10) {
                ((DetailActivity) context10).openPhotoActivity(detail10, strArr10, 0);
                return;
            } else if (context10 instanceof ReviewListActivity) {
                ((ReviewListActivity) context10).openPhoto(detail10, strArr10, i10);
                return;
            } else {
                return;
            }
            // Variant 11 starts at index 2.
            case 11:
            Context context11 = this.owner.context;
            boolean z11 = context11 instanceof DetailActivity;
            CampDetail detail11 = this.item;
            String[] strArr11 = this.urls;
            int i11 = 2;
            if (z11) {
                ((DetailActivity) context11).openPhotoActivity(detail11, strArr11, 2);
                return;
            } else if (context11 instanceof ReviewListActivity) {
                ((ReviewListActivity) context11).openPhoto(detail11, strArr11, i11);
                return;
            } else {
                return;
            }
            // Variant 12 starts at index 3, as do variant 15 and the default case.
            case 12:
            Context context12 = this.owner.context;
            boolean z12 = context12 instanceof DetailActivity;
            CampDetail detail12 = this.item;
            String[] strArr12 = this.urls;
            int i12 = 3;
            if (z12) {
                ((DetailActivity) context12).openPhotoActivity(detail12, strArr12, 3);
                return;
            } else if (context12 instanceof ReviewListActivity) {
                ((ReviewListActivity) context12).openPhoto(detail12, strArr12, i12);
                return;
            } else {
                return;
            }
            // Variant 13 starts at index 1.
            case 13:
            Context context13 = this.owner.context;
            boolean z13 = context13 instanceof DetailActivity;
            CampDetail detail13 = this.item;
            String[] strArr13 = this.urls;
            int i13 = 1;
            if (z13) {
                ((DetailActivity) context13).openPhotoActivity(detail13, strArr13, 1);
                return;
            } else if (context13 instanceof ReviewListActivity) {
                ((ReviewListActivity) context13).openPhoto(detail13, strArr13, i13);
                return;
            } else {
                return;
            }
            // Variant 14 starts at index 2.
            case 14:
            Context context14 = this.owner.context;
            boolean z14 = context14 instanceof DetailActivity;
            CampDetail detail14 = this.item;
            String[] strArr14 = this.urls;
            int i14 = 2;
            if (z14) {
                ((DetailActivity) context14).openPhotoActivity(detail14, strArr14, 2);
                return;
            } else if (context14 instanceof ReviewListActivity) {
                ((ReviewListActivity) context14).openPhoto(detail14, strArr14, i14);
                return;
            } else {
                return;
            }
            // Variant 15 starts at index 3.
            case 15:
            Context context15 = this.owner.context;
            boolean z15 = context15 instanceof DetailActivity;
            CampDetail detail15 = this.item;
            String[] strArr15 = this.urls;
            int i15 = 3;
            if (z15) {
                ((DetailActivity) context15).openPhotoActivity(detail15, strArr15, 3);
                return;
            } else if (context15 instanceof ReviewListActivity) {
                ((ReviewListActivity) context15).openPhoto(detail15, strArr15, i15);
                return;
            } else {
                return;
            }
            // Variant 16 starts at index 4, like variant 1.
            case 16:
            Context context16 = this.owner.context;
            boolean z16 = context16 instanceof DetailActivity;
            CampDetail detail16 = this.item;
            String[] strArr16 = this.urls;
            int i16 = 4;
            if (z16) {
                ((DetailActivity) context16).openPhotoActivity(detail16, strArr16, 4);
                return;
            } else if (context16 instanceof ReviewListActivity) {
                ((ReviewListActivity) context16).openPhoto(detail16, strArr16, i16);
                return;
            } else {
                return;
            }
            // Variant 17 starts at index 0.
            case 17:
            Context context17 = this.owner.context;
            boolean z17 = context17 instanceof DetailActivity;
            CampDetail detail17 = this.item;
            String[] strArr17 = this.urls;
            int i17 = 0;
            if (z17) {
                ((DetailActivity) context17).openPhotoActivity(detail17, strArr17, 0);
                return;
            } else if (context17 instanceof ReviewListActivity) {
                ((ReviewListActivity) context17).openPhoto(detail17, strArr17, i17);
                return;
            } else {
                return;
            }
            // Variant 18 starts at index 1.
            case 18:
            Context context18 = this.owner.context;
            boolean z18 = context18 instanceof DetailActivity;
            CampDetail detail18 = this.item;
            String[] strArr18 = this.urls;
            int i18 = 1;
            if (z18) {
                ((DetailActivity) context18).openPhotoActivity(detail18, strArr18, 1);
                return;
            } else if (context18 instanceof ReviewListActivity) {
                ((ReviewListActivity) context18).openPhoto(detail18, strArr18, i18);
                return;
            } else {
                return;
            }
            // Variant 19 starts at index 2.
            case 19:
            Context context19 = this.owner.context;
            boolean z19 = context19 instanceof DetailActivity;
            CampDetail detail19 = this.item;
            String[] strArr19 = this.urls;
            int i19 = 2;
            if (z19) {
                ((DetailActivity) context19).openPhotoActivity(detail19, strArr19, 2);
                return;
            } else if (context19 instanceof ReviewListActivity) {
                ((ReviewListActivity) context19).openPhoto(detail19, strArr19, i19);
                return;
            } else {
                return;
            }
            // Any other variant, whether negative or above 19, starts at index 3.
            default:
            Context context20 = this.owner.context;
            boolean z20 = context20 instanceof DetailActivity;
            CampDetail detail20 = this.item;
            String[] strArr20 = this.urls;
            int i20 = 3;
            if (z20) {
                ((DetailActivity) context20).openPhotoActivity(detail20, strArr20, 3);
                return;
            } else if (context20 instanceof ReviewListActivity) {
                ((ReviewListActivity) context20).openPhoto(detail20, strArr20, i20);
                return;
            } else {
                return;
            }
        }
    }
}
