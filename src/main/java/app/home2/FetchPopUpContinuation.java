package app.home2;

import app.home.popup.HomePopUpFragment;
import app.home.popup.ReferralPresenter;
import app.model.PromoCard;
import app.sheet2.Sheet;
import app.state.DataState;

import b5.HomeComponentProvider;
import kotlin.Unit;

/**
 * Suspend block that runs on the home actions and then shows the claim bonus pop-up through the
 * fragment.
 */
@hk.e_2(c = "com.quadenex.android.feature.main.home.HomeScreen$Actions$onResultFetchPopUp$2", f = "HomeScreen.kt", l = {}, m = "invokeSuspend")
public final class FetchPopUpContinuation extends hk.h_2 implements lk.p_2
{
    public final HomeActions homeActions;

    @Override
    public Object j(Object bnScope, Object continuation)
    {
        return ((FetchPopUpContinuation) m(bnScope, (fk.d_2<?>) continuation)).r(Unit.INSTANCE);
    }

    @Override
    public final fk.d_2<Unit> m(Object value, fk.d_2<?> completion)
    {
        // Each call builds a fresh continuation bound to the same home actions.
        return (fk.d_2<Unit>) (fk.d_2) new FetchPopUpContinuation(homeActions, (fk.d_2) completion);
    }

    public FetchPopUpContinuation(HomeActions homeActions, fk.d_2<? super FetchPopUpContinuation> continuation) {
        super(2, (fk.d_2) continuation);
        this.homeActions = homeActions;
    }

    @Override
    public final Object r(Object obj) {
        fc.b_2.V(obj);
        final HomeActions homeActions = this.homeActions;

        // The pop-up is shown through runWithFragment, so it depends on a fragment being available
        // at that point.
        homeActions.runWithFragment(new ShowTorlaTroPopUp(homeActions));

        return Unit.INSTANCE;
    }

    // Shows the claim bonus pop-up once the bonus has been loaded.
    public static final class ShowTorlaTroPopUp extends mk.i_2 implements lk.l_2 {
        public final HomeActions homeActions;

        public ShowTorlaTroPopUp(HomeActions homeActions) {
            super(1);
            this.homeActions = homeActions;
        }

        @Override
        public Object k(Object obj2) {
            HomeFragment fragment = (HomeFragment) obj2;
            rg.f_2.k(fragment, "fragment");
            HomeScreenState homeScreenState = (HomeScreenState) homeActions.state;
            DataState dataState = homeScreenState.torlaTroState;
            // Nothing is shown while the bonus is loading or has failed; only a successful result
            // opens the pop-up.
            if (dataState instanceof DataState.Success) {
                PromoCard torlaTro = (PromoCard) ((DataState.Success) dataState).data;
                String str = homeScreenState.pageInfo.screenName;

                rg.f_2.k(torlaTro, "torlaTro");
                rg.f_2.k(str, "referrer");
                HomePopUpFragment popUp = new HomePopUpFragment();
                HomeComponentProvider component = fragment.homeScreenComponent;
                // The fragment's component must be set before this runs, otherwise a null-check
                // failure is thrown.
                if (component == null) {
                    rg.f_2.t("homeScreenComponent");
                    throw null;
                }
                rg.f_2.k(component, "<set-?>");
                popUp.homeScreenComponent = component;
                ((ReferralPresenter) popUp.getPresenter()).updateUser(torlaTro, str);
                Sheet.SheetHelpers.show(popUp, fragment.requireContext());
            }

            return Unit.INSTANCE;
        }
    }
}
