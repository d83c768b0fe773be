/*
 * Fills a SingleActionView.SingleActionState with three values: a title chosen from the
 * presenter's progress, a loading flag from the captured state, and a NextQuestionListener bound
 * to the fragment as its action.
 */
package app.kyc.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;

public final /* synthetic */ class ResultItemBuilder extends Lambda implements Function1 {
    public final /* synthetic */ ProfileRiskFormFragment fragment;
    public final /* synthetic */ RiskProfileState state;

    public ResultItemBuilder(ProfileRiskFormFragment fragment, RiskProfileState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState newItem = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        ProfileRiskFormFragment fragment = this.fragment;
        // The presenter is cast to RiskProfileController; a presenter of any other type throws
        // ClassCastException here.
        RiskProfileState presenterState = ((RiskProfileController) fragment.getPresenter()).state;
        // The title is action_check_result once questionIndex equals answers.length, and
        // action_continue_short otherwise. For example, with 5 answers, index 4 shows continue and
        // index 5 shows check result.
        newItem.title = fragment.getString(presenterState.questionIndex == presenterState.answers.length ? R.string.action_check_result : R.string.action_continue_short);
        // The spinner follows the captured state, which can differ from the presenter state used
        // for the title.
        newItem.loading = this.state.finished;
        // A new listener holding the fragment is created on every invocation, replacing any
        // earlier action.
        newItem.action = new NextQuestionListener(this.fragment);
        return Unit.INSTANCE;
    }
}
