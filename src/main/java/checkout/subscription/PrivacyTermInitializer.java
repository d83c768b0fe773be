/*
 * Fills an InformationState with the product's full terms and conditions: the given label text,
 * the terms title as headline and their body as description.
 */
package checkout.subscription;

import app.information.InformationState;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.quadenex.android.lib.tungku.data.BmoneyProductTermCondition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyTermInitializer extends Lambda implements Function1 {
    public final String text;
    public final BmoneyProductInformation information;

    public PrivacyTermInitializer(String str, BmoneyProductInformation bmoneyProductInformation) {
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
        BmoneyProductTermCondition titleCondition = information.getTermCondition();
        // getTermCondition() is called once for the title and again for the body. If it returns
        // null, headline and description both stay null.
        informationState.headline = titleCondition == null ? null : titleCondition.getTitle();
        BmoneyProductTermCondition termCondition = information.getTermCondition();
        if (termCondition != null) {
            str = termCondition.getBody();
        }
        informationState.description = str;
        // A fixed count of 22. DisclaimerInitializer uses 21 and TermConditionInitializer uses 20
        // for this same field.
        informationState.count = 22;
        return Unit.INSTANCE;
    }
}
