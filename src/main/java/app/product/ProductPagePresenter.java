/*
 * Drives the product page. It owns a ProductPageState, loads home items and recommendation tags,
 * switches the selected filter and requests the matching products, and pushes each change to the
 * view by setState or a full render. The use-case and tracker fields are assigned after
 * construction, and the accesses that check them throw an uninitialized-property exception while
 * they are still null. selectFilter resets the list and filter details to Idle, then launches the
 * banner fetch and enqueues the product request, whose callback stores the result and renders
 * again. Recommendations are built once from tags and kept in the state.
 */
package app.product;

import android.os.Bundle;
import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.ScreenNameDelegate;
import app.analytics.bmoney.ScreenNameProvider;
import app.bmoney.api.ProductListRepository;
import app.bmoney.api.ProductListRepositoryImpl;
import app.mvi.base.ActionsPresenter;
import app.state.DataState;
import app.ui2.BaseViewModel;
import checkout.subscription.SubscriptionValidatorCompositeActions;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterRecommendationTag;
import com.rensavan.android.lib.core.util.AppConstants;
import domain.HomeDopeApi;
import domain.ProductFilterDetailsUseCase;
import domain.ProductListUseCase;
import domain.ProductListUseCaseImpl;
import domain.ProductSummaryCallback;
import domain.UserApiTag;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import lists.ListFactory;
import app.mvi.MviActions;
import app.mvi.MviActions$StateUpdater;

public final class ProductPagePresenter extends ActionsPresenter<ProductFragment, ProductPagePresenter, ProductPageState> implements ScreenNameProvider {
    /**
     * Use cases, tracker and actions are set from outside after construction; selectFilter,
     * onSaveInstanceState and getActions throw if the one they need is still null.
     */
    public HomeDopeApi dopeMenuUseCase;
    public UserApiTag productFilterUseCase;
    /**
     * Built from the initial state in the constructor; it answers for screen name and referrer.
     */
    public final ScreenNameDelegate screenTracker;
    public ProductFilterDetailsUseCase productFilterDetailsUseCase;
    public SubscriptionValidatorCompositeActions<ProductPageState> subscriptionValidatorCompActions;
    public BmoneyTracker tracker;
    public ProductListUseCase productListUseCase;

    public ProductPagePresenter(ProductPageState productPageState) {
        super(productPageState);
        this.screenTracker = new ScreenNameDelegate(productPageState);
    }

