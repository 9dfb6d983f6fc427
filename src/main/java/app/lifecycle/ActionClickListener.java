/*
 * Dispatches a view click to one of four behaviours selected by kind, with target and argument
 * holding the objects that each branch casts and uses. Kind 0 launches an Intent from a Context,
 * and kind 1 opens a review screen for the tapped card. Kind 2 removes a selected media Uri from a
 * PhotoFragment, both from its list and from its views. Any other kind reacts to a tapped picker
 * tile by selecting its Uri, opening a gallery picker or starting a camera capture. The gallery
 * and camera paths push an ActivityRequest onto ProxyActivity.a before starting ProxyActivity, so
 * the request is already queued when that activity is launched.
 */
package app.lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.gun0912.tedonactivityresult.ProxyActivity;
import com.cyletia.android.jalmetra.Ui.ReviewActivity;
import com.cyletia.android.jalmetra.Ui.ReviewAllActivity;

import activityresult.ActivityRequest;
import app.listeners.ItemAdapter;
import callbacks.ResultCallback;
import callbacks.ResultListener;
import app.timeago.CampDetail;
import paths.RootPaths;
import app.picker.PhotoHolder;
import app.picker.PhotoTile;
import picker.PhotoFragment;
import app.ui.recycler.RecyclerHolder;
import app.ui.adapter.CardAdapter;
import app.ui.adapter.ProfileHolder;
import text.Strings;
import app.callback.PhotoClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Click listener shared by several screens; {@code kind} selects the action:
 * 0 starts a resolution intent, 1 opens a review, 2 removes a selected media item,
 * any other value handles a tap on a media picker item.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 takes the picker-tile
     * branch.
     */
    public final int kind;
    /**
     * target and argument are untyped, and each branch casts them, so a kind paired with the wrong
     * objects fails with ClassCastException only at click time.
     */
    public final Object target;
    public final Object argument;

    /**
     * Argument order here is (kind, target, argument); the two-argument constructor below stores
     * its values in the opposite fields.
     */
    public ActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // ActivityNotFoundException is caught and logged, so an intent with no handler
                // leaves the click without effect instead of crashing.
                try {
                    ((Context) this.argument).startActivity((Intent) target);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", activityNotFoundException);
                }
                return;
            case 1:
                {
                    // target must be a CardAdapter whose context is a ReviewAllActivity, and
                    // argument the ProfileHolder of the tapped card.
                    CardAdapter adapter = (CardAdapter) target;
                    Context activity = (ReviewAllActivity) adapter.context;
                    // A position of -1 means the holder is no longer bound to an adapter position,
                    // for example while it is being removed, so the click is ignored.
                    if (((ProfileHolder) this.argument).getAdapterPosition() == -1) {
                        return;
                    }
                    // The position is read again here, so the item matches the holder's current
                    // place in adapter.items, which must hold CampDetail objects.
                    CampDetail reviewInfo = (CampDetail) adapter.items.get(((ProfileHolder) this.argument).getAdapterPosition());
                    Intent intent = new Intent(activity, ReviewActivity.class);
                    intent.putExtra("extra_review_info", reviewInfo);
                    activity.startActivity(intent);
                    return;
                }
            case 2:
                {
                    PhotoFragment fragment = (PhotoFragment) target;
                    // ArrayList.remove(Object) removes only the first element equal to uri; if uri
                    // is not in the list, the list is left unchanged.
                    ArrayList list = fragment.selectedUris;
                    Uri uri = (Uri) this.argument;
                    list.remove(uri);
                    // Only the first child whose tag equals uri is removed, so each child must
                    // carry its Uri as its tag.
                    for (int i = 0; i < fragment.selectedContainer.getChildCount(); i++) {
                        if (fragment.selectedContainer.getChildAt(i).getTag().equals(uri)) {
                            fragment.selectedContainer.removeViewAt(i);
                            break;
                        }
                    }
                    // The list and the container are updated first, so refreshSelection and
                    // updateSelection both see the state without the removed uri.
                    fragment.refreshSelection();
                    fragment.photoAdapter.updateSelection(fragment.selectedUris, uri);
                    return;
                }
            default:
                {
                    // The ItemAdapter's host is cast to a PhotoClickListener, whose owner is the
                    // PhotoFragment that holds the tiles and the config.
                    PhotoClickListener listener = (PhotoClickListener) ((ItemAdapter) target).host;
                    RecyclerHolder holder = (PhotoHolder) this.argument;
                    View itemView = holder.itemView;
                    int position = holder.getAdapterPosition();
                    if (position == -1) {
                        return;
                    }
                    PhotoFragment fragment = (PhotoFragment) listener.owner;
                    PhotoTile item = (PhotoTile) fragment.photoAdapter.items.get(position);
                    // Tile type 1 selects its uri, 2 starts a camera capture, 3 opens a gallery
                    // pick, and any other type calls showError(null).
                    int type = item.type;
                    if (type != 1) {
                        Map.Entry entry = null;
                        if (type != 2) {
                            if (type != 3) {
                                fragment.showError(null);
                            } else {
                                Intent intent;
                                // mediaType 1 picks images; any other value picks videos.
                                if (fragment.config.mediaType == 1) {
                                    intent = new Intent("android.intent.action.PICK",
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    intent.setType("image/*");
                                } else {
                                    intent = new Intent("android.intent.action.PICK",
                                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                    intent.setType("video/*");
                                }
                                // A null result means no installed activity handles the pick
                                // intent, so an error is shown and nothing is launched.
                                if (intent.resolveActivity(fragment.getContext().getPackageManager()) == null) {
                                    fragment.showError("This Application do not have Gallery Application");
                                } else {
                                    Context context = fragment.getContext();
                                    ResultCallback callback = new ResultCallback(fragment, 19);
                                    // The deque is created on first use; push adds to the front,
                                    // so the most recently queued request is at its head.
                                    if (ProxyActivity.a == null) {
                                        ProxyActivity.a = new ArrayDeque<>();
                                    }
                                    ActivityRequest request = new ActivityRequest();
                                    request.intent = intent;
                                    request.callback = callback;
                                    ProxyActivity.a.push(request);
                                    context.startActivity(new Intent(context, ProxyActivity.class).addFlags(65536));
                                }
                            }
                        } else {
                            Intent intent;
                            Object photoFile;
                            // As with the gallery, mediaType 1 captures a photo and any other
                            // value captures a video.
                            if (fragment.config.mediaType == 1) {
                                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                photoFile = null;
                                try {
                                    // The prefix is "JPEG_", the 14 digits from yyyyMMddHHmmss and
                                    // "_"; createTempFile adds a generated part before ".jpg", so
                                    // two captures in the same second still get different names.
                                    String prefix = "JPEG_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                                            .format(new Date()) + "_";
                                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                    // The result of mkdirs is not checked; if the directory still
                                    // does not exist, createTempFile throws an IOException, which
                                    // the catch below handles.
                                    if (!externalStoragePublicDirectory.exists()) {
                                        externalStoragePublicDirectory.mkdirs();
                                    }
                                    photoFile = File.createTempFile(prefix, ".jpg", externalStoragePublicDirectory);
                                    // captureUri keeps the file: Uri of the temp file, while the
                                    // camera intent is given the content Uri built below.
                                    fragment.captureUri = Uri.fromFile((File) photoFile);
                                } catch (IOException e) {
                                    // On failure photoFile stays null and an error is shown; the
                                    // null check further down then stops the launch.
                                    e.printStackTrace();
                                    fragment.showError("Could not create imageFile for camera");
                                }
                            } else {
                                intent = new Intent("android.media.action.VIDEO_CAPTURE");
                                photoFile = null;
                                try {
                                    String prefix = "VIDEO_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                                            .format(new Date()) + "_";
                                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                                    if (!externalStoragePublicDirectory.exists()) {
                                        externalStoragePublicDirectory.mkdirs();
                                    }
                                    photoFile = File.createTempFile(prefix, ".mp4", externalStoragePublicDirectory);
                                    fragment.captureUri = Uri.fromFile((File) photoFile);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    fragment.showError("Could not create imageFile for camera");
                                }
                            }
                            // With no camera handler an error is shown and nothing is launched.
                            if (intent.resolveActivity(fragment.getContext().getPackageManager()) == null) {
                                fragment.showError("This Application do not have Camera Application");
                            } else {
                                // The file could not be created and that error is already shown,
                                // so the capture is not started.
                                if (photoFile == null) {
                                    return;
                                }
                                // The authority is the application's package name followed by
                                // ".provider"; for a package p it is "p.provider".
                                RootPaths paths = RootPaths.forAuthority(fragment.requireContext(),
                                        fragment.requireContext().getApplicationContext().getPackageName() + ".provider");
                                String canonicalPath;
                                try {
                                    // The canonical path resolves "." and ".." parts and symbolic
                                    // links, so it can be compared with the root paths; an
                                    // IOException here becomes an IllegalArgumentException.
                                    canonicalPath = ((File) photoFile).getCanonicalPath();
                                    photoFile = canonicalPath;
                                } catch (IOException e) {
                                    throw new IllegalArgumentException("Failed to resolve canonical path for " + photoFile);
                                }
                                // Pick the most specific configured root that contains the file.
                                for (Map.Entry candidate : (Set<Map.Entry>) paths.roots.entrySet()) {
                                    String path = ((File) candidate.getValue()).getPath();
                                    // Example: roots "/a" and "/a/b" both contain "/a/b/c.jpg";
                                    // "/a/b" wins because its length, 4, is greater than 2. On
                                    // equal lengths the root found first is kept, because the
                                    // comparison is strict.
                                    if (RootPaths.isUnderRoot(canonicalPath, path) && (entry == null
                                            || path.length() > ((File) entry.getValue()).getPath().length())) {
                                        entry = candidate;
                                    }
                                }
                                // If no root contains the file, the exception propagates out of
                                // onClick.
                                if (entry == null) {
                                    throw new IllegalArgumentException(Strings.concat("Failed to find configured root that contains ",
                                            canonicalPath));
                                }
                                String path = ((File) entry.getValue()).getPath();
                                // A root ending in "/" is cut off at its own length; otherwise the
                                // separator after it is cut as well. Example: root "/a/b" and file
                                // "/a/b/c.jpg" give "c.jpg".
                                String relativePath = path.endsWith("/") ? canonicalPath.substring(path.length())
                                        : canonicalPath.substring(path.length() + 1);
                                // The root's key is encoded as one segment, and the relative path
                                // keeps its "/" unencoded. Example: key "pics" and relative path
                                // "x/c d.jpg" give "pics/x/c%20d.jpg".
                                String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/");
                                Uri uri = new Uri.Builder().scheme("content").authority(paths.authority).encodedPath(encodedPath).build();
                                // Permission is granted to every activity that can handle the
                                // capture intent, because the one the user will pick is not known
                                // here.
                                for (ResolveInfo info : fragment.requireContext().getPackageManager().queryIntentActivities(intent, 65536)) {
                                    String packageName = info.activityInfo.packageName;
                                    fragment.requireContext().grantUriPermission(packageName, uri, 3);
                                }
                                // The "output" extra carries the content Uri that the capture is
                                // written to.
                                intent.putExtra("output", uri);
                                Context context = fragment.getContext();
                                // The camera request is queued in the same way as the gallery
                                // request, with a ResultListener bound to the fragment as its
                                // callback.
                                ResultListener resultListener = new ResultListener(fragment, 15);
                                if (ProxyActivity.a == null) {
                                    ProxyActivity.a = new ArrayDeque<>();
                                }
                                ActivityRequest request = new ActivityRequest();
                                request.intent = intent;
                                request.callback = resultListener;
                                ProxyActivity.a.push(request);
                                context.startActivity(new Intent(context, ProxyActivity.class).addFlags(65536));
                            }
                        }
                    } else {
                        Uri uri = item.uri;
                        // A type-1 tile with no uri is ignored.
                        if (uri != null) {
                            fragment.selectUri(uri);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Used by showErrorView. The context goes into argument and the intent into target, which is
     * the pairing that branch 0 casts.
     */
    public ActionClickListener(Context context, Intent intent) {
        this.kind = 0;
        this.argument = context;
        this.target = intent;
    }
}
