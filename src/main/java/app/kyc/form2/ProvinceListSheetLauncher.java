/*
 * Runs on a FragmentActivity handed over by the view model. It builds an information sheet, seeds
 * its state with a ProvinceSelectionBinder that carries the province list, the view model and the
 * activity, and shows the sheet on that activity.
 */
package app.kyc.form2;

import androidx.fragment.app.FragmentActivity;

import app.information.InformationSheet;
import app.information.InformationStateHolder;
import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ProvinceListSheetLauncher extends Lambda implements Function1 {
    public final AddressSelectionViewModel<KycInvestorState2> $actions;
    public final List<String> $provinces;

    public ProvinceListSheetLauncher(List<String> list, AddressSelectionViewModel<KycInvestorState2> addressSelectionViewModel) {
        super(1);
        this.$provinces = list;
        this.$actions = addressSelectionViewModel;
    }

    @Override
    public Object invoke(Object o) {
        FragmentActivity fragmentActivity = (FragmentActivity) o;
        // A null activity throws here, before any sheet is created.
        Intrinsics.checkNotNullParameter(fragmentActivity, "it");
        InformationSheet informationSheet = new InformationSheet();
        ((InformationStateHolder) informationSheet.createState()).updateState(new ProvinceSelectionBinder(this.$provinces, this.$actions, fragmentActivity));
        Sheet.SheetHelpers.show(informationSheet, fragmentActivity);
        return Unit.INSTANCE;
    }
}
