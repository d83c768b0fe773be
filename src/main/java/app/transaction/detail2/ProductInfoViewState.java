/*
 * View factory that builds a TextListMv for the given Context and applies spacing to it.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.textlist.TextListMv;
import app.ui.Component;
import app.ui.Spacing;

public final class ProductInfoViewState extends Lambda implements Function1 {

    public ProductInfoViewState() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        TextListMv textListMv = new TextListMv(context);
        Spacing spacing = Spacing.x20;
        // Mask 2 leaves only the second argument at its default. The explicit values are x20 for
        // the first and third spacings and x16 for the fourth.
        Component.applySpacing$default(textListMv, spacing, null, spacing, Spacing.x16, 2, null);
        return textListMv;
    }
}
