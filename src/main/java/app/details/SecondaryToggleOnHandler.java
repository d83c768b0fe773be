/*
 * A check-change listener for the Yes option of the second funding-source question. When that
 * option becomes checked, it calls setFlagTwo(true) on the section's presenter; becoming unchecked
 * is ignored.
 */
package app.details;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryToggleOnHandler extends Lambda<Unit> implements Function2<View, Boolean, Unit> {
    public final FundingSourceSection<FundingSourceActions> $fundingSection;

    public SecondaryToggleOnHandler(FundingSourceSection<FundingSourceActions> fundingSource2) {
        super(2);
        this.$fundingSection = fundingSource2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(View view, Boolean bool) {
        // Unboxes the Boolean and forwards it to the primitive overload below.
        invoke(view, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, boolean checked) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        if (checked) {
            this.$fundingSection.actions.setFlagTwo(true);
        }
    }
}
