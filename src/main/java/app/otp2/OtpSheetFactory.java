/*
 * Creates a TitleBlockView from the given Context, using the shared TitleTextViewRef INSTANCE, for
 * the OTP screen.
 */
package app.otp2;

import android.content.Context;

import app.ui.block.TitleBlockView;
import app.filter.TitleTextViewRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpSheetFactory extends Lambda<TitleBlockView> implements Function1<Context, TitleBlockView> {
    public OtpSheetFactory() {
        super(1);
    }

    @Override
    public TitleBlockView invoke(Context context) {
        Context context2 = context;
        return new TitleBlockView(context2, TitleTextViewRef.INSTANCE);
    }
}
