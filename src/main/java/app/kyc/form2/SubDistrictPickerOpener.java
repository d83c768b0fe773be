/*
 * Click handler that opens the sub-district picker. It reads sub-districts from the model's
 * address attributes and, when both are non-null, shows a new InformationSheet initialised by
 * SubDistrictPickerInit with that list, the model and the context. Otherwise the click does
 * nothing.
 */
package app.kyc.form2;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Objects;

import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import app.information.InformationSheet;
import app.information.InformationSheetState;
import kotlin.Unit;
import app.sheet2.Sheet;

public final class SubDistrictPickerOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final KycInvestorState2 model;
    public final Context context;
    public final ActionsHolder<KycInvestorState2> holder;

    @Override
    public Object invoke(Object o) {
        View it = (View) o;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ActionsHolder<KycInvestorState2> actionsHolder2 = holder;
        KycInvestorState2 model = this.model;
        Context context = this.context;
        // Only null-checked; the sheet is built without the holder.
        Objects.requireNonNull(actionsHolder2);
        BmoneyKycAddressAttributes bmoneyKycAddressAttributes = model.getAddressAttributes();
        // Null attributes or a null list skip the sheet without any message; a non-null empty list
        // still opens it.
        if (bmoneyKycAddressAttributes != null) {
            List<String> list = bmoneyKycAddressAttributes.getSubDistricts();
            if (list != null) {
                InformationSheet informationSheetComponent =
                        new InformationSheet();
                ((InformationSheetState) informationSheetComponent.getViewState())
                        .updateState(new SubDistrictPickerInit(list, model, context));
                Sheet.SheetHelpers.show(informationSheetComponent, context);
            }
        }
        return Unit.INSTANCE;
    }

    public SubDistrictPickerOpener(ActionsHolder<KycInvestorState2> actionsHolder,
                                   KycInvestorState2 model, Context context) {
        super(1);
        this.holder = actionsHolder;
        this.model = model;
        this.context = context;
    }
}
