/*
 * Shared function object given to SingleActionView by TrackerFactory, mapping a Context to the
 * result of ButtonFactory.createButton. The superclass records arity 1 and PrimaryButton's Context
 * constructor.
 */
package app.referral2;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.information.ButtonFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;

public final class ServiceFactoryRef extends FunctionReferenceImpl implements Function1 {
    public static final ServiceFactoryRef INSTANCE = new ServiceFactoryRef();

    public ServiceFactoryRef() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // There is no null check, and a non-Context argument fails the cast above.
        return ButtonFactory.createButton(context, "p0", context);
    }
}
