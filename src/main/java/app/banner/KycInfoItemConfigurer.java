/*
 * Sets a plain text item to the completed KYC and risk-profile message, using the COMPLETE_ICON
 * key and a localized text string.
 */
package app.banner;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import app.image.PlainTextWidget;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.sticky.ActionKeys;

public final class KycInfoItemConfigurer extends Lambda<Unit> implements Function1<PlainTextWidget.PlainTextState, Unit> {
    /**
     * Captured at construction and used only to resolve the string resource.
     */
    public final Context $context;

    public KycInfoItemConfigurer(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public Unit invoke(PlainTextWidget.PlainTextState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.icon = ActionKeys.COMPLETE_ICON;
        // The string is resolved on each invoke, so it follows whatever locale and configuration
        // the captured context has at that moment.
        $this$newItem.text = this.$context.getString(R.string.homeScreen_kyc_and_risk_profile_info_text_complete);
        return Unit.INSTANCE;
    }
}
