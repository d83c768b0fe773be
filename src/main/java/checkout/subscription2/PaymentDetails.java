package checkout.subscription2;

import persistence.Savable;
import persist.Saved;

/**
 * All amounts are in rupiah, and every field survives state restoration.
 */
public final class PaymentDetails implements Savable {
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
