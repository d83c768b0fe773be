/*
 * Shared function object that turns a Context into whatever CardFactory.create returns, passing
 * the context twice with a "p0" label; ListViewFactory hands INSTANCE to each SingleActionView it
 * builds.
 */
package app.product;

import android.content.Context;

import app.information.CardFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The object holds no state, so one instance is shared.
     */
    public static final ContextFactory INSTANCE = new ContextFactory();

    @Override
    public Object invoke(Object context) {
        Context context2 = (Context) context;
        return CardFactory.create(context2, "p0", context2);
    }

    public ContextFactory() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
