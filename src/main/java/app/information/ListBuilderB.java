package app.information;

import android.content.Context;

import app.ui.block.WebTextView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.Spacing;

/**
 * Builds the description row as a WebTextView with spacing x16 and x0.
 */
public final class ListBuilderB extends i_2 implements l_2 {
    public ListBuilderB() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        // Throws if the Context is null, naming it "context".
        f_2.k(context, "context");
        WebTextView webTextView = new WebTextView(context);
        webTextView.updateSpacing(Spacing.x16, Spacing.x0);
        return webTextView;
    }
}
