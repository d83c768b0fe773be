/*
 * Function reference to the PrimaryButton constructor that takes a Context, shared through one
 * INSTANCE.
 */
package app.information;

import android.content.Context;

import app.ui.button.PrimaryButton;

public final class ContextCreator extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ContextCreator INSTANCE = new ContextCreator();

    public ContextCreator() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // The work is handed to CardFactory.createCard, which receives the context twice along
        // with "p0".
        return CardFactory.createCard(context, "p0", context);
    }
}
