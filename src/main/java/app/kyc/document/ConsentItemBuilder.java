/*
 * Configures the consent checkbox row from a KycDocumentState: its checked flag mirrors
 * state.accepted, and its label is a SpannableStringBuilder joining the consent text, a terms
 * link, a connecting word and a privacy-policy link. Each link gets its own click handler that
 * reads the same state, and checkbox changes go to a CheckboxToggleListener bound to the fragment.
 */
package app.kyc.document;

import android.text.SpannableStringBuilder;

import java.util.Objects;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.ui.selection.CheckboxItem;

import widgets.PrefixView;

public final class ConsentItemBuilder extends Lambda implements Function1 {
   public final KycDocumentState state;
   public final KycInvestorFragment fragment;

   public ConsentItemBuilder(KycDocumentState state, KycInvestorFragment fragment) {
      super(1);
      this.state = state;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      CheckboxItem.CheckboxItemState item = (CheckboxItem.CheckboxItemState) o;
      Intrinsics.checkNotNullParameter(item, "$this$newItem");
      item.checked = this.state.accepted;
      item.setMode(CheckboxItem.CheckboxMode.checkboxOnly);
      KycInvestorFragment fragment = this.fragment;
      KycDocumentState state = this.state;
      int initialIndex = KycInvestorFragment.INITIAL_INDEX;
      Objects.requireNonNull(fragment);
      SpannableStringBuilder builder = new SpannableStringBuilder(fragment.getString(R.string.kycDocumentScreen_label_consent1));
      PrefixView.Link link = PrefixView.defaultLink;
      String terms = fragment.getString(R.string.checkoutScreen_label_tnc);
      Intrinsics.checkNotNullExpressionValue(terms, "getString(R.string.checkoutScreen_label_tnc)");
      // Mask 14 marks the null, 0 and 0 arguments as unset, so create uses its own defaults for
      // them; only the link text and the click handler are supplied.
      builder.append(PrefixView.Link.create$default(link, terms, null, 0, 0, new OpenTermsClick(state, fragment), 14));
      builder.append(fragment.getString(R.string.checkoutScreen_label_and));
      String privacyPolicy = fragment.getString(R.string.kycDocumentScreen_label_consent2);
      Intrinsics.checkNotNullExpressionValue(privacyPolicy, "getString(R.string.kycDocumentScreen_label_consent2)");
      builder.append(PrefixView.Link.create$default(link, privacyPolicy, null, 0, 0, new OpenPrivacyPolicyClick(state, fragment), 14));
      item.text = builder;
      // A new listener is built on every invocation, so no listener instance is kept between
      // rebuilds.
      item.onCheckedChange = new CheckboxToggleListener(this.fragment);
      return Unit.INSTANCE;
   }
}
