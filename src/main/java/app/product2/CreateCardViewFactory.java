/*
 * Constructor reference that produces a VaNumberText for a given Context. The superclass arguments
 * describe the referenced constructor, and invoke checks the context for null before creating the
 * view.
 */
package app.product2;

import android.content.Context;

import app.widget.VaNumberText;

public final class CreateCardViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final CreateCardViewFactory instance = new CreateCardViewFactory();

    public CreateCardViewFactory() {
        super(1, VaNumberText.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
        return new VaNumberText(context);
    }
}
