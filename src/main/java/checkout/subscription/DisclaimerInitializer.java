/*
 * Fills an InformationState with the product disclaimer: the given label text, the disclaimer
 * title as headline and its body as description.
 */
package checkout.subscription;

import app.information.InformationState;
import com.quadenex.android.lib.tungku.data.BmoneyProductDisclaimer;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisclaimerInitializer extends Lambda implements Function1 {
    public final String text;
    public final BmoneyProductInformation information;

    public DisclaimerInitializer(String str, BmoneyProductInformation bmoneyProductInformation) {
        super(1);
        this.text = str;
        this.information = bmoneyProductInformation;
    }

    @Override
    public Object invoke(Object value) {
        InformationState informationState = (InformationState) value;
        Intrinsics.checkNotNullParameter(informationState, "$this$initData");
        informationState.setLabel(text);
        String str = null;
        BmoneyProductDisclaimer titleDisclaimer = information.getDisclaimer();
        // getDisclaimer() is read separately for headline and description. When it returns null,
        // both stay null and nothing fails.
        informationState.headline = titleDisclaimer == null ? null : titleDisclaimer.getTitle();
        BmoneyProductDisclaimer disclaimer = information.getDisclaimer();
        if (disclaimer != null) {
            str = disclaimer.getBody();
        }
        informationState.description = str;
        // A fixed count of 21. PrivacyTermInitializer writes 22 and TermConditionInitializer
        // writes 20 to this same field.
        informationState.count = 21;
        return Unit.INSTANCE;
    }
}
