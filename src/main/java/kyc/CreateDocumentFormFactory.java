/*
 * Creates a TextBlockView for a non-null Context, passing ContextFactoryRef.INSTANCE to its
 * constructor, then sets spacing to x20 and x0, so the second spacing value is zero.
 */
package kyc;

import android.content.Context;
import app.ui.Spacing;
import app.ui.block.TextBlockView;

public final class CreateDocumentFormFactory
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        TextBlockView textBlockView = new TextBlockView(context, ContextFactoryRef.INSTANCE);
        textBlockView.setSpacing(Spacing.x20, Spacing.x0);
        return textBlockView;
    }

    public CreateDocumentFormFactory() {
        super(1);
    }
}
