/*
 * Constructor reference that builds a VaNumberText from a Context. Its single INSTANCE is what
 * ContextViewFactory2 passes to TitleBlockView.
 */
package app.transaction.detail2;

import android.content.Context;

import app.widget.VaNumberText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VirtualAccountViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final VirtualAccountViewFactory INSTANCE = new VirtualAccountViewFactory();

    public VirtualAccountViewFactory() {
        super(1, VaNumberText.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // The context is null-checked before the view is created, so a null context fails here.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new VaNumberText(context);
    }
}
