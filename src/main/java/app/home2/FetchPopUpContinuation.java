/*
 * A suspendable step that, when run, asks HomeActions to run a callback on its fragment; the
 * callback shows a HomePopUpFragment only when torlaTroState in the current HomeScreenState holds
 * Success data. invoke first builds a fresh copy through create and then runs invokeSuspend on it
 * with Unit, so each run starts from a new instance holding the same HomeActions. The fragment
 * supplies the home component and the context for showing the sheet, and the state supplies the
 * PromoCard and the screen name used as referrer.
 */
package app.home2;

import app.home.popup.HomePopUpFragment;
import app.home.popup.ReferralPresenter;
import app.model.PromoCard;
import app.sheet2.Sheet;
import app.state.DataState;

import app.component.HomeComponentProvider;
import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quadenex.android.feature.main.home.HomeScreen$Actions$onResultFetchPopUp$2", f = "HomeScreen.kt", l = {}, m = "invokeSuspend")
public final class FetchPopUpContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final HomeActions homeActions;

    @Override
    public Object invoke(Object bnScope, Object continuation)
    {
        return ((FetchPopUpContinuation) (Object) create(bnScope, (kotlin.coroutines.Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion)
    {
        // Only homeActions is carried into the new instance; the value argument is not used.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FetchPopUpContinuation(homeActions, (kotlin.coroutines.Continuation) completion);
    }

    public FetchPopUpContinuation(HomeActions homeActions, kotlin.coroutines.Continuation<? super FetchPopUpContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.homeActions = homeActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value holds a failure it is rethrown here, so the fragment callback is
        // never queued.
        kotlin.ResultKt.throwOnFailure(obj);
        final HomeActions homeActions = this.homeActions;

        // The pop-up is shown through runOnFragment, so it depends on a fragment being available
        // at that point.
        homeActions.runOnFragment(new ShowTorlaTroPopUp(homeActions));

        return Unit.INSTANCE;
    }

    // Shows the claim bonus pop-up once the bonus has been loaded.
    public static final class ShowTorlaTroPopUp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        /**
         * The same HomeActions the outer step holds; its state is read when the callback runs.
         */
        public final HomeActions homeActions;

        public ShowTorlaTroPopUp(HomeActions homeActions) {
            super(1);
            this.homeActions = homeActions;
        }

        @Override
        public Object invoke(Object obj2) {
            HomeFragment fragment = (HomeFragment) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
            // State is read when the callback runs, not when the step was created, so the latest
            // torlaTroState decides whether anything is shown.
            HomeScreenState homeScreenState = (HomeScreenState) homeActions.state;
            DataState dataState = homeScreenState.torlaTroState;
            // Loading or failed states fall through: nothing is shown and Unit is still returned.
            if (dataState instanceof DataState.Success) {
                PromoCard torlaTro = (PromoCard) ((DataState.Success) dataState).data;
                // The home page's screen name becomes the referrer; it is checked for null just
                // below, along with the card.
                String str = homeScreenState.pageInfo.screenName;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torlaTro, "torlaTro");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "referrer");
                HomePopUpFragment popUp = new HomePopUpFragment();
                HomeComponentProvider component = fragment.homeComponent;
                // If the fragment's homeComponent is unset, an
                // UninitializedPropertyAccessException naming homeScreenComponent is thrown, so
                // the throw null that follows is never reached.
                if (component == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("homeScreenComponent");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "<set-?>");
                // The component is given to the pop-up before its presenter is updated and before
                // it is shown.
                popUp.homeScreenComponent = component;
                ((ReferralPresenter) popUp.getPresenter()).updateUser(torlaTro, str);
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so the sheet is shown only while it is attached.
                Sheet.SheetHelpers.show(popUp, fragment.requireContext());
            }

            return Unit.INSTANCE;
        }
    }
}
