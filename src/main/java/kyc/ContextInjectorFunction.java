/*
 * Produces a PrimaryButton for a Context through ButtonFactory.create with the same arguments
 * ContextBoundFactory uses; its stateless INSTANCE can be reused for every call.
 */
package kyc;

import android.content.Context;
import app.ui.button.PrimaryButton;
import app.information.ButtonFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextInjectorFunction extends Lambda<PrimaryButton> implements Function1<Context, PrimaryButton> {
    public static final ContextInjectorFunction INSTANCE = new ContextInjectorFunction();

    public ContextInjectorFunction() {
        super(1);
    }

    @Override
    public final PrimaryButton invoke(Context context) {
        return ButtonFactory.create(context, "p0", context);
    }
}
