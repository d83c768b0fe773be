/*
 * Click handler for the source-of-funds dropdown. It reads the source-of-funds list from the
 * investor state's attributes and opens an information sheet seeded by SourceOfFundListInit. If
 * the attributes or the list are null, the tap shows nothing and returns Unit.
 */
package app.kyc.form2;

import android.content.Context;
import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;

import app.information.InformationSheet;
import app.information.InformationStateHolder;
import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class InvestorListBinderTwo extends Lambda implements Function1 {
    public final Context $context;
    public final KycInvestorState $investor;
    public final ActionPresenter<KycInvestorState> $presenter;

    public InvestorListBinderTwo(ActionPresenter<KycInvestorState> actionPresenter, KycInvestorState kycInvestorState, Context context) {
        super(1);
        this.$presenter = actionPresenter;
        this.$investor = kycInvestorState;
        this.$context = context;
    }

    @Override
    public Object invoke(Object o) {
        List<String> sourceOfFunds;
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        ActionPresenter<KycInvestorState> actionPresenter = this.$presenter;
        KycInvestorState kycInvestorState = this.$investor;
        Context context = this.$context;
        // A null presenter throws NullPointerException here; the presenter is not otherwise used.
        actionPresenter.getClass();
        BmoneyKycInvestorAttributes attributes = kycInvestorState.getAttributes();
        // Only null is filtered out, so an empty list still opens a sheet. The list is read at tap
        // time, so attributes that arrive after binding are picked up.
        if (!(attributes == null || (sourceOfFunds = attributes.getSourceOfFunds()) == null)) {
            InformationSheet informationSheet = new InformationSheet();
            ((InformationStateHolder) informationSheet.createState()).updateState(new SourceOfFundListInit(sourceOfFunds, kycInvestorState, context));
            Sheet.SheetHelpers.show(informationSheet, context);
        }
        return Unit.INSTANCE;
    }
}
