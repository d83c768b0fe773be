/*
 * A function reference object that maps a Context to the view returned by ButtonFactory.create.
 * CreatePanelFactory hands its INSTANCE to SingleActionView.
 */
package app.transaction.detail2;

import android.content.Context;
import app.ui.button.PrimaryButton;
import app.information.ButtonFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Constructor reference to {@code PrimaryButton(Context)}. */
public final class ContextFactoryReference extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactoryReference INSTANCE = new ContextFactoryReference();

    public ContextFactoryReference() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        // The context is passed twice with the literal "p0" between them, and the result goes back
        // to the caller unchanged.
        return ButtonFactory.create(context, "p0", context);
    }
}
