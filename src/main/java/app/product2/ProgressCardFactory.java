/*
 * A singleton function reference to CaptionView's Context constructor. Invoking it with a non-null
 * Context returns a new CaptionView, so it can be passed wherever a Context-to-view factory is
 * needed.
 */
package app.product2;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.widget.CaptionView;

public final class ProgressCardFactory extends FunctionReferenceImpl implements Function1 {
    public static final ProgressCardFactory INSTANCE = new ProgressCardFactory();

    public ProgressCardFactory() {
        // The arity, name and signature only describe the constructor to Kotlin's reference
        // machinery, and invoke calls it directly.
        super(1, CaptionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new CaptionView(context);
    }
}
