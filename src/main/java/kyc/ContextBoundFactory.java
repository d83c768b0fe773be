/*
 * Builds a PrimaryButton for a Context by delegating to ButtonFactory.create; the shared INSTANCE
 * holds no state, so one object serves every call.
 */
package kyc;

import android.content.Context;
import app.ui.button.PrimaryButton;
import app.information.ButtonFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextBoundFactory extends Lambda<PrimaryButton> implements Function1<Context, PrimaryButton> {
    public static final ContextBoundFactory INSTANCE = new ContextBoundFactory();

    public ContextBoundFactory() {
        super(1);
    }

    @Override
    public final PrimaryButton invoke(Context context) {
        return ButtonFactory.create(context, "p0", context);
    }
}
