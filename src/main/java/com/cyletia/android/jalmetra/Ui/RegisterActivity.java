/*
 * Collects a review through four form fields built in onCreate and submits it in two stages when
 * the submit button is tapped. onClick validates the fields, gathers the filled photo cells from
 * photoSlots into pendingUris.items and starts one Storage upload per photo, each chained to a
 * download URL request. With no photos it calls finishUpload directly. finishUpload builds one
 * Firestore map from tourInfo, userInfo and the field values and adds it to the Review collection.
 * onActivityResult fills photoSlots one cell at a time, at the index held in photo, so that index
 * must be set before the cropper returns.
 */
package com.cyletia.android.jalmetra.Ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.cyletia.android.jalmetra.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.b_2;
import com.google.firebase.storage.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dorlatec.FormField;
import app.dorlatec.PhotoGridField;
import app.listeners.RegisterResultHandler;
import app.listeners.TaskCompleteHandler;
import app.timeago.CampDetail;
import app.timeago.Forecast;
import app.timeago.UserInfo;
import app.util2.ApiClient;
import forms.BaseField;

/**
 * Writes a review of extra_tour_info as extra_user_info: visit date, rating, comment and up to six
 * cropped photos. The photos are uploaded first (TaskCompleteHandler kind 0 counts them), then the
 * Review document is added and read back (RegisterResultHandler), which returns it as
 * extra_review_info.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code that onActivityResult accepts; any other code, a cancelled crop or a result
     * without a Uri leaves photoSlots untouched.
     */
    public static final int REQUEST_CROP = 203;
    /**
     * Request code whose grant makes onRequestPermissionsResult click the current photo cell
     * again.
     */
    public static final int REQUEST_STORAGE = 9001;

    public Forecast tourInfo;
    public UserInfo userInfo;
    public FormField dateField, ratingField, commentField;
    public PhotoGridField pendingUris;
    public List<BaseField> fields = new ArrayList<>();
    /** Cropped photo of each grid cell, by cell. */
    public final Uri[] photoSlots = new Uri[6];
    /** Grid cell the next cropped photo goes to. */
    public int photo;
    /** Options given to the cropper (CropLauncher). */
    public Object cropOption;
    /**
     * Download URLs of the uploaded photos. finishUpload joins them with commas into image_path,
     * so onClick clears the list on each submit to drop the URLs of an earlier attempt.
     */
    public ArrayList<String> uriStrings = new ArrayList<>();
    /**
     * onClick resets this to zero on each submit, before any upload starts.
     */
    public int uploadCount;
    public CampDetail review;
    public LottieAnimationView loadingAnimation;
    public Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Both extras must be present: tourInfo is read just below and userInfo in onClick and
        // finishUpload, and a missing one throws NullPointerException.
        tourInfo = (Forecast) getIntent().getSerializableExtra("extra_tour_info");
        userInfo = (UserInfo) getIntent().getSerializableExtra("extra_user_info");
        ((TextView) findViewById(R.id.register_title)).setText(tourInfo.name);
        loadingAnimation = findViewById(R.id.register_loading);
        submitButton = findViewById(R.id.register_submit);
        submitButton.setOnClickListener(this);

        LinearLayout form = findViewById(R.id.register_form);
        dateField = new FormField(getString(R.string.review_visit_date), 1);
        ratingField = new FormField(getString(R.string.review_rating), 2);
        commentField = new FormField(getString(R.string.review_comment), 0);
        pendingUris = new PhotoGridField(getString(R.string.review_photos));
        // The photo list is created here, and onClick clears and refills it on each submit.
        pendingUris.items = new ArrayList();
        fields.add(dateField);
        fields.add(ratingField);
        fields.add(commentField);
        fields.add(pendingUris);
        for (BaseField field : fields) field.attach(form);
    }

    /** Checks every field, then uploads the photos (or writes the review at once). */
    @Override
    public void onClick(View view) {
        boolean valid = true;
        // &= always evaluates check() on the right, so every field is checked even after one
        // fails, and submitting stops only once all have been checked.
        for (BaseField field : fields) valid &= field.check();
        if (!valid) return;
        // Disabled before any upload starts, so a second tap cannot start a second set of uploads
        // while this one runs.
        submitButton.setEnabled(false);
        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
        pendingUris.items.clear();
        // Only filled cells are taken, in cell order: with cells 0 and 3 filled, items becomes
        // [cell 0, cell 3], and they upload as indices 0 and 1.
        for (Uri uri : photoSlots) if (uri != null) pendingUris.items.add(uri);
        uriStrings.clear();
        uploadCount = 0;
        // With no photos nothing is uploaded, and the review is written at once with an empty
        // image_path.
        if (pendingUris.items.isEmpty()) {
            finishUpload();
            return;
        }
        // Photos are stored under review_images, in a folder named by the user's email.
        e_2 folder = b_2.getInstance().getReference().child("review_images").child(userInfo.email);
        for (int i = 0; i < pendingUris.items.size(); i++) {
            // The name joins the current time in milliseconds and the loop index, so two files
            // created in the same millisecond still differ.
            e_2 file = folder.child(System.currentTimeMillis() + "_" + i + ".jpg");
            // Each upload is chained to its download URL request, and the complete listener
            // receives that task whether it succeeded or failed.
            file.putFile((Uri) pendingUris.items.get(i))
                    .continueWithTask(t -> file.getDownloadUrl())
                    .addOnCompleteListener(new TaskCompleteHandler(this, 0));
        }
    }

    /** All photos are uploaded: the review document is written. */
    public final void finishUpload() {
        HashMap<String, Object> doc = new HashMap<>();
        // The int values of the tour are widened and stored as longs.
        doc.put("content_id", (long) tourInfo.stationId);
        doc.put("content_type", (long) tourInfo.level);
        doc.put("content_state", (long) tourInfo.dayIndex);
        doc.put("content_city", (long) tourInfo.offsetDays);
        doc.put("content_address", tourInfo.address);
        doc.put("content_title", tourInfo.name);
        doc.put("content_image_path", tourInfo.tag);
        doc.put("user_name", userInfo.displayName);
        doc.put("user_email", userInfo.email);
        doc.put("user_image_path", userInfo.photoUrl);
        doc.put("comment", commentField.getValue());
        // Keeps only the digits and dots of the rating text, then parses and rounds it: "4.5
        // stars" becomes "4.5", then 4.5, then 5. Text with no digits leaves nothing to parse, and
        // parseFloat throws NumberFormatException.
        doc.put("rating", (long) Math.round(Float.parseFloat(ratingField.formatValue().replaceAll("[^0-9.]", ""))));
        doc.put("image_path", String.join(",", uriStrings));
        doc.put("visit_date", dateField.getValue());
        doc.put("latitude", tourInfo.latitude);
        doc.put("longitude", tourInfo.longitude);
        doc.put("improper", 1L);
        doc.put("is_deleted", 0L);
        doc.put("language", ApiClient.language());
        // RegisterResultHandler receives the reference of the newly added document once the write
        // succeeds.
        FirebaseFirestore.getInstance().collection("Review").add(doc)
                .addOnSuccessListener(new RegisterResultHandler(this, 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CROP || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // photo must be a cell index from 0 to 5, or this store throws
        // ArrayIndexOutOfBoundsException.
        photoSlots[photo] = data.getData();
        ImageView cell = (ImageView) pendingUris.gridView.getChildAt(photo);
        // The grid may not have that child yet; the photo is still kept in photoSlots and is used
        // on submit.
        if (cell != null) Glide.with(this).load(photoSlots[photo]).into(cell);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted storage access: the tapped cell is opened again.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == 0) {
            View cell = pendingUris.gridView.getChildAt(photo);
            if (cell != null) cell.performClick();
        }
    }
}
