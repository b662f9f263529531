// Stand-in for the User Messaging Platform (consent), which no registry here serves (see README).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Entry point of the consent flow. No consent service answers here: every update succeeds with
 * consent not required, so no form is ever needed and ads may then be requested.
 */
public final class UserMessagingPlatform {
  private static final Consent CONSENT = new Consent();

  private UserMessagingPlatform() {
  }

  public static ConsentInformation getConsentInformation(Context context) {
    return CONSENT;
  }

  public static void loadAndShowConsentFormIfRequired(Activity activity,
      ConsentForm.OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(null);
  }

  private static final class Consent implements ConsentInformation {
    private boolean updated;

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
        OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
      updated = true;
      // Success is reported before the call returns; the SDK reports it later, after its request
      // to the consent service.
      onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public boolean canRequestAds() {
      return updated;
    }
  }
}
