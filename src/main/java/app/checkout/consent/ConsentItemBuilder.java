/*
 * Fills a checkbox item with the switching screen's consent text. The checked flag is copied from
 * the view state and the mode is set to checkbox-only. The label is built from string resources
 * with five tappable links (prospectus, fact sheet, privacy policy, disclaimer, terms), and every
 * link handler captures the same fragment and state. A change to the checkbox goes to a
 * CheckedChangeLambda bound to the fragment.
 */
package app.checkout.consent;

import android.text.SpannableStringBuilder;

import app.ui.selection.CheckboxItem;
import widgets.PrefixView;
import com.quadenex.android.R;

import kotlin.Unit;

public final class ConsentItemBuilder extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
public final SwitchViewState state;
public final SwitchingFragment fragment;

@Override // kotlin.jvm.functions.Function1
public final Unit invoke(Object item) {
    CheckboxItem.CheckboxItemState $this$newItem = (CheckboxItem.CheckboxItemState) item;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
    // The flag is copied once when the item is built, so a later change to state.checkboxChecked
    // shows only after the item is built again.
    $this$newItem.checked = this.state.checkboxChecked;
    $this$newItem.setMode(CheckboxItem.CheckboxMode.checkboxOnly);
    // The pieces are appended in reading order: consent1, prospectus link, "and", fact sheet link,
    // consent2, privacy policy link, disclaimer link, "along", terms link. Reordering the appends
    // reorders the visible sentence.
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.fragment.getString(R.string.checkoutScreen_label_consent1));
    SwitchingFragment switchingFragment = this.fragment;
    SwitchViewState switchViewState = this.state;
    PrefixView.Link linkFactory = PrefixView.defaultLink;
    String string = switchingFragment.getString(R.string.checkoutScreen_label_prospectus);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.checkoutScreen_label_prospectus)");
    // Mask 14 marks the second to fourth arguments (null, 0, 0) as defaulted, so only the text and
    // the click handler are used as given.
    spannableStringBuilder.append((CharSequence) PrefixView.Link.create$default(linkFactory, string, null, 0, 0, new ProductLinkLambda(switchingFragment, switchViewState), 14));
    spannableStringBuilder.append((CharSequence) switchingFragment.getString(R.string.checkoutScreen_label_and));
    String string2 = switchingFragment.getString(R.string.checkoutScreen_label_fact_sheet);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.checkoutScreen_label_fact_sheet)");
    spannableStringBuilder.append((CharSequence) PrefixView.Link.create$default(linkFactory, string2, null, 0, 0, new ProductShareLambda(switchingFragment, switchViewState), 14));
    spannableStringBuilder.append((CharSequence) switchingFragment.getString(R.string.checkoutScreen_label_consent2));
    String string3 = switchingFragment.getString(R.string.checkoutScreen_label_privacy_policy);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.checkoutScreen_label_privacy_policy)");
    // PrivacyPolicyClick takes the state before the fragment, the reverse of the other link
    // handlers.
    spannableStringBuilder.append((CharSequence) PrefixView.Link.create$default(linkFactory, string3, null, 0, 0, new PrivacyPolicyClick(switchViewState, switchingFragment), 14));
    String string4 = switchingFragment.getString(R.string.checkoutScreen_label_disclaimer);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.checkoutScreen_label_disclaimer)");
    spannableStringBuilder.append((CharSequence) PrefixView.Link.create$default(linkFactory, string4, null, 0, 0, new DisclaimerClick(switchingFragment, switchViewState), 14));
    spannableStringBuilder.append((CharSequence) switchingFragment.getString(R.string.checkoutScreen_label_along));
    String string5 = switchingFragment.getString(R.string.checkoutScreen_label_tnc);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.checkoutScreen_label_tnc)");
    spannableStringBuilder.append((CharSequence) PrefixView.Link.create$default(linkFactory, string5, null, 0, 0, new TermsClick(switchingFragment, switchViewState), 14));
    $this$newItem.text = spannableStringBuilder;
    // The handler is bound only to the fragment, not to the view state.
    $this$newItem.onCheckedChange = new CheckedChangeLambda(this.fragment);
    return Unit.INSTANCE;
}

public ConsentItemBuilder(SwitchViewState switchViewState, SwitchingFragment switchingFragment) {
    super(1);
    this.state = switchViewState;
    this.fragment = switchingFragment;
}
}
