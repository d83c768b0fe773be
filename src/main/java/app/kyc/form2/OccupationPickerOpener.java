/*
 * Click handler that opens the occupation picker. It reads occupations from the model's attributes
 * and, when both the attributes and the list are non-null, shows a new InformationSheet
 * initialised by OccupationListInit. Otherwise the click does nothing.
 */
package app.kyc.form2;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Objects;

import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;
import app.information.InformationSheet;
import app.information.InformationSheetState;
import kotlin.Unit;
import app.sheet2.Sheet;

public final class OccupationPickerOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final KycInvestorState model;
    public final Context context;
    public final ActionPresenter<KycInvestorState> holder;

    @Override
    public Object invoke(Object o) {
        // The clicked View is only null-checked and not used further.
        View it = (View) o;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ActionPresenter<KycInvestorState> actionPresenter = holder;
        KycInvestorState model = this.model;
        Context context = this.context;
        // The presenter is only null-checked here; opening the sheet does not use it.
        Objects.requireNonNull(actionPresenter);
        BmoneyKycInvestorAttributes attributes = model.getAttributes();
        if (attributes != null) {
            List<String> list = attributes.getOccupations();
            if (list != null) {
                // A new sheet instance is created on every click, and its view state is filled by
                // updateState before show is called.
                InformationSheet informationSheetComponent =
                        new InformationSheet();
                ((InformationSheetState) informationSheetComponent.getViewState())
                        .updateState(new OccupationListInit(list,
                                model, context));
                Sheet.SheetHelpers.show(informationSheetComponent, context);
            }
        }
        return Unit.INSTANCE;
    }

    public OccupationPickerOpener(ActionPresenter<KycInvestorState> actionPresenter,
                                  KycInvestorState model, Context context) {
        super(1);
        this.holder = actionPresenter;
        this.model = model;
        this.context = context;
    }
}
