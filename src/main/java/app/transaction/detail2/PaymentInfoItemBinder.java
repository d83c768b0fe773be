/*
 * Fills the view state of a virtual-account instruction item from a VirtualAccountData and the
 * screen. It sets the holder name from user preferences, the bank logo, the account number and the
 * total payment, plus two copy handlers. Every field is overwritten on each bind, so the item
 * shows only this account's values.
 */
package app.transaction.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.timeline.VirtualAccountInstructionScreen;
import analytics.UserPreferences;

public final class PaymentInfoItemBinder extends Lambda implements Function1 {

    public final SubscriptionDetailFragment2 screen;
    public final VirtualAccountData virtualAccount;

    public PaymentInfoItemBinder(SubscriptionDetailFragment2 virtualAccountInstructionScreen, VirtualAccountData virtualAccountData) {
        super(1);
        this.screen = virtualAccountInstructionScreen;
        this.virtualAccount = virtualAccountData;
    }

    @Override
    public Object invoke(Object o) {
        VirtualAccountInstructionScreen.ViewState viewState = (VirtualAccountInstructionScreen.ViewState) o;
        Intrinsics.checkNotNullParameter(viewState, "$this$newItem");
        // appConfig is read from the screen each time the item is bound, not cached in this
        // binder.
        UserPreferences userPreferences = this.screen.appConfig;
        // appConfig is a late-set property; reading it before it is set throws instead of returning
        // null.
        if (userPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appConfig");
            throw null;
        }
        // the full name is read through the preference's property delegate
        String fullname = (String) userPreferences.fullname$delegate.getValue(userPreferences, UserPreferences.$$delegatedProperties[15]);
        viewState.usernameProperty.set(fullname);
        // The bank URL becomes the logo by wrapping it in a DrawableWrapper.
        viewState.logoProperty.set(new DrawableWrapper(this.virtualAccount.bankUrl));
        viewState.vaNumberProperty.set(this.virtualAccount.numberAccount);
        // This nominal string is the same value that VirtualAccountCopyListener copies to the
        // clipboard.
        viewState.totalPaymentLabelProperty.set(this.virtualAccount.nominal);
        // Copying the account number is handled by CopyAccountNumberClick with the same screen and
        // account.
        viewState.onCopyClick = new CopyAccountNumberClick(this.screen, this.virtualAccount);
        // The total-payment content property receives a click listener rather than text; clicking
        // it copies the nominal amount.
        viewState.totalPaymentContentProperty.set(new VirtualAccountCopyListener(this.screen, this.virtualAccount));
        return Unit.INSTANCE;
    }
}
