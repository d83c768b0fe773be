/*
 * Creates the description row's view, a WebTextView with x16 and x0 spacing. RenderInformation
 * adds this row on every render, whatever the headline and hint hold.
 */
package app.information;

import android.content.Context;

import app.ui.block.WebTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Spacing;

public final class ListBuilderB extends Lambda implements Function1 {
    public ListBuilderB() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        WebTextView webTextView = new WebTextView(context);
        // Applies the spacing once at creation. The binder sets only the content.
        webTextView.updateSpacing(Spacing.x16, Spacing.x0);
        return webTextView;
    }
}
