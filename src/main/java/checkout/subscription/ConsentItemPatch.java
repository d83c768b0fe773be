/*
 * Builds the consent checkbox item from the SubscriptionState. It sets the checkbox mode and
 * checked flag, then assembles one spannable sentence that mixes plain string resources with five
 * clickable link spans. Each span gets its own handler, and the handlers read the state lazily
 * when they are tapped. Toggling the box is routed to AgreementToggle on the fragment.
 */
package checkout.subscription;

import android.text.SpannableStringBuilder;

import app.ui.selection.CheckboxItem;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import widgets.PrefixView;

public final class ConsentItemPatch extends Lambda implements Function1 {

    public final SubscriptionState subscriptionState;
    public final CheckoutScreen fragment;

    @Override
    public Object invoke(Object obj) {
        CheckboxItem.CheckboxItemState checkboxItemState = (CheckboxItem.CheckboxItemState) obj;
        Intrinsics.checkNotNullParameter(checkboxItemState, "$this$newItem");
        // The checked flag is taken from subscriptionState.isLoading, not from isConsentGiven or
        // isChecked.
        checkboxItemState.checked = this.subscriptionState.isLoading;
        checkboxItemState.setMode(CheckboxItem.CheckboxMode.checkboxOnly);
        // Consent text with clickable links to the product documents
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.fragment.getString(R.string.checkoutScreen_label_consent1));
        // The local copies of fragment and state are the instances that every link handler below
        // captures.
        CheckoutScreen CheckoutScreen = this.fragment;
        SubscriptionState subscriptionState = this.subscriptionState;
        PrefixView.Link linkSpan = PrefixView.defaultLink;
        String string = CheckoutScreen.getString(R.string.checkoutScreen_label_prospectus);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.checkoutScreen_label_prospectus)");
        OpenProductLinkHandler openProductLinkHandler = new OpenProductLinkHandler(CheckoutScreen);
        // The prospectus link opens through OpenProductLinkHandler. Each link is appended right
        // after the plain text before it, so the order of the appends fixes the sentence order.
        spannableStringBuilder.append(PrefixView.Link.create$default(linkSpan, string, null, 0, 0, openProductLinkHandler, 14));
        spannableStringBuilder.append(CheckoutScreen.getString(R.string.checkoutScreen_label_and));
        String string2 = CheckoutScreen.getString(R.string.checkoutScreen_label_fact_sheet);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.checkoutScreen_label_fact_sheet)");
        OpenSupportLinkHandler openSupportLinkHandler = new OpenSupportLinkHandler(CheckoutScreen);
        // The fact sheet link uses OpenSupportLinkHandler. It sits between the "and" text and the
        // second consent text.
        spannableStringBuilder.append(PrefixView.Link.create$default(linkSpan, string2, null, 0, 0, openSupportLinkHandler, 14));
        spannableStringBuilder.append(CheckoutScreen.getString(R.string.checkoutScreen_label_consent2));
        String string3 = CheckoutScreen.getString(R.string.checkoutScreen_label_privacy_policy);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.checkoutScreen_label_privacy_policy)");
        PrivacyPolicyClickAction privacyPolicyClickAction = new PrivacyPolicyClickAction(subscriptionState, CheckoutScreen);
        // The privacy policy link uses PrivacyPolicyClickAction, which opens a URL only once the
        // policies have loaded.
        spannableStringBuilder.append(PrefixView.Link.create$default(linkSpan, string3, null, 0, 0, privacyPolicyClickAction, 14));
        String string4 = CheckoutScreen.getString(R.string.checkoutScreen_label_disclaimer);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.checkoutScreen_label_disclaimer)");
        DisclaimerClickAction disclaimerClickAction = new DisclaimerClickAction(subscriptionState, CheckoutScreen);
        // The disclaimer link is appended directly after the privacy policy link, with no string
        // resource between them. DisclaimerClickAction shows a sheet only when the product
        // information has loaded.
        spannableStringBuilder.append(PrefixView.Link.create$default(linkSpan, string4, null, 0, 0, disclaimerClickAction, 14));
        spannableStringBuilder.append(CheckoutScreen.getString(R.string.checkoutScreen_label_along));
        String string5 = CheckoutScreen.getString(R.string.checkoutScreen_label_tnc);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.checkoutScreen_label_tnc)");
        TermsClickAction termsClickAction = new TermsClickAction(subscriptionState, CheckoutScreen);
        // The terms link closes the sentence. TermsClickAction shows the subscription terms sheet
        // under the same loaded-data condition.
        spannableStringBuilder.append(PrefixView.Link.create$default(linkSpan, string5, null, 0, 0, termsClickAction, 14));
        checkboxItemState.text = spannableStringBuilder;
        // Checkbox changes go to AgreementToggle with the fragment, not to the state object.
        checkboxItemState.onCheckedChange = new AgreementToggle(this.fragment);
        return Unit.INSTANCE;
    }

    public ConsentItemPatch(SubscriptionState subscriptionState, CheckoutScreen CheckoutScreen) {
        super(1);
        this.subscriptionState = subscriptionState;
        this.fragment = CheckoutScreen;
    }
}
