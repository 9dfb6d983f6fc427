// Stand-in for Fast Android Networking's JSONObjectRequestListener (library not served here).
package network;

import errors.ErrorListener;
import org.json.JSONObject;

public interface ResponseListener extends ErrorListener {
    void onResponse(JSONObject response);
}