    /**
     * Swaps in the given state and requests a full render with an updater built from that state
     * and this presenter. ProductListLoadedCallback calls it after each product list result.
     */
    public static final void bindAndRender(ProductPagePresenter productPagePresenter, ProductPageState productPageState) {
        productPagePresenter.state = productPageState;
        productPagePresenter.render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(productPageState, productPagePresenter));
    }

    @Override
    public void setReferrerScreen(String str) {
        ScreenNameDelegate screenNameDelegate = this.screenTracker;
        Objects.requireNonNull(screenNameDelegate);
        screenNameDelegate.delegate.setReferrerScreen(str);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The tracker receives the current state after the base class has saved the bundle; a
        // missing tracker raises an uninitialized-property exception rather than being skipped.
        super.onSaveInstanceState(bundle);
        BmoneyTracker bmoneyTracker = this.tracker;
        if (bmoneyTracker != null) {
            bmoneyTracker.setState(this.state);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        }
    }

    /**
     * Stores the chosen key and resets the product list and filter details to Idle, then publishes
     * that state before either fetch starts. It then launches FetchBannerContinuation for the key
     * and asks the repository for products filtered by it. ProductSummaryCallback hands the
     * response to ProductListLoadedCallback.
     */
    public final void selectFilter(String selectedFilterKey) {
        Intrinsics.checkNotNullParameter(selectedFilterKey, "selectedFilterKey");
        ProductPageState productPageState = (ProductPageState) this.state;
        Objects.requireNonNull(productPageState);
        productPageState.selectedFilterKey = selectedFilterKey;
        ProductPageState productPageState2 = (ProductPageState) this.state;
        DataState.Idle idle = new DataState.Idle();
        Objects.requireNonNull(productPageState2);
        productPageState2.productList = idle;
        ProductPageState productPageState3 = (ProductPageState) this.state;
        DataState.Idle idle2 = new DataState.Idle();
        Objects.requireNonNull(productPageState3);
        productPageState3.filterDetails = idle2;
        setState((ProductPageState) this.state);
        // The banner fetch is launched in this presenter's scope with the key just stored, and
        // runs independently of the product request below.
        BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchBannerContinuation(this, ((ProductPageState) this.state).selectedFilterKey, null));
        String filterKey = ((ProductPageState) this.state).selectedFilterKey;
        ProductListUseCase listUseCase = this.productListUseCase;
        // A null use case throws here instead of silently skipping the product request.
        if (listUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productListUseCase");
            throw null;
        }
        // Request at most four products.
        Long limit = 4L;
        // The filter goes out as a one-element list holding the selected key.
        List filterKeys = ListFactory.of(filterKey);
        ProductListLoadedCallback productListLoadedCallback = new ProductListLoadedCallback(this);
        // The use case is cast to its implementation to reach its repository; any other
        // implementation fails the cast with ClassCastException.
        ProductListUseCaseImpl productListUseCaseImpl = (ProductListUseCaseImpl) listUseCase;
        // An empty reference is handed to ProductSummaryCallback together with the loaded
        // callback.
        Ref.ObjectRef<List<BmoneyProduct>> productsRef = new Ref.ObjectRef<>();
        ProductListRepository repository = productListUseCaseImpl.repository;
        ProductSummaryCallback productSummaryCallback = new ProductSummaryCallback(productsRef, productListLoadedCallback);
        ProductListRepositoryImpl repositoryImpl = (ProductListRepositoryImpl) repository;
        Objects.requireNonNull(repositoryImpl);
        // Only the page size and the selected filter key are sent; every other query parameter stays unset
        repositoryImpl.api.getProducts(null, null, null, null, null, null, null, null, limit, filterKeys).enqueue(productSummaryCallback);
    }

    /**
     * Resets home items to Idle and publishes that state. It then launches two coroutines that
     * neither waits for the other: one fetches the home items with an empty context, the other
     * fetches the recommendation tags.
     */
    public final void loadHome() {
        ProductPageState productPageState = (ProductPageState) this.state;
        DataState.Idle idle = new DataState.Idle();
        Objects.requireNonNull(productPageState);
        Intrinsics.checkNotNullParameter(idle, "<set-?>");
        productPageState.homeItems = idle;
        setState((ProductPageState) this.state);
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchDopeContinuation(this, null));
        BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchRecommendationTagContinuation(this, null));
    }

    @Override
    public String getScreenName() {
        return this.screenTracker.getScreenName();
    }

    /**
     * Returns the stored list when the state already holds recommendations. Otherwise it maps each
     * tag to a FilterRecommendation in tag order, stores the result in the state and returns it.
     * An empty tag list yields an empty list, which does not count as stored, so the next call
     * maps again. Example: two tags give two recommendations, and a later call with other tags
     * still returns those two.
     */
    public final List<FilterRecommendation> buildRecommendations(List<BmoneyProductFilterRecommendationTag> tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        if (!((ProductPageState) this.state).recommendations.isEmpty()) {
            return ((ProductPageState) this.state).recommendations;
        }
        ArrayList<FilterRecommendation> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tags, 10));
        Iterator<BmoneyProductFilterRecommendationTag> it = tags.iterator();
        while (it.hasNext()) {
            BmoneyProductFilterRecommendationTag bmoneyProductFilterRecommendationTag = it.next();
            arrayList.add(new FilterRecommendation(bmoneyProductFilterRecommendationTag.getName(), bmoneyProductFilterRecommendationTag.getFilterKey(), bmoneyProductFilterRecommendationTag.getDeeplink()));
        }
        ProductPageState productPageState = (ProductPageState) this.state;
        Objects.requireNonNull(productPageState);
        productPageState.recommendations = arrayList;
        return arrayList;
    }

    @Override
    public List<BaseViewModel<ProductPageState>> getActions() {
        SubscriptionValidatorCompositeActions<ProductPageState> subscriptionValidatorCompositeActions = this.subscriptionValidatorCompActions;
        if (subscriptionValidatorCompositeActions != null) {
            return ListFactory.of(subscriptionValidatorCompositeActions);
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionValidatorCompActions");
        throw null;
    }
}
