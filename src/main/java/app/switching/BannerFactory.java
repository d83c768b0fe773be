/*
 * Singleton reference to the CaptionView constructor. Invoking it with a Context returns a new
 * CaptionView, and a null Context throws NullPointerException.
 */
package app.switching;

import android.content.Context;

import app.widget.CaptionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BannerFactory extends FunctionReferenceImpl implements Function1 {
    public static final BannerFactory instance = new BannerFactory();

    public BannerFactory() {
        // These arguments only describe the referenced constructor, by owner, name and JVM
        // signature, for reflection and equality. invoke does not read them.
        super(1, CaptionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new CaptionView(context);
    }
}
