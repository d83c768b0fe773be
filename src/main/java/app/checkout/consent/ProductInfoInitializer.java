/*
 * Fills an InformationState, received as the receiver of an initData block, with the captured
 * product name and with the title and body of the captured product information's terms and
 * conditions. The state is changed in place.
 */
package app.checkout.consent;

import app.information.InformationState;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.quadenex.android.lib.tungku.data.BmoneyProductTermCondition;
import kotlin.Unit;

public final class ProductInfoInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BmoneyProductInformation $information;
    public final String $productName;

    public ProductInfoInitializer(String str, BmoneyProductInformation bmoneyProductInformation) {
        super(1);
        this.$productName = str;
        this.$information = bmoneyProductInformation;
    }

    @Override
    public Object invoke(Object o) {
        InformationState state = (InformationState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$initData");
        state.setLabel(this.$productName);
        BmoneyProductTermCondition condition = this.$information.getTermCondition();
        // When getTermCondition returns null, the headline and description are set to null rather
        // than left unchanged.
        state.headline = condition == null ? null : condition.getTitle();
        BmoneyProductTermCondition condition1 = this.$information.getTermCondition();
        state.description = condition1 != null ? condition1.getBody() : null;
        // count is always set to 22, whatever the product or its terms.
        state.count = 22;
        return Unit.INSTANCE;
    }
}
