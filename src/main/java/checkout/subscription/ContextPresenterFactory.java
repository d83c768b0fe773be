/*
 * Creates TextLinkView instances from a Context and can be passed wherever a Context-to-view
 * factory is expected.
 */
package checkout.subscription;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import widgets.TextLinkView;

/**
 * Function reference to the TextLinkView(Context) constructor; INSTANCE is shared.
 */
public final class ContextPresenterFactory extends FunctionReferenceImpl implements Function1 {

    public static final ContextPresenterFactory INSTANCE = new ContextPresenterFactory();

    public ContextPresenterFactory() {
        // The arguments describe the referenced constructor: arity 1, owner TextLinkView, the
        // constructor name and its JVM signature taking a Context.
        super(1, TextLinkView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        // Every call builds a new view; nothing is cached, and a null context is rejected before
        // construction.
        return new TextLinkView(context);
    }
}
