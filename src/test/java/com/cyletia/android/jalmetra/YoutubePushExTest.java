/*
 * Robolectric tests that drive the video screen, the push messaging service and the demo bottom
 * sheet end to end. The video test passes two entries in one intent extra. It checks that only the
 * first is loaded and titled, then exercises the play/pause toggle and Back in fullscreen. Each
 * push test delivers a message through post, which reads back the posted notification's
 * PendingIntent to see what a tap would open. The sheet test opens the dialog from a button and
 * expands its behavior, calling Screens.idle after each step before reading the result.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyletia.android.jalmetra.Service.MyFirebaseMessagingService;
import com.cyletia.android.jalmetra.Ui.ExActivity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.YoutubeActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.timeago.RelativeTimeFormatter;

/** The YouTube player screen, push message handling and the demo bottom sheet. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePushExTest {

    @Test
    public void youtubeCuesTheGivenVideo() throws Exception {
        // Order matters: the first entry is expected in the player and the title view, while the
        // second should appear only elsewhere on screen.
        ArrayList<RelativeTimeFormatter> videos = new ArrayList<>();
        videos.add(new RelativeTimeFormatter("2026-08-01T10:00:00Z", "vid00000001", "Camping channel", "Hongcheon river camping", "https://i.ytimg.com/vi/vid00000001/hqdefault.jpg"));
        videos.add(new RelativeTimeFormatter("2026-07-01T10:00:00Z", "vid00000002", "Camping channel", "Sokcho glamping", "https://i.ytimg.com/vi/vid00000002/hqdefault.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeActivity.class).putExtra("extra_video_info", videos);
        YoutubeActivity a = Screens.start(intent);
        // The player stand-in records what it was asked to load
        assertEquals("vid00000001", a.playerView.player.videoId);
        assertEquals("Hongcheon river camping", a.titleView.getText().toString());
        // The second title must show up somewhere other than the title view, which holds the
        // first.
        assertTrue(Screens.texts(a).contains("Sokcho glamping"));
        // the loaded video plays: the toggle pauses it, then plays it again
        a.findViewById(R.id.play_pause_toggle_button).performClick();
        // The first click pauses, so playback must already be on right after the activity starts.
        assertFalse(a.playerView.player.playing);
        a.findViewById(R.id.play_pause_toggle_button).performClick();
        assertTrue(a.playerView.player.playing);
        // Back in fullscreen leaves fullscreen and keeps the screen
        a.findViewById(R.id.play_back_button).performClick();
        // This checks that the play_back_button click entered fullscreen before Back is tried, so
        // the next assert tests a real change.
        assertTrue(a.playerView.player.fullscreen);
        a.onBackPressed();
        assertFalse(a.playerView.player.fullscreen);
        assertFalse(a.isFinishing());
    }

    @Test
    public void pushMessagePostsANotificationThatOpensHome() throws Exception {
        // The gcm.n.* keys follow Firebase Messaging's extras format with gcm.n.e set to 1. The
        // message, image and contentId values are plain extras for the service.
        Intent message = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class)
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Jalmetra").putExtra("message", "A new festival is on")
                .putExtra("image", "").putExtra("contentId", "7700104");
        Intent tap = post(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification counts as posted after this first delivery.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("default_channel_id", shadowOf(manager).getAllNotifications().get(0).getChannelId());
        // The channel must exist as well, because on Android 8 and later a notification sent to an
        // unregistered channel is not shown.
        assertTrue(shadowOf(manager).getNotificationChannels().size() > 0);
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // The push's contentId reaches the tap intent under the key extra_content_id.
        assertEquals("7700104", tap.getStringExtra("extra_content_id"));
        // a second push while the first is unopened opens its own place
        assertEquals("7700201", post(message.putExtra("contentId", "7700201")).getStringExtra("extra_content_id"));
    }

    @Test
    public void pushMessageWithoutContentOpensHomeWithoutOne() throws Exception {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class)
                .putExtra("gcm.n.e", "1").putExtra("message", "Spring is here").putExtra("image", "");
        // This earlier notification with a content id stays posted, so the next tap intent must
        // not inherit its extra.
        post(new Intent(message).putExtra("contentId", "7700104")); // left unopened
        Intent tap = post(message);
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // A message without contentId yields no extra_content_id at all, despite the earlier
        // notification that carried one.
        assertEquals(null, tap.getStringExtra("extra_content_id"));
    }

    /** Delivers the push to the service and returns the Intent its notification opens. */
    static Intent post(Intent message) {
        // create() then startCommand(0, 1) runs onCreate and then onStartCommand with flags 0 and
        // start id 1, passing message as the start intent.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The tap intent is read from the PendingIntent's shadow, so nothing is launched. Index 0
        // is the first notification the shadow manager lists.
        return shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void exOpensAndExpandsItsSheet() throws Exception {
        ExActivity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ExActivity.class));
        a.findViewById(R.id.btn_trip_list2).performClick();
        // Showing a dialog fragment goes through a fragment transaction, so the dialog is read
        // only after idling.
        Screens.idle();
        BottomSheetDialog sheet = (BottomSheetDialog) a.fragment.getDialog();
        assertTrue(sheet.isShowing());
        // The sheet's content is sized to the whole display
        assertEquals(a.getResources().getDisplayMetrics().heightPixels, sheet.findViewById(R.id.container_fragment_ex).getLayoutParams().height);
        // The state is set directly rather than by a drag. Idling again lets the behavior settle
        // before getState is checked.
        sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        Screens.idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getBehavior().getState());
    }
}
