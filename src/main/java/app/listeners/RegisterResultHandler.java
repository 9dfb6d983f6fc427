/*
 * Finishes RegisterActivity's flow in two chained steps. Kind 0 receives the previous task's
 * result, stops the loading animation if it is running, and registers a one-time read. It then
 * chains kind 1 onto the task that will deliver the snapshot. Kind 1 turns that snapshot into a
 * CampDetail and stores it as the activity's review. It returns the review to the caller under
 * extra_review_info with RESULT_OK and finishes the activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.cyletia.android.jalmetra.Ui.RegisterActivity;

import app.timeago.CampDetail;

public final class RegisterResultHandler implements OnSuccessListener {
    public final int kind;
    public final RegisterActivity activity;

    public RegisterResultHandler(RegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {

        switch (kind) {

            case 0:
                B5.g_2 signInResult = (B5.g_2) object;
                // The animation is cancelled only while it runs, so a repeated call leaves it
                // alone.
                if (activity.loadingAnimation.isAnimating())
                    activity.loadingAnimation.cancelAnimation();
                // Reads the saved document once and hands the snapshot to case 1
                TaskCompletionSource source = new TaskCompletionSource<>();
                // Two sources are involved. source's task is the one kind 1 waits on, and source1
                // is completed below with the registration built in this block.
                TaskCompletionSource source1 = new TaskCompletionSource<>();
                D5.i_2 options = new D5.i_2();
                options.a = true;
                options.b = true;
                options.c = true;
                C0.c_2 executor = K5.n_2.b;
                B5.e_2 completer = new B5.e_2(source, source1, 0);
                B5.f_2 listener = new B5.f_2(signInResult, completer, 0);
                D5.c_2 asyncListener = new D5.c_2(executor, listener);
                D5.z_2 query = D5.z_2.a(signInResult.a_4.a);
                D5.q_2 client = signInResult.b.i;
                synchronized ((K5.f_2) ((K5.h_2) client.g).b) {
                }
                D5.A_2 queryListener = new D5.A_2(query, options, asyncListener);
                D5.p_2 registerTask = new D5.p_2(client, queryListener, 1);
                ((K5.h_2) client.g).s(registerTask);
                D5.q_2 client1 = signInResult.b.i;
                // source1 is completed synchronously here, right after the listener has been
                // handed to the client.
                source1.setResult(new D5.w_2(client1, queryListener, asyncListener));
                // Only success is chained. If source's task fails, nothing set up here reacts and
                // the activity stays open.
                source.getTask().addOnSuccessListener(new RegisterResultHandler(activity, 1));
                break;

            default:
                app.data.DocumentSnapshot record = (app.data.DocumentSnapshot) object;
                String content_address;
                long content_id, content_type, content_state, content_city;
                String content_image_path, content_title;
                content_id = record.getLong("content_id");
                content_type = record.getLong("content_type");
                content_state = record.getLong("content_state");
                content_city = record.getLong("content_city");
                content_address = record.getString("content_address");
                content_title = record.getString("content_title");
                content_image_path = record.getString("content_image_path");
                String user_name = record.getString("user_name");
                String user_email = record.getString("user_email");
                String user_image_path = record.getString("user_image_path");
                String comment = record.getString("comment");
                long long_rating = record.getLong("rating");
                String image_path = record.getString("image_path");
                String visit_date = record.getString("visit_date");
                record.getData();


                double latitude = record.getDouble("latitude");
                double longitude = record.getDouble("longitude");
                boolean improper = record.getLong("improper") == 1;


                // The review is kept on the activity as well as placed in the result intent.
                activity.review = new CampDetail(content_id,
                        content_state, content_city, content_address, content_title,
                        content_image_path, user_name, user_email, user_image_path,
                        comment, long_rating,
                        image_path, visit_date, latitude, longitude);
                Intent data1 = new Intent();
                data1.putExtra("extra_review_info", activity.review);
                // setResult has to come before finish for the caller's result callback to receive
                // RESULT_OK with the review. Otherwise the default canceled result is returned.
                activity.setResult(Activity.RESULT_OK, data1);
                activity.finish();
                break;

        }
    }
}
