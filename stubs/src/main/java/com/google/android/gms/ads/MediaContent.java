// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README).
package com.google.android.gms.ads;

/** The image or video of a native ad. */
public interface MediaContent {
}
