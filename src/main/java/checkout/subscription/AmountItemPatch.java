/*
 * Fills the nominal amount text field from the current SubscriptionState. When the field is
 * created, invoke copies the amount into its text and sets its limits and labels. It also wires
 * typing back to the presenter through SearchValueAction, which parses the text and calls
 * setAmount, so the field and the state form a loop.
 */
package checkout.subscription;

import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import app.input2.FormatType;
import app.theme.TextStyle;
import app.util.AppUtils;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountItemPatch extends Lambda implements Function1 {

    public final SubscriptionState subscriptionState;
    public final CheckoutScreen fragment;

    @Override
    public Object invoke(Object obj) {
        TextFieldBase.State mvState = (TextFieldMV.State) obj;
        Intrinsics.checkNotNullParameter(mvState, "$this$newItem");
        long j = this.subscriptionState.amount;
        // Show the amount in Indonesian format, or leave the field empty
        String formatted;
        // An amount of zero or below gives an empty field, so a fresh state with amount 0 shows
        // only the prompt. A positive amount goes through CurrencyFormatter.integerFormat.
        if (j > 0) {
            CurrencyFormatter instance = CurrencyFormatter.instance;
            formatted = CurrencyFormatter.integerFormat.format(j);
            Intrinsics.checkNotNullExpressionValue(formatted, "indonesiaFormat.format(amount)");
        } else {
            formatted = "";
        }
        // The formatted text is written through the state's text delegate, not a plain setter.
        AppUtils.setDelegateValue(mvState.textDelegate, TextFieldBase.State.properties[3], formatted);
        // Each edit is routed to SearchValueAction, which turns the text into a long and calls
        // setAmount on the presenter.
        mvState.onTextChanged = new SearchValueAction(this.fragment);
        mvState.setDraftText(this.subscriptionState.paymentMethod);
        // The field is disabled for as long as the presenter reports pending requests, so the
        // amount cannot change while a request is in flight.
        mvState.setEnabled(!((SubscriptionScreenActions) this.fragment.getPresenter()).hasPendingRequests());
        // Input is capped at 15 characters.
        mvState.setMaxLength(15);
        mvState.setAutoFormat(FormatType.NUMBER);
        mvState.setInputType(2);
        mvState.setTextStyle(TextStyle.body24Bold);
        mvState.setLabel(this.fragment.getString(R.string.checkoutScreen_label_nominal_amount));
        mvState.setPrefixText(this.fragment.getString(R.string.label_rupiah));
        return Unit.INSTANCE;
    }

    public AmountItemPatch(SubscriptionState subscriptionState, CheckoutScreen CheckoutScreen) {
        super(1);
        this.subscriptionState = subscriptionState;
        this.fragment = CheckoutScreen;
    }
}
