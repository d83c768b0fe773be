/*
 * Creates a PinEntryView from the given Context for entering the OTP digits.
 */
package app.otp2;

import android.content.Context;

import app.dropdown.PinEntryView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpViewFactory extends Lambda<PinEntryView> implements Function1<Context, PinEntryView> {
    public OtpViewFactory() {
        super(1);
    }

    @Override
    public PinEntryView invoke(Context context) {
        Context context2 = context;
        return new PinEntryView(context2);
    }
}
