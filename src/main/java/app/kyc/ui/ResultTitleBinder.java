/*
 * Fills a plain text state with the risk-profile result title from the fragment's string resources
 * and sets its gravity to 1, as SubtitleBinder and TitleBinder also do.
 */
package app.kyc.ui;

import app.image.PlainTextWidget;
import app.image.TextWidget;
import com.quadenex.android.R;
import kotlin.Unit;

public final class ResultTitleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileRiskFragment $fragment;

    public ResultTitleBinder(ProfileRiskFragment profileRiskFragment) {
        super(1);
        this.$fragment = profileRiskFragment;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        plainTextState.gravity = 1;
        plainTextState.text = this.$fragment.getString(R.string.title_profile_risk_result);
        return Unit.INSTANCE;
    }
}
