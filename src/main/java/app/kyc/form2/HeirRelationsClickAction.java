/*
 * Click handler that opens an InformationSheet listing the heir relations offered in the state's
 * attributes. It builds the sheet and seeds the sheet's state through HeirRelationsItemInit, using
 * the relation list, the captured state and the captured context. It then shows the sheet on that
 * context.
 */
package app.kyc.form2;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import app.information.InformationComponent;
import app.information.InformationSheet;
import app.sheet2.Sheet;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public final class HeirRelationsClickAction extends Lambda implements Function1 {
    public final Context $context;
    public final ActionPresenter<KycInvestorState> $presenterRef;
    /**
     * Read on each click, so the sheet reflects whatever this state object holds at the moment of
     * the click.
     */
    public final KycInvestorState $state;

    public HeirRelationsClickAction(ActionPresenter<KycInvestorState> actionPresenter, KycInvestorState kycInvestorState, Context context) {
        super(1);
        this.$presenterRef = actionPresenter;
        this.$state = kycInvestorState;
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActionPresenter<KycInvestorState> actionPresenter = this.$presenterRef;
        KycInvestorState kycInvestorState = this.$state;
        Context context = this.$context;
        Objects.requireNonNull(actionPresenter);
        BmoneyKycInvestorAttributes attributes = kycInvestorState.getAttributes();
        // When the attributes, or their heir-relation list, are null, the click does nothing: no
        // sheet is built and Unit is returned.
        if (attributes != null) {
            List<String> heirRelations = attributes.getHeirRelations();
            if (heirRelations != null) {
                InformationSheet informationSheet = new InformationSheet();
                ((InformationComponent) informationSheet.createState()).updateState(new HeirRelationsItemInit(heirRelations, kycInvestorState, context));
                // By this point the initializer, carrying the options list, state and context, has
                // already been handed to the sheet's state, so show is the last step.
                Sheet.SheetHelpers.show(informationSheet, context);
            }
        }
        return Unit.INSTANCE;
    }
}
