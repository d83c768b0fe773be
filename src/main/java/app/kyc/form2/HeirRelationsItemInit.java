/*
 * Initializer run on an InformationViewState to fill the heir-relation picker. It sets the option
 * list, uses the current selection as the title, and adds the sheet title, the action label and a
 * fixed index.
 */
package app.kyc.form2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.details.ActionTitleHelper;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;

public final class HeirRelationsItemInit extends Lambda implements Function1 {
    public final Context $context;
    public final List<String> $options;
    public final KycInvestorState $state;

    public HeirRelationsItemInit(List<String> list, KycInvestorState kycInvestorState, Context context) {
        super(1);
        this.$options = list;
        this.$state = kycInvestorState;
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj) {
        InformationViewState informationViewState = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.setItems(this.$options);
        // title takes the value already stored for heir relation; that value can be null when
        // nothing has been picked.
        informationViewState.title = this.$state.getHeirRelation().getValue();
        ContextTitleHelper.setTitle(this.$context, R.string.title_draggable_select_heir_relations, "context.getString(R.string.title_draggable_select_heir_relations)", informationViewState);
        // 100 matches the request code for which RadioSelectorResultHandler2.onEvent writes the
        // heir-relation field.
        informationViewState.selectedIndex = 100;
        ActionTitleHelper.setActionTitle(this.$context, R.string.action_choose, "context.getString(R.string.action_choose)", informationViewState);
        return Unit.INSTANCE;
    }
}
