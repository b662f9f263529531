// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README).
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads for one ad unit; no ad server answers here, so no listener is ever called. */
public final class AdLoader {
  private AdLoader() {
  }

  /** Every request ends at once without an ad, so nothing is ever still loading. */
  public boolean isLoading() {
    return false;
  }

  public void loadAds(AdRequest request, int maxNumberOfAds) {
  }

  public static final class Builder {
    public Builder(Context context, String adUnitId) {
    }

    /**
     * The listener is dropped here, unlike the SDK, which keeps it to deliver each loaded ad.
     */
    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader();
    }
  }
}
