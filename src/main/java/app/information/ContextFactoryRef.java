/*
 * Acts as a function reference to PrimaryButton's one-argument constructor. CarouselBuilder hands
 * it to SingleActionView to build the inner button from a context.
 */
package app.information;

import android.content.Context;

import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextFactoryRef extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactoryRef INSTANCE = new ContextFactoryRef();

    public ContextFactoryRef() {
        // Arity 1, owner PrimaryButton and the constructor signature taking a Context describe the
        // referenced function.
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // Passes the context twice, with p0 as the label for the null check, matching the helper
        // signature used by the other build methods here.
        PrimaryButton buildButton = ButtonFactoryKt.buildButton(context, "p0", context);
        return buildButton;
    }
}
