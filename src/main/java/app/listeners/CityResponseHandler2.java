package app.listeners;

import com.cyletia.android.jalmetra.Ui.CityActivity;

/** listener.CityResponseListener under the name CityActivity creates it with. */
public class CityResponseHandler2 extends listener.CityResponseListener {
    public CityResponseHandler2(CityActivity cityActivity, int type) {
        super(cityActivity, type);
    }
}
