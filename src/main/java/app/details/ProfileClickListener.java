/*
 * Click handler placed on the selfie drop area and on its thumbnail. It ignores the clicked view
 * and the area's status, and asks the section's actions to show the funding selector for the
 * profile document type.
 */
package app.details;

import android.view.View;

import app.dropdown.DropAreaStatus;
import app.files.DocumentType;
import kotlin.Unit;

public final class ProfileClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final IdentitySection<FieldStateSource> section;

    public ProfileClickListener(IdentitySection<FieldStateSource> identitySection) {
        super(2);
        this.section = identitySection;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are only null-checked, so a null view or status throws before the
        // dispatch.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DropAreaStatus) obj2, "$noName_1");
        FundingSourceSelector<FieldStateSource> fundingSourceSelector = this.section.actions;
        fundingSourceSelector.dispatch(new ShowFundingSelectorHandler(fundingSourceSelector, DocumentType.PROFILE));
        return Unit.INSTANCE;
    }
}
