// Stand-in for Remote Config's ConfigContainer (configs, fetch time, rollouts metadata): plain.
package config;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    public JSONObject configsJson = new JSONObject();
    public JSONArray rollouts = new JSONArray();
    public long fetchTime;
}
