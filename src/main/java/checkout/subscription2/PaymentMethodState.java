package checkout.subscription2;

import entities.Entity;
import json.Json;

/**
 * Label and type of a payment method, both serialised as JSON.
 */
public final class PaymentMethodState implements Entity {
    @Json
    public String label;
    @Json
    public String type;
}
