/*
 * Holds the redemption checkout screen's state: the entered amount and the values derived from it,
 * the validation and consent flags, and the loading state of each remote resource. Only the
 * user-entered values and their derived flags carry @Saved. The remote data fields are reset to
 * Loading in the constructor. It also supplies the screen name and the referrer used for screen
 * tracking.
 */
package redemption;

import app.analytics.bmoney.ScreenTrackable;
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import app.state.DataState;
import persist.Saved;
import kotlin.jvm.internal.Intrinsics;
import persistence.PersistentState;

public final class RedemptionState implements PersistentState, ScreenTrackable {

  /**
   * The entered amount as a whole number. It is 0 when the field is empty or cannot be parsed.
   */
  @Saved public long amount;

  public DataState<BmoneyMutualFundPortfolioDetail> mutualFundDetail;

  public DataState<BmoneyProductInformation> productInformation;

  /**
   * The amount divided by the product NAV, or divided by 1.0 when no NAV is loaded.
   */
  @Saved public double rate;

  /**
   * True when the amount equals the view model's unit value, which lifts the minimum-redemption
   * check.
   */
  @Saved public boolean minWaived;

  /**
   * The message shown under the amount field; null when the amount passes every check.
   */
  @Saved public String errorMessage;

  /**
   * Set directly from the consent switch.
   */
  @Saved public boolean checkboxConcent;

  /**
   * Set by form validation when consent is missing, and cleared only when the box is checked or
   * validation passes.
   */
  @Saved public boolean concentError;

  /**
   * The service fee, copied from the view model on each amount edit.
   */
  @Saved public long fee;

  @Saved public String savedNote;

  public String trackingKey;

  public DataState<BmoneyInvestorProfile> investorProfile;

  /**
   * While this is Idle, the amount field is disabled and the button shows loading.
   */
  public DataState<BmoneyTransactionDetail> transactionDetail;

  public DataState<BmoneyAccountPrivacyPolicies> privacyPolicies;

  public RedemptionState() {
    // The referrer and note start as empty strings rather than null, and every remote resource
    // starts as Loading.
    trackingKey = "";
    savedNote = "";
    mutualFundDetail = new DataState.Loading<>();
    productInformation = new DataState.Loading<>();
    investorProfile = new DataState.Loading<>();
    transactionDetail = new DataState.Loading<>();
    privacyPolicies = new DataState.Loading<>();
  }

  /**
   * The gaps below the account and consent rows show once the investor profile (and with it the
   * account row) has loaded.
   */
  public boolean getShowSpacing() {
    return investorProfile instanceof DataState.Success;
  }

  @Override
  public String getReferrerScreen() {
    return trackingKey;
  }

  @Override
  public String getScreenName() {
    return "bmoney_detail_penjualan_page";
  }

  @Override
  public void setReferrerScreen(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    trackingKey = value;
  }
}
