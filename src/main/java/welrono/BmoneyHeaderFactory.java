/*
 * One-argument function that turns a Context into a view by delegating to
 * InformationFactory.create. A single shared INSTANCE is used, and its constructor records
 * reference metadata for a PrimaryButton constructor taking a Context, which invoke does not read.
 */
package welrono;

import android.content.Context;
import app.information.InformationFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.button.PrimaryButton;

public final class BmoneyHeaderFactory extends FunctionReferenceImpl implements Function1 {
    public static final BmoneyHeaderFactory INSTANCE = new BmoneyHeaderFactory();

    public BmoneyHeaderFactory() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return InformationFactory.create(context, "p0", context);
    }
}
