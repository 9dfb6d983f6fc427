package app.listeners;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import app.timeago.Forecast;
import com.cyletia.android.jalmetra.Ui.CourseActivity;
import com.cyletia.android.jalmetra.Ui.ListActivity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.Map3Activity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.cyletia.android.jalmetra.Ui.ReviewAllActivity;
import com.cyletia.android.jalmetra.Ui.camp.CampActivity;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

public final class PageSelectedListener implements OnTabSelectedListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, which lets one field
     * hold the activity hosts and the plain ViewPager used by the default branch.
     */
    public final KeyEvent.Callback target;

    public PageSelectedListener(KeyEvent.Callback keyCallBack, int kind) {
        this.kind = kind;
        this.target = keyCallBack;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        switch (kind) {
            case 0: {

                CourseActivity courseActivity = (CourseActivity) target;
                // Position 0 shows the tour itself, and position n shows itemList entry n - 1, so
                // tab 3 shows item 2.
                int i = tab.getPosition();
                // The Glide options decode to RGB_565, which uses half the memory of ARGB_8888 and
                // has no alpha, cache the decoded resource on disk and load at high priority.
                com.bumptech.glide.Priority priority = com.bumptech.glide.Priority.HIGH;
                com.bumptech.glide.load.engine.DiskCacheStrategy cacheMode = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
                com.bumptech.glide.load.DecodeFormat decodeFormat = com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565;
                if (i == 0) {
                    // An empty tag means no image: a fixed drawable is shown and bigImageNoneText
                    // is made visible. A null tag throws NullPointerException here.
                    if (!courseActivity.tourInfo.tag.equals("")) {
                        com.bumptech.glide.Glide.with(courseActivity).load(courseActivity.tourInfo.tag).apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(decodeFormat)).diskCacheStrategy(cacheMode)).priority(priority)).into(courseActivity.bigImage);
                        // Visibility 4 is INVISIBLE, which keeps the text's space in the layout,
                        // and 0 is VISIBLE.
                        courseActivity.bigImageNoneText.setVisibility(4);
                        courseActivity.bigImage.setVisibility(0);
                    } else {
                        courseActivity.bigImage.setImageResource(2131230891);
                        courseActivity.bigImageNoneText.setVisibility(0);
                    }
                    courseActivity.travelCourseText.setText(courseActivity.getString(2131952282));
                    courseActivity.overviewText.setText(courseActivity.tourInfo.summary);
                    courseActivity.travelNoneText.setText(courseActivity.getString(2131952004));
                    // 8 is GONE, which removes the text from the layout on the overview tab.
                    courseActivity.overviewNoneText.setVisibility(8);
                    return;
                }
                courseActivity.courseItem = (Forecast) courseActivity.itemList.get(i - 1);
                if (!courseActivity.courseItem.tag.equals("")) {
                    com.bumptech.glide.Glide.with(courseActivity).load(courseActivity.courseItem.tag).apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(decodeFormat)).diskCacheStrategy(cacheMode)).priority(priority)).into(courseActivity.bigImage);
                    courseActivity.bigImageNoneText.setVisibility(4);
                    courseActivity.bigImage.setVisibility(0);
                } else {
                    courseActivity.bigImage.setImageResource(2131230891);
                    courseActivity.bigImageNoneText.setVisibility(0);
                }
                courseActivity.overviewText.setText(courseActivity.courseItem.summary);
                courseActivity.overviewNoneText.setVisibility(0);
                courseActivity.travelCourseText.setText(courseActivity.courseItem.name);
                // The tab position is formatted into one string, and that result and the item name
                // are formatted into another; for tab 2 the inner format receives the number 2.
                courseActivity.travelNoneText.setText(String.format(courseActivity.getString(2131952002), String.format(courseActivity.getString(2131952474), Integer.valueOf(tab.getPosition())), courseActivity.courseItem.name));
                break;
            }
            case 1: {

                ListActivity listActivity = (ListActivity) target;
                int i2 = tab.getPosition();
                // Position 8 has its own list and loader, and every other position shares
                // tab0Items, so switching between two non-8 tabs after the first load only
                // refreshes.
                if (i2 != 8) {
                    // An empty list triggers a load, and a filled one is refreshed without loading
                    // again.
                    if (listActivity.tab0Items.size() == 0) {
                        listActivity.loadAreaBasedList();
                        break;
                    } else {
                        listActivity.refreshList();
                        return;
                    }
                } else if (listActivity.tab8Items.size() == 0) {
                    listActivity.loadFestivals();
                    break;
                } else {
                    listActivity.refreshList();
                    return;
                }
            }
            case 2: {
                ((MainActivity) target).fourthFragment.selectTab(tab.getPosition());
                return;
            }
            case 3: {
                // Map3Activity reloads its tours for any tab, whatever its position.
                int i3 = Map3Activity.DEFAULT_TAB;
                ((Map3Activity) target).loadTours();
                return;
            }
            case 4: {
                int i4 = MyPageActivity.FILTER_ALL;
                ((MyPageActivity) target).refreshTabContent();
                return;
            }
            case 5: {
                NewActivity newActivity = (NewActivity) target;
                SharedPreferences.Editor edit = newActivity.prefs.edit();
                // The saved position is read from the tab layout rather than from tab. apply
                // writes in the background, so the call does not block the tab change.
                edit.putInt("pref_tab_position", newActivity.binding.tabLayout.getSelectedTabPosition()).apply();
                newActivity.isRefreshing = false;
                // Paging restarts at page 1 for the new tab, and NewActivityScrollListener
                // increments it from here as the user scrolls.
                newActivity.pageNumber = 1;
                // The setup steps rerun after the state reset, so each one sees pageNumber 1 and
                // isRefreshing false.
                newActivity.setupTabs();
                newActivity.setupSlider();
                newActivity.setupLocation();
                newActivity.loadItems();
                newActivity.setupAds();
                return;
            }
            case 6: {
                int i5 = ReviewAllActivity.DEFAULT_TAB;
                ((ReviewAllActivity) target).filterReviews();
                return;
            }
            // The camp and detail screens keep their ViewPager on the same page as the selected
            // tab.
            case 7: {
                ((CampActivity) target).binding.viewPager.setCurrentItem(tab.getPosition());
                return;
            }
            case 8: {
                ((DetailActivity) target).binding.viewPager.setCurrentItem(tab.getPosition());
                return;
            }
            case 9: {
                int i6 = com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity.defaultIndex;
                ((com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) target).refreshList();
                return;
            }
            // Here target is itself the ViewPager, which is moved to the tab's position.
            default: {
                ((ViewPager) target).setCurrentItem(tab.getPosition());
                return;
            }
        }

    }

    @Override
    public final void onTabUnselected(Tab tab) {}

    @Override
    public final void onTabReselected(Tab tab) {}
}
