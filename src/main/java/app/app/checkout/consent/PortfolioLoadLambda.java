package app.checkout.consent;

import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;

import java.util.List;

import kotlin.Unit;
import repository.MutualFundRepository;
import app.state.DataState;
import usecase.PortfolioDetailCallback;
import usecase.PortfolioDetailUseCase;
import domain.PortfolioDetailUseCaseImpl;

/**
 * Stores the product list result, shows product selection on success, then requests the portfolio
 * detail.
 */
public final class PortfolioLoadLambda extends mk.i_2 implements lk.l_2 {
  public final SwitchingActions $viewModel;

  public PortfolioLoadLambda(SwitchingActions viewModel) {
    super(1);
    this.$viewModel = viewModel;
  }

  @Override
  public Object k(Object o) {
    DataState result = (DataState) o;
    rg.f_2.k(result, "it");
    SwitchingActions viewModel = this.$viewModel;

    ((SwitchViewState) viewModel.state).productsResult = result;
    SwitchingActions productsViewModel = this.$viewModel;
    DataState<List<BmoneyProduct>> products = ((SwitchViewState) productsViewModel.state).productsResult;
    if (products instanceof DataState.Success) {
      productsViewModel.runOnFragment(new ProductListLambda(productsViewModel, products));
    }
    productsViewModel = this.$viewModel;
    PortfolioDetailUseCase useCase = productsViewModel.portfolioDetailUseCase;
    if (useCase == null) {
      // Reports an uninitialised dependency and throws; the throw null is never reached.
      rg.f_2.t("portfolioDetailUseCase");
      throw null;
    }
    // The amount field is passed as the isinCode of the portfolio request.
    String str = ((SwitchViewState) productsViewModel.state).amount;

    PortfolioResultLambda resultLambda = new PortfolioResultLambda(productsViewModel);
    PortfolioDetailUseCaseImpl useCaseImpl = (PortfolioDetailUseCaseImpl) useCase;

    rg.f_2.k(str, "isinCode");
    rg.f_2.k(resultLambda, "result");
    mk.u_2<BmoneyMutualFundPortfolioDetail> resultRef = new mk.u_2<>();
    MutualFundRepository repository = useCaseImpl.repository;
    PortfolioDetailCallback callback = new PortfolioDetailCallback(resultRef, resultLambda);
    rg.f_2.k(str, "isinCode");
    rg.f_2.k(callback, "callbackResult");
    // Asynchronous; PortfolioResultLambda receives the response via the callback.
    repository.api.getPortfolioDetail(str).enqueue(callback);
    return Unit.INSTANCE;
  }
}
