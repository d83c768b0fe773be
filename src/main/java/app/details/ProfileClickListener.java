package app.details;

import android.view.View;

import app.dropdown.DropAreaStatus;
import app.files.DocumentType;
import kotlin.Unit;

/**
 * Drop area click handler that asks the selector to start a PROFILE capture; the view and status
 * arguments are only null-checked.
 */
public final class ProfileClickListener extends mk.i_2 implements lk.p_2 {
    public final IdentitySection<FieldStateSource> section;

    public ProfileClickListener(IdentitySection<FieldStateSource> identitySection) {
        super(2);
        this.section = identitySection;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        rg.f_2.k((View) obj, "$noName_0");
        rg.f_2.k((DropAreaStatus) obj2, "$noName_1");
        FundingSourceSelector<FieldStateSource> fundingSourceSelector = this.section.actions;
        fundingSourceSelector.dispatch(new ShowFundingSelectorHandler(fundingSourceSelector, DocumentType.PROFILE));
        return Unit.INSTANCE;
    }
}
