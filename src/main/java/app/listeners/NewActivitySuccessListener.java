package app.listeners;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import app.timeago.UserInfo;
import a5.d_2;
import a5.B_2;
import Z4.l_2;

import java.util.Objects;

public final class NewActivitySuccessListener implements OnSuccessListener {
    public final int kind;
    public final NewActivity activity;

    public NewActivitySuccessListener(NewActivity newActivity, int i) {
        this.kind = i;
        this.activity = newActivity;
    }

    @Override
    public final void onSuccess(Object object) {
        NewActivity newActivity = this.activity;
        switch (this.kind) {
            case 0:
                newActivity.lastLocation = (Location) object;
                if (newActivity.lastLocation != null) {
                    Intent map = new Intent(newActivity, Map1Activity.class);
                    map.putExtra("extra_latitude", newActivity.lastLocation.getLatitude());
                    map.putExtra("extra_longitude", newActivity.lastLocation.getLongitude());
                    newActivity.progressController.hide();
                    newActivity.startActivity(map);
                    return;
                }
                // Reached only when the location is null: updates are requested instead and
                // delivered to a LocationUpdateCallback of kind 2 on the main looper.
                newActivity.fusedLocationClient.requestLocationUpdates(newActivity.locationRequest, new LocationUpdateCallback(newActivity, 2), newActivity.getMainLooper());
                return;
            case 1:
                if (!newActivity.taskHelper.isConnected()) {
                    // The progress indicator is shown only if it is not already showing, and
                    // nothing at all happens when taskHelper is already connected.
                    if (!newActivity.progressController.isShowing()) {
                        newActivity.progressController.show();
                    }
                    newActivity.taskHelper.connect();
                    return;
                }
                return;
            default:
                Void result = (Void) object;
                l_2 currentUser = newActivity.firebaseAuth.getCurrentUser();
                // A missing user or user.f throws NullPointerException before anything is stored or
                // shown. A missing avatar is stored as an empty string.
                Objects.requireNonNull(currentUser);
                d_2 account = (d_2) currentUser;
                B_2 user = account.b;
                String displayName = user.c;
                Uri avatarUri = currentUser.d();
                String photoUrl = avatarUri != null ? avatarUri.toString() : "";
                String idToken = user.a;
                String fullName = user.f;
                newActivity.userInfo = new UserInfo(displayName, fullName, idToken, photoUrl);
                // id and at read the same field, so both substring bounds come from that one
                // string.
                String id = account.b.f;
                Objects.requireNonNull(id);
                String at = account.b.f;
                Objects.requireNonNull(at);
                // The nickname is the text of user.f before its first '@', so "abc@host" gives
                // "abc"; with no '@', indexOf returns -1 and substring throws
                // StringIndexOutOfBoundsException.
                String username = id.substring(0, at.indexOf("@"));
                newActivity.userInfo.nickname = username;
                Intent myPage = new Intent(newActivity, MyPageActivity.class);
                // The UserInfo, including the nickname set just above, is passed to MyPageActivity
                // under the key extra_user_info.
                myPage.putExtra("extra_user_info", newActivity.userInfo);
                // The toast text is a format string filled with displayName, which came from
                // user.c.
                Toast.makeText(newActivity, String.format(newActivity.getString(2131952556), newActivity.userInfo.displayName), Toast.LENGTH_SHORT).show();
                newActivity.startActivity(myPage);
                return;
        }
    }
}
