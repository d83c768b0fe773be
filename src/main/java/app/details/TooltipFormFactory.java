/*
 * Creates a RichTextBlock for a context with two of its margins set. Mask 5 sets bits 0 and 2, so
 * the first and third margin arguments keep their defaults, the second gets Spacing.x16 and the
 * fourth gets Spacing.x8.
 */
package app.details;

import android.content.Context;

import app.richtext.RichTextBlock;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TooltipFormFactory extends Lambda<RichTextBlock> implements Function1<Context, RichTextBlock> {

    public TooltipFormFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public RichTextBlock invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RichTextBlock richTextBlock = new RichTextBlock(context);
        Component.updateMargins$default(richTextBlock, null, Spacing.x16, null, Spacing.x8, 5, null);
        return richTextBlock;
    }
}
