/*
 * Wraps one zzdn value in a holder whose reference never changes.
 */
package app.metrics;

import com.google.android.gms.internal.measurement.zzdn;

public final class EventHolder {
    public final zzdn data;

    public EventHolder(zzdn data) {
        this.data = data;
    }
}
