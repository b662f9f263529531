// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README). A real view
// group, so layouts inflate it; with no ad it shows nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The content is dropped here, while the SDK's view displays it.
   */
  public void setMediaContent(MediaContent mediaContent) {
  }

  public void setImageScaleType(ImageView.ScaleType scaleType) {
  }
}
