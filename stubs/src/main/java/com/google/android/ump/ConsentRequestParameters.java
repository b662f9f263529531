// Stand-in for the User Messaging Platform (consent), which no registry here serves (see README).
package com.google.android.ump;

/** What a consent update asks with; with no consent service here, nothing reads it. */
public final class ConsentRequestParameters {
  private ConsentRequestParameters() {
  }

  public static final class Builder {
    public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
