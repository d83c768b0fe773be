/*
 * Persistent state with two saved strings, label and type, that PaymentMethodStateBuilder sets
 * together.
 */
package checkout.subscription2;

import persistence.PersistentState;
import persist.Saved;

public final class PaymentMethodState implements PersistentState {
    @Saved
    public String label;
    @Saved
    public String type;
}
