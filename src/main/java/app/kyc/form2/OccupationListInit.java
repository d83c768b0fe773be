/*
 * Initial state for the occupation picker sheet. The given occupation list becomes the items and
 * the model's current occupation becomes the title. The heading and action text come from string
 * resources, and selectedIndex is set to 102.
 */
package app.kyc.form2;

import android.content.Context;

import java.util.List;

import com.quadenex.android.R;
import app.details.ActionTitleHelper;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import kotlin.Unit;

public final class OccupationListInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final KycInvestorState model;
    public final Context context;
    public final List<String> options;

    @Override
    public Object invoke(Object o) {
        InformationViewState informationViewState = (InformationViewState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        // The items are the list the opener read from the model's attributes; this initializer
        // neither filters nor sorts them.
        informationViewState.setItems(options);
        informationViewState.title = model.getOccupation().getValue();
        ContextTitleHelper.setTitleResource(context,
                R.string.title_draggable_select_occupation,
                "context.getString(R.string.title_draggable_select_occupation)",
                informationViewState);
        // A fixed value, not derived from the title or the options.
        informationViewState.selectedIndex = 102;
        ActionTitleHelper.setTitleResource(context, R.string.action_choose,
                "context.getString(R.string.action_choose)", informationViewState);
        return Unit.INSTANCE;
    }

    public OccupationListInit(List<String> list, KycInvestorState kycInvestorState,
                              Context context) {
        super(1);
        this.options = list;
        this.model = kycInvestorState;
        this.context = context;
    }
}
