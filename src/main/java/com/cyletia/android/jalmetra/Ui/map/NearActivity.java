/*
 * Shows a list of items near a coordinate taken from the launching intent, both on a map and in a
 * horizontally snapping list, and keeps the selected list item and its map marker in step.
 * onCreate binds the views, reads the coordinate, sets up the list, map and ads, then requests the
 * first page. refreshList rebuilds the adapter and calls selectTour, which redraws every marker
 * and highlights one. serviceItems and markers are parallel lists, index for index, and marker
 * clicks rely on that. The buttons move through the list or change pageNo and request again; the
 * MapView gets the activity's lifecycle calls forwarded to it.
 */
package com.cyletia.android.jalmetra.Ui.map;

import app.dispatch3.ActionDispatcher;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.store.sqlite.Dispatcher;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import request.ApiRequest;


import K3.d_2;
import K3.e_2;
import K3.f_2;
import K3.h_2;

import app.ui.adapter.TourListAdapter;

import base.BaseActivity;

import app.listeners.AdEventListener;
import app.listeners.InterstitialAdCallback;
import app.listeners.UrlBuilder;

import databinding.ActivityBinding;

import app.detail.overview.TaggedDispatcher;

import com.google.android.material.chip.ChipGroupCompat.OnCheckedStateChangeListener;

import app.timeago.Forecast;

import app.network.ResponseDispatcher;

import app.ui.recycler.TypedScrollListener;

import listing.ListingResultCallback;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.apm.insight.k.n_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;

import app.dispatch3.i_2;


