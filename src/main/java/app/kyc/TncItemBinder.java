/*
 * Fills a CheckboxItem state for the general terms. The checkbox shows tncAccepted from the
 * KycFormState captured at construction. The text is the label_check_tnc string followed by a
 * tappable link whose click goes to OpenTermsDocumentClickHandler. Later changes to the checkbox
 * go to a TncCheckListener for the same fragment.
 */
package app.kyc;

import android.text.SpannableStringBuilder;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.selection.CheckboxItem;
import widgets.PrefixView;

import java.util.Objects;

public final class TncItemBinder extends Lambda implements Function1 {
    public final KycInvestorFragment host;
    public final KycFormState state;

    public TncItemBinder(KycFormState kycFormState, KycInvestorFragment kycInvestorFragment) {
        super(1);
        this.state = kycFormState;
        this.host = kycInvestorFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CheckboxItem.CheckboxItemState checkboxItemState = (CheckboxItem.CheckboxItemState) obj;
        Intrinsics.checkNotNullParameter(checkboxItemState, "$this$newItem");
        KycFormState kycFormState = this.state;
        checkboxItemState.checked = kycFormState.tncAccepted;
        KycInvestorFragment kycInvestorFragment = this.host;
        int i = KycInvestorFragment.DEFAULT_TYPE;
        // Throws NullPointerException before any string lookup if the fragment reference is null.
        Objects.requireNonNull(kycInvestorFragment);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(kycInvestorFragment.getString(R.string.label_check_tnc));
        PrefixView.Link companion = PrefixView.defaultLink;
        String string = kycInvestorFragment.getString(R.string.label_check_tnc_link);
        // Throws here if getString returned null, before the link is built.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_check_tnc_link)");
        // Nothing is appended after the link, unlike the RDN label, so this label ends with the
        // link text.
        spannableStringBuilder.append((CharSequence) PrefixView.Link.create$default(companion, string, null, 0, 0, new OpenTermsDocumentClickHandler(kycFormState, kycInvestorFragment), 14));
        checkboxItemState.text = spannableStringBuilder;
        // A new listener is made on each bind. It writes through the presenter's current state
        // object, not through this.state.
        checkboxItemState.onCheckedChange = new TncCheckListener(this.host);
        return Unit.INSTANCE;
    }
}
