/*
 * One-argument function that turns a Context into a view by delegating to
 * InformationFactory.create. ProgressDialogFactory passes the single INSTANCE where a view factory
 * is expected.
 */
package app.registration;

import android.content.Context;
import app.information.InformationFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.button.PrimaryButton;

public final class BmoneyViewFactoryRef extends FunctionReferenceImpl implements Function1 {
    public static final BmoneyViewFactoryRef INSTANCE = new BmoneyViewFactoryRef();

    public BmoneyViewFactoryRef() {
        // This is reference metadata only: arity 1 and a PrimaryButton constructor taking a
        // Context. invoke below does not read it.
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return InformationFactory.create(context, "p0", context);
    }
}
