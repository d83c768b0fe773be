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
     * Store that receives a FragmentSelectedAction each time a fragment is chosen.
     */
    public final KycPromoViewModel<InvestorProfileView> store;

    public FragmentEventHandler(KycPromoViewModel<InvestorProfileView> store) {
        super(1);
        this.store = store;
    }

    /**
     * Wraps the fragment in a FragmentSelectedAction and dispatches it, so the store sees every
     * selection, duplicates included.
     */
    @Override
    public Object invoke(Object p1) {
        InvestorProfileItems fragment = ((InvestorProfileItems)p1);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.store.dispatch(new FragmentSelectedAction(fragment));
        return Unit.INSTANCE;
    }
}
