/*
 * Fills a text-list row with the FATCA title, whose last character carries an info icon and a
 * tooltip span. The icon span is cached on the shared ImageSpanHolder, so every row built through
 * the same holder reuses one ImageSpan.
 */
package app.details;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.util.Objects;

import com.quadenex.android.R;
import kotlin.Unit;
import app.theme.TextStyle;
import app.textlist.TextListView;

public final class FatcaItemFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ImageSpanHolder infoHolder;
    public final Context context;

    public FatcaItemFactory(ImageSpanHolder imageSpanHolder, Context context2) {
        super(1);
        this.infoHolder = imageSpanHolder;
        this.context = context2;
    }

    @Override
    public Object invoke(Object obj) {
        TextListView.TextListItemState textListItemState = (TextListView.TextListItemState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textListItemState, "$this$newItem");
        ImageSpanHolder imageSpanHolder2 = this.infoHolder;
        Context context2 = this.context;
        // A null holder throws NullPointerException here, before any string is looked up.
        Objects.requireNonNull(imageSpanHolder2);
        String string = context2.getString(R.string.fatca_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.fatca_title)");
        // The title must be at least one character long. For a 10-character title both spans cover
        // index 9 to 10, while an empty title would give a start of -1.
        int length = string.length();
        FatcaTooltipSpan fatcaTooltipSpan = new FatcaTooltipSpan(context2);
        // The title is read a second time for the builder, and both reads must return the same
        // text for the length computed above to match.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context2.getString(R.string.fatca_title));
        // The info icon span is created once and reused
        if (imageSpanHolder2.imageSpan == null) {
            imageSpanHolder2.imageSpan = new ImageSpan(context2, R.drawable.icon_info_small);
        }
        ImageSpan imageSpan = imageSpanHolder2.imageSpan;
        if (imageSpan != null) {
            // Icon and tooltip both cover the last character of the title
            spannableStringBuilder.setSpan(imageSpan, length - 1, length, 33);
            // Flag 33 in both calls is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at
            // either edge of the last character is not covered by the spans.
            spannableStringBuilder.setSpan(fatcaTooltipSpan, length - 1, length, 33);
            textListItemState.text = spannableStringBuilder;
            textListItemState.setFont(TextStyle.body20);
            // Gravity value 16 is Gravity.CENTER_VERTICAL.
            textListItemState.gravity = 16;
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iconSpanInfo");
        throw null;
    }
}
