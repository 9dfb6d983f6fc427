/*
 * Plays the videos passed in the launching intent in an embedded player reached over binder calls.
 * onCreate reads the list and shows the first entry's text and the whole list. It then checks the
 * installed player service's signature, version resource and enabled state and binds to it,
 * posting any failure status to the client's handler. On success, onInitializationSuccess keeps
 * the player and loads the current video unless state was restored. Pause, stop and destroy are
 * forwarded to the remote player, and player state is saved under one bundle key. Four buttons
 * seek, toggle playback and enter a mode that the back key leaves first.
 */
package com.cyletia.android.jalmetra.Ui;

import playerapi.ClientConnectionCallback;
import playerapi.ClientFailureCallback;
import playerapi.InitializationResult;
import playerapi.InitializedListener;
import playerapi.PlayerProvider;
import playerapi.SignatureCheck;

import playerimpl.EmbeddedPlayer;
import playerimpl.EmbeddedPlayerProxy;
import playerimpl.PlayerPlaceholder;
import playerimpl.PlayerServiceClient;
import playerimpl.ServiceLocator;

import playerconn.ClientServiceConnection;

import app.timeago.RelativeTimeFormatter;
import app.store.sqlite.Dispatcher;
import app.dispatch3.ActionDispatcher;
import app.ui.adapter.ContentAdapter;
import app.flags.FlagProvider;
import app.util.AppUtils;
import errors.RemoteCallException;

import com.cyletia.android.jalmetra.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.youtube.player.YouTubePlayerView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Registered as the click listener of the four control buttons in onResume, and assigned to the
 * player view's i in onCreate.
 */
public class YoutubeActivity extends Activity implements View.OnClickListener, PlayerProvider, InitializedListener {

    public Uri uri;
    /**
     * Set only by onInitializationSuccess; while it is null, load updates only the text and every
     * button click does nothing.
     */
    public Dispatcher player;
    public YouTubePlayerView playerView;

    /**
     * Entry whose key, source and formatRelative fill the title, description and subtitle, and
     * whose tag is the id loaded into the player; onCreate sets it to the first list entry.
     */
    public RelativeTimeFormatter currentVideo;
    /**
     * Holds only the RelativeTimeFormatter items of the intent extra, in their original order; the
     * list adapter is given this same list.
     */
    public ArrayList videoList;
    public TextView titleView;
    public TextView subtitleView;
    public TextView descriptionView;
    public ConstraintLayout rootLayout;

    /**
     * Assumed playback state, set by load and by the toggle button; it alone decides whether the
     * toggle pauses or plays.
     */
    public boolean playing;
    /**
     * Set when the play_back_button turns the player's embedded flag on; while it is set, the back
     * key clears the flag instead of leaving.
     */
    public boolean fullscreen;

    /**
     * Player state restored from the saved instance bundle; onCreate hands it to the view and then
     * clears it, and onSaveInstanceState saves it again unchanged if there is no player view.
     */
    public Bundle savedPlayerState;
    /**
     * 2 after resume, 1 after start and on pause, 0 on stop.
     */
    public int lifecycleState;
    public ActionDispatcher helper;
    public ImageButton rewindButton;
    public ImageButton forwardButton;
    public ImageButton playButton;
    public FloatingActionButton playPauseButton;

    /**
     * Restores the player state that onSaveInstanceState saved under the same key, or null on a
     * fresh start; it must run before the connection code in onCreate reads savedPlayerState.
     */
    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new ActionDispatcher(this, 2);

