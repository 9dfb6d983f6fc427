// Stand-in name for androidx.collection.ArrayMap, the type of RemoteMessage.getData().
package collection;

import androidx.collection.ArrayMap;

public class DataMap extends ArrayMap<String, String> {
}
