/*
 * Function reference to PrimaryButton's Context constructor: the super call records arity 1, owner
 * class, name and JVM signature as reference metadata, while invoke builds the actual view through
 * ButtonFactory.create.
 */
package kyc;

import android.content.Context;
import app.information.ButtonFactory;
import app.ui.button.PrimaryButton;

public final class CreateHelperFactory
        extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function1 {

    public static final CreateHelperFactory INSTANCE =
            new CreateHelperFactory();

    public CreateHelperFactory() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // The Context is passed twice, with the "p0" string between, matching how
        // ButtonFactory.create is called elsewhere with a name string.
        return ButtonFactory.create(context, "p0", context);
    }
}
