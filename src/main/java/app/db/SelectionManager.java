/*
 * Keeps either a chip selection or a screen-state broadcast registration in the same untyped
 * fields, chosen by the constructor. In mode 2, holder is a set of checked chip ids and context
 * maps ids to chips; checkChip and uncheckChip change the set and the chips together, and
 * getCheckedIds and notifyChanged report it. Otherwise holder is a ScreenReceiver that register
 * attaches for screen on, screen off and user-present broadcasts. Methods cast fields to their own
 * mode's types, so each must only be called on an instance built for that mode.
 */
package app.db;

import app.dispatch.DispatchCallback;

import app.tour.MultiModeHandler;

import ads.manager.AdsSettings;

import compat.ReceiverCompat;

import receivers.ScreenReceiver;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.material.chip.ChipGroup;

import selection.CheckedStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

import chips.CheckableChip;
import chips.CheckableChipGroup;

public final class SelectionManager {
    public final Object holder;
    public Object context;
    public boolean registered;
    public boolean legacyMode;
    public Object receivers;

    // Mode 2 tracks checked chip ids; any other mode sets up the screen state receiver.
    public SelectionManager(int mode) {
        switch (mode) {
            case 2:
                context = new HashMap<>();
                holder = new HashSet<>();
                return;
            default:
                registered = false;
                receivers = new WeakHashMap<>();
                holder = new ScreenReceiver(this, 1);
                return;
        }
    }

    /**
     * Puts the SQL in holder and the callback in receivers; context and callback are checked for
     * null, sql is not.
     */
    public SelectionManager(Context context, String sql, DispatchCallback context2, boolean flag, boolean flag2) {
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(context2, "callback");
        this.context = context;
        this.holder = sql;
        this.receivers = context2;
        this.registered = flag;
        this.legacyMode = flag2;
    }

    public synchronized void register(Context context) {
        // A second call returns here, so the receiver is attached once; synchronized keeps two
        // threads from both passing this check.
        if (registered) {
            return;
        }
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }

        zzbdz.zza((Context) this.context);
        zzbdq screenFlag = zzbdz.zzdK;
        AdsSettings settings = AdsSettings.instance;
        this.legacyMode = (Boolean) settings.flags.zza(screenFlag);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        zzbdq wakeFlag = zzbdz.zzkF;
        boolean bool = (Boolean) settings.flags.zza(wakeFlag);

        // ReceiverCompat is used only when the flag is on and the device runs API 33 or higher;
        // otherwise the plain Context call registers it.
        if (bool && Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver((Context) this.context, (ScreenReceiver) this.holder, filter);
        } else {
            ((Context) this.context).registerReceiver((ScreenReceiver) this.holder, filter);
        }
        // Set only after registration returns, so if it throws, a later call tries again.
        registered = true;
    }

    public synchronized void unregister(Context context, BroadcastReceiver receiver) {
        // In legacy mode the receiver is only removed from the weak map and
        // Context.unregisterReceiver is not called.
        if (legacyMode) {
            ((WeakHashMap) receivers).remove(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }

    public boolean checkChip(CheckableChip chip) {
        int chipId = chip.getId();
        if (((HashSet) this.holder).contains(chipId)) {
            return false;
        }
        // getCheckedId gives -1 when registered is false or the set is empty, so no previous chip
        // is found unless one is mapped under -1.
        CheckableChip currentChip = (CheckableChip) ((HashMap) this.context).get(getCheckedId());
        if (currentChip != null) {
            uncheckChip(currentChip, false);
        }
        boolean result = ((HashSet) this.holder).add(chipId);
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return result;
    }

    public boolean uncheckChip(CheckableChip chip, boolean singleSelection) {
        int chipId = chip.getId();
        if (!((HashSet) this.holder).contains(chipId)) {
            return false;
        }
        // With singleSelection, the only checked chip cannot be cleared: it is forced back to
        // checked and false is returned.
        if (singleSelection && ((HashSet) this.holder).size() == 1 && ((HashSet) this.holder).contains(chipId)) {
            chip.setChecked(true);
            return false;
        }
        boolean result = ((HashSet) this.holder).remove(chipId);
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return result;
    }

    public ArrayList getCheckedIds(ViewGroup viewGroup) {
        // Copies the set, then returns ids in the group's child order, skipping ids with no
        // matching CheckableChip child. Example: set {5, 9} and children 9, 3, 5 give [9, 5].
        HashSet set = new HashSet((HashSet) this.holder);
        ArrayList result = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if ((child instanceof CheckableChip) && set.contains(child.getId())) {
                result.add(Integer.valueOf(child.getId()));
            }
        }
        return result;
    }

    public void notifyChanged() {
        MultiModeHandler modeHandler = (MultiModeHandler) this.receivers;
        if (modeHandler == null) {
            return;
        }
        new HashSet((HashSet) this.holder);
        CheckableChipGroup chipGroup = (CheckableChipGroup) modeHandler.target;
        CheckedStateListener listener = chipGroup.g;
        if (listener != null) {
            ArrayList allChecked = chipGroup.h.getCheckedIds(chipGroup);
            listener.onCheckedChanged(chipGroup, allChecked);
        }
    }

    public int getCheckedId() {
        // Needs registered to be true; a HashSet has no order, so with several ids checked the one
        // returned is arbitrary, and an empty set gives -1.
        if (registered && !((HashSet) this.holder).isEmpty()) {
            return (int) ((HashSet) this.holder).iterator().next();
        }
        return -1;
    }
}
