/*
 * Builds an IconCircleBlock for the Context, passing ViewFactory.INSTANCE as its view factory. It
 * then sets Spacing.x16 for the first, third and fourth margin arguments and Spacing.x8 for the
 * second.
 */
package app.cache.ui;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.IconCircleBlock;

public final class RepoBuilderFactory extends Lambda implements Function1 {

    public RepoBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null Context throws before the block is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Component build = new IconCircleBlock(context, ViewFactory.INSTANCE);
        Spacing spacing = Spacing.x16;
        build.updateMargins(spacing, Spacing.x8, spacing, spacing);
        return build;
    }
}
