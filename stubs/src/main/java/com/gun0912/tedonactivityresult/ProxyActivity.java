// Stand-in for the activity-result helper library's proxy activity: starts the newest queued
// request for a result and hands the result to its callback.
package com.gun0912.tedonactivityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import activityresult.ActivityRequest;

import java.util.ArrayDeque;

public class ProxyActivity extends Activity {
    public static ArrayDeque<ActivityRequest> a;
    public ActivityRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = a == null ? null : a.poll();
        if (request == null) {
            finish();
            return;
        }
        startActivityForResult(request.intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (request.callback instanceof ActivityRequest.Callback) {
            ((ActivityRequest.Callback) request.callback).onActivityResult(resultCode, data);
        }
        finish();
    }
}
