/*
 * Immutable holder of a label, its value, a tooltip and a type string; the no-argument form makes
 * all four empty.
 */
package app.checkout.consent;

public final class LabeledValue {
  public final String label;
  public final String tooltip;
  public final String type;
  public final String value;

  public LabeledValue() {
    this("", "", "", "");
  }

  /**
   * The arguments come in the order type, tooltip, label, value, which is not the field order;
   * none may be null.
   */
  public LabeledValue(String type, String tooltip, String label, String value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tooltip, "tooltip");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    this.type = type;
    this.tooltip = tooltip;
    this.label = label;
    this.value = value;
  }
}
