/*
 * Acts as a Kotlin reference to the IconView constructor that takes a Context. Invoking it
 * null-checks the Context and returns a new widgets.IconViewConfig built from it. INSTANCE is
 * stateless and shared.
 */
package app.cache.ui;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.content.IconView;

public final class CacheFactory extends FunctionReferenceImpl implements Function1 {
    public static final CacheFactory INSTANCE = new CacheFactory();

    public CacheFactory() {
        // These arguments give arity 1 and name the constructor with its JVM signature for Kotlin
        // reflection; invoke does not read them.
        super(1, IconView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new widgets.IconViewConfig(context);
    }
}
