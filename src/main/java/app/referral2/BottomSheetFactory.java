/*
 * Builds a TextBlockView for a non-null Context, supplying NetworkFactoryRef's shared instance,
 * then applies margins to the new view before returning it.
 */
package app.referral2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetFactory extends Lambda implements Function1 {

    public BottomSheetFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        TextBlockView textBlockView = new TextBlockView(context, NetworkFactoryRef.INSTANCE);
        // Spacing.x8 and Spacing.x24 are the only margin values supplied, and the other arguments
        // are passed as they stand.
        Component.updateMargins(textBlockView, null, Spacing.x8, null, Spacing.x24, 5, null);
        return textBlockView;
    }
}
