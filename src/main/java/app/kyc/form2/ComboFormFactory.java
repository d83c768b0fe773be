/*
 * Builds a new RichTextBlock for the given context on each call and returns it as the view.
 */
package app.kyc.form2;

import android.content.Context;

import app.ui.Spacing;
import app.ui.block.RichTextBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComboFormFactory extends Lambda implements Function1 {

    public ComboFormFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        Context context = (Context) o1;
        Intrinsics.checkNotNullParameter(context, "context");
        RichTextBlock richTextBlock = new RichTextBlock(context);
        // The first three margin arguments are Spacing.x16 and the fourth is Spacing.x0, so one
        // side of the block has no margin.
        richTextBlock.setMargins(Spacing.x16, Spacing.x16, Spacing.x16, Spacing.x0);
        return richTextBlock;
    }
}
