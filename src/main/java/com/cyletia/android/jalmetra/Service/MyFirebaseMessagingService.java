/*
 * Turns incoming push messages into a system notification that opens HomeActivity. A message whose
 * bundle carries the notification flag but that has no notification object gets a NotificationInfo
 * attached first, so it takes the same display path as an ordinary notification message. The
 * display path reads message, image and contentId from the data map. It downloads the image
 * synchronously, where a failure only leaves the bitmap null, ensures the channel exists and posts
 * under id 0, so each new notification replaces the one shown before.
 */
package com.cyletia.android.jalmetra.Service;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.app.NotificationCompat;

import message.NotificationInfo;

import messaging.RemoteMessage;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.HomeActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import collection.DataMap;

import app.network.ResponseDispatcher;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Only messages with the flag and no notification object enter here; a message with
        // neither posts nothing at all.
        if (remoteMessage.notification == null && ResponseDispatcher.hasNotificationFlag(remoteMessage.bundle)) {
            ResponseDispatcher responseDispatcher = new ResponseDispatcher(remoteMessage.bundle);
            NotificationInfo notificationInfo = new NotificationInfo(4);
            responseDispatcher.getParam("gcm.n.title");
            responseDispatcher.getLocalizationKey("gcm.n.title");
            Object[] titleLocArgs = responseDispatcher.getLocalizationArgs("gcm.n.title");

            // Localization args may be absent, and null skips the copy; each arg is turned into
            // text with String.valueOf, so a null element becomes "null".
            if (titleLocArgs != null) {
                String[] titleLocalizationArgs = new String[titleLocArgs.length];
                for (int i = 0; i < titleLocArgs.length; i++) {
                    titleLocalizationArgs[i] = String.valueOf(titleLocArgs[i]);
                }
            }

            responseDispatcher.getParam("gcm.n.body");
            responseDispatcher.getLocalizationKey("gcm.n.body");
            Object[] bodyLocArgs = responseDispatcher.getLocalizationArgs("gcm.n.body");

            if (bodyLocArgs != null) {
                String[] bodyLocalizationArgs = new String[bodyLocArgs.length];
                for (int i = 0; i < bodyLocArgs.length; i++) {
                    bodyLocalizationArgs[i] = String.valueOf(bodyLocArgs[i]);
                }
            }

            responseDispatcher.getParam("gcm.n.icon");
            // sound2 takes precedence, and the plain sound key is read only when sound2 is empty
            // or missing.
            if (TextUtils.isEmpty(responseDispatcher.getParam("gcm.n.sound2"))) {
                responseDispatcher.getParam("gcm.n.sound");
            }
            responseDispatcher.getParam("gcm.n.tag");
            responseDispatcher.getParam("gcm.n.color");
            responseDispatcher.getParam("gcm.n.click_action");
            responseDispatcher.getParam("gcm.n.android_channel_id");

            // The Android-specific link is preferred; the generic link key is the fallback, and
            // Uri.parse runs only on a non-empty result.
            String link = responseDispatcher.getParam("gcm.n.link_android");

            if (TextUtils.isEmpty(link)) {
                link = responseDispatcher.getParam("gcm.n.link");
            }

            if (!TextUtils.isEmpty(link)) {
                Uri.parse(link);
            }
            responseDispatcher.getParam("gcm.n.image");
            responseDispatcher.getParam("gcm.n.ticker");
            responseDispatcher.getInteger("gcm.n.notification_priority");

            responseDispatcher.getInteger("gcm.n.visibility");
            responseDispatcher.getInteger("gcm.n.notification_count");
            responseDispatcher.getBoolean("gcm.n.sticky");
            responseDispatcher.getBoolean("gcm.n.local_only");
            responseDispatcher.getBoolean("gcm.n.default_sound");
            responseDispatcher.getBoolean("gcm.n.default_vibrate_timings");
            responseDispatcher.getBoolean("gcm.n.default_light_settings");

            responseDispatcher.getEventTime();
            responseDispatcher.getLightSettings();
            responseDispatcher.getVibrateTimings();

            // Attaching the info makes the check below true for this message.
            remoteMessage.notification = notificationInfo;
        }

        if (remoteMessage.notification != null) {
            // Either value is null when its key is missing, and a null message gives a
            // notification without body text.
            String message = (String) ((DataMap) remoteMessage.getData()).getOrDefault("message", null);
            String image = (String) ((DataMap) remoteMessage.getData()).getOrDefault("image", null);
            Bitmap bitmap = null;

            HttpURLConnection conn = null;
            try {
                // With no image key, new URL(null) throws and the catch below swallows it, so
                // bitmap stays null and the notification is posted without a picture; a failed
                // download or decode ends the same way.
                URL url = new URL(image);
                // Wrapping the connection through FirebasePerfUrlConnection lets Firebase
                // Performance record this request.
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                conn.setDoInput(true);
                conn.connect();
                // The stream is closed by try-with-resources before the finally block disconnects.
                try (InputStream input = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(input);
                }
            } catch (Exception e_1) {
                e_1.printStackTrace();
            } finally {
                // conn is still null when the URL could not be built, so there is nothing to
                // disconnect then.
                if (conn != null) {
                    conn.disconnect();
                }
            }

            // With a contentId, HomeActivity receives it as extra_content_id. Otherwise the same
            // notification opens HomeActivity without the extra.
            // The channel the notifications below are posted on (Android 8 and later show nothing without it)
            NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder("default_channel_id",
                    NotificationManagerCompat.IMPORTANCE_HIGH).setName(getString(R.string.app_name)).build());

            // Both branches build the same notification; they differ only in the extra carried by
            // the intent.
            if (((DataMap) remoteMessage.getData()).containsKey("contentId")) {
                String contentId = (String) ((DataMap) remoteMessage.getData()).getOrDefault("contentId", null);
                Intent intent = new Intent(MyFirebaseMessagingService.this, HomeActivity.class);
                intent.putExtra("extra_content_id", contentId);
                // CLEAR_TOP reuses a HomeActivity already in the task and closes the activities
                // above it, instead of stacking another.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for
                // HomeActivity, so a tap delivers only the newest extras. FLAG_ONE_SHOT lets it
                // fire once, and FLAG_IMMUTABLE is required from Android 12.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
                Uri defaultNotificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // channelId holds the app name and becomes the title, while channelName holds the
                // id the channel was created with; the builder needs that id for the notification
                // to show on Android 8 and later.
                String channelId = getString(R.string.app_name);
                String channelName = "default_channel_id";
                NotificationManager notificationManager;
                Context context = MyFirebaseMessagingService.this.getApplicationContext();

                NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(context, channelName);
                notificationCompatBuilder.setContentTitle(channelId);
                notificationCompatBuilder.setSmallIcon(R.mipmap.ic_launcher);
                // With a null bitmap both the large icon and the big picture are left empty.
                notificationCompatBuilder.setLargeIcon(bitmap);
                notificationCompatBuilder.setContentText(message);
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                IconCompat bigPictureIcon = null;
                if (bitmap != null) {
                    bigPictureIcon = IconCompat.createWithBitmap(bitmap);
                }

                bigPictureStyle.bigPicture(bitmap);
                notificationCompatBuilder.setStyle(bigPictureStyle);
                // Auto-cancel removes the notification once the user taps it.
                notificationCompatBuilder.setAutoCancel(true);
                notificationCompatBuilder.setSound(defaultNotificationSoundUri);
                notificationCompatBuilder.setContentIntent(pendingIntent);

                notificationManager = (NotificationManager) MyFirebaseMessagingService.this.getSystemService(Context.NOTIFICATION_SERVICE);

                // getSystemService may return null, in which case nothing is posted.
                if (notificationManager != null) {
                    // Id 0 is shared by both branches, so each post replaces the notification
                    // currently shown.
                    notificationManager.notify(0, notificationCompatBuilder.build());
                }
            } else {
                Intent intent = new Intent(MyFirebaseMessagingService.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Same flags and request code as the other branch, so a pending intent from either
                // branch cancels the earlier one.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
                Uri defaultNotificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                String channelId = getString(R.string.app_name);
                String channelName = "default_channel_id";
                NotificationManager notificationManager;
                Context context = MyFirebaseMessagingService.this.getApplicationContext();

                NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(context, channelName);
                notificationCompatBuilder.setContentTitle(channelId);
                notificationCompatBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationCompatBuilder.setLargeIcon(bitmap);
                notificationCompatBuilder.setContentText(message);
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                IconCompat bigPictureIcon = null;
                if (bitmap != null) {
                    bigPictureIcon = IconCompat.createWithBitmap(bitmap);
                }
                bigPictureStyle.bigPicture(bitmap);
                notificationCompatBuilder.setStyle(bigPictureStyle);
                notificationCompatBuilder.setAutoCancel(true);
                notificationCompatBuilder.setSound(defaultNotificationSoundUri);
                notificationCompatBuilder.setContentIntent(pendingIntent);

                notificationManager = (NotificationManager) MyFirebaseMessagingService.this.getSystemService(Context.NOTIFICATION_SERVICE);

                if (notificationManager != null) {
                    // Same id 0 as the contentId branch, so only the latest message stays visible.
                    notificationManager.notify(0, notificationCompatBuilder.build());
                }
            }
        }
    }
}
