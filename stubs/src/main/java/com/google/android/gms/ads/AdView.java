// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README). A real view group, so layouts inflate it; it never receives an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private String adUnitId;

  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /**
   * The size is discarded here, while the SDK's view keeps it.
   */
  public void setAdSize(AdSize adSize) {
  }

  /** No ad server answers here, so the banner stays empty. */
  public void loadAd(AdRequest request) {
  }

  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    removeAllViews();
  }
}
