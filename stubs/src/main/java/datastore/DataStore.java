// Stand-in for AndroidX DataStore (used by Firebase Sessions): plain, only the members FragmentBridge uses.
package datastore;

import coroutines.SuspendContinuation;
import kotlin.jvm.functions.Function2;

public interface DataStore {
    default kotlinx.coroutines.flow.Flow getData() { return null; }
    default Object sendData(Function2 transform, SuspendContinuation continuation) { return null; }
}
