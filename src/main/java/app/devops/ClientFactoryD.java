/*
 * Its super call describes PrimaryButton's (Context) constructor. invoke passes the context to
 * InformationFactory.create before and after the name "p0", and returns what that call yields.
 */
package app.devops;

import android.content.Context;
import app.information.InformationFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClientFactoryD extends FunctionReferenceImpl implements Function1 {

    public static final ClientFactoryD INSTANCE = new ClientFactoryD();
    /** The same instance under the name its callers read. */
    public static final ClientFactoryD instance = INSTANCE;

    public ClientFactoryD() {
       super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        return InformationFactory.create(context, "p0", context);
    }
}
