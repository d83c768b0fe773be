/*
 * Click handler for the correspondence-address dropdown. On a tap it reads the option list from
 * the captured address state and opens an information sheet seeded by CorrespondenceItemInit with
 * that list, the same state and the context. It returns Unit.
 */
package app.kyc.form2;

import android.content.Context;
import android.view.View;

import app.information.InformationSheet;
import app.information.InformationStateHolder;
import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AddressListBinder extends Lambda implements Function1 {
    public final ActionsHolder<KycInvestorState2> $actions;
    public final KycInvestorState2 $address;
    public final Context $context;

    public AddressListBinder(ActionsHolder<KycInvestorState2> actionsHolder, KycInvestorState2 kycInvestorState2, Context context) {
        super(1);
        this.$actions = actionsHolder;
        this.$address = kycInvestorState2;
        this.$context = context;
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        ActionsHolder<KycInvestorState2> actionsHolder = this.$actions;
        KycInvestorState2 kycInvestorState2 = this.$address;
        Context context = this.$context;
        // Dereferencing the holder makes a null holder throw NullPointerException before any sheet
        // is built. The holder takes no other part in this method.
        actionsHolder.getClass();
        // The options are read when the view is tapped, not when the dropdown was bound, so the
        // sheet lists what the state holds at tap time.
        List<String> options = kycInvestorState2.getOptions();
        InformationSheet informationSheet = new InformationSheet();
        ((InformationStateHolder) informationSheet.createState()).updateState(new CorrespondenceItemInit(options, kycInvestorState2, context));
        Sheet.SheetHelpers.show(informationSheet, context);
        return Unit.INSTANCE;
    }
}
