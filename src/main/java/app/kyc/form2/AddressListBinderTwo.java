/*
 * Click handler that opens an information sheet of cities, taken from the captured address state's
 * address attributes and seeded by CityPickerInit. If the attributes are null, or their city list
 * is null, the tap shows nothing and still returns Unit.
 */
package app.kyc.form2;

import android.content.Context;
import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;

import app.information.InformationSheet;
import app.information.InformationStateHolder;
import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AddressListBinderTwo extends Lambda implements Function1 {
    public final ActionsHolder<KycInvestorState2> $actions;
    public final KycInvestorState2 $address;
    public final Context $context;

    public AddressListBinderTwo(ActionsHolder<KycInvestorState2> actionsHolder, KycInvestorState2 kycInvestorState2, Context context) {
        super(1);
        this.$actions = actionsHolder;
        this.$address = kycInvestorState2;
        this.$context = context;
    }

    @Override
    public Object invoke(Object o) {
        List<String> cities;
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        ActionsHolder<KycInvestorState2> actionsHolder = this.$actions;
        KycInvestorState2 kycInvestorState2 = this.$address;
        Context context = this.$context;
        // A null holder throws NullPointerException here, before the attributes are read.
        actionsHolder.getClass();
        BmoneyKycAddressAttributes addressAttributes = kycInvestorState2.getAddressAttributes();
        // Only null is filtered out. An empty but non-null city list still opens a sheet, whereas
        // ProvinceFieldBinder sends an empty province list down its fetch path instead.
        if (!(addressAttributes == null || (cities = addressAttributes.getCities()) == null)) {
            InformationSheet informationSheet = new InformationSheet();
            ((InformationStateHolder) informationSheet.createState()).updateState(new CityPickerInit(cities, kycInvestorState2, context));
            Sheet.SheetHelpers.show(informationSheet, context);
        }
        return Unit.INSTANCE;
    }
}
