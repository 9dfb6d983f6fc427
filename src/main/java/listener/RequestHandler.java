package listener;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener MyApplication hands to the Mobile Ads set-up. The app needs nothing from the
 * status, so it only records it.
 */
public final class RequestHandler implements OnInitializationCompleteListener {
    public InitializationStatus status;

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        this.status = status;
    }
}
