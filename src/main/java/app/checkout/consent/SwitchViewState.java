package app.checkout.consent;

import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionSwitchCheck;

import java.util.List;

import persist.Saved;
import app.state.DataState;
import persistence.PersistentState;

/**
 * Screen state for fund switching. Saved fields survive state restore; holdings, productInfo
 * and all request results are rebuilt and start as Idle.
 */
public final class SwitchViewState implements PersistentState {
  @Saved
  public boolean amountInvalid;
  @Saved
  public String amountErrorText;
  @Saved
  public boolean checkboxChecked;
  @Saved
  public boolean checkboxInvalid;
  @Saved
  public long productId;
  @Saved
  public boolean redeemAll;
  public PortfolioItem holdings;
  @Saved
  public BmoneyProduct selectedProduct;
  /** The held fund: its id (the switch's out product) and its ISIN code (the portfolio request). */
  @Saved
  public long startTime;
  @Saved
  public String isinCode = "";
  @Saved
  public String amount = "0";
  /**
   * Default texts are shown before any amount or units are entered.
   */
  @Saved
  public String unitsText = "0.0";
  @Saved
  public String amountText = "0";
  public BmoneyProductInformation productInfo;
  public DataState<BmoneyAccountPrivacyPolicies> privacyPoliciesResult = new DataState.Idle<>();
  public DataState<BmoneyMutualFundPortfolioDetail> portfolioResult = new DataState.Idle<>();
  public DataState<List<BmoneyProduct>> productsResult = new DataState.Idle<>();
  public DataState<BmoneyTransactionSwitchCheck> switchCheckResult = new DataState.Idle<>();
  public DataState<BmoneyTransactionDetail> transactionResult = new DataState.Idle<>();
  public DataState<BmoneyInvestorProfile> profileResult = new DataState.Idle<>();
}
