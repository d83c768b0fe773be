/*
 * Singleton function reference that turns a context into the result of ClientFactory.buildClient,
 * called with the context twice and the label "p0".
 */
package app.banner;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.devops.ClientFactory;
import kotlin.jvm.functions.Function1;
import widgets.CounterView;

public final class LoginDialogFactory extends FunctionReferenceImpl implements Function1 {

    public static final LoginDialogFactory INSTANCE = new LoginDialogFactory();

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        return ClientFactory.buildClient(context, "p0", context);
    }

    public LoginDialogFactory() {
        // Describes the reference as the one-argument constructor of CounterView taking a Context.
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
