package checkout.subscription2;

import app.analytics.bmoney.BmoneyTracker;

// Several holder kinds share this class; every kind keeps the same payload.
public final class PaymentPayloadHolder {

    /**
     * Kind only picks a switch branch; every branch stores and returns the same payload, including
     * unlisted kinds.
     */
    public final int kind;
    public BmoneyTracker payload;

    /**
     * Kind 0 and negative values go to the default branch, which still stores the payload.
     */
    public PaymentPayloadHolder(final BmoneyTracker payload, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.payload = payload;
                return;
            case 2:
                this.payload = payload;
                return;
            case 3:
                this.payload = payload;
                return;
            case 4:
                this.payload = payload;
                return;
            case 5:
                this.payload = payload;
                return;
            case 6:
                this.payload = payload;
                return;
            default:
                this.payload = payload;
                return;
        }
    }

    /**
     * Every kind returns the stored payload, which may have been reassigned since construction.
     */
    public final BmoneyTracker getPayload() {
        switch (kind) {
            case 0:
                return payload;
            case 1:
                return payload;
            case 2:
                return payload;
            case 3:
                return payload;
            case 4:
                return payload;
            case 5:
                return payload;
            default:
                return payload;
        }
    }

    /** The holder of the kyc camera screen: the tracker alone, kind 0. */
    public PaymentPayloadHolder(final BmoneyTracker payload) {
        this(payload, 0);
    }

    /** The payload under the name the kyc camera screen reads it by. */
    public final BmoneyTracker tracker() {
        return getPayload();
    }
}
