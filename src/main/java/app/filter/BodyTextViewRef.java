/*
 * Singleton function reference that builds a BodyTextView from a Context; CreateBuilderFactory
 * passes it to TextBlockView as the text view factory.
 */
package app.filter;

import android.content.Context;

import app.ui.content.BodyTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BodyTextViewRef extends FunctionReferenceImpl implements Function1 {
    public static final BodyTextViewRef INSTANCE = new BodyTextViewRef();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new BodyTextView(context);
    }

    public BodyTextViewRef() {
        // Arity 1 and the BodyTextView constructor signature are stored as the reference's
        // metadata.
        super(1, BodyTextView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
