/*
 * Function reference that CreateWalletBuilder passes to TextBlockView. Its metadata names
 * CounterView's Context constructor, while invoke passes the Context twice, labelled p0, to
 * ClientFactory.buildClient and returns what that yields.
 */
package checkout.subscription2;

import android.content.Context;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.devops.ClientFactory;
import widgets.CounterView;
import kotlin.jvm.functions.Function1;

public final class CreateWalletGateway extends FunctionReferenceImpl implements Function1 {
    public static final CreateWalletGateway INSTANCE = new CreateWalletGateway();

    public CreateWalletGateway() {
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        return ClientFactory.buildClient(context, "p0", context);
    }
}
