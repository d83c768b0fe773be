/*
 * Creates a RichTextWithLeftIconBlock for a Context; RedemptionHelpBinder later fills the matching
 * state with an icon and rich text.
 */
package app.detail.items;

import android.content.Context;

import app.ui.block.RichTextWithLeftIconBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemFactory extends Lambda<RichTextWithLeftIconBlock> implements Function1<Context, RichTextWithLeftIconBlock> {
    public HistoryItemFactory() {
        super(1);
    }

    @Override
    public RichTextWithLeftIconBlock invoke(Context p1) {
        Context context = (Context) p1;
        // A null context throws here, before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new RichTextWithLeftIconBlock(context);
    }
}
