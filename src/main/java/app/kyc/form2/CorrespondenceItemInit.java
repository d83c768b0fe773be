/*
 * Prepares the correspondence selection sheet. It supplies the given items, uses the current
 * correspondence item as title, and sets a localized title and choose action from the context.
 */
package app.kyc.form2;

import android.content.Context;

import app.details.ActionTitleHelper;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CorrespondenceItemInit extends Lambda implements Function1 {
    public final Context context;
    public final List<String> items;
    public final KycInvestorState2 state;

    public CorrespondenceItemInit(List<String> list, KycInvestorState2 kycInvestorState2, Context context) {
        super(1);
        this.items = list;
        this.state = kycInvestorState2;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        InformationViewState informationViewState = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.setItems(this.items);
        // Title shows the value currently held in the correspondence field, which may be null if
        // nothing was chosen.
        informationViewState.title = this.state.getCorrespondenceItem().getValue();
        ContextTitleHelper.setTitleResource(this.context, R.string.title_draggable_select_correspondence, "context.getString(R.string.title_draggable_select_correspondence)", informationViewState);
        // 107 is the number the correspondence branch of AddressSelectionViewModel.onEvent checks.
        // Unlike the city and district sheets, this one sets neither a loading flag nor a search
        // hint.
        informationViewState.selectedIndex = 107;
        ActionTitleHelper.setTitleResource(this.context, R.string.action_choose, "context.getString(R.string.action_choose)", informationViewState);
        return Unit.INSTANCE;
    }
}
