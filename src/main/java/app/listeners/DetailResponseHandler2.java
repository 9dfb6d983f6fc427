/*
 * Parses JSON responses for the detail screen and fills lists held by the activity: kind 0 handles
 * a result of video items and any other kind a result of blog items. Each path does its view
 * updates in a finally block, so the screen changes even if parsing throws partway. The block
 * shows the recycler and page indicator when the list has entries, or the empty view otherwise.
 * The blog path and its parseError path also set hasTmapApp and call DetailActivity.onAllLoaded
 * once the four other readiness flags are true.
 */
package app.listeners;

import com.cyletia.android.jalmetra.Ui.DetailActivity;

import errors.ErrorInfo;

import network.ResponseListener;

import app.timeago.Notice;
import app.timeago.RelativeTimeFormatter;
import app.ui.adapter.ContentAdapter;
import app.ui.adapter.JalmetraListAdapter;
import app.util.AppUtils;

import app.databinding.ActivityDetailBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class DetailResponseHandler2 implements ResponseListener {
   public final int kind;
   public final DetailActivity activity;

   public DetailResponseHandler2(DetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onResponse(JSONObject response) {
      switch (this.kind) {
         case 0: {
            DetailActivity activity = this.activity;
            try {
               // The raw response is kept on the activity. Each item is then parsed through
               // activity fields, so after the loop those fields hold the last item that had an
               // id.
               activity.resultJson = response;
               activity.itemsArray = response.getJSONArray("items");
               // length() is read again on each pass because removals shrink the array. Example:
               // with entries [a without id, b], at i=0 a is removed and i becomes -1, the loop
               // raises it to 0, and b is read next.
               for (int i = 0; i < activity.itemsArray.length(); i++) {
                  if (activity.itemsArray.getJSONObject(i).has("id")) {
                     activity.idJson = (activity.itemJson = activity.itemsArray.getJSONObject(i)).getJSONObject("id");
                     JSONObject thumbnails = (activity.snippetJson = activity.itemJson.getJSONObject("snippet"))
                           .getJSONObject("thumbnails");
                     activity.thumbnailJson = thumbnails.getJSONObject("medium");
                     String publishedAt = activity.snippetJson.getString("publishedAt");
                     String videoId = activity.idJson.getString("videoId");
                     String channelTitle = activity.snippetJson.getString("channelTitle");
                     String title = activity.snippetJson.getString("title");
                     // A missing key in any of these lookups, description included, throws
                     // JSONException and ends the loop; entries already added to reviewItems are
                     // kept.
                     activity.snippetJson.getString("description");
                     String thumbnailUrl = activity.thumbnailJson.getString("url");
                     RelativeTimeFormatter video = new RelativeTimeFormatter(publishedAt, videoId, channelTitle, title, thumbnailUrl);
                     activity.reviewItems.add(video);
                  } else {
                     // Items without an id are dropped and the index is revisited.
                     activity.itemsArray.remove(i);
                     i--;
                  }
               }
            } catch (JSONException e) {
               e.printStackTrace();
            } finally {
               // This runs on success and on parse failure alike: the loading dialog is dismissed
               // and reviewsLoading cleared before the view is chosen.
               activity.loadingIndicator.dismissDialog();
               activity.reviewsLoading = false;
               if (activity.reviewItems.size() > 0) {
                  ArrayList videos = activity.reviewItems;
                  ContentAdapter adapter = new ContentAdapter(activity, videos, 4);
                  activity.binding.videoRecycler.setAdapter(adapter);
                  ActivityDetailBinding binding = activity.binding;
                  // The page indicator is attached to the video recycler, so it tracks the adapter
                  // just set.
                  binding.pageIndicator.attachToRecyclerView(binding.videoRecycler);
                  activity.binding.emptyView.setVisibility(8);
                  activity.binding.videoRecycler.setVisibility(0);
                  activity.binding.pageIndicator.setVisibility(0);
               } else {
                  activity.binding.videoRecycler.setVisibility(8);
                  activity.binding.pageIndicator.setVisibility(8);
                  activity.binding.emptyView.setVisibility(0);
               }
               // The blog recycler is hidden in both branches, so after this response only the
               // video list or the empty view is visible.
               activity.binding.blogRecycler.setVisibility(8);
            }
            return;
         }
         default: {
            DetailActivity activity = this.activity;
            try {
               activity.itemsArray = response.getJSONArray("items");
               for (int i = 0; i < activity.itemsArray.length(); i++) {
                  (activity.resultJson = activity.itemsArray.getJSONObject(i)).getString("title");
                  String link = activity.resultJson.getString("link");
                  String description = activity.resultJson.getString("description");
                  String bloggerName = activity.resultJson.getString("bloggername");
                  String postDate = activity.resultJson.getString("postdate");
                  Notice blog = new Notice(link, description, bloggerName, postDate);
                  activity.blogPosts.add(blog);
               }
            } catch (JSONException e) {
               e.printStackTrace();
            } finally {
               // This runs even after a parse failure. blogPosts is not cleared here, so it keeps
               // entries from any earlier responses.
               if (activity.blogPosts.size() > 0) {
                  ArrayList blogs = activity.blogPosts;
                  JalmetraListAdapter adapter = new JalmetraListAdapter(activity, blogs, 0);
                  activity.binding.blogRecycler.setAdapter(adapter);
                  ActivityDetailBinding binding = activity.binding;
                  binding.pageIndicator.attachToRecyclerView(binding.blogRecycler);
                  activity.binding.emptyView.setVisibility(8);
                  activity.binding.blogRecycler.setVisibility(0);
                  activity.binding.pageIndicator.setVisibility(0);
               } else {
                  activity.binding.blogRecycler.setVisibility(8);
                  activity.binding.pageIndicator.setVisibility(8);
                  activity.binding.emptyView.setVisibility(0);
               }
               // The blog load counts as finished whether or not any posts parsed. onAllLoaded is
               // called from here only if the other four flags are already true.
               activity.hasTmapApp = true;
               if (activity.mapReadyFlag && activity.hasNavigationApp && activity.hasNaverMap && activity.locationEnabled) {
                  DetailActivity.onAllLoaded(activity);
               }
            }
            return;
         }
      }
   }

   @Override
   public final void onError(ErrorInfo error) {
      DetailActivity activity = this.activity;
      switch (this.kind) {
         case 0:
            // Kind 0 logs the error and releases the loading dialog and reviewsLoading flag; the
            // lists and recyclers are left untouched.
            AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
            activity.loadingIndicator.dismissDialog();
            activity.reviewsLoading = false;
            return;
         default:
            AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
            // A parseError is treated like a finished blog load and sets the same flag. Any other
            // error goes to onBlogLoadFailed and leaves the flag unset.
            if (error.errorDetail.equals("parseError")) {
               activity.hasTmapApp = true;
               if (activity.mapReadyFlag && activity.hasNavigationApp && activity.hasNaverMap && activity.locationEnabled) {
                  DetailActivity.onAllLoaded(activity);
               }
            } else {
               activity.onBlogLoadFailed();
            }
            return;
      }
   }
}
