/*
 * Fills one KYC risk-profile step row with its number, its status (looked up in the source's
 * stateLabels by the step's state) and its name. Rows after the first get their action shown.
 */
package app.banner;

import app.campaign.ui.KycRiskProfileItemView;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfileProgressStep;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressStepBinder extends Lambda<Unit> implements Function1<KycRiskProfileItemView.KycRiskProfileItemState, Unit> {
    public final int index;
    public final InvestorProfileItems<InvestorProfileView> source;
    public final BmoneyInvestorProfileProgressStep step;


    public ProgressStepBinder(int index, InvestorProfileItems<InvestorProfileView> source, BmoneyInvestorProfileProgressStep step) {
        super(1);
        this.index = index;
        this.source = source;
        this.step = step;
    }

    @Override public final Unit invoke(KycRiskProfileItemView.KycRiskProfileItemState it) {
        int n = this.index;
        Intrinsics.checkNotNullParameter(it, "$this$newItem");
        // Steps are numbered from one: index 0 shows "1", index 2 shows "3".
        it.leadingText.set(String.valueOf(n + 1));

        InvestorProfileItems<InvestorProfileView> investorView = this.source;
        BmoneyInvestorProfileProgressStep step = this.step;
        Map map = investorView.stateLabels;
        // Map keys are distinct, so at most one entry can match the step's state.
        LinkedHashMap matching = new LinkedHashMap<>();

        // keep only the labels whose key is this step's state
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (Intrinsics.areEqual((String) entry.getKey(), step.getState())) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }

        // With no label for the step's state the values are empty and first throws
        // NoSuchElementException, so each state must have a label.
        KycRiskProfileItemView.ItemStatus status = (KycRiskProfileItemView.ItemStatus) CollectionsKt.first(matching.values());
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        it.status = status;
        it.trailingText.set(this.step.getName());
        // Only the first step, index 0, hides its action.
        it.actionVisible = this.index != 0;

        return Unit.INSTANCE;
    }
}
