package app.transaction.detail2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A payment choice with a method name, policy text and an enabled flag; enabled is the only
 * mutable field.
 */
public final class PaymentOption {

    public boolean enabled;

    public final String method;

    public final String policy;

    public PaymentOption() {
        // Mask 7 sets all three defaults: empty method, empty policy, disabled.
        this(null, null, false, 7);
    }

    /**
     * A closed option with the given method and policy.
     */
    public PaymentOption(String method, String policy) {
        this(method, policy, false, 4);
    }

    // bits of defaultMask select the defaults for method (1), policy (2) and enabled (4)
    public PaymentOption(String method, String policy, boolean z, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            method = "";
        }
        if ((defaultMask & 2) != 0) {
            policy = "";
        }
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(policy, "policy");
        // With bit 4 set the given flag is ignored and enabled is false.
        boolean enabled = (defaultMask & 4) != 0 ? false : z;
        this.method = method;
        this.policy = policy;
        this.enabled = enabled;
    }
}
