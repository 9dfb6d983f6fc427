/*
 * Handles scroll events for several screens, with type choosing both the host class and the
 * behaviour. Type 0 recomputes a custom scroll bar's thumb geometry on each scroll. Types 1, 5, 6
 * and 7 request the next page when the list can no longer scroll down, guarded by host loading
 * flags. Types 2, 3, 8 and 9 act once scrolling is idle, fetching the next page when the first
 * visible card is the last marker and otherwise selecting that card's marker. Type 4 shows the
 * first visible marker's info window and stores its tour. The host is cast per type, so a
 * mismatched host throws ClassCastException.
 */
package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PlaceListFragment;
import app.listeners.TourListFragment2;
import app.tour.TourFragment;

import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.Map3Activity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;

import app.timeago.Forecast;


public final class TypedScrollListener extends RecyclerView.OnScrollListener {
    /**
     * onScrolled acts only for type 0, onScrollStateChanged ignores type 0, and types above 9 do
     * nothing in either.
     */
    public final int type;
    /**
     * Cast to the class its type expects each time an event arrives.
     */
    public final Object host;

    public TypedScrollListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    private final void ignoreScroll(RecyclerView recyclerView, int dx, int dy) {}

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (type) {
            case 0: {
                return;
            }
            case 1: {
                // canScrollVertically(1) being false means the list sits at its bottom; the check
                // runs on any state change, so dragging or settling at the bottom can trigger it
                // too.
                if (!recyclerView.canScrollVertically(1)) {
                    final CityActivity cityActivity = (CityActivity) this.host;
                    // Loading is set before the page number grows, so while isLoading stays true,
                    // further state changes at the bottom request nothing; mapLoaded being true
                    // also blocks the request.
                    if (!cityActivity.isLoading && !cityActivity.mapLoaded) {
                        cityActivity.setLoading(true);
                        ++cityActivity.pageNo;
                        // The selected tab's id picks which category loader runs; an id matching
                        // none of these loads nothing, though the loading flag and page number
                        // have already changed.
                        switch (cityActivity.selectedTabId) {
                            case 2131362019: {
                                CityActivity.loadFestCat01Items(cityActivity);
                                break;
                            }
                            case 2131362028: {
                                CityActivity.loadConventionCat04Items(cityActivity);
                                break;
                            }
                            case 2131362026: {
                                CityActivity.loadLeisureCat01Items(cityActivity);
                                break;
                            }
                            case 2131362009: {
                                CityActivity.loadStayCat01Items(cityActivity);
                                break;
                            }
                            case 2131362015: {
                                CityActivity.loadSightseeingCat03Items(cityActivity);
                                break;
                            }
                            case 2131362027: {
                                CityActivity.loadShoppingCat01Items(cityActivity);
                                break;
                            }
                            case 2131362017: {
                                CityActivity.loadRestaurantItems(cityActivity);
                                break;
                            }
                            case 2131362006: {
                                CityActivity.loadTourCat01Items(cityActivity);
                                break;
                            }
                            case 2131362005: {
                                CityActivity.loadTourCat02Items(cityActivity);
                                break;
                            }
                            case 2131362016: {
                                CityActivity.loadFoodCat03Items(cityActivity);
                                break;
                            }
                            case 2131362002: {
                                CityActivity.loadFoodCat02Items(cityActivity);
                                break;
                            }
                            case 2131361994: {
                                cityActivity.loadFoodCat01Items();
                                break;
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so this reacts only once scrolling has
                // stopped.
                if (newState != 0) {
                    return;
                }
                final Map1Activity map1Activity = (Map1Activity) this.host;
                // Reaching the last marker fetches another page. With no markers, size - 1 is -1,
                // so the fetch runs whenever the first visible position is also -1.
                if (map1Activity.layoutManager.findFirstVisibleItemPosition() == map1Activity.markers.size() - 1) {
                    ++map1Activity.currentPage;
                    map1Activity.fetchTours();
                } else {
                    // Any other position selects the marker of the card now first in view.
                    map1Activity.highlightSelected(map1Activity.layoutManager.findFirstVisibleItemPosition());
                }
                return;
            }
            case 3: {
                if (newState != 0) {
                    return;
                }
                final Map2Activity map2Activity = (Map2Activity) this.host;
                if (map2Activity.layoutManager.findFirstVisibleItemPosition() == map2Activity.markers.size() - 1) {
                    ++map2Activity.pageNo;
                    map2Activity.requestTourList();
                } else {
                    map2Activity.selectMarker(map2Activity.layoutManager.findFirstVisibleItemPosition());
                }
                return;
            }
            case 4: {
                if (newState != 0) {
                    return;
                }
                final Map3Activity map3Activity = (Map3Activity) this.host;
                // A position of -1 skips the update; otherwise the same index picks the marker
                // from visibleMarkers and the tour from the selected tab's list.
                if (map3Activity.layoutManager.findFirstVisibleItemPosition() != -1) {
                    ((M3.c_2) map3Activity.visibleMarkers.get(map3Activity.layoutManager.findFirstVisibleItemPosition())).showInfoWindow();
                    // Tab positions 0 to 11 each read their own tour list; any other tab still
                    // shows the info window but leaves selectedTour as it was.
                    switch (map3Activity.categoryTabs.getSelectedTabPosition()) {
                        case 11: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours11.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 10: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours10.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 9: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours9.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 8: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours8.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 7: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours7.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 6: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours6.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 5: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours5.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 4: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours4.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 3: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours3.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 2: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours2.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 1: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours1.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                        case 0: {
                            map3Activity.selectedTour = (Forecast) map3Activity.categoryTours0.get(map3Activity.layoutManager.findFirstVisibleItemPosition());
                            break;
                        }
                    }
                }
                return;
            }
            case 5: {
                if (!recyclerView.canScrollVertically(1)) {
                    final PlaceListFragment placeListFragment = (PlaceListFragment) this.host;
                    // Both loading and skipAutoSelect must be false before the page number is
                    // advanced and the category reloaded.
                    if (!placeListFragment.loading && !placeListFragment.skipAutoSelect) {
                        ++placeListFragment.pageNumber;
                        placeListFragment.loadCurrentCategory();
                    }
                }
                return;
            }
            case 6: {
                if (!recyclerView.canScrollVertically(1)) {
                    final TourListFragment2 tourListFragment2 = (TourListFragment2) this.host;
                    // Paging waits until both isLoading and isFirstLoaded are false.
                    if (!tourListFragment2.isLoading && !tourListFragment2.isFirstLoaded) {
                        ++tourListFragment2.pageNo;
                        tourListFragment2.loadCurrentCategory();
                    }
                }
                return;
            }
            case 7: {
                if (!recyclerView.canScrollVertically(1)) {
                    final TourFragment tourFragment = (TourFragment) this.host;
                    // Either loading or requesting being true blocks the next page.
                    if (!tourFragment.loading && !tourFragment.requesting) {
                        ++tourFragment.pageNo;
                        tourFragment.fetchTourList();
                    }
                }
                return;
            }
            case 8: {
                if (newState != 0) {
                    return;
                }
                final MapActivity mapActivity = (MapActivity) this.host;
                if (mapActivity.layoutManager.findFirstVisibleItemPosition() == mapActivity.markers.size() - 1) {
                    // Unlike the other map types, this one skips the fetch while loading is set,
                    // leaving the page number unchanged.
                    if (mapActivity.loading) {
                        return;
                    }
                    ++mapActivity.pageNo;
                    mapActivity.fetchTours();
                } else {
                    mapActivity.updateMarkers(mapActivity.layoutManager.findFirstVisibleItemPosition());
                }
                return;
            }
            case 9: {
                if (newState != 0) {
                    return;
                }
                final NearActivity nearActivity = (NearActivity) this.host;
                // Same rule as the other map screens: the last marker in first place fetches the
                // next page, and any other position selects that tour.
                if (nearActivity.layoutManager.findFirstVisibleItemPosition() == nearActivity.markers.size() - 1) {
                    ++nearActivity.pageNo;
                    nearActivity.refreshList();
                } else {
                    nearActivity.selectTour(nearActivity.layoutManager.findFirstVisibleItemPosition());
                }
                return;
            }
        }
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        switch (this.type) {
            case 0: {
                final int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                final int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                final ScrollbarController scroller = (ScrollbarController) this.host;
                final int computeVerticalScrollRange = scroller.recyclerView.computeVerticalScrollRange();
                final int height = scroller.recyclerViewHeight;
                // A bar is needed only when the content exceeds the view and the view is at least
                // scrollbarMinimumRange long; a range equal to the height needs none.
                scroller.needVerticalScrollbar = (computeVerticalScrollRange - height > 0 && height >= scroller.scrollbarMinimumRange);
                final int computeHorizontalScrollRange = scroller.recyclerView.computeHorizontalScrollRange();
                final int width = scroller.recyclerViewWidth;
                scroller.needHorizontalScrollbar = (computeHorizontalScrollRange - width > 0 && width >= scroller.scrollbarMinimumRange);
                // With no bar needed, the controller drops to state 0, skipping setState if it is
                // already there, and no thumb is computed.
                if (!scroller.needVerticalScrollbar && !scroller.needHorizontalScrollbar) {
                    if (scroller.state != 0) {
                        scroller.setState(0);
                    }
                    return;
                }
                if (scroller.needVerticalScrollbar) {
                    final float verticalLength = height;
                    // The thumb centre maps the middle of the visible window onto the view: height
                    // 1000, range 4000 and offset 0 give (500 + 0) * 1000 / 4000 = 125, and offset
                    // 3000 gives 875. Thumb length is the visible share, 1000 * 1000 / 4000 = 250,
                    // capped at the full height.
                    scroller.verticalThumbCenterY = (int) ((verticalLength / 2.0f + computeVerticalScrollOffset) * verticalLength / computeVerticalScrollRange);
                    scroller.verticalThumbHeight = Math.min(height, height * height / computeVerticalScrollRange);
                }
                if (scroller.needHorizontalScrollbar) {
                    final float horizontalLength = width;
                    // Same mapping along the width for the horizontal thumb.
                    scroller.horizontalThumbCenterX = (int) ((horizontalLength / 2.0f + computeHorizontalScrollOffset) * horizontalLength / computeHorizontalScrollRange);
                    scroller.horizontalThumbWidth = Math.min(width, width * width / computeHorizontalScrollRange);
                }
                final int state = scroller.state;
                // States 0 and 1 are moved to 1 on any scroll that needs a bar; other states are
                // left as they are.
                if (state == 0 || state == 1) {
                    scroller.setState(1);
                    return;
                }
                break;
            }
        }
    }
}
