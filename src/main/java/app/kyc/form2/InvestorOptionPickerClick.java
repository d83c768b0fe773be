/*
 * Click handler for the investment-experience dropdown. On a tap it reads the investor attributes
 * from the state, and if they and their investment experiences are present, it builds an
 * InformationSheet. It then fills the sheet's store with an InvestmentExperienceInitializer and
 * shows the sheet.
 */
package app.kyc.form2;

import android.content.Context;
import android.view.View;

import app.information.InformationSheet;
import app.information.InformationSheetStore;
import app.sheet2.Sheet;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public final class InvestorOptionPickerClick extends Lambda implements Function1 {
    public final ActionPresenter<KycInvestorState> actions;
    public final Context context;
    public final KycInvestorState state;

    public InvestorOptionPickerClick(ActionPresenter<KycInvestorState> actionPresenter, KycInvestorState kycInvestorState, Context context) {
        super(1);
        this.actions = actionPresenter;
        this.state = kycInvestorState;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        BmoneyKycInvestorAttributes attributes;
        List<String> experiences;
        // The clicked View is only checked for null and is not used afterwards.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActionPresenter<KycInvestorState> actionPresenter = this.actions;
        KycInvestorState kycInvestorState = this.state;
        Context context = this.context;
        // A null presenter throws here, before the attributes are read.
        Objects.requireNonNull(actionPresenter);
        attributes = kycInvestorState.getInvestorAttributes();
        // Null attributes or a null experiences list make the tap do nothing, whereas an empty
        // list still opens the sheet.
        if (attributes != null) {
            experiences = attributes.getInvestmentExperiences();
            if (experiences != null) {
                InformationSheet informationSheetBuilder = new InformationSheet();
                ((InformationSheetStore) informationSheetBuilder.createState()).updateState(new InvestmentExperienceInitializer(experiences, kycInvestorState, context));
                Sheet.SheetHelpers.show(informationSheetBuilder, context);
            }
        }
        return Unit.INSTANCE;
    }
}
