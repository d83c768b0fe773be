/*
 * Holds the four numeric update thresholds read from JSON under Gson SerializedName keys, with
 * fixed defaults selected by a bit mask. Equality, hashing and the string form all use all four
 * fields, so two configs are equal only when every field matches.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class ForceUpdateConfig {
  @SerializedName(value="latest_version")
  private final long latestVersion;
  @SerializedName(value="soft_update_pop_up_days")
  private final long softUpdatePopUpDays;
  @SerializedName(value="soft_update_difference")
  private final long softUpdateDifference;
  @SerializedName(value="force_update_difference")
  private final long forceUpdateDifference;
  
  // Each set bit of mask replaces the matching argument with its default value
  public ForceUpdateConfig(long latestVersion, long softUpdatePopUpDays, long softUpdateDifference, long forceUpdateDifference, int mask) {
    super();
    // Example: mask 5 sets bits 1 and 4, so latestVersion and softUpdateDifference take their
    // defaults of 2009 and 3, while softUpdatePopUpDays and forceUpdateDifference keep the passed
    // arguments.
    this.latestVersion = (mask & 1) != 0 ? 2009L : latestVersion;
    this.softUpdatePopUpDays = (mask & 2) != 0 ? 7L : softUpdatePopUpDays;
    this.softUpdateDifference = (mask & 4) != 0 ? 3L : softUpdateDifference;
    this.forceUpdateDifference = (mask & 8) != 0 ? 6L : forceUpdateDifference;
  }
  public final long getForceUpdateDifference() {
    return this.forceUpdateDifference;
  }
  public final long getLatestVersion() {
    return this.latestVersion;
  }
  public final long getSoftUpdateDifference() {
    return this.softUpdateDifference;
  }
  public final long getSoftUpdatePopUpDays() {
    return this.softUpdatePopUpDays;
  }
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (! (other instanceof ForceUpdateConfig)) {
      return false;
    }
    final ForceUpdateConfig forceUpdateConfig = (ForceUpdateConfig)other;
    if (this.latestVersion != forceUpdateConfig.latestVersion) {
      return false;
    }
    if (this.softUpdatePopUpDays != forceUpdateConfig.softUpdatePopUpDays) {
      return false;
    }
    if (this.softUpdateDifference != forceUpdateConfig.softUpdateDifference) {
      return false;
    }
    if (this.forceUpdateDifference != forceUpdateConfig.forceUpdateDifference) {
      return false;
    }
    return true;
  }
  public int hashCode() {
    // Folds each long into an int by xoring its high and low 32-bit halves, then chains the four
    // results with multiplier 31. For 2009 the high half is zero, so the fold gives 2009.
    final int defaultHashCode = (int)(this.latestVersion ^ (this.latestVersion >>> 32));
    final int result31 = 31 * defaultHashCode + (int)(this.softUpdatePopUpDays ^ (this.softUpdatePopUpDays >>> 32));
    final int result32 = 31 * result31 + (int)(this.softUpdateDifference ^ (this.softUpdateDifference >>> 32));
    final int result33 = 31 * result32 + (int)(this.forceUpdateDifference ^ (this.forceUpdateDifference >>> 32));
    return result33;
  }
  public String toString() {
    // Produces the form ForceUpdateConfig(latestVersion=..., softUpdatePopUpDays=...,
    // softUpdateDifference=..., forceUpdateDifference=...).
    final StringBuffer builder = new StringBuffer("ForceUpdateConfig");
    builder.append('(');
    builder.append("latestVersion");
    builder.append('=');
    builder.append(this.latestVersion);
    builder.append(',');
    builder.append(' ');
    builder.append("softUpdatePopUpDays");
    builder.append('=');
    builder.append(this.softUpdatePopUpDays);
    builder.append(',');
    builder.append(' ');
    builder.append("softUpdateDifference");
    builder.append('=');
    builder.append(this.softUpdateDifference);
    builder.append(',');
    builder.append(' ');
    builder.append("forceUpdateDifference");
    builder.append('=');
    builder.append(this.forceUpdateDifference);
    builder.append(')');
    final String instance = builder.toString();
    return instance;
  }
  public  ForceUpdateConfig () {
    // Mask 15 sets all four bits, so the zero arguments are ignored and every field takes its
    // default. Gson uses a no-argument constructor when one exists, so keys missing from the JSON
    // keep these defaults.
    this(0L, 0L, 0L, 0L, 15);
  }
}
