/*
 * Singleton function reference to the TitleTextView constructor; CreateGridBuilderFactory hands it
 * to TitleBlockView, and each invoke returns a new TitleTextView for a non-null context.
 */
package app.filter;

import android.content.Context;

import app.ui.content.TitleTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TitleTextViewRef extends FunctionReferenceImpl implements Function1 {
    public static final TitleTextViewRef INSTANCE = new TitleTextViewRef();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new TitleTextView(context);
    }

    public TitleTextViewRef() {
        // Arity 1 and the constructor signature are stored as reflection metadata.
        super(1, TitleTextView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
