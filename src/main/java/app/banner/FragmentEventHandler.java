package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches an action for the received fragment to the store.
 */
public final class FragmentEventHandler extends Lambda implements Function1 {
    /**
     * Store that is handed the fragment each time a fragment is chosen.
     */
    public final KycPromoViewModel<InvestorProfileView> store;

    public FragmentEventHandler(KycPromoViewModel<InvestorProfileView> store) {
        super(1);
        this.store = store;
    }

    /**
     * Hands the fragment to the store, so the store sees every selection, duplicates included,
     * and runs its fragment blocks on the latest one.
     */
    @Override
    public Object invoke(Object p1) {
        InvestorProfileItems fragment = ((InvestorProfileItems)p1);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.store.setFragment(fragment);
        return Unit.INSTANCE;
    }
}
