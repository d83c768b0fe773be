package checkout.subscription2;

import json.Json;

/**
 * Optional description text; null makes the binder use the default string.
 */
public final class PaymentInfoHolder {
    @Json
    public String value;
}
