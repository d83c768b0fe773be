/*
 * A stateless factory used as a Kotlin function from a Context to an icon view; each call builds a
 * new IconViewConfig, so one shared DEFAULT can serve every block.
 */
package app.otp2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import widgets.IconViewConfig;

/**
 * The icon of the OTP header's icon block: DEFAULT builds the 24 dp icon atom that IconCircleBlock
 * holds (it binds its IconCircleState to it, so the view must be an IconViewConfig).
 */
public final class OtpIconBlockStyle implements Function1<Context, IconViewConfig> {
    public static final OtpIconBlockStyle DEFAULT = new OtpIconBlockStyle();

    @Override
    public IconViewConfig invoke(Context context) {
        // A null context throws here, naming the parameter, before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new IconViewConfig(context);
    }
}
