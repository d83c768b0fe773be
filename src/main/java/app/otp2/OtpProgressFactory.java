/*
 * Creates a plain WebTextView from the given Context for the OTP screen. No styling or spacing is
 * applied.
 */
package app.otp2;

import android.content.Context;

import app.ui.block.WebTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpProgressFactory extends Lambda<WebTextView> implements Function1<Context, WebTextView> {
    public OtpProgressFactory() {
        super(1);
    }

    @Override
    public WebTextView invoke(Context context) {
        Context context2 = context;
        return new WebTextView(context2);
    }
}
