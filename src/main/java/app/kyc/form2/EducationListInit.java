/*
 * Initial state for the latest-education picker sheet. The options become the items and the
 * model's current education value becomes the title. The heading and choose-button text come from
 * string resources, and selectedIndex is set to 101. Unlike the bank picker, it leaves loading
 * untouched.
 */
package app.kyc.form2;

import android.content.Context;

import java.util.List;

import com.quadenex.android.R;
import app.details.ActionTitleHelper;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import kotlin.Unit;

public final class EducationListInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<String> options;
    public final KycInvestorState model;
    public final Context context;

    @Override
    public Object invoke(Object o) {
        InformationViewState informationViewState = (InformationViewState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.setItems(options);
        // The title shows the stored education value as is; it need not be one of the options, and
        // a null value is assigned unchanged.
        informationViewState.title = model.getEducation().getValue();
        ContextTitleHelper.setTitleResource(context,  R.string
                        .title_draggable_select_latest_education,
                "context.getString(R.string" +
                        ".title_draggable_select_latest_education)",
                informationViewState);
        informationViewState.selectedIndex = 101;
        ActionTitleHelper.setTitleResource(context, R.string.action_choose,
                "context.getString(R.string.action_choose)", informationViewState);
        return Unit.INSTANCE;
    }

    public EducationListInit(List<String> list, KycInvestorState kycInvestorState,
                             Context context) {
        super(1);
        this.options = list;
        this.model = kycInvestorState;
        this.context = context;
    }
}
