package app.banner;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Builds the text block from the context captured in the constructor; the Context passed in is
 * only null-checked.
 */
public final class ContextWebViewFactory extends i_2 implements l_2 {
    public final Context context;

    public ContextWebViewFactory(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object k(Object p1) {
        f_2.k(((Context)p1), "context");
        TextBlockView textBlock = new TextBlockView(this.context, EntryPointFactory.instance);
        // Sets the top padding to four units; 13 is the default-argument mask that leaves the
        // other sides unset.
        Component.setPadding$default(textBlock, null, Spacing.x4, null, null, 13, null);
        return textBlock;
    }
}
