/*
 * Function reference that CreateConfiguredWalletBuilder hands to SingleActionView. Its metadata
 * names PrimaryButton's Context constructor, while invoke passes the Context twice, labelled p0,
 * to InformationFactory.create and returns that result without its own null check.
 */
package checkout.subscription2;

import android.content.Context;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.button.PrimaryButton;
import app.information.InformationFactory;
import kotlin.jvm.functions.Function1;

public final class CreateTransactionConfig extends FunctionReferenceImpl implements Function1 {
    public static final CreateTransactionConfig INSTANCE = new CreateTransactionConfig();

    public CreateTransactionConfig() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        return InformationFactory.create(context, "p0", context);
    }
}
