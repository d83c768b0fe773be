/*
 * Drives the risk-profile questionnaire for the form fragment. On restore it marks the question
 * load idle and starts fetching questions in a coroutine. prepareAnswers sizes the answer array to
 * the loaded questions and restarts at question 1. Activity results for request code 10 either
 * close the form with a result or restart it. Each change is published through setState on the
 * shared RiskProfileState.
 */
package app.kyc.ui;

import android.content.Intent;
import android.os.Bundle;

import com.quadenex.android.lib.tungku.data.BmoneyClientRiskProfileGetQuestionsData;
import com.quadenex.android.lib.tungku.data.BmoneyRiskProfileQuestions;
import com.rensavan.android.lib.core.util.AppConstants;

import app.actions.ScopedViewModel;
import app.state.DataState;
import domain.ProfileRiskUseCase;
import kotlin.Unit;

import java.util.List;

public final class RiskProfileController extends ScopedViewModel<ProfileRiskFormFragment, RiskProfileController, RiskProfileState> {
    public final ProfileRiskUseCase profileRiskRepository;

    public RiskProfileController(RiskProfileState riskProfileState, ProfileRiskUseCase resultLauncher) {
        super(riskProfileState);
        this.profileRiskRepository = resultLauncher;
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        RiskProfileState riskProfileState = this.state;
        // The saved loadResult is replaced with Idle and published before FetchQuestionsRunner
        // starts, so the restored screen does not keep the load result it was saved with.
        riskProfileState.loadResult = new DataState.Idle<>();
        setState(this.state);
        AppConstants appConstants = AppConstants.empty;
        kotlinx.coroutines.BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchQuestionsRunner(this, null));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 10 is handled; result -1 (Activity.RESULT_OK) closes the form through
        // FinishWithResult, and any other result restarts the questionnaire.
        if (i != 10) {
            return;
        }
        if (i2 == -1) {
            runOnFragment(FinishWithResult.INSTANCE);
        } else {
            prepareAnswers();
        }
    }

    public final void prepareAnswers() {
        // The array is replaced only when the load succeeded with non-null data and a non-null
        // question list, so 4 questions give {0, 0, 0, 0}; otherwise the old array stays, but the
        // index still resets to 1.
        DataState<BmoneyClientRiskProfileGetQuestionsData> data = this.state.loadResult;
        DataState.Success success = data instanceof DataState.Success ? (DataState.Success) data : null;
        if (success != null) {
            BmoneyClientRiskProfileGetQuestionsData questionsData = (BmoneyClientRiskProfileGetQuestionsData) success.data;
            if (questionsData != null) {
                List<BmoneyRiskProfileQuestions> b = questionsData.getQuestions();
                if (b != null) {
                    RiskProfileState riskProfileState = this.state;
                    riskProfileState.answers = new long[b.size()];
                }
            }
        }
        RiskProfileState riskProfileState = this.state;
        riskProfileState.questionIndex = 1;
        setState(riskProfileState);
    }

    /**
     * Runs on the form fragment and finishes it with a null result.
     */
    public static final class FinishWithResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final FinishWithResult INSTANCE = new FinishWithResult();

        public FinishWithResult() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ProfileRiskFormFragment profileRiskFormFragment = (ProfileRiskFormFragment) obj;
            profileRiskFormFragment.finishWithResult(null);
            return Unit.INSTANCE;
        }
    }

    /** Changes the current state through the given block, then publishes it. */
    public final void setState(kotlin.jvm.functions.Function1<? super RiskProfileState, Unit> update) {
        update.invoke(this.state);
        setState(this.state);
    }
}
