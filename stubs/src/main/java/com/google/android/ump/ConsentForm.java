// Stand-in for the User Messaging Platform (consent), which no registry here serves (see README).
package com.google.android.ump;

/** The consent form; here only its dismissal listener is used. */
public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    /** formError is null when the form was shown and closed, or was not needed. */
    void onConsentFormDismissed(FormError formError);
  }
}
