/*
 * Fills a single-button acknowledgment config telling the user that their risk profile was
 * updated. The captured risk name becomes a localized label, which is lower-cased and put into the
 * description. The one button reselects the captured product through RiskUpdateDismissHandler. The
 * fragment supplies every string.
 */
package app.checkout.consent;

import java.util.Locale;
import java.util.Objects;

import androidx.fragment.app.Fragment;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;

public final class RiskUpdatedDialogBuilder extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final SwitchingFragment $fragment;
    public final String $newRisk;
    public final long $productId;

    public RiskUpdatedDialogBuilder(SwitchingFragment fragment, String str, long j) {
        super(1);
        this.$fragment = fragment;
        this.$newRisk = str;
        this.$productId = j;
    }

    @Override
    public Unit invoke(Object o) {
        CoachDialog.SingleButtonConfig config = (CoachDialog.SingleButtonConfig) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$this$acknowledgment");
        String string = this.$fragment.getString(R.string.title_risk_updated_dialog);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_risk_updated_dialog)");
        config.setTitle(string);
        Fragment fragment = this.$fragment;
        Object[] formatArgs = new Object[1];
        String newRisk = this.$newRisk;
        // Throws if the fragment is null, before any string lookup.
        Objects.requireNonNull(fragment);
        String riskText;
        String expression;
        // Only the exact strings "Low" and "Moderate" get their own labels. Anything else,
        // including "High", "low", an empty string or null, falls through to the high-risk label.
        // areEqual handles null without throwing.
        if (kotlin.jvm.internal.Intrinsics.areEqual(newRisk, "Low")) {
            riskText = fragment.getString(R.string.profile_risk_low);
            expression = "getString(R.string.profile_risk_low)";
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(newRisk, "Moderate")) {
            riskText = fragment.getString(R.string.profile_risk_moderate);
            expression = "getString(R.string.profile_risk_moderate)";
        } else {
            riskText = fragment.getString(R.string.profile_risk_high);
            expression = "getString(R.string.profile_risk_high)";
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(riskText, expression);
        Locale locale = Locale.ROOT;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT makes lower-casing give the same letters on every device, whatever special
        // casing rules the device language has.
        String lowerRiskText = riskText.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerRiskText, "(this as java.lang.String).toLowerCase(locale)");
        formatArgs[0] = lowerRiskText;
        // Example: for "Moderate" the moderate label is looked up, lower-cased, and passed as the
        // single format argument of the description string.
        String description = fragment.getString(R.string.description_risk_updated_dialog_switching, formatArgs);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.description_risk_updated_dialog_switching, getProfileRiskText(newRisk))");
        config.setMessage(description);
        String string2 = this.$fragment.getString(R.string.action_risk_updated_dialog);
        config.title = string2;
        // The button listener carries the same product id that the dialog was built for.
        config.positiveListener = new RiskUpdateDismissHandler(this.$fragment, this.$productId);
        return Unit.INSTANCE;
    }
}
