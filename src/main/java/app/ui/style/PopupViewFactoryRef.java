/*
 * Shared function object that maps a non-null Context to a new FrameHolder. ButtonStyleBase passes
 * INSTANCE to its superclass constructor.
 */
package app.ui.style;

import android.content.Context;

import app.card.FrameHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupViewFactoryRef extends FunctionReferenceImpl implements Function1 {
    public static final PopupViewFactoryRef INSTANCE = new PopupViewFactoryRef();

    public PopupViewFactoryRef() {
        super(1, FrameHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context p0 = (Context) obj;
        // A null context fails here with the name p0 in the message.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new FrameHolder(p0);
    }
}
