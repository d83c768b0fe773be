/*
 * Amounts and the discount label that BindPaymentSummaryItem reads to fill and total the payment
 * detail dialog.
 */
package checkout.subscription2;

import persistence.PersistentState;
import persist.Saved;

public final class PaymentDetails implements PersistentState {
    @Saved
    public long amount;

    @Saved
    public long fee;

    @Saved
    public long cashback;

    @Saved
    public long discount;

    @Saved
    public String discountLabel = "";
}
