/*
 * Holds the list of available payment method names read from the JSON key
 * available_payment_methods, defaulting to an empty list. Equality and hashing follow the list's
 * contents.
 */
package app.config;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MutualFundPaymentMethodConfig {
  @SerializedName(value="available_payment_methods")
  private final List<String> availablePaymentMethods;
  
  // Bit 1 of mask selects the empty default list
  public  MutualFundPaymentMethodConfig(List list, int mask) {
    List availablePaymentMethods;
    // With bit 1 set the list argument is ignored, so null is allowed only then; otherwise a null
    // list makes the check below throw.
    if ((mask & 1) != 0) {
      availablePaymentMethods = EmptyList.INSTANCE;
    } else {
      availablePaymentMethods = list;
    }
    Intrinsics.checkNotNullParameter(availablePaymentMethods, "availablePaymentMethods");
    this.availablePaymentMethods = availablePaymentMethods;
  }
  public final List<String> getAvailablePaymentMethods() {
    return this.availablePaymentMethods;
  }
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (! (other instanceof MutualFundPaymentMethodConfig)) {
      return false;
    }
    final MutualFundPaymentMethodConfig mutualFundPaymentMethodConfig = (MutualFundPaymentMethodConfig)other;
    // areEqual is null-safe and defers to List.equals, so two configs match when their lists hold
    // the same names in the same order.
    if (!Intrinsics.areEqual(this.availablePaymentMethods, mutualFundPaymentMethodConfig.availablePaymentMethods)) {
      return false;
    }
    return true;
  }
  public int hashCode() {
    final int defaultHashCode = this.availablePaymentMethods.hashCode();
    return defaultHashCode;
  }
  public String toString() {
    final StringBuffer builder = new StringBuffer("MutualFundPaymentMethodConfig");
    builder.append('(');
    builder.append("availablePaymentMethods");
    builder.append('=');
    builder.append(this.availablePaymentMethods);
    builder.append(')');
    final String instance = builder.toString();
    return instance;
  }
  public  MutualFundPaymentMethodConfig () {
    // Gives the same result as the masked constructor with bit 1 set; Kotlin's EmptyList equals
    // any other empty list.
    List availablePaymentMethods = EmptyList.INSTANCE;
    Intrinsics.checkNotNullParameter(availablePaymentMethods, "availablePaymentMethods");
    this.availablePaymentMethods = availablePaymentMethods;
  }
}
