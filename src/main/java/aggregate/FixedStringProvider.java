/*
 * Replaces the primary and secondary strings with values given at construction, while getTertiary
 * still comes from the byte array in EncodedStringProvider.
 */
package aggregate;

public final class FixedStringProvider extends EncodedStringProvider {
  public final String primary;
  public final String secondary;

  public FixedStringProvider(String primary, String secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public String getPrimary() {
    return primary;
  }

  @Override
  public String getSecondary() {
    return secondary;
  }
}
