/*
 * Plain mutable state for the partner-account linking sheet. The amount and reference code carry
 * @Saved, while the two request states carry no such mark and start as Idle in every new instance.
 */
package welrono;

import com.quadenex.android.lib.tungku.data.BmoneyBukareksaInvestorKycData;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;

import app.state.DataState;
import persist.Saved;
import persistence.PersistentState;

/**
 * State of the sheet that offers to use the KYC data of an existing partner (Bukareksa) account:
 * the portfolio value found there, the onboarding session's reference code, and the two requests
 * the sheet's buttons start (each Idle until its button is pressed).
 */
public final class PortfolioState implements PersistentState {
    /**
     * The fragment shows this value with no decimal places.
     */
    @Saved
    public double amount;
    /**
     * Starts as an empty string rather than null, so readers need no null check.
     */
    @Saved
    public String referenceCode = "";
    public DataState<BmoneyBukareksaInvestorKycData> kycData = new DataState.Idle<>();
    public DataState<BmoneyInvestorProfile> investorProfile = new DataState.Idle<>();
}
