package app.banner;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Dispatches an action for the received fragment to the store.
 */
public final class FragmentEventHandler extends i_2 implements l_2 {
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
    public Object k(Object p1) {
        InvestorProfileItems fragment = ((InvestorProfileItems)p1);
        f_2.k(fragment, "fragment");
        this.store.dispatch(new FragmentSelectedAction(fragment));
        return Unit.INSTANCE;
    }
}
