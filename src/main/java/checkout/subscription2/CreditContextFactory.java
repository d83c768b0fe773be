/*
 * Singleton function reference declared against the PrimaryButton Context constructor. Its invoke
 * hands creation to InformationFactory.create with the given context.
 */
package checkout.subscription2;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.information.InformationFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;

public final class CreditContextFactory extends FunctionReferenceImpl
      implements Function1 {
    /**
     * One stateless instance is shared by all callers and is created when the class loads.
     */
    public static final CreditContextFactory INSTANCE;

    static {
        INSTANCE = new CreditContextFactory();
    }

    public CreditContextFactory() {
        super(1, PrimaryButton.class, "<init>",
              "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return InformationFactory.create(context, "p0", context);
    }
}
