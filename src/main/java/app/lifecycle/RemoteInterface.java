/*
 * Marker interface that adds no methods to IInterface, so a binder interface can be typed as it.
 */
package app.lifecycle;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
