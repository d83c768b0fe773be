/*
 * A click listener that shows an InformationSheet listing the banks from the registration
 * attributes. If the attributes or their bank list are null, the click does nothing. Otherwise a
 * new sheet is created, its state is updated with a BankInitAction holding the banks, the form
 * model and the context, and the sheet is shown with that context.
 */
package app.details;

import android.content.Context;
import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes;

import java.util.List;

import app.information.InformationSheet;
import app.information.InformationSheetState;
import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAttributesListHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final BankSectionBuilder<RegistrationFormModel> $presenter;
    public final RegistrationFormModel $attributesState;
    public final Context $context;

    public OpenAttributesListHandler(BankSectionBuilder<RegistrationFormModel> bankSectionBuilder, RegistrationFormModel registrationFormModel, Context context) {
        super(1);
        this.$presenter = bankSectionBuilder;
        this.$attributesState = registrationFormModel;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RegistrationFormModel registrationFormModel = this.$attributesState;
        Context context = this.$context;
        BmoneyInvestorRegistrationAttributes attributes = registrationFormModel.getAttributes();
        // Both null cases are silent, with no sheet and no error. An empty bank list still opens
        // the sheet.
        if (attributes != null) {
            List<String> banks = attributes.getBanks();
            if (banks != null) {
                // Each click creates a new sheet instance.
                InformationSheet informationFragment = new InformationSheet();
                ((InformationSheetState) informationFragment.getState()).updateState(new BankInitAction(banks, registrationFormModel, context));
                Sheet.SheetHelpers.show(informationFragment, context);
            }
        }
        return Unit.INSTANCE;
    }
}
