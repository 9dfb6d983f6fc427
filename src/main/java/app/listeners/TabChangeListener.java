/*
 * Page-change listener whose kind picks the target: kind 1 is a HomeActivity, kind 2 a
 * MainActivity, and any other kind except 0 a NewActivity; kind 0 does nothing. onPageSelected is
 * the only callback that acts. For the HomeActivity and NewActivity pagers it switches between a
 * status label and a header view for the selected item, sets its name and records the position.
 * For MainActivity's four tabs it sets which search controls and map are visible and refreshes
 * that tab's fragment. Tab 0 and tab 1 reload only when a spinner changed since their last visit.
 */
package app.listeners;

import app.timeago.Forecast;

import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;

import B5.y_2;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class TabChangeListener implements OnPageChangeListener {
   public final int kind;
   public final AppCompatActivity target;

   public TabChangeListener(AppCompatActivity target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void clearSelection(int value) {
   }

   private final void resetCursor(int value) {
   }

   private final void hideBanner(int value) {
   }

   private final void showBanner(int value) {
   }

   private final void animateIn(float offset, int value) {
   }

   private final void animateOut(float offset, int value) {
   }

   private final void scrollTo(float offset, int value) {
   }

   private final void slideBy(float offset, int value) {
   }

   /**
    * The scroll and scroll-state callbacks do nothing for any kind.
    */
   @Override
   public final void onPageScrolled(int position, float offset, int value) {
      switch (this.kind) {
         case 0:
            break;
         case 1:
            break;
         case 2:
            break;
         default:
      }

   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      switch (this.kind) {
         case 0:
            break;
         case 1:
            break;
         case 2:
            break;
         default:
      }

   }

   @Override
   public final void onPageSelected(int position) {
      switch (this.kind) {
         case 0:
            break;
         case 1:
            // Kind 1 casts the target to HomeActivity; any other target type throws
            // ClassCastException.
            HomeActivity home = (HomeActivity)this.target;

            try {
               // For an active item, headlineText shows a string resource in place of the header
               // view; otherwise the header view is shown and headlineText hidden.
               if (((Forecast)home.bannerItems.get(position)).isActive()) {
                  home.headlineText.setText(home.getString(2131952550));
                  home.headerView.setVisibility(8);
                  home.headlineText.setVisibility(0);
               } else {
                  home.headlineText.setVisibility(8);
                  home.headerView.setVisibility(0);
               }

               home.captionText.setText(((Forecast)home.bannerItems.get(position)).name);
               // spareCounter1 records the selected position only after the caption has been set.
               home.spareCounter1 = position;
            } catch (IndexOutOfBoundsException e) {
               e.printStackTrace();
            }
            break;
         case 2:
            MainActivity main = (MainActivity)this.target;
            // prepareTabChange runs before the visibility changes on every tab switch.
            main.prepareTabChange();
            switch (position) {
               // Tab 0 shows the search panel, divider, chip group and map. Both spinners are
               // disabled while the chip with id 2131362020 is checked.
               case 0:
                  main.searchPanel.setVisibility(0);
                  main.searchDivider.setVisibility(0);
                  main.chipGroup.setVisibility(0);
                  main.tabLayout.setVisibility(8);
                  main.mapView.setVisibility(0);
                  if (main.chipGroup.getCheckedChipId() == 2131362020) {
                     main.areaSpinner.setEnabled(false);
                     main.contentTypeSpinner.setEnabled(false);
                  } else {
                     main.areaSpinner.setEnabled(true);
                     main.contentTypeSpinner.setEnabled(true);
                  }

                  // firstTabAreaPosition and firstTabContentPosition hold the spinner positions
                  // from this tab's last visit. With both unchanged, only the markers update. If
                  // only the content spinner changed and chip 2131362025 is checked,
                  // listCategoryIndex resets to 0 and the list is re-filtered and refreshed. If
                  // the area changed with that chip checked, new area items are requested. Without
                  // that chip, only the markers update.
                  if (main.areaSpinner.getSelectedItemPosition() == main.firstTabAreaPosition) {
                     if (main.contentTypeSpinner.getSelectedItemPosition() == main.firstTabContentPosition) {
                        main.firstFragment.updateMapMarkers();
                     } else if (main.chipGroup.getCheckedChipId() == 2131362025) {
                        TourListFragment lockfile = main.firstFragment;
                        lockfile.listCategoryIndex = 0;
                        lockfile.filterItemsByRegion();
                        main.firstFragment.refreshListView(true);
                     } else {
                        main.firstFragment.updateMapMarkers();
                     }
                  } else if (main.chipGroup.getCheckedChipId() == 2131362025) {
                     main.firstFragment.requestAreaItems();
                  } else {
                     main.firstFragment.updateMapMarkers();
                  }

                  // The positions are saved after the refresh, so the next visit compares against
                  // what this visit showed.
                  main.firstTabAreaPosition = main.areaSpinner.getSelectedItemPosition();
                  main.firstTabContentPosition = main.contentTypeSpinner.getSelectedItemPosition();
                  break;
               case 1:
                  main.searchPanel.setVisibility(0);
                  main.searchDivider.setVisibility(0);
                  main.chipGroup.setVisibility(8);
                  main.areaSpinner.setEnabled(true);
                  main.contentTypeSpinner.setEnabled(true);
                  main.tabLayout.setVisibility(8);
                  main.mapView.setVisibility(0);
                  FestivalListFragment widgets = main.secondFragment;
                  // A null itemArray triggers fetchFestivals whatever the spinners hold. Otherwise
                  // an area change refetches, a content-only change resets categoryFilter to 0 and
                  // re-filters, and no change just updates the markers.
                  if (widgets.itemArray == null) {
                     widgets.fetchFestivals();
                  } else if (main.areaSpinner.getSelectedItemPosition() == main.secondTabAreaPosition) {
                     if (main.contentTypeSpinner.getSelectedItemPosition() == main.secondTabContentPosition) {
                        main.secondFragment.updateMarkers();
                     } else {
                        FestivalListFragment current = main.secondFragment;
                        current.categoryFilter = 0;
                        current.filterByRegion();
                        main.secondFragment.refreshList(true);
                     }
                  } else {
                     main.secondFragment.fetchFestivals();
                  }

                  main.secondTabAreaPosition = main.areaSpinner.getSelectedItemPosition();
                  main.secondTabContentPosition = main.contentTypeSpinner.getSelectedItemPosition();
                  break;
               case 2:
                  main.searchPanel.setVisibility(0);
                  main.searchDivider.setVisibility(0);
                  main.chipGroup.setVisibility(8);
                  // Tab 2 disables both spinners because its content does not depend on them.
                  main.areaSpinner.setEnabled(false);
                  main.contentTypeSpinner.setEnabled(false);
                  main.tabLayout.setVisibility(8);
                  main.mapView.setVisibility(0);
                  ThemeMapFragment mapFragment = main.detailFragment;
                  // With no selectedPlace, the query is sent once. isDataLoaded is set before the
                  // asynchronous call, so later selections skip it even while it is still running.
                  // When selectedPlace is set, the places are drawn without a new query.
                  if (mapFragment.selectedPlace == null) {
                     if (!mapFragment.isDataLoaded) {
                        y_2 query = mapFragment.themeCollection.b(mapFragment.localeTag, "region");
                        ((MainActivity)mapFragment.context).setLoading(true);
                        mapFragment.allPlaces.clear();
                        mapFragment.isDataLoaded = true;
                        query.a().addOnSuccessListener(new CallbackHandler(mapFragment, 3)).addOnFailureListener(new FragmentFailureHandler(mapFragment, 2));
                     }
                     break;
                  }

                  mapFragment.showPlacesOnMap();
                  break;
               case 3:
                  // Tab 3 hides the search controls and map, shows tabLayout, and tells
                  // fourthFragment which inner tab is currently selected.
                  main.searchPanel.setVisibility(8);
                  main.chipGroup.setVisibility(8);
                  main.searchDivider.setVisibility(8);
                  main.areaSpinner.setEnabled(true);
                  main.contentTypeSpinner.setEnabled(true);
                  main.mapView.setVisibility(8);
                  main.tabLayout.setVisibility(0);
                  main.fourthFragment.showTab(main.tabLayout.getSelectedTabPosition());
                  break;
               default:
            }
            break;
         default:
            // The default kind mirrors kind 1 for NewActivity. It uses the tours list and binding
            // views and stores the position in currentPosition.
            NewActivity newActivity = (NewActivity)this.target;

            try {
               if (((Forecast)newActivity.tours.get(position)).isActive()) {
                  newActivity.binding.badgeText.setText(newActivity.getString(2131952550));
                  newActivity.binding.badgeIcon.setVisibility(8);
                  newActivity.binding.badgeText.setVisibility(0);
               } else {
                  newActivity.binding.badgeText.setVisibility(8);
                  newActivity.binding.badgeIcon.setVisibility(0);
               }

               newActivity.binding.nameText.setText(((Forecast)newActivity.tours.get(position)).name);
               newActivity.currentPosition = position;
            } catch (IndexOutOfBoundsException e) {
               e.printStackTrace();
            }
      }

   }
}
