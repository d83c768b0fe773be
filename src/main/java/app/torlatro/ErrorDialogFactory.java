/*
 * View factory that builds a TitleBlockView with ClaimServiceRef.INSTANCE as its inner factory,
 * then gives it a margin.
 */
package app.torlatro;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogFactory extends Lambda<TitleBlockView> implements Function1<Context, TitleBlockView> {
    @Override
    public TitleBlockView invoke(Context o) {
        Context context = (Context) o;
        TitleBlockView view = new TitleBlockView(context, ClaimServiceRef.INSTANCE);
        // Same call shape as ClaimSheetFactory but with the larger Spacing.x12 in the second slot;
        // the other slots are null.
        Component.setMargin(view, null, Spacing.x12, null, null, 13, null);
        return view;
    }

    public ErrorDialogFactory() {
        super(1);
    }
}
