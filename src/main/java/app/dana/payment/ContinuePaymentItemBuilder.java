/*
 * Fills a SingleActionState for the continue-payment item. It sets the title from a string
 * resource, attaches a click listener bound to the same presenter and context, and copies the
 * store's loading flag into the state.
 */
package app.dana.payment;

import android.content.Context;

import app.ui.action.SingleActionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinuePaymentItemBuilder extends Lambda implements Function1 {
    public final Context context;
    public final DanaPaymentStore details;
    public final DanaPaymentPresenter<DanaPaymentStore> presenter;

    @Override
    public Object invoke(Object o) {
        SingleActionView.SingleActionState state = (SingleActionView.SingleActionState) o;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.title = context.getString(com.quadenex.android.R.string.trx_detail_continue_payment);
        // A new listener is made each time the item is built, and it reads the presenter's actions
        // only when tapped, so a tap always acts on the state current at tap time.
        state.action = new ContinuePaymentClickListener(presenter, context);
        // The loading spinner follows the loading flag as read when the item is built.
        state.loading = details.isLoading();
        return Unit.INSTANCE;
    }

    public ContinuePaymentItemBuilder(Context context, DanaPaymentStore details, DanaPaymentPresenter<DanaPaymentStore> presenter) {
        super(1);
        this.context = context;
        this.details = details;
        this.presenter = presenter;
    }
}
