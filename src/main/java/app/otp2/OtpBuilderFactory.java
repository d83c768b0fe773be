/*
 * Creates the OTP screen's IconCircleBlock with the DEFAULT OtpIconBlockStyle. The block then gets
 * x16 and x8 spacing.
 */
package app.otp2;

import android.content.Context;

import app.ui.block.IconCircleBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class OtpBuilderFactory extends Lambda<IconCircleBlock> implements Function1<Context, IconCircleBlock> {
    public OtpBuilderFactory() {
        super(1);
    }

    @Override
    public IconCircleBlock invoke(Context context) {
        Context context2 = context;
        IconCircleBlock iconCircleBlock = new IconCircleBlock(context2, OtpIconBlockStyle.DEFAULT);
        // Two different spacing values are used here, unlike the equal pair in BottomSheetFactory.
        iconCircleBlock.updateSpacing(Spacing.x16, Spacing.x8);
        return iconCircleBlock;
    }
}
