/*
 * Fills a CheckboxItem state for the RDN terms. The checkbox shows rdnTncAccepted from the
 * KycFormState captured at construction. The text is built from three parts: the first label
 * string, a tappable link whose click goes to OpenTermsDocumentClickListener, and the second label
 * string. Later changes to the checkbox go to an RdnCheckListener for the same fragment.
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

public final class RdnItemBinder extends Lambda implements Function1 {
    public final KycInvestorFragment host;
    public final KycFormState state;

    public RdnItemBinder(KycFormState kycFormState, KycInvestorFragment kycInvestorFragment) {
        super(1);
        this.state = kycFormState;
        this.host = kycInvestorFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CheckboxItem.CheckboxItemState checkboxItemState = (CheckboxItem.CheckboxItemState) obj;
        Intrinsics.checkNotNullParameter(checkboxItemState, "$this$newItem");
        KycFormState kycFormState = this.state;
        checkboxItemState.checked = kycFormState.rdnTncAccepted;
        KycInvestorFragment kycInvestorFragment = this.host;
        int i = KycInvestorFragment.DEFAULT_TYPE;
        // Throws NullPointerException before any string lookup if the fragment reference is null.
        Objects.requireNonNull(kycInvestorFragment);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(kycInvestorFragment.getString(R.string.label_check_rdn_tnc1));
        PrefixView.Link companion = PrefixView.defaultLink;
        String string = kycInvestorFragment.getString(R.string.label_check_rdn_tnc_link);
        // Throws here if getString returned null, before the text reaches the link builder.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_check_rdn_tnc_link)");
        // The link sits between the two plain strings, so the order of these appends decides where
        // it appears in the label.
        spannableStringBuilder.append((CharSequence) PrefixView.Link.create$default(companion, string, null, 0, 0, new OpenTermsDocumentClickListener(kycFormState, kycInvestorFragment), 14));
        spannableStringBuilder.append(kycInvestorFragment.getString(R.string.label_check_rdn_tnc2));
        checkboxItemState.text = spannableStringBuilder;
        // A new listener is made on each bind. It writes through the presenter's current state
        // object, not through this.state.
        checkboxItemState.onCheckedChange = new RdnCheckListener(this.host);
        return Unit.INSTANCE;
    }
}
