/*
 * Acts as a reference to the PrimaryButton constructor. Invoking it hands the Context to
 * ButtonFactoryKt.buildButton and returns what that builds. RepoBuilderFactory2 passes INSTANCE to
 * SingleActionView.
 */
package app.cache.ui;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import app.information.ButtonFactoryKt;
import app.ui.button.PrimaryButton;

public final class ContextFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ButtonFactoryKt.buildButton(context, "p0", context);
    }
}
