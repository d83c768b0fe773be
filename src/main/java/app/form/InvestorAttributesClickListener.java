/*
 * Handles a click on the no-NPWP-reason dropdown built by NoNpwpReasonBuilder. It takes the reason
 * list from the investor attributes in the captured KycInvestorState. Only when both the
 * attributes and the list are non-null does it open an InformationSheet over the captured
 * activity. The sheet's state is seeded by a NoNpwpReasonInitializer before it is shown.
 */
package app.form;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;

import app.information.InformationComponent;
import app.information.InformationState;
import app.information.InformationSheet;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.sheet2.Sheet;

public final class InvestorAttributesClickListener extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final ActionsHolder<KycInvestorState> $stateHolder;
    public final KycInvestorState $state;

    public InvestorAttributesClickListener(ActionsHolder<KycInvestorState> stateHolder, KycInvestorState state, FragmentActivity activity) {
        super(1);
        this.$stateHolder = stateHolder;
        this.$state = state;
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The clicked View is only null-checked; the sheet is shown through the activity instead.
        Intrinsics.checkNotNullParameter((View) o, "it");
        ActionsHolder<KycInvestorState> stateHolder = this.$stateHolder;
        KycInvestorState state = this.$state;
        FragmentActivity activity = this.$activity;
        Objects.requireNonNull(stateHolder);
        BmoneyKycInvestorAttributes attributes = state.getInvestorAttributes();
        if (attributes != null) {
            List<String> noNpwpReasons = attributes.getNoNpwpReasons();
            if (noNpwpReasons != null) {
                InformationSheet informationComponent = new InformationSheet();
                // The state is initialized before show is called, so the sheet is populated from
                // its first display; a null attribute set or reason list skips both steps and the
                // click has no effect.
                informationComponent.getState().updateState(new NoNpwpReasonInitializer(noNpwpReasons, state, activity));
                Sheet.SheetHelpers.show(informationComponent, activity);
            }
        }
        return Unit.INSTANCE;
    }
}
