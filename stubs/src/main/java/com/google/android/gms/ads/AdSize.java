// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README).
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public final class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50);

  private final int width;
  private final int height;

  private AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** An anchored adaptive banner is the given width with a height of about a sixth of it, 50 to 90 dp. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    // The context is ignored here; the SDK reads the current orientation from it.
    return new AdSize(width, Math.max(50, Math.min(90, width / 6)));
  }
}
