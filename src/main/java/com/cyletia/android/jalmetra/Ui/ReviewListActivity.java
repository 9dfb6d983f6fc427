/*
 * Shows the reviews passed in the Intent as an ArrayList and filters them by star-rating chips.
 * onCreate counts reviews per whole star value and averages all ratings once, then shows these in
 * the toolbar subtitle and in the chip labels. i clears and refills filteredReviews from
 * allReviews and sets a fresh JalmetraListAdapter in mode 2. openPhoto opens PhotoActivity for a
 * chosen image.
 */
package com.cyletia.android.jalmetra.Ui;

import app.ui.adapter.JalmetraListAdapter;

import app.timeago.CampDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;

import g4.g_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ReviewListActivity extends AppCompatActivity implements g_2 {

    /**
     * allReviews is the list from the Intent and is never changed; filteredReviews is the list the
     * adapter shows, refilled by i.
     */
    public ArrayList<CampDetail> allReviews, filteredReviews;

    public ChipGroup chipGroup;

    public RecyclerView reviewList;

    public TextView emptyView;

    /**
     * Filled once in onCreate. A rating whose int value is outside 1 to 5 adds to no bucket, but
     * still counts toward ratingSum and the "all" chip.
     */
    public int oneStarCount, twoStarCount, threeStarCount, fourStarCount, fiveStarCount;

    public float ratingSum;

    /**
     * ratingSum divided by the number of reviews, shown with two decimals in the toolbar.
     */
    public float averageRating;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_review_list);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.sideBarColor));

        if ((allReviews = (ArrayList<CampDetail>) getIntent().getSerializableExtra("extra_review_info")) != null) {
            filteredReviews = new ArrayList<>();
            filteredReviews.addAll(allReviews);

            for (CampDetail item : allReviews) {
                // The int cast truncates, so a fractional rating is counted in the bucket of its
                // whole part.
                switch ((int) item.rating) {
                    case 1:
                        oneStarCount++;
                        break;
                    case 2:
                        twoStarCount++;
                        break;
                    case 3:
                        threeStarCount++;
                        break;
                    case 4:
                        fourStarCount++;
                        break;
                    case 5:
                        fiveStarCount++;
                        break;
                }
                ratingSum += item.rating;
            }

            // For ratings 5, 4 and 3 the sum is 12 and the average is 12 / 3 = 4.0, shown as
            // "4.00".
            averageRating = ratingSum / allReviews.size();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);

        // The toolbar title is taken from the first review in the list.
        toolbar.setTitle(allReviews.get(0).title);
        // "%,d" adds grouping separators, so 1234 reviews show as "1,234" in a locale that groups
        // with commas.
        toolbar.setSubtitle(String.format(getString(R.string.camp_review_format), String.format("%.2f", averageRating), String.format("%,d", allReviews.size())));

        setSupportActionBar(toolbar);

        chipGroup = findViewById(R.id.reviewFilterGroup);

        emptyView = findViewById(R.id.emptyReview);

        chipGroup.setOnCheckedChangeListener(this);

        Chip chip1, chip2, chip3, chip4, chip5, chip6;

        chip1 = findViewById(R.id.filter_all);
        chip2 = findViewById(R.id.filter_5star);
        chip3 = findViewById(R.id.filter_4star);
        chip4 = findViewById(R.id.filter_3star);
        chip5 = findViewById(R.id.filter_2star);
        chip6 = findViewById(R.id.filter_1star);

        // The "all" chip shows the total list size, which can be larger than the sum of the five
        // star counts.
        chip1.setText(String.format(getString(R.string.filter_all), allReviews.size()));
        chip2.setText(String.format(getString(R.string.filter_5star), fiveStarCount));
        chip3.setText(String.format(getString(R.string.filter_4star), fourStarCount));
        chip4.setText(String.format(getString(R.string.filter_3star), threeStarCount));
        chip5.setText(String.format(getString(R.string.filter_2star), twoStarCount));
        chip6.setText(String.format(getString(R.string.filter_1star), oneStarCount));

        reviewList = findViewById(R.id.reviewList);

        RecyclerView.LayoutManager mLayoutManager = new WrapContentLinearLayoutManager(
                RecyclerView.VERTICAL);
        reviewList.setLayoutManager(mLayoutManager);

        // The adapter gets the filteredReviews object itself, so later clears and refills change
        // the list it shows.
        JalmetraListAdapter reviewAdapter = new JalmetraListAdapter(this, filteredReviews, 2);
        reviewList.setAdapter(reviewAdapter);
    }

    @Override
    public final void i(int checkedId) {
        if (chipGroup.getCheckedChipId() == View.NO_ID) return;

        filteredReviews.clear();

        switch (checkedId) {
            case R.id.filter_all: {
                filteredReviews.addAll(allReviews);
                break;
            }
            case R.id.filter_5star: {
                for (CampDetail item : allReviews) {
                    if (item.rating == 5) {
                        filteredReviews.add(item);
                    }
                }
                break;
            }
            case R.id.filter_4star: {
                for (CampDetail item : allReviews) {
                    if (item.rating == 4) {
                        filteredReviews.add(item);
                    }
                }
                break;
            }
            case R.id.filter_3star: {
                for (CampDetail item : allReviews) {
                    if (item.rating == 3) {
                        filteredReviews.add(item);
                    }
                }
                break;
            }
            case R.id.filter_2star: {
                for (CampDetail item : allReviews) {
                    if (item.rating == 2) {
                        filteredReviews.add(item);
                    }
                }
                break;
            }
            case R.id.filter_1star: {
                for (CampDetail item : allReviews) {
                    if (item.rating == 1) {
                        filteredReviews.add(item);
                    }
                }
                break;
            }
        }

        // An empty result shows the empty view. Otherwise the list is made visible only when it is
        // not already shown, and visibility is left unchanged when it already is.
        if (filteredReviews.size() == 0) {
            reviewList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else if (!reviewList.isShown()) {
            reviewList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // A fresh adapter is set after each filter change, not a change notice to the current one.
        JalmetraListAdapter adapter = new JalmetraListAdapter(this, filteredReviews, 2);
        reviewList.setAdapter(adapter);
    }

    /**
     * Starts PhotoActivity with the chosen item, its photo URL array and the index to open at.
     */
    public final void openPhoto(CampDetail item, String[] images, int position) {
        Intent i = new Intent(this, PhotoActivity.class);
        i.putExtra("extra_review_info", item);
        i.putExtra("extra_image_info", images);
        i.putExtra("extra_index_info", position);
        startActivity(i);
    }


}