        savedPlayerState =
                (savedInstanceState != null) ? savedInstanceState
                        .getBundle("YouTubeBaseActivity.KEY_PLAYER_VIEW_STATE") : null;
    }

    /**
     * Loads the id into the connected player and marks it playing, then in every case refreshes
     * the three text views from currentVideo, not from id.
     */
    public final void load(String id) {
        if (player != null) {
            try {
                ((EmbeddedPlayerProxy) (EmbeddedPlayer) player.secondary).loadVideo(id);
            } catch (RemoteException e) {
                // A failed binder call is rethrown as an unchecked exception, so playing and the
                // text views are left unchanged.
                throw new RemoteCallException(e);
            }
            // A loaded video starts playing.
            playing = true;
        }

        titleView.setText(Html.fromHtml(this.currentVideo.key));
        descriptionView.setText(this.currentVideo.source);
        subtitleView.setText(this.currentVideo.formatRelative());
    }

    /**
     * Records the resumed state and then calls the view's d; onResume calls this before it
     * attaches the button listeners.
     */
    public final void onResumeBase() {
        super.onResume();
        this.lifecycleState = 2;
        if (this.playerView != null) {
            this.playerView.d();
        }

    }

    /**
     * The player is connected: it is kept with its view, so the lifecycle forwards reach it, and
     * the current video is loaded unless a saved state was restored.
     */
    @Override
    public void onInitializationSuccess(PlayerProvider provider, Dispatcher player, boolean restored) {
        this.player = player;
        this.playerView = findViewById(R.id.youtube_player_view);
        if (!restored) {
            load(this.currentVideo.tag);
        }
    }

    @Override
    public final void onBackPressed() {
        // The first back press after entering the flagged mode only turns the flag off; the next
        // one leaves normally.
        if (this.fullscreen) {
            this.player.setEmbeddedFlag(false);
            this.fullscreen = false;
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View view) {

        // Buttons are matched by view id; any other id does nothing.
        switch (view.getId()) {

            case R.id.backward_button:
                // Seeks to 10 000 below the value getPlayerState returns, e.g. 45000 becomes
                // 35000; a value under 10 000 gives a negative target, which is passed on
                // unchanged.
                if (player != null)
                    player.setEmbeddedPosition(player.getPlayerState() - 10 * 1000);
                break;

            case R.id.play_pause_toggle_button:
                // The branch depends only on the playing flag, e.g. right after load it is true,
                // so the first press pauses.
                if (player != null) {
                    if (playing) {
                        // Pause the embedded player through the service binder.
                        try {
                            EmbeddedPlayerProxy proxy = (EmbeddedPlayerProxy) (EmbeddedPlayer) player.secondary;
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            // Usual binder proxy sequence: write the interface token, transact,
                            // then readException rethrows any error the remote side reported; the
                            // finally block recycles both parcels even when transact throws.
                            try {
                                data.writeInterfaceToken("com.google.android.youtube.player.internal.IEmbeddedPlayer");
                                proxy.remote.transact(9, data, reply, 0);
                                reply.readException();
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        // Only cleared after the transaction returned without error.
                        playing = false;
                    } else {
                        player.play();
                        playing = true;
                    }
                }
                break;

            case R.id.forward_button:
                // Seeks 10 000 past the current value, e.g. 45000 becomes 55000; no upper bound is
                // applied here.
                if (player != null) player.setEmbeddedPosition(player.getPlayerState() + 10 * 1000);
                break;

            case R.id.play_back_button:
                if (player != null) {
                    player.setEmbeddedFlag(true);
                    fullscreen = true;
                }
                break;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it calls super.onCreate and restores savedPlayerState, which the
        // connection step below reads.
        onCreateBase(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        Window window = this.getWindow();
        window.setNavigationBarColor(this.getResources().getColor(R.color.black));
        Intent result = this.getIntent();
        // The extra may be missing or of another type; in that case the list stays empty.
        Serializable temp = result.getSerializableExtra("extra_video_info");
        this.videoList = new ArrayList();
        if(temp instanceof ArrayList) {
            // Items of other types are dropped without notice, so the list may be shorter than the
            // extra.
            for (Object object : ((ArrayList<?>) temp)) {
                if (object instanceof RelativeTimeFormatter)
                    this.videoList.add((RelativeTimeFormatter) object);
            }
        }
        // An empty list makes get(0) throw IndexOutOfBoundsException, so the intent must carry at
        // least one RelativeTimeFormatter.
        currentVideo = (RelativeTimeFormatter) this.videoList.get(0);
        getWindow().setFlags(1024, 1024);

        rewindButton = findViewById(R.id.backward_button);
        forwardButton = findViewById(R.id.forward_button);
        playButton = findViewById(R.id.play_back_button);
        playPauseButton = findViewById(R.id.play_pause_toggle_button);
        // Kept in a local because the connection code below works directly on this view.
        YouTubePlayerView view = findViewById(R.id.youtube_player_view);
        this.playerView = view;
        rootLayout = findViewById(R.id.constraint_layout);

        titleView = findViewById(R.id.headline_title);
        subtitleView = findViewById(R.id.headline_subtitle);
        descriptionView = findViewById(R.id.description);

        RecyclerView recyclerView = findViewById(R.id.list_view);
        AppUtils.setLinearLayout(recyclerView, 1);
        titleView.setText(Html.fromHtml(this.currentVideo.key));
        descriptionView.setText(this.currentVideo.source);
        subtitleView.setText(this.currentVideo.formatRelative());

        // The adapter gets the same list object, so it shows the same filtered entries.
        ContentAdapter adapter = new ContentAdapter(this, this.videoList, 3);
        recyclerView.setAdapter(adapter);

        new FlagProvider(this);
        // Read as a static after constructing FlagProvider with this activity; a null or empty
        // value throws before any connection is attempted.
        String apiKey = FlagProvider.label;
        if (TextUtils.isEmpty(apiKey)) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        // The activity is reached through view.c.b; if that is not a YoutubeActivity, the cast
        // throws ClassCastException.
        YoutubeActivity activity = (YoutubeActivity) view.c.b;
        Bundle state = activity.savedPlayerState;
        // Connection setup runs only while both the view's e and i are null; setting i to this
        // right afterwards stops a repeated call from binding twice.
        if (view.e == null && view.i == null) {
            view.i = this;
            // The restored state is stored on the view, where onSaveInstanceState returns it for
            // as long as e is still null.
            view.h = state;
            PlayerPlaceholder placeholder = view.g;
            placeholder.progressView.setVisibility(0);
            placeholder.messageView.setVisibility(8);
            Context context = view.getContext();
            // Callbacks handed to the client for the connected and failed outcomes.
            ClientConnectionCallback onConnected = new ClientConnectionCallback(view, activity);
            ClientFailureCallback onFailed = new ClientFailureCallback(view);
            String packageName = context.getPackageName();
            Uri serviceUri = ServiceLocator.uri;
            String versionName;
            try {
                // The app's own version name is passed to the client; failing to read it throws
                // IllegalStateException.
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Cannot retrieve calling Context's PackageInfo", e);
            }
            PlayerServiceClient client = new PlayerServiceClient(context, apiKey, packageName, versionName, onConnected, onFailed);
            view.d = client;
            InitializationResult success = InitializationResult.SUCCESS;
            // Marked connecting before the service check, so the flag is set even when the check
            // fails.
            client.connecting = true;
            Context clientContext = client.context;
            byte[][] signatures = SignatureCheck.knownSignatures;
            // Check that the installed player service is genuine, recent enough and enabled.
            InitializationResult status;
            // The labeled blocks pick exactly one status: break resolve skips the fallback to
            // SERVICE_VERSION_UPDATE_REQUIRED, while break versionCheck falls into it.
            resolve: {
                try {
                    PackageManager packageManager = clientContext.getPackageManager();
                    String servicePackage = ServiceLocator.getServicePackage(clientContext);
                    // A service package that fails the signature check is SERVICE_INVALID, with no
                    // further checks.
                    if (!SignatureCheck.verify(packageManager.getPackageInfo(servicePackage, 64))) {
                        status = InitializationResult.SERVICE_INVALID;
                    } else {
                        versionCheck: {
                            Resources resources;
                            try {
                                resources = clientContext.getPackageManager().getResourcesForApplication(servicePackage);
                            } catch (PackageManager.NameNotFoundException e) {
                                // A package whose resources cannot be loaded counts as too old,
                                // not as missing.
                                break versionCheck;
                            }
                            // The googletvdev package is looked up under the googletv namespace;
                            // every other package uses its own.
                            int identifier = resources.getIdentifier("youtube_api_version_code",
                                    "integer",
                                    servicePackage.equals("com.google.android.youtube.googletvdev")
                                    ? "com.google.android.youtube.googletv" : servicePackage);
                            // An identifier of 0 means no such resource, which also leads to an
                            // update being required. The version code divided by 100 must be at
                            // least 12, e.g. 1201 gives 12 and passes, while 1199 gives 11 and
                            // fails.
                            if (identifier != 0 && 12 <= resources.getInteger(identifier) / 100) {
                                // Only a service that is recent enough is checked for being
                                // enabled; a disabled one gives SERVICE_DISABLED.
                                if (!packageManager.getApplicationInfo(servicePackage, 0).enabled) {
                                    status = InitializationResult.SERVICE_DISABLED;
                                    break resolve;
                                }
                                status = success;
                                break resolve;
                            }
                        }
                        status = InitializationResult.SERVICE_VERSION_UPDATE_REQUIRED;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A NameNotFoundException from the package info or application info lookup
                    // means SERVICE_MISSING.
                    status = InitializationResult.SERVICE_MISSING;
                }
            }
            Handler handler = client.handler;
            Message message;
            // A failure status is posted to the client's handler as message 3 rather than reported
            // here, so it arrives later through the handler's queue.
            if (status != success) {
                message = handler.obtainMessage(3, status);
                handler.sendMessage(message);
            } else {
                Intent intent = new Intent("com.google.android.youtube.api.service.START").setPackage(ServiceLocator.getServicePackage(clientContext));
                // A leftover connection is logged as an error and dropped before rebinding.
                if (client.serviceConnection != null) {
                    Log.e("YouTubeClient", "Calling connect() while still connected, missing disconnect().");
                    client.disconnect();
                }
                // The new connection is stored before binding; if bindService returns false,
                // ERROR_CONNECTING_TO_SERVICE is posted the same way.
                if (!clientContext.bindService(intent, client.serviceConnection = new ClientServiceConnection(client, 1), 129)) {
                    message = handler.obtainMessage(3, InitializationResult.ERROR_CONNECTING_TO_SERVICE);
                    handler.sendMessage(message);
                }
            }
        }
        // Cleared even when setup was skipped, so the restored state is handed over at most once.
        activity.savedPlayerState = null;

    }

    @Override
    public final void onDestroy() {
        if (this.playerView != null) {
            boolean isFinishing = this.isFinishing();
            // Only a connected player is told; without one, only the service client is disconnected.
            Dispatcher embedded = playerView.e;
            if (embedded != null) {
                try {
                    EmbeddedPlayerProxy proxy = (EmbeddedPlayerProxy) (EmbeddedPlayer) embedded.secondary;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.google.android.youtube.player.internal.IEmbeddedPlayer");
                        // Transaction 37 carries one int: 1 if the activity is finishing, 0
                        // otherwise.
                        data.writeInt(isFinishing ? 1 : 0);
                        proxy.remote.transact(37, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    // A failed call rethrows here, so neither the view's e method nor
                    // super.onDestroy is reached.
                    throw new RemoteCallException(e);
                }
                // The view's e method gets the same flag after the remote call has returned.
                playerView.e(isFinishing);
            } else if (playerView.d != null) {
                playerView.d.disconnect();
            }
        }

        // Runs last, after the player or the client has been dealt with.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Marked paused before transaction 35, which takes no arguments, is sent; super.onPause
        // runs after it.
        this.lifecycleState = 1;
        if (this.playerView != null) {
            Dispatcher embedded = playerView.e;
            if (embedded != null) {
                try {
                    EmbeddedPlayerProxy proxy = (EmbeddedPlayerProxy) (EmbeddedPlayer) embedded.secondary;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.google.android.youtube.player.internal.IEmbeddedPlayer");
                        proxy.remote.transact(35, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        this.onResumeBase();
        // Listeners are attached on each resume rather than in onCreate, so the buttons do nothing
        // until the first resume.
        rewindButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The player state comes from one of three places: the view's h while e is null, the
        // remote player's saveState once e is set, or savedPlayerState when there is no view;
        // onCreateBase reads it back from the same key.
        super.onSaveInstanceState(outState);
        Bundle playerViewBundle;
        if (this.playerView != null) {
            if (playerView.e == null) playerViewBundle = playerView.h;
            else {
                try {
                    playerViewBundle = ((EmbeddedPlayerProxy) (EmbeddedPlayer) playerView.e.secondary).saveState();
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            }
        } else playerViewBundle = this.savedPlayerState;

        // A null bundle is stored as it is, so the next onCreateBase gets null.
        outState.putBundle("YouTubeBaseActivity.KEY_PLAYER_VIEW_STATE", playerViewBundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Records the started state and then calls the view's c.
        this.lifecycleState = 1;
        if (this.playerView != null) this.playerView.c();
    }

    @Override
    public final void onStop() {
        // Marked stopped before transaction 36, which takes no arguments, is sent; super.onStop
        // runs after it.
        this.lifecycleState = 0;
        if (this.playerView != null) {
            Dispatcher embedded = playerView.e;
            if (embedded != null) {
                try {
                    EmbeddedPlayerProxy proxy = (EmbeddedPlayerProxy) (EmbeddedPlayer) embedded.secondary;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.google.android.youtube.player.internal.IEmbeddedPlayer");
                        proxy.remote.transact(36, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            }
        }
        super.onStop();
    }

}
