/*
 * Fills an InformationState with the product's short terms and conditions. It sets the label text,
 * the title as headline, the body as description and the given note as hint, and keeps the sheet
 * from being dismissable.
 */
package checkout.subscription;

import app.information.InformationState;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.quadenex.android.lib.tungku.data.BmoneyProductTermCondition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermConditionInitializer extends Lambda implements Function1 {
    public final String text;
    public final BmoneyProductInformation information;
    public final String note;

    public TermConditionInitializer(String str, BmoneyProductInformation bmoneyProductInformation, String str2) {
        super(1);
        this.text = str;
        this.information = bmoneyProductInformation;
        this.note = str2;
    }

    @Override
    public Object invoke(Object value) {
        InformationState informationState = (InformationState) value;
        Intrinsics.checkNotNullParameter(informationState, "$this$initData");
        informationState.setLabel(text);
        // Forced to false here, while DisclaimerInitializer and PrivacyTermInitializer leave
        // dismissable untouched.
        informationState.dismissable = false;
        String str = null;
        BmoneyProductTermCondition titleCondition = information.getShortTermCondition();
        // Reads getShortTermCondition(), not getTermCondition(). A null result leaves headline and
        // description null.
        informationState.headline = titleCondition == null ? null : titleCondition.getTitle();
        BmoneyProductTermCondition shortTermCondition = information.getShortTermCondition();
        if (shortTermCondition != null) {
            str = shortTermCondition.getBody();
        }
        informationState.description = str;
        // note is copied as-is, so a null note gives a null hint.
        informationState.hint = note;
        // A fixed count of 20; the disclaimer and privacy initializers write 21 and 22.
        informationState.count = 20;
        return Unit.INSTANCE;
    }
}
