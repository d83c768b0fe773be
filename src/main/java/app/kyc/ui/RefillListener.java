/*
 * Handles the refill action on the result screen by finishing the fragment's activity; the
 * argument passed in is ignored.
 */
package app.kyc.ui;

import kotlin.Unit;

public final class RefillListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileRiskFragment $fragment;

    public RefillListener(ProfileRiskFragment profileRiskFragment) {
        super(1);
        this.$fragment = profileRiskFragment;
    }

    @Override
    public Object invoke(Object obj) {
        this.$fragment.finishActivity();
        return Unit.INSTANCE;
    }
}
