package app.kyc.form2;

import android.content.Context;

import java.util.List;

import com.quadenex.android.R;
import app.details.ActionTitleHelper;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import kotlin.Unit;

/**
 * Fills the investment objective picker sheet. The current value becomes the title; the pick comes back
 * to RadioSelectorResultHandler2 under request code 105.
 */
public final class InvestmentObjectiveInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<String> options;
    public final KycInvestorState model;
    public final Context context;

    public InvestmentObjectiveInitializer(List<String> list, KycInvestorState kycInvestorState, Context context) {
        super(1);
        this.options = list;
        this.model = kycInvestorState;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        InformationViewState informationViewState = (InformationViewState) o;
        informationViewState.setItems(options);
        informationViewState.title = model.getInvestmentObjective().getValue();
        ContextTitleHelper.setTitleResource(context, R.string.title_draggable_select_investment_objective,
                "context.getString(R.string.title_draggable_select_investment_objective)", informationViewState);
        informationViewState.selectedIndex = 105;
        ActionTitleHelper.setTitleResource(context, R.string.action_choose,
                "context.getString(R.string.action_choose)", informationViewState);
        return Unit.INSTANCE;
    }
}
