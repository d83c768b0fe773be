/*
 * Singleton function reference to the SubtitleTextView constructor; each invoke checks that the
 * context is non-null and returns a new SubtitleTextView for it.
 */
package app.filter;

import android.content.Context;

import app.ui.content.SubtitleTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleTextViewRef extends FunctionReferenceImpl implements Function1 {
    public static final SubtitleTextViewRef INSTANCE = new SubtitleTextViewRef();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new SubtitleTextView(context);
    }

    public SubtitleTextViewRef() {
        // Arity 1 and the constructor's JVM signature are stored as the reference's metadata.
        super(1, SubtitleTextView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
