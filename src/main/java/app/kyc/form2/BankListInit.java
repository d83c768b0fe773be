/*
 * Initial state for the bank picker sheet. It marks the sheet as loading and loads the bank names
 * as items. It shows the current bank name as the title, sets the heading and choose-button text
 * from string resources, and sets selectedIndex to 112.
 */
package app.kyc.form2;

import android.content.Context;

import java.util.List;

import com.quadenex.android.R;
import app.details.ActionTitleHelper;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import kotlin.Unit;

public final class BankListInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final KycInvestorView model;
    public final Context context;
    public final List<String> options;

    @Override
    public Object invoke(Object o) {
        InformationViewState informationViewState = (InformationViewState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        // loading is set true here and is not cleared anywhere in this initializer.
        informationViewState.loading = true;
        informationViewState.setItems(options);
        informationViewState.title = model.getBankName().getValue();
        // The helper receives the context, the resource id, a literal of the getString expression
        // and the state it writes the heading into.
        ContextTitleHelper.setTitleResource(context, R.string.title_draggable_select_bank,
                "context.getString(R.string.title_draggable_select_bank)",
                informationViewState);
        informationViewState.selectedIndex = 112;
        ActionTitleHelper.setTitleResource(context,
                R.string.action_choose,
                "context.getString(R.string.action_choose)", informationViewState);
        return Unit.INSTANCE;
    }

    public BankListInit(List<String> list, KycInvestorView kycInvestorView, Context context) {
        super(1);
        this.options = list;
        this.model = kycInvestorView;
        this.context = context;
    }
}
