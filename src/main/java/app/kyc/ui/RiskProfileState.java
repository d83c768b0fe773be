/*
 * Saved state of the risk-profile form: one answer id per question, a 1-based question index that
 * stays 0 until prepareAnswers sets it, the question load result, a finished flag and the entry
 * source.
 */
package app.kyc.ui;

import com.quadenex.android.lib.tungku.data.BmoneyClientRiskProfileGetQuestionsData;

import persist.Saved;
import app.state.DataState;
import persistence.PersistentState;

public final class RiskProfileState implements PersistentState {
    @Saved
    public long[] answers = new long[0];
    @Saved
    public boolean finished;
    @Saved
    public DataState<BmoneyClientRiskProfileGetQuestionsData> loadResult = new DataState.Loading<>();
    @Saved
    public int questionIndex;
    @Saved
    public String source = "from_kyc";
}
