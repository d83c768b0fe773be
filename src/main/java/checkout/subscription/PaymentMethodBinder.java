/*
 * Fills a payment method card from the subscription state. The title is always set. When
 * pageSubtitle holds a method key, the label, alert line and image are chosen for that method;
 * otherwise placeholder texts are shown and the image is cleared. Either way, clicking the card
 * routes to CheckoutScreen.onPaymentMethodClick through PaymentRefreshClick.
 */
package checkout.subscription;

import androidx.fragment.app.Fragment;

import app.checkout.view.PaymentMethodCardView;
import app.drawable.DrawableWrapper;
import app.state.DataState;
import app.sticky.ActionKeys;
import app.util.AppUtils;
import com.quadenex.android.lib.tungku.data.VirtualAccountInfo;
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import domain.PaymentMethodUseCase;
import domain.PaymentMethodUseCaseImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PaymentMethodBinder extends Lambda implements Function1 {
    public final CheckoutScreen fragment;
    public final SubscriptionState state;

    public PaymentMethodBinder(CheckoutScreen checkoutScreen, SubscriptionState subscriptionState) {
        super(1);
        this.fragment = checkoutScreen;
        this.state = subscriptionState;
    }

    @Override
    public Object invoke(Object value) {
        PaymentMethodCardView.State cardBuilder = (PaymentMethodCardView.State) value;
        Intrinsics.checkNotNullParameter(cardBuilder, "$this$newItem");
        String title = fragment.getString(com.quadenex.android.R.string.checkoutScreen_payment_method_title);
        kotlin.reflect.KMutableProperty0 titleDelegate = cardBuilder.titleProperty;
        // As used below, properties indexes the card's delegated fields: 0 title, 1 label, 2 alert
        // text colour, 3 alert text and 4 image.
        KProperty[] properties = PaymentMethodCardView.State.properties;
        AppUtils.setDelegateValue(titleDelegate, properties[0], title);
        // pageSubtitle is treated as the selected method key; a blank key falls through to the
        // placeholder branch.
        if (!kotlin.text.StringsKt.isBlank(state.pageSubtitle)) {
            PaymentMethodUseCase paymentMethodUseCase = fragment.getUseCases().paymentUseCase;
            String str = state.pageSubtitle;
            VirtualAccountInfo virtualAccountInfo = state.virtualAccountInfo;
            String name = virtualAccountInfo == null ? null : virtualAccountInfo.getName();
            // The label combines the key with the virtual account name, or with null when there is
            // no virtual account info.
            String methodLabel = ((PaymentMethodUseCaseImpl) paymentMethodUseCase).formatMethodLabel(str, name);
            AppUtils.setDelegateValue(cardBuilder.labelProperty, properties[1], methodLabel);
            String str2 = state.pageSubtitle;
            // Starts at 0, so a missing balance or limit is shown as a formatted zero.
            long amount = 0L;
            int color;
            kotlin.reflect.KMutableProperty0 labelDelegate;
            KProperty labelProperty;
            // For example, key "dana" with a loaded profile whose balance is 50000 shows
            // formatRupiah(50000) in balanceColor. If the profile state is not Success, or its
            // data is null, formatRupiah(0) is shown instead.
            if (Intrinsics.areEqual(str2, "dana")) {
                CurrencyFormatter currencyFormatter = CurrencyFormatter.instance;
                DataState<EWalletDanaProfile> dataState = state.danaProfileState;
                DataState.Success success = dataState instanceof DataState.Success ? (DataState.Success) dataState : null;
                if (success != null) {
                    EWalletDanaProfile eWalletDanaProfile = (EWalletDanaProfile) success.data;
                    if (eWalletDanaProfile != null) {
                        amount = eWalletDanaProfile.balance;
                    }
                }
                cardBuilder.setAlertText(currencyFormatter.formatRupiah(amount));
                color = ActionKeys.balanceColor;
                labelDelegate = cardBuilder.alertTextColorProperty;
                labelProperty = properties[2];
                AppUtils.setDelegateValue(labelDelegate, labelProperty, color);
            } else if (Intrinsics.areEqual(str2, "virtual_account")) {
                SubscriptionState subscriptionState = state;
                if (!subscriptionState.isChecked) {
                    AppUtils.setDelegateValue(cardBuilder.alertTextProperty, properties[3], "");
                } else {
                    Fragment fragment = this.fragment;
                    Object[] objArr = new Object[1];
                    CurrencyFormatter currencyFormatter2 = CurrencyFormatter.instance;
                    VirtualAccountInfo virtualAccountInfo2 = subscriptionState.virtualAccountInfo;
                    if (virtualAccountInfo2 != null) {
                        VirtualAccountInfo.TransactionLimit transactionLimit = virtualAccountInfo2.getTransactionLimit();
                        if (transactionLimit != null) {
                            amount = transactionLimit.getMin();
                        }
                    }
                    objArr[0] = currencyFormatter2.formatRupiah(amount);
                    cardBuilder.setAlertText(fragment.getString(com.quadenex.android.R.string.error_field_min_subscription, objArr));
                    color = ActionKeys.errorColor;
                    labelDelegate = cardBuilder.alertTextColorProperty;
                    labelProperty = properties[2];
                    AppUtils.setDelegateValue(labelDelegate, labelProperty, color);
                }
            }
            VirtualAccountInfo virtualAccountInfo3 = state.virtualAccountInfo;
            // True when the virtual account info is present
            boolean z = !kotlin.collections.ArraysKt.contains(new Object[]{virtualAccountInfo3}, null);
            if (z) {
                Intrinsics.checkNotNull(virtualAccountInfo3);
                String logo = virtualAccountInfo3.getLogo();
                if (logo != null) {
                    DrawableWrapper drawableWrapper = new DrawableWrapper(logo);
                    // A virtual account logo sets the image whatever the method key is. If the
                    // info is present without a logo, the image is left as it was.
                    AppUtils.setDelegateValue(cardBuilder.imageProperty, properties[4], drawableWrapper);
                }
            }
            DanaLogoBinder danaLogoBinder = new DanaLogoBinder(fragment, state, cardBuilder);
            Intrinsics.checkNotNullParameter(danaLogoBinder, "f");
            // DanaLogoBinder runs only when virtual account info is absent. For example, key
            // "dana" with null virtual account info gets its icon from it, and other keys get
            // nothing.
            if (!z) {
                danaLogoBinder.invoke();
            }
        } else {
            String methodLabel = fragment.getString(com.quadenex.android.R.string.checkoutScreen_payment_method_label);
            AppUtils.setDelegateValue(cardBuilder.labelProperty, properties[1], methodLabel);
            cardBuilder.setAlertText(fragment.getString(com.quadenex.android.R.string.checkoutScreen_payment_method_alert));
            // Placeholder branch: the default label and alert strings are shown, and any image is
            // cleared.
            cardBuilder.clearImage(null);
        }
        // Replaced on every bind, capturing this state instance for the click.
        cardBuilder.onClick = new PaymentRefreshClick(fragment, state);
        return Unit.INSTANCE;
    }
}
