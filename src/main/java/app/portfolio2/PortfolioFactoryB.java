/*
 * Constructor reference recorded as PrimaryButton(Context), kept as one shared instance. invoke
 * produces the view through ButtonFactory.create, passing the context twice together with the
 * parameter name p0.
 */
package app.portfolio2;

import android.content.Context;

import app.information.ButtonFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PortfolioFactoryB extends FunctionReferenceImpl implements Function1 {
    public static final PortfolioFactoryB INSTANCE = new PortfolioFactoryB();

    public PortfolioFactoryB() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context)obj;
        return ButtonFactory.create(context, "p0", context);
    }
}
