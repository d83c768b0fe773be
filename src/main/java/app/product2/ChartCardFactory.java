/*
 * A singleton function reference to TextLinkView's Context constructor. Invoking it with a
 * non-null Context builds a new TextLinkView, so it can serve as a view factory.
 */
package app.product2;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import widgets.TextLinkView;

public final class ChartCardFactory extends FunctionReferenceImpl implements Function1 {
    public static final ChartCardFactory INSTANCE = new ChartCardFactory();

    public ChartCardFactory() {
        // The arity, name and JVM signature only describe the referenced constructor to Kotlin's
        // reference machinery, and invoke calls the constructor directly.
        super(1, TextLinkView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new TextLinkView(context, 0);
    }
}
