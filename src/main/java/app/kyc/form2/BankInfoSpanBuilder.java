/*
 * Builds the bank info section heading: the label string with an info icon and a tooltip span over
 * its last character, set in the subheading font. The ImageSpan is cached on the presenter, so
 * headings built from one presenter share one icon span. A new tooltip span is created on every
 * call.
 */
package app.kyc.form2;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.util.Objects;

import com.quadenex.android.R;
import app.image.TextWidget;
import kotlin.Unit;
import app.theme.TextStyle;
import app.textlist.TextListView;
import app.details.BankInfoTooltipSpan;

public final class BankInfoSpanBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final Context context;
    public final KycFormPresenter<KycInvestorView> holder;

    @Override
    public Object invoke(Object o) {

        TextWidget.TextState textListItemState =
                (TextListView.TextListItemState) o;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textListItemState, "$this$newItem");
        KycFormPresenter<KycInvestorView> kycInvestorState2KycFormPresenter
                = holder;
        Context context = this.context;
        Objects.requireNonNull(kycInvestorState2KycFormPresenter);
        String label = context.getString(R.string.label_section_bank_info);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.label_section_bank_info)");
        // index is the label length, and both spans cover index - 1 to index. For a five-character
        // label that is 4 to 5, the final character; an empty label gives -1 to 0, which setSpan
        // rejects.
        int index = label.length();
        BankInfoTooltipSpan tooltipSpan = new BankInfoTooltipSpan(context);
        SpannableStringBuilder stringBuilder =
                new SpannableStringBuilder(label);
        // The info icon span is created lazily and reused
        if (kycInvestorState2KycFormPresenter.imageSpan == null) {
            Context context2 = context;
            // The third argument 1 is DynamicDrawableSpan.ALIGN_BASELINE.
            kycInvestorState2KycFormPresenter.imageSpan = new ImageSpan(context2,
                    R.drawable.icon_info_small, 1);
        }
        ImageSpan spanInfo = kycInvestorState2KycFormPresenter.imageSpan;
        if (spanInfo != null) {
            // Icon and tooltip both cover the last character of the label
            stringBuilder.setSpan(spanInfo, index - 1, index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(tooltipSpan, index - 1, index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textListItemState.text = stringBuilder;
            textListItemState.setFont(TextStyle.subheading20);
            return Unit.INSTANCE;
        }
        // Reached only if the cached span is still null after the lazy step; this call throws, so
        // the trailing throw null never runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iconSpanInfo");
        throw null;
    }


    public BankInfoSpanBuilder(KycFormPresenter<KycInvestorView> kycFormPresenter, Context context) {
        super(1);
        this.holder = kycFormPresenter;
        this.context = context;
    }
}
