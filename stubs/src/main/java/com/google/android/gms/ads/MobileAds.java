// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README).
package com.google.android.gms.ads;

import android.content.Context;

/** Entry point of the SDK; there is no ad service here to configure or start. */
public final class MobileAds {
  private MobileAds() {
  }

  public static void setRequestConfiguration(RequestConfiguration configuration) {
  }

  public static void initialize(Context context) {
  }
}
