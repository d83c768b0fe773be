/*
 * Holds a single company name read from the JSON key company. It falls back to a fixed default
 * name when the mask bit is set or the no-argument constructor runs, and equality and hashing use
 * the name alone.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualAccountCompanyConfig {
  @SerializedName(value="company")
  private final String company;
  
  // Bit 1 of mask selects the default company
  public  VirtualAccountCompanyConfig(String value, int mask) {
    String company;
    // With bit 1 set the argument is ignored; otherwise a null value throws at the non-null check.
    if ((mask & 1) != 0) {
      company = "bmoney";
    } else {
      company = value;
    }
    Intrinsics.checkNotNullParameter(company, "company");
    this.company = company;
  }
  public final String getCompany() {
    return this.company;
  }
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (! (other instanceof VirtualAccountCompanyConfig)) {
      return false;
    }
    final VirtualAccountCompanyConfig virtualAccountCompanyConfig = (VirtualAccountCompanyConfig)other;
    if (!Intrinsics.areEqual(this.company, virtualAccountCompanyConfig.company)) {
      return false;
    }
    return true;
  }
  public int hashCode() {
    final int defaultHashCode = this.company.hashCode();
    return defaultHashCode;
  }
  public String toString() {
    final StringBuffer builder = new StringBuffer("VirtualAccountCompanyConfig");
    builder.append('(');
    builder.append("company");
    builder.append('=');
    builder.append(this.company);
    builder.append(')');
    final String instance = builder.toString();
    return instance;
  }
  public  VirtualAccountCompanyConfig () {
    // Uses the same default as the masked constructor with bit 1 set.
    Intrinsics.checkNotNullParameter("bmoney", "company");
    this.company = "bmoney";
  }
}
