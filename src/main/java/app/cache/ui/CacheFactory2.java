/*
 * Acts as a reference to the TitleTextView constructor that takes a Context. Invoking it
 * null-checks the Context and returns a new TitleTextView. StoreFactory passes INSTANCE to
 * TitleBlockView.
 */
package app.cache.ui;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.content.TitleTextView;

public final class CacheFactory2 extends FunctionReferenceImpl implements Function1 {
    public static final CacheFactory2 INSTANCE = new CacheFactory2();

    public CacheFactory2() {
        super(1, TitleTextView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new TitleTextView(context);
    }
}
