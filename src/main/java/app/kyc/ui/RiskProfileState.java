package app.kyc.ui;

import com.quadenex.android.lib.tungku.data.BmoneyClientRiskProfileGetQuestionsData;

import app.persist.SavedState;
import app.state.DataState;
import app.store.StateHolder;

/**
 * Questionnaire state; every field is restored after recreation.
 */
public final class RiskProfileState implements StateHolder {
    @SavedState
    public long[] answers = new long[0];
    @SavedState
    public boolean finished;
    @SavedState
    public DataState<BmoneyClientRiskProfileGetQuestionsData> loadResult = new DataState.Loading<>();
    /**
     * 1-based current question; 0 until answers are prepared.
     */
    @SavedState
    public int questionIndex;
    @SavedState
    public String source = "from_kyc";
}
