/*
 * Acts as a function reference to VaNumberText's constructor that takes a Context. ListBuilder
 * hands it to TitleBlockView, which uses it to create its inner view.
 */
package app.information;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.widget.VaNumberText;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ViewFactoryRef extends FunctionReferenceImpl implements Function1 {
    public static final ViewFactoryRef INSTANCE = new ViewFactoryRef();

    public ViewFactoryRef() {
        // Arity 1, owner VaNumberText and the constructor signature taking a Context describe the
        // referenced function.
        super(1, VaNumberText.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here with the label p0, before any view is created.
        Intrinsics.checkNotNullParameter(context, "p0");
        VaNumberText vaNumberText = new VaNumberText(context);
        return vaNumberText;
    }
}
