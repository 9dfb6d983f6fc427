/*
 * Declares, as an Android binder interface, the calls a client can make on an ad manager. Setters
 * attach listeners for ad, app-event, metadata, paid, reward, request and other callbacks, and set
 * the ad unit, size, user ID and ad frame. Other calls load and show ads, report loading and
 * readiness, return extras, response info and the video controller, and pause, resume or destroy
 * the manager. Only the contract is given here.
 */
package ads.manager;

import android.os.Bundle;
import android.os.IInterface;

import app.lifecycle.RemoteInterface;

import com.google.android.gms.internal.ads.zzbbu;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzbxw;

public interface AdManager extends IInterface {

    void stopLoading();

    void resume();

    void setAdStateListener(AdStateListener adStateListener);

    void setAdListener(AdListener adListener);

    void setMetadataListener(AdMetadataListener metadataListener);

    void setAdSize(AdSizeParcel adSizeParcel);

    void setAppEventListener(AppEventListener appEventListener);

    void setRenderListener(zzbbu renderListener);

    void setRequestListener(RequestListener requestListener);

    void setCorrelationListener(CorrelationListener correlationListener);

    void setPaidEventListener(PaidEventListener paidEventListener);

    void setPopupsBlocked(boolean popupsBlocked);

    void setVideoAdListener(zzbuy videoAdListener);

    void setImmersiveMode(boolean immersiveModeEnabled);

    void setCustomRenderListener(zzbeu customRenderListener);

    void setAdOptionsListener(AdOptionsListener adOptionsListener);

    /**
     * Takes a second String argument alongside the listener, passed through under the name value.
     */
    void setPurchaseListener(zzbvb purchaseListener, String value);

    void setAdUnitId(String adUnit);

    void setNativeListener(zzbxw nativeListener);

    void setUserId(String userId);

    void setPublisherListener(PublisherListener publisherListener);

    void setAdFrame(RemoteInterface remoteInterface);

    void showInterstitial();

    boolean isReady();

    boolean isLoading();

    /**
     * Loads and returns a boolean, while loadAdWithCallback below reports its outcome through an
     * AdLoadCallback.
     */
    boolean loadAd(AdRequestParcel adRequestParcel);

    void setRewardListener(RewardListener rewardListener);

    Bundle getAdExtras();

    AdSizeParcel getAdSize();

    AdListener getAdListener();

    AppEventListener getAppEventListener();

    ResponseInfo getResponseInfo();

    VideoController getVideoController();

    RemoteInterface getAdFrame();

    String getAdUnitId();

    String getMediationAdapterClassName();

    String getAdapterClassName();

    void destroy();

    void loadAdWithCallback(AdRequestParcel adRequestParcel, AdLoadCallback adLoadCallback);

    void pause();

}
