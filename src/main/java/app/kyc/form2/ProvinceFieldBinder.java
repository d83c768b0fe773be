/*
 * Click handler for the province dropdown. If the address attributes hold a non-empty province
 * list, it asks the view model to open a province sheet on the activity. Otherwise it launches a
 * coroutine that runs FetchInvestorAddressAction and opens nothing.
 */
package app.kyc.form2;

import android.view.View;

import com.rensavan.android.lib.core.util.AppConstants;
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

public final class ProvinceFieldBinder extends Lambda implements Function1 {
    public final KycInvestorState2 $address;
    public final ActionsHolder<KycInvestorState2> $actions;

    public ProvinceFieldBinder(ActionsHolder<KycInvestorState2> actionsHolder, KycInvestorState2 kycInvestorState2) {
        super(1);
        this.$actions = actionsHolder;
        this.$address = kycInvestorState2;
    }

    @Override
    public Object invoke(Object o) {
        List<String> list;
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        ActionsHolder<KycInvestorState2> actionsHolder = this.$actions;
        KycInvestorState2 kycInvestorState2 = this.$address;
        // A null holder throws NullPointerException here, before the attributes are read.
        actionsHolder.getClass();
        BmoneyKycAddressAttributes addressAttributes = kycInvestorState2.getAddressAttributes();
        if (addressAttributes == null) {
            list = null;
        } else {
            list = addressAttributes.getProvinces();
        }
        // Null attributes, a null list and an empty list all take the fetch branch. For example, a
        // list of zero provinces starts a fetch instead of opening an empty sheet.
        if (list == null || list.isEmpty()) {
            AddressSelectionViewModel<KycInvestorState2> addressSelectionViewModel = actionsHolder.actions;
            addressSelectionViewModel.getClass();
            AppConstants appConstants = AppConstants.empty;
            // The view model itself is the coroutine scope, AppConstants.secondaryFormat is the
            // context and the start is default. The tap returns without waiting for the fetch to
            // finish.
            BuildersKt.launch(addressSelectionViewModel, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchInvestorAddressAction(addressSelectionViewModel, null, null, null, null, null));
            return Unit.INSTANCE;
        }
        AddressSelectionViewModel<KycInvestorState2> addressSelectionViewModel2 = actionsHolder.actions;
        addressSelectionViewModel2.getClass();
        Intrinsics.checkNotNullParameter(list, "provinces");
        // runOnActivity hands the work to a FragmentActivity, which ProvinceListSheetLauncher uses
        // both to show the sheet and to read its strings.
        addressSelectionViewModel2.runOnActivity(new ProvinceListSheetLauncher(list, addressSelectionViewModel2));
        return Unit.INSTANCE;
    }
}
