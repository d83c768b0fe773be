/*
 * Initial state for the source-of-fund picker sheet. The options become the items and the model's
 * current source-of-fund value becomes the title. The heading and action text come from string
 * resources, and selectedIndex is set to 104.
 */
package app.kyc.form2;

import android.content.Context;

import java.util.List;

import com.quadenex.android.R;
import app.details.ActionTitleHelper;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import kotlin.Unit;

public final class SourceOfFundListInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<String> options;
    public final KycInvestorState model;
    public final Context context;

    @Override
    public Object invoke(Object o) {
        InformationViewState informationViewState = (InformationViewState) o;
        // A null state fails this check before any field is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.setItems(options);
        // The title is the stored value as is; it need not match any entry in options.
        informationViewState.title = model.getSourceOfFund().getValue();
        ContextTitleHelper.setTitleResource(context,
                R.string.title_draggable_select_source_of_fund,
                "context.getString(R.string" +
                        ".title_draggable_select_source_of_fund)",
                informationViewState);
        // A fixed value, independent of the options and the title.
        informationViewState.selectedIndex = 104;
        ActionTitleHelper.setTitleResource(context, R.string.action_choose,
                "context.getString(R.string.action_choose)", informationViewState);
        return Unit.INSTANCE;
    }

    public SourceOfFundListInit(List<String> list, KycInvestorState kycInvestorState,
                                Context context) {
        super(1);
        this.options = list;
        this.model = kycInvestorState;
        this.context = context;
    }
}
