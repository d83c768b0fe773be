/*
 * Shared function reference to the VaNumberText constructor that takes a Context. Each call
 * returns a new view for the given context.
 */
package checkout.subscription2;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.widget.VaNumberText;

public final class WalletContextFactory extends FunctionReferenceImpl
      implements Function1 {
    /**
     * One stateless instance is created when the class loads and used by all callers.
     */
    public static final WalletContextFactory INSTANCE;

    static {
        INSTANCE = new WalletContextFactory();
    }

    public WalletContextFactory() {
        super(1, VaNumberText.class, "<init>",
              "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here, before the view is constructed.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new VaNumberText(context);
    }
}
