package app.transaction.detail2;

import android.content.Context;
import app.ui.block.TextBlockView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.Component;
import app.ui.Spacing;

/**
 * Builds a text block view with top margin x16 and bottom margin x4, leaving start and end margins
 * at their defaults.
 */
public final class CreateToolbarBuilder extends i_2 implements l_2 {
    public CreateToolbarBuilder() {
        super(1);
    }

    @Override
    public final Object k(Object o) {
        Context context = (Context) o;
        f_2.k(context, "context");
        TextBlockView textBlockView = new TextBlockView(context, ContextCtorReference.INSTANCE);
        // Mask 5 marks the first and third margin arguments as omitted so their defaults apply.
        Component.applyMargins$default(textBlockView, null, Spacing.x16, null, Spacing.x4, 5, null);
        return textBlockView;
    }
}
