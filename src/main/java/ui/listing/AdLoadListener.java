/*
 * Dispatches an ad load failure to one of four private handlers, chosen by the kind value fixed at
 * construction.
 */
package ui.listing;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {

  /**
   * Selects the failure handler; only the values 0 through 3 are handled.
   */
  public final int kind;

  public AdLoadListener(final int kind) {
    this.kind = kind;
  }

  @Override public void onAdFailedToLoad(final LoadAdError adError) {
    // A kind outside 0 to 3 matches no case, so the failure is dropped without any handler being
    // called.
    switch(kind) {
      case 0: {
        onFirstAdFailed(adError);
        return;
      }
      case 1: {
        onSecondAdFailed(adError);
        return;
      }
      case 2: {
        onThirdAdFailed(adError);
        return;
      }
      case 3: {
        onFourthAdFailed(adError);
        return;
      }
    }
  }

  private void onFirstAdFailed(final LoadAdError adError) {}

  private void onSecondAdFailed(final LoadAdError adError) {}

  private void onThirdAdFailed(final LoadAdError adError) {}

  private void onFourthAdFailed(final LoadAdError adError) {}
}
