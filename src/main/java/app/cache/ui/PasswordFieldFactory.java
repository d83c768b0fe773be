/*
 * Creates an IconCircleBlock for a Context, configured by CacheFactory.INSTANCE, and sets all four
 * of its margins before returning it.
 */
package app.cache.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.IconCircleBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordFieldFactory extends Lambda implements Function1 {

    public PasswordFieldFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Component iconCircleBlock = new IconCircleBlock(context, CacheFactory.INSTANCE);
        // Each call builds a fresh view, so the margins are applied to every new instance.
        iconCircleBlock.updateMargins(Spacing.x16, Spacing.x8, Spacing.x16, Spacing.x16);
        return iconCircleBlock;
    }
}
