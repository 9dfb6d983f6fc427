/*
 * Binder interface for ad metadata callbacks that declares no methods.
 */
package ads.manager;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
}