public class NearActivity extends BaseActivity implements View.OnClickListener, OnCheckedStateChangeListener, h_2, e_2,
		d_2, f_2 {
	public ActivityBinding binding;
	public androidx.activity.result.ActivityResultLauncher detailLauncher;
	public Bundle mapBundle;
	public WrapContentLinearLayoutManager layoutManager;
	/**
	 * Items of the current page; replaced through the response path, read by the adapter, the
	 * marker loop and the button handlers.
	 */
	public ArrayList<Forecast> serviceItems;
	/**
	 * Markers rebuilt by selectTour in the same order as serviceItems, so markers.get(i) belongs
	 * to serviceItems.get(i).
	 */
	public ArrayList<M3.c_2> markers;
	public Dispatcher googleMap;
	public Forecast selectedService;
	public K3.a_2 unselectedIcon;
	public K3.a_2 selectedIcon;
	/**
	 * Centre of the search and of the initial camera; both come from intent extras and default to
	 * 0.0 when absent.
	 */
	public double latitude;
	public double longitude;
	public static final int DEFAULT_INDEX = 0;
	// ResponseDispatcher's name for DEFAULT_INDEX.
	public static final int requestTag = DEFAULT_INDEX;
	public InterstitialAd interstitialAd;
	/**
	 * One-based page number sent with each request; it is never lowered below 1 by the page
	 * buttons.
	 */
	public int pageNo = 1;
	/**
	 * Set before requesting a previous page so that refreshList opens the new page on its last
	 * item; refreshList clears it again.
	 */
	public boolean scrollToEnd;
	public int lastIndex;

	/**
	 * Loads an interstitial for the given unit id; the result goes to an InterstitialAdCallback
	 * bound to this activity.
	 */
	public final void loadAd(String unitId) {
		AdRequest adRequest = new AdRequest(new ActionDispatcher(5));
		InterstitialAd.load(this, unitId, adRequest, new InterstitialAdCallback(this, 12));
	}

	/**
	 * Passes the item as an extra to DetailActivity through the launcher registered in onCreate,
	 * so any result comes back to the ListingResultCallback.
	 */
	public final void openDetail(Forecast service) {
		Intent intent = new Intent(this, DetailActivity.class);
		intent.putExtra("extra_tour_info", service);
		detailLauncher.launch(intent);
	}

	/**
	 * Builds a new adapter on every refresh, then reattaches the page indicator to the recycler
	 * view.
	 */
	// ResponseDispatcher's name for refreshList.
	public final void onLoadFinished() { refreshList(); }

	/**
	 * A new adapter is created on every call rather than being updated, so the list always
	 * reflects the current serviceItems.
	 */
	public final void refreshList() {
		TourListAdapter Adapter = new TourListAdapter(this, serviceItems, 3);
		((RecyclerView) binding.recyclerView).setAdapter(Adapter);
		((IndefinitePagerIndicator) binding.pageIndicator)
				.attachToRecyclerView((RecyclerView) binding.recyclerView);
		// By default the first item is selected after a refresh.
		int selectIndex = DEFAULT_INDEX;
		// After stepping back a page, the last item is shown and selected instead. If that page is
		// empty, selectIndex becomes -1, which matches no item, and selectTour's size check then
		// skips the camera move.
		if (scrollToEnd) {
			((RecyclerView) binding.recyclerView).scrollToPosition(serviceItems.size() - 1);
			selectIndex = serviceItems.size() - 1;
			scrollToEnd = false;
		}
		// With no items, the list and indicator are hidden and the empty text is shown. Otherwise
		// the camera is recentred on the search point, and selectTour then animates it to the
		// selected item.
		if (serviceItems.size() == 0) {
			((RecyclerView) binding.recyclerView).setVisibility(View.INVISIBLE);
			((IndefinitePagerIndicator) binding.pageIndicator).setVisibility(View.INVISIBLE);
			((TextView) binding.emptyText).setVisibility(View.VISIBLE);
		} else {
			((TextView) binding.emptyText).setVisibility(View.GONE);
			((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
			((IndefinitePagerIndicator) binding.pageIndicator).setVisibility(View.VISIBLE);
			googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
		}
		// Always runs, even for an empty list, so that old markers are cleared.
		selectTour(selectIndex);
		// Closes the progress shown by requestTours.
		hideProgress();
	}

	/**
	 * Builds the query from the stored coordinate, with longitude as mapX and latitude as mapY, a
	 * radius of 5000, up to 100 rows and the current pageNo.
	 */
	public final void requestTours() {
		// Progress stays visible until refreshList calls hideProgress.
		showProgress();
		StringBuilder builder = new StringBuilder();
		builder.append("https://apis.data.go.kr/B551011/")
				.append(MyApplication.languageCode)
				.append("/locationBasedList1?serviceKey=")
				.append(MyApplication.appTitle)
				.append("&mapX=")
				.append(longitude)
				.append("&mapY=")
				.append(latitude)
				.append("&radius=5000&numOfRows=100&pageNo=")
				.append(pageNo)
				.append("&arrange=Q&MobileOS=AND&MobileApp=")
				.append(getString(2131951650));
		// Appends the JSON type parameter and wraps the built query in a request; the reply is
		// handled by a ResponseDispatcher bound to this activity.
		ApiRequest request = UrlBuilder.build(builder, "&_type=json");
		request.a = 3;
		request.e().b(new ResponseDispatcher(this, 28));
	}

	/**
	 * Redraws all markers for serviceItems and marks the item at index as selected.
	 */
	public final void selectTour(int index) {
		// Both the map's markers and the list are emptied before rebuilding, so marker positions
		// stay aligned with item positions.
		googleMap.clearRemote();
		markers.clear();
		// the selected tour's marker gets its own icon and is drawn above the others
		for (int i = 0; i < serviceItems.size(); i++) {
			// For example, with 3 items and index 1, markers become unselected, selected,
			// unselected, and only the middle one has zIndex 1.
			if (i == index) {
				selectedService = serviceItems.get(i);
				Dispatcher map = googleMap;
				M3.d_2 options = new M3.d_2();
				options.icon = selectedIcon;
				options.title = serviceItems.get(i).name;
				options.snippet = serviceItems.get(i).address;
				options.position = serviceItems.get(i).getLatLng();
				// zIndex 1 versus 0 draws the selected marker above overlapping ones.
				options.zIndex = 1.0F;
				markers.add(map.getProjection(options));
			} else {
				Dispatcher map = googleMap;
				M3.d_2 markerOptions = new M3.d_2();
				markerOptions.icon = unselectedIcon;
				markerOptions.title = serviceItems.get(i).name;
				markerOptions.snippet = serviceItems.get(i).address;
				markerOptions.position = serviceItems.get(i).getLatLng();
				markerOptions.zIndex = 0.0F;
				markers.add(map.getProjection(markerOptions));
			}
		}
		// Guarded because an empty list leaves selectedService unset for this page.
		if (serviceItems.size() > 0) {
			googleMap.animateCamera(CameraUpdateFactory.newLatLng(selectedService.getLatLng()));
			// indexOf finds the selected item's position, which is also its marker's position.
			markers.get(serviceItems.indexOf(selectedService)).c();
		}
	}

	/**
	 * An empty checked list returns without any change. Otherwise the list and markers are rebuilt
	 * from the items already loaded, and no new request is made.
	 */
	@Override
	public final void onCheckedChanged(ChipGroup group, java.util.List<Integer> categories) {
		if (categories.size() == 0) {
			return;
		}
		refreshList();
	}

	/**
	 * Looks up the clicked marker's position in markers and uses it as the item index: it selects
	 * that item, scrolls the list to it and redraws the markers around it.
	 */
	@Override
	public final boolean onMarkerClick(M3.c_2 marker) {
		selectedService = serviceItems.get(markers.indexOf(marker));
		((RecyclerView) binding.recyclerView).scrollToPosition(markers.indexOf(marker));
		selectTour(markers.indexOf(marker));
		return true;
	}

	/**
	 * Opens the currently selected item; onMarkerClick sets this to the clicked marker's item.
	 */
	@Override
	public final void onInfoWindowClick(M3.c_2 marker) {
		openDetail(selectedService);
	}

	@Override
	public final void onMyLocationButtonClick() {
	}

	@Override
	public final void onMapReady(Dispatcher map) {
		// Runs when the map finishes loading; from here on googleMap is non-null.
		K3.g_2.k(this);
		googleMap = map;
		((MapView) binding.mapView).onResume();
		// The selected and unselected marker icons are built from two drawable resources;
		// selectTour needs both.
		selectedIcon = BitmapDescriptorFactory.fromBitmap(app.util2.ApiClient.drawableToBitmap(getResources(), 2131230948));
		unselectedIcon = BitmapDescriptorFactory.fromBitmap(app.util2.ApiClient.drawableToBitmap(getResources(), 2131230949));
		ActionDispatcher mapSettings = googleMap.getUiSettings();
		mapSettings.setMuted(true);
		mapSettings.notifyClosed();
		mapSettings.notifyOpened();
		mapSettings.notifyLeftApplication();
		googleMap.setOnMarkerClickListener(this);
		googleMap.setOnInfoWindowClickListener(this);
		googleMap.setOnMyLocationButtonClickListener(this);
		googleMap.setInfoWindowAdapter(new TaggedDispatcher(this, 6));
		// Jumps to the search point at zoom 14 without animation, before any items arrive.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14.0F));
		String[] permissions = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
		int fineLocation = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
		int coarseLocation = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
		// If either location permission is missing, both are requested with code 9002, and
		// onRequestPermissionsResult checks for that same code.
		if (fineLocation != PackageManager.PERMISSION_GRANTED || coarseLocation != PackageManager.PERMISSION_GRANTED) {
			androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 9002);
		} else if (googleMap != null) {
			googleMap.clearMarkers();
		}
	}

	/**
	 * The list snaps one item at a time, so the first completely visible position acts as the
	 * current item.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.detailButton:
				if (serviceItems.size() > 0) {
					openDetail(serviceItems.get(layoutManager.findFirstVisibleItemPosition()));
				}
				break;
			// Within a page this steps back one item. At the first item of page 1 it shows a
			// message. At the first item of any later page it loads the previous page and lands on
			// its last item.
			case R.id.prevButton:
				if (serviceItems.size() > 0) {
					if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
						((RecyclerView) binding.recyclerView).smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() - 1);
					} else if (pageNo == 1) {
						showMessage(0, getString(2131952049));
					} else {
						// scrollToEnd must be set before requestTours so that refreshList sees it
						// when the response arrives.
						scrollToEnd = true;
						pageNo--;
						requestTours();
					}
				}
				break;
			case R.id.nextButton:
				if (serviceItems.size() > 0) {
					// At the last item this shows a message; moving to the next page is left to
					// nextPageButton.
					if (layoutManager.findFirstCompletelyVisibleItemPosition() == serviceItems.size() - 1) {
						showMessage(0, getString(2131952053));
					} else {
						((RecyclerView) binding.recyclerView).smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
					}
				}
				break;
			case R.id.prevPageButton:
				if (pageNo != 1) {
					pageNo--;
					requestTours();
				} else {
					showMessage(0, getString(2131952050));
				}
				break;
			// There is no upper bound here; a page past the end arrives empty, and refreshList
			// then shows the empty text.
			case R.id.nextPageButton:
				pageNo++;
				requestTours();
				break;
		}
	}

	/**
	 * MapView requires its host to forward the lifecycle calls. The teardown calls here, in
	 * onPause and in onStop go to the map before super, while onStart and onResume call super
	 * first.
	 */
	@Override
	public final void onDestroy() {
		((MapView) binding.mapView).onDestroy();
		super.onDestroy();
	}

	@Override
	public final void onLowMemory() {
		((MapView) binding.mapView).onLowMemory();
		super.onLowMemory();
	}

	@Override
	public final void onPause() {
		((MapView) binding.mapView).onPause();
		super.onPause();
	}

	/**
	 * An empty results array, which can occur when the request is interrupted, does nothing.
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 9002 && grantResults.length > 0) {
			for (int result : grantResults) {
				// Any result other than 0 (PERMISSION_GRANTED) shows a message and stops there.
				if (result != 0) {
					showMessage(0, getString(2131952067));
					return;
				}
			}
			// Both permissions are checked again before acting on the map, because googleMap may
			// not be ready yet.
			int fineLocation = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
			int coarseLocation = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
			if (fineLocation == PackageManager.PERMISSION_GRANTED && coarseLocation == PackageManager.PERMISSION_GRANTED
					&& googleMap != null) {
				googleMap.clearMarkers();
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		((MapView) binding.mapView).onResume();
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// The map's state lives in a nested bundle under "MapViewBundleKey", which is created if
		// absent; onCreate reads the same key back and passes it to MapView.onCreate.
		Bundle mapViewBundle = bundle.getBundle("MapViewBundleKey");
		if (mapViewBundle == null) {
			mapViewBundle = new Bundle();
			bundle.putBundle("MapViewBundleKey", mapViewBundle);
		}
		((MapView) binding.mapView).onSaveInstanceState(mapViewBundle);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		View root = getLayoutInflater().inflate(2131558443, null, false);
		// id of the view being looked up, reported if the layout lacks it
		int missingId = 2131361869;
		// Each lookup sets missingId before it runs, so if any result is null, control falls
		// through to the throw and names the first id that was not found.
		FrameLayout adContainer = (FrameLayout) K3.g_2.e(root, 2131361869);
		if (adContainer != null) {
			missingId = 2131361937;
			AppCompatButton detailButton = (AppCompatButton) K3.g_2.e(root, 2131361937);
			if (detailButton != null) {
				missingId = 2131361944;
				ImageButton nextButton = (ImageButton) K3.g_2.e(root, 2131361944);
				if (nextButton != null) {
					missingId = 2131361947;
					ImageButton prevButton = (ImageButton) K3.g_2.e(root, 2131361947);
					if (prevButton != null) {
						missingId = 2131361954;
						ImageButton nextPageButton = (ImageButton) K3.g_2.e(root, 2131361954);
						if (nextPageButton != null) {
							missingId = 2131361955;
							ImageButton prevPageButton = (ImageButton) K3.g_2.e(root, 2131361955);
							if (prevPageButton != null) {
								missingId = 2131361975;
								if ((ChipGroup) K3.g_2.e(root, 2131361975) != null) {
									missingId = 2131362021;
									if ((Chip) K3.g_2.e(root, 2131362021) != null) {
										missingId = 2131362024;
										if ((Chip) K3.g_2.e(root, 2131362024) != null) {
											missingId = 2131362110;
											View dividerView = K3.g_2.e(root, 2131362110);
											if (dividerView != null) {
												missingId = 2131362178;
												View lineView = K3.g_2.e(root, 2131362178);
												if (lineView != null) {
													missingId = 2131362189;
													if ((HorizontalScrollView) K3.g_2.e(root, 2131362189) != null) {
														missingId = 2131362210;
														IndefinitePagerIndicator pageIndicator = (IndefinitePagerIndicator) K3.g_2
																.e(root, 2131362210);
														if (pageIndicator != null) {
															missingId = 2131362288;
															MapView mapView = (MapView) K3.g_2.e(root, 2131362288);
															if (mapView != null) {
																missingId = 2131362466;
																RecyclerView recyclerView = (RecyclerView) K3.g_2.e(root,
																		2131362466);
																if (recyclerView != null) {
																	missingId = 2131362682;
																	TextView emptyText = (TextView) K3.g_2.e(root,
																			2131362682);
																	if (emptyText != null) {
																		missingId = 2131362717;
																		if ((TextView) K3.g_2.e(root, 2131362717) != null) {
																			// A few looked-up views are only checked for
																			// presence and are not kept in the binding.
																			ConstraintLayout rootLayout = (ConstraintLayout) root;
																			ActivityBinding viewBinding = new ActivityBinding(0);
																			viewBinding.adContainer = adContainer;
																			viewBinding.detailButton = detailButton;
																			viewBinding.nextButton = nextButton;
																			viewBinding.prevButton = prevButton;
																			viewBinding.nextPageButton = nextPageButton;
																			viewBinding.prevPageButton = prevPageButton;
																			viewBinding.dividerView = dividerView;
																			viewBinding.lineView = lineView;
																			viewBinding.pageIndicator = pageIndicator;
																			viewBinding.mapView = mapView;
																			viewBinding.recyclerView = recyclerView;
																			viewBinding.emptyText = emptyText;
																			binding = viewBinding;
																			setContentView(rootLayout);
																			// On first launch mapBundle stays null, and
																			// MapView.onCreate receives null.
																			if (bundle != null) {
																				mapBundle = bundle.getBundle("MapViewBundleKey");
																			}
																			// The layout manager is kept in a field because the
																			// button handlers query its visible positions.
																			layoutManager = new WrapContentLinearLayoutManager(0);
																			latitude = getIntent().getDoubleExtra("extra_latitude", 0.0);
																			longitude = getIntent().getDoubleExtra("extra_longitude", 0.0);
																			// Both lists exist before any map or response
																			// callback can read them.
																			serviceItems = new ArrayList<>();
																			markers = new ArrayList<>();
																			// The AndroidX activity result API requires
																			// registration during creation, before the activity
																			// starts.
																			detailLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ListingResultCallback(this, 6));
																			((AppCompatButton) binding.detailButton).setOnClickListener(this);
																			((ImageButton) binding.nextButton).setOnClickListener(this);
																			((ImageButton) binding.prevButton).setOnClickListener(this);
																			((ImageButton) binding.nextPageButton).setOnClickListener(this);
																			((ImageButton) binding.prevPageButton).setOnClickListener(this);
																			((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
																			((RecyclerView) binding.recyclerView)
																					.addOnScrollListener(new TypedScrollListener(this, 9));
																			// Snapping to one item per swipe is what lets the
																			// first completely visible position stand for the
																			// current item.
																			androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
																			snapHelper.attachToRecyclerView((RecyclerView) binding.recyclerView);
																			((MapView) binding.mapView).onCreate(mapBundle);
																			((MapView) binding.mapView).getMapAsync(this);
																			// Loads the interstitial, then builds an anchored
																			// adaptive banner in adContainer.
																			loadAd(getString(2131951824));
																			String unitId = getString(2131951659);
																			BaseAdView adView = new AdView(this);
																			((FrameLayout) binding.adContainer).addView(adView);
																			adView.setAdUnitId(unitId);
																			adView.setAdListener(new AdEventListener(this, 18));
																			AdRequest adRequest = new AdRequest(new ActionDispatcher(5));
																			// The banner width is given in dp: widthPixels /
																			// density, so 1080 px at density 2.625 gives about
																			// 411.
																			DisplayMetrics metrics = n_2.k(getWindowManager()
																					.getDefaultDisplay());
																			adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
																					(int) (metrics.widthPixels / metrics.density)));
																			adView.loadAd(adRequest);
																			// The first page request comes last, after the
																			// views, lists and map setup are in place.
																			requestTours();
																			return;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the message gives the resource name of
		// missingId.
		String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public final void onStart() {
		super.onStart();
		((MapView) binding.mapView).onStart();
	}

	@Override
	public final void onStop() {
		((MapView) binding.mapView).onStop();
		super.onStop();
	}
}
