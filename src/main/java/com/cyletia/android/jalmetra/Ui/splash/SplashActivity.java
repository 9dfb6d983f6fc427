package com.cyletia.android.jalmetra.Ui.splash;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.TimerTask;

import app.dispatch3.ActionDispatcher;
import app.listeners.CallbackHandler;
import app.listeners.InterstitialAdCallback;
import jalmetra.ui.handlers.RunnableDispatcher;

/**
 * Launch screen. The Dynamic Links handler (CallbackHandler kind 9) reads the pending deep link
 * into contentId; the splash tries the launch interstitial and then opens the main screen with
 * extra_content_id. Without an ad the
 * timeout moves on; a shown ad moves on when it is dismissed (ActivityTask kind 15).
 */
public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /** Wait for the launch ad before going on without it. */
    public static final long AD_TIMEOUT_MS = 3500;

    public int contentId;
    /** Goes on without the ad; posted on the main handler so the app's clock drives it. */
    public TimerTask timeoutTask;
    public InterstitialAd interstitialAd;
    public Object loadedAd;
    public int messageCount;
    public boolean adLoaded;
    /** Set once the launch ad request has been sent. */
    public boolean loaded;
    public ObjectAnimator loader;
    public boolean proceeded;
    public TextView messageText;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        messageText = findViewById(R.id.splash_message);
        ProgressBar progress = findViewById(R.id.splash_progress);
        loader = ObjectAnimator.ofInt(progress, "progress", 0, 100);
        loader.setDuration(AD_TIMEOUT_MS);
        loader.start();
        t5.a_2.a().getDynamicLink(getIntent()).addOnSuccessListener(this, new CallbackHandler(this, 9));
        // The launch continues once the first frame is up.
        handler.postDelayed(new RunnableDispatcher(this, 1), 300);
    }

    /** Requests the launch ad and arms the timeout that goes on without it. */
    public final void continueLaunch() {
        loaded = true;
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                if (!adLoaded) proceed();
            }
        };
        handler.postDelayed(timeoutTask, AD_TIMEOUT_MS);
        InterstitialAd.load(this, getString(R.string.ad_unit_id), new AdRequest(new ActionDispatcher(5)),
                new InterstitialAdCallback(this, 15));
    }

    public final void showMessage(String message) {
        messageText.setText(message);
    }

    /** Opens the main screen once; the splash is finished. */
    public final void proceed() {
        if (proceeded || isFinishing()) return;
        proceeded = true;
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("extra_content_id", contentId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (loader != null) loader.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loader != null) loader.resume();
        // Coming back (e.g. from the ad) picks the launch up where it was.
        if (loaded) handler.post(new RunnableDispatcher(this, 1));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
