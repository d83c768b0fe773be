/*
 * View factory that builds a TextBlockView with ClaimServiceRef2 as its inner factory, then gives
 * it a margin.
 */
package app.torlatro;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimSheetFactory extends Lambda<TextBlockView> implements Function1<Context, TextBlockView> {
    @Override
    public TextBlockView invoke(Context o) {
        Context context = (Context) o;
        TextBlockView view = new TextBlockView(context, ClaimServiceRef2.INSTANCE);
        // Only Spacing.x4, in the second margin slot, is supplied; the other margin slots are
        // passed as null.
        Component.setMargin(view, null, Spacing.x4, null, null, 13, null);
        return view;
    }

    public ClaimSheetFactory() {
        super(1);
    }
}
