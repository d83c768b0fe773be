/*
 * Holds one date string read from the JSON key referral_popup_offer_show_at, with a built-in
 * default chosen either by a mask bit or by the no-argument constructor. The text is stored as
 * given and never parsed here, and equality and hashing follow it.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralPopupOfferConfig {
  @SerializedName(value="referral_popup_offer_show_at")
  private final String referralPopupOfferShowAt;
  
  // Bit 1 of mask selects the default date
  public  ReferralPopupOfferConfig(String value, int mask) {
    String referralPopupOfferShowAt;
    // Bit 1 set ignores value, so null is accepted only then; otherwise a null value fails the
    // non-null check below.
    if ((mask & 1) != 0) {
      referralPopupOfferShowAt = "29-Nov-2021";
    } else {
      referralPopupOfferShowAt = value;
    }
    Intrinsics.checkNotNullParameter(referralPopupOfferShowAt, "referralPopupOfferShowAt");
    this.referralPopupOfferShowAt = referralPopupOfferShowAt;
  }
  public final String getReferralPopupOfferShowAt() {
    return this.referralPopupOfferShowAt;
  }
  /** The offer period's end, after which the pop-up shows again: the show-at date. */
  public final String getEndDate() {
    // Returns the same field as getReferralPopupOfferShowAt, so the two getters cannot differ.
    return this.referralPopupOfferShowAt;
  }
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (! (other instanceof ReferralPopupOfferConfig)) {
      return false;
    }
    final ReferralPopupOfferConfig referralPopupOfferConfig = (ReferralPopupOfferConfig)other;
    if (!Intrinsics.areEqual(this.referralPopupOfferShowAt, referralPopupOfferConfig.referralPopupOfferShowAt)) {
      return false;
    }
    return true;
  }
  public int hashCode() {
    final int defaultHashCode = this.referralPopupOfferShowAt.hashCode();
    return defaultHashCode;
  }
  public String toString() {
    final StringBuffer builder = new StringBuffer("ReferralPopupOfferConfig");
    builder.append('(');
    builder.append("referralPopupOfferShowAt");
    builder.append('=');
    builder.append(this.referralPopupOfferShowAt);
    builder.append(')');
    final String instance = builder.toString();
    return instance;
  }
  public  ReferralPopupOfferConfig () {
    // Matches the masked constructor with bit 1 set, giving Gson a default to keep when the key is
    // absent.
    Intrinsics.checkNotNullParameter("29-Nov-2021", "referralPopupOfferShowAt");
    this.referralPopupOfferShowAt = "29-Nov-2021";
  }
}
