/*
 * Parses place search responses into Forecast objects stored on a PlaceListFragment; the
 * constructor's int picks the target list. Mode 0 fills shoppingPlaces through parseItem, and any
 * other mode fills restPlaces inline with identical parsing. Both paths walk response.body.items
 * and keep the intermediate JSON objects and the last parsed place in fields of the fragment. They
 * add a place only when it has a cat3 key, show error_parse on any failure, and always reset
 * loading and refresh the list at the end. On a network error the fragment's loader for the same
 * list is called instead.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.cyletia.android.jalmetra.R;

import app.base.BaseFragment;
import errors.ErrorInfo;
import network.ResponseListener;
import app.timeago.Forecast;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemResponseHandler implements ResponseListener {

	/**
	 * 0 selects the shopping list and its loader; every other value selects the rest list and its
	 * loader.
	 */
	public final int mode;
	public final PlaceListFragment owner;

	public ItemResponseHandler(PlaceListFragment fragment, int id) {

		mode = id;
		owner = fragment;
	}

	@Override
	public final void onError(ErrorInfo error) {

		switch (mode){

			case 0: {

				// The failure is logged and the fragment's shopping loader is called; nothing is
				// added to any list.
				AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
				owner.loadShoppingPlaces();
				break;
			}

			default: {

				AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
				owner.loadRestPlaces();
				break;
			}
		}
	}

	@Override
	public final void onResponse(JSONObject jsonObject) {

		switch (mode){

			case 0: {

				// parseItem follows the default branch step for step but appends to
				// shoppingPlaces.
				parseItem(jsonObject);
				break;
			}

			default: {

				try {

					// Each level is stored on the fragment, so after the call it still holds this
					// response; a missing level throws JSONException and goes to the parse-error
					// path.
					owner.primaryJson = jsonObject.getJSONObject("response");
					owner.secondaryJson = owner.primaryJson.getJSONObject("body");
					owner.tertiaryJson = owner.secondaryJson.getJSONObject("items");

					// Several results come as an array under "item", a single result as an object
					if (owner.tertiaryJson.toString().charAt(8) == '[') {

						// The test above reads index 8 of the serialized items object: {"item": is
						// exactly 8 characters, so index 8 is the first character of the value
						// when item is the first key printed. A shorter serialization throws
						// StringIndexOutOfBoundsException, caught by the generic handler.
						owner.jsonItems = owner.tertiaryJson.getJSONArray("item");
						// The array length is kept in pendingIndex and serves as the loop bound;
						// an empty array adds nothing and still counts as success.
						owner.pendingIndex = owner.jsonItems.length();

						for (int index = 0; index < owner.pendingIndex; index++) {

							// extraJson is overwritten per element, so after the loop it holds
							// only the last one.
							owner.extraJson = owner.jsonItems.getJSONObject(index);
							// contentid and contenttypeid are required: a missing or non-integer
							// value throws JSONException, abandons the rest of the array and keeps
							// places already added.
							int contentID = owner.extraJson.getInt("contentid");
							int contentTypeID = owner.extraJson.getInt("contenttypeid");
							int areaCode = 0;
							int sigunguCode = 0;

							// A missing or empty code stays 0. A non-numeric one throws
							// NumberFormatException, which the generic handler reports like a
							// parse error.
							if (owner.extraJson.has("areacode") && !owner.extraJson.getString("areacode").equals("")) {

								areaCode = Integer.parseInt(owner.extraJson.getString("areacode"));
							}

							if (owner.extraJson.has("sigungucode") && !owner.extraJson.getString("sigungucode").equals("")) {

								sigunguCode = Integer.parseInt(owner.extraJson.getString("sigungucode"));
							}

							// Every other field is optional and falls back to 0 or an empty
							// string, so a sparse element still yields a Forecast.
							int distance = owner.extraJson.has("dist") ? owner.extraJson.getInt("dist") : 0;
							int viewCount = owner.extraJson.has("readcount") ? owner.extraJson.getInt("readcount") : 0;
							double latitude = owner.extraJson.has("mapy") ? owner.extraJson.getDouble("mapy") : 0;
							double longitude = owner.extraJson.has("mapx") ? owner.extraJson.getDouble("mapx") : 0;
							String level2Category = owner.extraJson.has("cat2") ? owner.extraJson.getString("cat2") : "";
							String level3Category = owner.extraJson.has("cat3") ? owner.extraJson.getString("cat3") : "";
							String title = owner.extraJson.has("title") ? owner.extraJson.getString("title") : "";
							String address = owner.extraJson.has("addr1") ? owner.extraJson.getString("addr1") : "";
							String modifiedTime = owner.extraJson.has("modifiedtime") ? owner.extraJson.getString("modifiedtime") : "";
							String tel = owner.extraJson.has("tel") ? owner.extraJson.getString("tel") : "";
							String image = owner.extraJson.has("firstimage") ? owner.extraJson.getString("firstimage") : "";
							String thumb = owner.extraJson.has("firstimage2") ? owner.extraJson.getString("firstimage2") : "";

							// selectedPlace is reassigned for each element, including elements the
							// cat3 test then skips.
							owner.selectedPlace = new Forecast(contentID, contentTypeID, areaCode, sigunguCode, distance,
									viewCount, latitude, longitude, level2Category, level3Category, title, address,
									modifiedTime, tel, image, thumb);

							// The test is on presence only, so an element whose cat3 is an empty
							// string is still kept.
							if (owner.extraJson.has("cat3")) owner.restPlaces.add(owner.selectedPlace);
						}
					} else {

						// A single result arrives as an object; getJSONObject throws JSONException
						// when item is absent or not an object.
						owner.extraJson = owner.tertiaryJson.getJSONObject("item");

						int contentID = owner.extraJson.getInt("contentid");
						int contentTypeID = owner.extraJson.getInt("contenttypeid");
						int areaCode = 0;
						int sigunguCode = 0;

						if (owner.extraJson.has("areacode") && !owner.extraJson.getString("areacode").equals("")) {

							areaCode = Integer.parseInt(owner.extraJson.getString("areacode"));
						}

						if (owner.extraJson.has("sigungucode") && !owner.extraJson.getString("sigungucode").equals("")) {

							sigunguCode = Integer.parseInt(owner.extraJson.getString("sigungucode"));
						}

						int distance = owner.extraJson.has("dist") ? owner.extraJson.getInt("dist") : 0;
						int viewCount = owner.extraJson.has("readcount") ? owner.extraJson.getInt("readcount") : 0;
						double latitude = owner.extraJson.has("mapy") ? owner.extraJson.getDouble("mapy") : 0;
						double longitude = owner.extraJson.has("mapx") ? owner.extraJson.getDouble("mapx") : 0;
						String level2Category = owner.extraJson.has("cat2") ? owner.extraJson.getString("cat2") : "";
						String level3Category = owner.extraJson.has("cat3") ? owner.extraJson.getString("cat3") : "";
						String title = owner.extraJson.has("title") ? owner.extraJson.getString("title") : "";
						String address = owner.extraJson.has("addr1") ? owner.extraJson.getString("addr1") : "";
						String modifiedTime = owner.extraJson.has("modifiedtime") ? owner.extraJson.getString("modifiedtime") : "";
						String tel = owner.extraJson.has("tel") ? owner.extraJson.getString("tel") : "";
						String image = owner.extraJson.has("firstimage") ? PlaceListFragment.getExtraJson(owner).getString("firstimage") : "";
						String thumb = PlaceListFragment.getExtraJson(owner).has("firstimage2") ? PlaceListFragment.getExtraJson(owner).getString("firstimage2") : "";

						PlaceListFragment.setSelectedPlace(owner, new Forecast(contentID, contentTypeID, areaCode, sigunguCode, distance,
								viewCount, latitude, longitude, level2Category, level3Category, title, address,
								modifiedTime, tel, image, thumb));

						// The same cat3 presence rule decides whether the single place joins
						// restPlaces.
						if (PlaceListFragment.getExtraJson(owner).has("cat3")) owner.restPlaces.add(PlaceListFragment.getSelectedPlace(owner));
					}

                    // Reached only when parsing finished. Any exception sets it to true instead.
                    PlaceListFragment.setSkipAutoSelect(owner, false);
				} catch (JSONException e) {

					// Covers missing levels, a missing or mistyped item and non-integer ids;
					// places added before the failure stay in restPlaces.
					e.printStackTrace();

					Context context = owner.getContext();
					String text = owner.getString(R.string.error_parse);

					BaseFragment.showToast(context, Toast.LENGTH_SHORT, text);
					PlaceListFragment.setSkipAutoSelect(owner, true);
				} catch (Exception e) {

					// Catches the charAt test's StringIndexOutOfBoundsException and other runtime
					// failures, with the same toast and flag as the JSON case.
					e.printStackTrace();
					BaseFragment.showToast(owner.getContext(), Toast.LENGTH_SHORT, owner.getString(R.string.error_parse));
					PlaceListFragment.setSkipAutoSelect(owner, true);
				} finally{

					// Runs after success and after either catch, so the loading state is reset and
					// the list redrawn even when nothing was added.
					PlaceListFragment.resetLoading(owner);
					PlaceListFragment.refreshList(owner);
				}
				break;
			}
		}
	}

	/**
	 * Same parsing as the default branch of onResponse, but matches go to shoppingPlaces. It
	 * overwrites the same fragment fields, so after a shopping response and a rest response the
	 * fragment holds whichever was handled last.
	 */
	private void parseItem(JSONObject jsonObject){

		try {

			owner.primaryJson = jsonObject.getJSONObject("response");
			owner.secondaryJson = owner.primaryJson.getJSONObject("body");
			owner.tertiaryJson = owner.secondaryJson.getJSONObject("items");

			// Several results come as an array under "item", a single result as an object
			if (owner.tertiaryJson.toString().charAt(8) == '[') {

				owner.jsonItems = owner.tertiaryJson.getJSONArray("item");
				// As in the rest path, the array length becomes the loop bound; an empty array
				// adds nothing.
				owner.pendingIndex = owner.jsonItems.length();

				for (int index = 0; index < owner.pendingIndex; index++) {

					owner.extraJson = owner.jsonItems.getJSONObject(index);
					int contentID = owner.extraJson.getInt("contentid");
					int contentTypeID = owner.extraJson.getInt("contenttypeid");
					int areaCode = 0;
					int sigunguCode = 0;

					if (owner.extraJson.has("areacode") && !owner.extraJson.getString("areacode").equals("")) {

						areaCode = Integer.parseInt(owner.extraJson.getString("areacode"));
					}

					if (owner.extraJson.has("sigungucode") && !owner.extraJson.getString("sigungucode").equals("")) {

						sigunguCode = Integer.parseInt(owner.extraJson.getString("sigungucode"));
					}

					int distance = owner.extraJson.has("dist") ? owner.extraJson.getInt("dist") : 0;
					int viewCount = owner.extraJson.has("readcount") ? owner.extraJson.getInt("readcount") : 0;
					double latitude = owner.extraJson.has("mapy") ? owner.extraJson.getDouble("mapy") : 0;
					double longitude = owner.extraJson.has("mapx") ? owner.extraJson.getDouble("mapx") : 0;
					String level2Category = owner.extraJson.has("cat2") ? owner.extraJson.getString("cat2") : "";
					String level3Category = owner.extraJson.has("cat3") ? owner.extraJson.getString("cat3") : "";
					String title = owner.extraJson.has("title") ? owner.extraJson.getString("title") : "";
					String address = owner.extraJson.has("addr1") ? owner.extraJson.getString("addr1") : "";
					String modifiedTime = owner.extraJson.has("modifiedtime") ? owner.extraJson.getString("modifiedtime") : "";
					String tel = owner.extraJson.has("tel") ? owner.extraJson.getString("tel") : "";
					String image = owner.extraJson.has("firstimage") ? owner.extraJson.getString("firstimage") : "";
					String thumb = owner.extraJson.has("firstimage2") ? owner.extraJson.getString("firstimage2") : "";

					owner.selectedPlace = new Forecast(contentID, contentTypeID, areaCode, sigunguCode, distance,
							viewCount, latitude, longitude, level2Category, level3Category, title, address,
							modifiedTime, tel, image, thumb);

					// Only elements with a cat3 key are kept, even when its value is empty.
					if (owner.extraJson.has("cat3")) owner.shoppingPlaces.add(owner.selectedPlace);
				}
			} else {

				// Single-object form of the result; a missing item throws JSONException and leads
				// to the parse-error toast.
				owner.extraJson = owner.tertiaryJson.getJSONObject("item");

				int contentID = owner.extraJson.getInt("contentid");
				int contentTypeID = owner.extraJson.getInt("contenttypeid");
				int areaCode = 0;
				int sigunguCode = 0;

				if (owner.extraJson.has("areacode") && !owner.extraJson.getString("areacode").equals("")) {

					areaCode = Integer.parseInt(owner.extraJson.getString("areacode"));
				}

				if (owner.extraJson.has("sigungucode") && !owner.extraJson.getString("sigungucode").equals("")) {

					sigunguCode = Integer.parseInt(owner.extraJson.getString("sigungucode"));
				}

				int distance = owner.extraJson.has("dist") ? owner.extraJson.getInt("dist") : 0;
				int viewCount = owner.extraJson.has("readcount") ? owner.extraJson.getInt("readcount") : 0;
				double latitude = owner.extraJson.has("mapy") ? owner.extraJson.getDouble("mapy") : 0;
				double longitude = owner.extraJson.has("mapx") ? owner.extraJson.getDouble("mapx") : 0;
				String level2Category = owner.extraJson.has("cat2") ? owner.extraJson.getString("cat2") : "";
				String level3Category = owner.extraJson.has("cat3") ? owner.extraJson.getString("cat3") : "";
				String title = owner.extraJson.has("title") ? owner.extraJson.getString("title") : "";
				String address = owner.extraJson.has("addr1") ? owner.extraJson.getString("addr1") : "";
				String modifiedTime = owner.extraJson.has("modifiedtime") ? owner.extraJson.getString("modifiedtime") : "";
				String tel = owner.extraJson.has("tel") ? owner.extraJson.getString("tel") : "";
				String image = owner.extraJson.has("firstimage") ? PlaceListFragment.getExtraJson(owner).getString("firstimage") : "";
				String thumb = PlaceListFragment.getExtraJson(owner).has("firstimage2") ? PlaceListFragment.getExtraJson(owner).getString("firstimage2") : "";

				PlaceListFragment.setSelectedPlace(owner, new Forecast(contentID, contentTypeID, areaCode, sigunguCode, distance,
						viewCount, latitude, longitude, level2Category, level3Category, title, address,
						modifiedTime, tel, image, thumb));

				if (PlaceListFragment.getExtraJson(owner).has("cat3")) owner.shoppingPlaces.add(PlaceListFragment.getSelectedPlace(owner));
			}

            PlaceListFragment.setSkipAutoSelect(owner, false);
		} catch (JSONException e) {

			e.printStackTrace();

			Context context = owner.getContext();
			String text = owner.getString(R.string.error_parse);

			BaseFragment.showToast(context, Toast.LENGTH_SHORT, text);
			PlaceListFragment.setSkipAutoSelect(owner, true);
		} catch (Exception e) {

			e.printStackTrace();
			BaseFragment.showToast(owner.getContext(), Toast.LENGTH_SHORT, owner.getString(R.string.error_parse));
			PlaceListFragment.setSkipAutoSelect(owner, true);
		} finally{

			// Runs whether parsing succeeded or failed, so the shopping load always ends with
			// loading reset and the list refreshed.
			PlaceListFragment.resetLoading(owner);
			PlaceListFragment.refreshList(owner);
		}
	}
}
