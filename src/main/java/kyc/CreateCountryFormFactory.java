/*
 * Creates an ImageBlock for the given Context and sets its spacing to x20 and x24 before returning
 * it; a null Context is rejected before any view is built.
 */
package kyc;

import android.content.Context;
import app.ui.Spacing;
import app.ui.block.ImageBlock;

public final class CreateCountryFormFactory
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ImageBlock imageBlock = new ImageBlock(context);
        imageBlock.updateSpacing(Spacing.x20, Spacing.x24);
        return imageBlock;
    }

    public CreateCountryFormFactory() {
        super(1);
    }
}
