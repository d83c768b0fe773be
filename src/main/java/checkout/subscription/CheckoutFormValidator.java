/*
 * Validates the checkout form on submit. It clears the scroll target, flags an amount of 0 or less
 * and picks one item for the user to look at. If a target is chosen, the list scrolls to it and
 * redraws. Only when none is left does it launch the subscription coroutine. The view model's
 * screenSource field carries the target between these steps, and null means nothing to point at.
 */
package checkout.subscription;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.AppConstants;

import kotlinx.coroutines.BuildersKt;
import app.mvi.MviActions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CheckoutFormValidator extends Lambda implements Function1 {
    public final SubscriptionScreenActions viewModel;

    @Override
    public Object invoke(Object obj) {
        CheckoutScreen checkoutScreen = (CheckoutScreen) obj;
        Intrinsics.checkNotNullParameter(checkoutScreen, "f");
        SubscriptionScreenActions actions = this.viewModel;
        // Reset first so a target left from an earlier attempt does not block this one.
        actions.screenSource = null;
        SubscriptionState amountState = (SubscriptionState) actions.state;

        // An amount of 0 or less stores the empty-field error text in the state's paymentMethod
        // field.
        if (amountState.amount <= 0L) {
            amountState.paymentMethod = checkoutScreen.getString(R.string.error_empty_text_field);
        }

        // The first invalid field becomes the item to scroll to
        String amountError = ((SubscriptionState) actions.state).paymentMethod;
        // The null check on screenSource keeps any target already chosen; null or blank text
        // leaves the target unset.
        if (amountError != null && !StringsKt.isBlank(amountError) && actions.screenSource == null) {
            actions.screenSource = "header_amount";
        }

        // These calls run before the state is read again below, so the loading check sees whatever
        // they changed.
        this.viewModel.updateVirtualAccountLimit(((SubscriptionState) this.viewModel.state).amount);
        this.viewModel.updateHasPaymentMethod();
        SubscriptionScreenActions presenter = this.viewModel;
        SubscriptionState subscriptionState = (SubscriptionState) presenter.state;
        // Trace: not loading and no amount error gives the target "checkbox_concent", so the list
        // scrolls and no submit follows. While loading, screenSource keeps its value, which may be
        // null.
        if (!subscriptionState.isLoading) {
            String str = presenter.screenSource;
            if (str == null) {
                str = "checkbox_concent";
            }
            presenter.screenSource = str;
        }
        // isSuccess is always the opposite of isLoading after this step.
        subscriptionState.isSuccess = !subscriptionState.isLoading;

        String targetId = presenter.screenSource;
        Unit unit = null;
        if (targetId != null) {
            Intrinsics.checkNotNullParameter(targetId, "id");
            // Adapter items are looked up by the hash code of their id string; a negative position
            // means the item is not in the list, and no scroll happens.
            int findPosition = checkoutScreen.getAdapter().getPosition(targetId.hashCode());
            if (findPosition >= 0) {
                // Any exception here is swallowed, for example when the fragment has no view, so
                // the render below still runs.
                try {
                    View view = checkoutScreen.getView();
                    ((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).scrollToPosition(findPosition);
                } catch (Exception ignored) {
                }
            }
            // The current state is written back unchanged and a full render is requested,
            // redrawing the screen from it.
            SubscriptionState renderState = (SubscriptionState) presenter.state;
            presenter.state = renderState;
            presenter.render(MviActions.RenderType.fullRender, new app.mvi.MviActions$StateUpdater(renderState, presenter));
            unit = Unit.INSTANCE;
        }

        // Nothing to point the user at: submit the subscription
        if (unit == null) {
            SubscriptionScreenActions launchScope = this.viewModel;
            // FilterResultState runs on the view model's coroutine scope with default start; it is
            // reached only when no target was set.
            BuildersKt.launch(launchScope, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterResultState(launchScope, checkoutScreen, null));
        }
        return Unit.INSTANCE;
    }

    public CheckoutFormValidator(SubscriptionScreenActions subscriptionActions) {
        super(1);
        this.viewModel = subscriptionActions;
    }
}
