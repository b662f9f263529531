// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README).
package com.google.android.gms.ads;

/** Global request settings; the stand-in carries none. */
public final class RequestConfiguration {
  private RequestConfiguration() {
  }

  public static final class Builder {
    public RequestConfiguration build() {
      return new RequestConfiguration();
    }
  }
}
