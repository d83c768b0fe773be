/*
 * Holds one saved string, which DescriptionItemBinder reads as the sheet description.
 */
package checkout.subscription2;

import persist.Saved;

public final class PaymentInfoHolder {
    @Saved
    public String value;
}
