/*
 * Builds a new ImageBlock from the given Context on each call. It sets spacing to Spacing.x20 and
 * Spacing.x8 through updateSpacing, then returns the block as a Component.
 */
package app.kyc.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.ImageBlock;

public final /* synthetic */ class SimpleRowBuilder extends Lambda implements Function1 {
    public SimpleRowBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null Context fails here, before the block is created.
        Intrinsics.checkNotNullParameter(context, "context");
        Component component = new ImageBlock(context);
        component.updateSpacing(Spacing.x20, Spacing.x8);
        return component;
    }
}
