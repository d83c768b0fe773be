/*
 * Callback for the product list request: stores the DataState in the switching state, hands a
 * ProductListLambda to runOnFragment when loading succeeded, then starts the portfolio detail
 * request for the held fund. The detail request is enqueued on every call, whatever the product
 * result was, and its response reaches SummaryStateUpdater through a PortfolioDetailCallback that
 * shares a fresh ObjectRef.
 */
package app.checkout.consent;

import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;

import java.util.List;

import kotlin.Unit;
import repository.MutualFundRepository;
import app.state.DataState;
import usecase.PortfolioDetailCallback;
import domain.ProductApiTag;
import domain.PortfolioDetailUseCaseImpl;

/**
 * Stores the product list result, shows product selection on success, then requests the portfolio
 * detail.
 */
public final class PortfolioLoadLambda extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
  public final SwitchingActions $viewModel;

  public PortfolioLoadLambda(SwitchingActions viewModel) {
    super(1);
    this.$viewModel = viewModel;
  }

  @Override
  public Unit invoke(Object o) {
    DataState result = (DataState) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
    SwitchingActions viewModel = this.$viewModel;

    ((SwitchViewState) viewModel.state).productsResult = result;
    SwitchingActions productsViewModel = this.$viewModel;
    DataState<List<BmoneyProduct>> products = ((SwitchViewState) productsViewModel.state).productsResult;
    if (products instanceof DataState.Success) {
      // ProductListLambda casts products to Success without checking, which this instanceof test
      // makes hold.
      productsViewModel.runOnFragment(new ProductListLambda(productsViewModel, products));
    }
    productsViewModel = this.$viewModel;
    ProductApiTag useCase = productsViewModel.detailUseCase;
    if (useCase == null) {
      // Reports an uninitialised dependency and throws; the throw null is never reached.
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("portfolioDetailUseCase");
      throw null;
    }
    // The held fund's ISIN code is the key of the portfolio request.
    String str = ((SwitchViewState) productsViewModel.state).isinCode;

    SummaryStateUpdater resultLambda = new SummaryStateUpdater(productsViewModel);
    // The cast assumes the implementation class; another ProductApiTag would fail here with
    // ClassCastException.
    PortfolioDetailUseCaseImpl useCaseImpl = (PortfolioDetailUseCaseImpl) useCase;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "isinCode");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultLambda, "result");
    // resultRef starts empty and is shared only with the callback built below.
    kotlin.jvm.internal.Ref.ObjectRef<BmoneyMutualFundPortfolioDetail> resultRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
    MutualFundRepository repository = useCaseImpl.repository;
    PortfolioDetailCallback callback = new PortfolioDetailCallback(resultRef, resultLambda);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "isinCode");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callbackResult");
    // Asynchronous; SummaryStateUpdater receives the response via the callback.
    repository.api.getPortfolioDetail(str).enqueue(callback);
    return Unit.INSTANCE;
  }
}
