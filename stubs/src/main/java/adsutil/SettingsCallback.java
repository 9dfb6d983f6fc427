// Stand-in for Mobile Ads SDK internals: plain, only the members MultiTypeHandler uses.
package adsutil;

import android.util.JsonWriter;
import java.io.IOException;

public interface SettingsCallback {
    default void writeParams(JsonWriter jsonWriter) throws IOException {}
}
