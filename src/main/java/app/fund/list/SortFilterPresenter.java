/*
 * Presenter for the product listing that takes results from the sort and filter sheets and loads
 * the fund list. bindAction tells the two sheets apart by request codes derived from the fund
 * types, writes the chosen sort or filters into FundListState, then calls refresh. refresh marks
 * the list Idle, publishes that state and launches a fetch coroutine, either the top-performance
 * one or the general one, depending on the state's type. needsMoreItems gates refreshes called
 * with true.
 */
package app.fund.list;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import app.actions.ScopedViewModel;
import app.model.FundInfo;
import app.state.DataState;
import com.quadenex.android.R;
import domain.ProductListUseCase;
import domain.WalletApiTag;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import navigation.NavigationEvent;

public final class SortFilterPresenter extends ScopedViewModel<ProductListingFragment, SortFilterPresenter, FundListState> {
    public final ProductListUseCase productRepository;
    public final WalletApiTag filterRepository;

    @Override
    public void bindAction(final NavigationEvent event) {
        // The sort sheet's result is accepted only when its request code equals
        // fundTypes.hashCode(). The filter sheet below uses that hash plus one, so the two
        // requests carry different codes.
        if (event.matches("radio_selector_list_draggable", 8801) && event.getBundle().getInt("request_code_radio_selector_list") == ((FundListState) this.state).getFundTypes().hashCode()) {
            FundListState fundListState = (FundListState) this.state;
            String string = event.getBundle().getString("selected_radio_selector_list_draggable");
            // A missing selection becomes the empty string, which equals none of the sort labels,
            // so the subtitle and sort key stay as they were.
            if (string == null) {
                string = "";
            }
            String str = string;
            Objects.requireNonNull(fundListState);
            fundListState.setQuery(str);
            // The query is compared with localized sheet labels read from the activity. Each
            // matching label maps to a subtitle and sort key; for example, the ascending net asset
            // label gives net_asset_value and asc.
            runOnActivity(new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object obj) {
                    Activity activity = (FragmentActivity) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "it");
                    String query = ((FundListState) SortFilterPresenter.this.state).getQuery();
                    FundListState state;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(query, activity.getString(R.string.sheet_sort_net_asset_ascending))) {
                        state = (FundListState) SortFilterPresenter.this.state;
                        state.setSubtitle("net_asset_value");
                        state.setSortKey("asc");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(query, activity.getString(R.string.sheet_sort_net_asset_descending))) {
                        state = (FundListState) SortFilterPresenter.this.state;
                        state.setSubtitle("net_asset_value");
                        state.setSortKey("desc");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(query, activity.getString(R.string.sheet_sort_return))) {
                        state = (FundListState) SortFilterPresenter.this.state;
                        state.setSubtitle("return");
                        state.setSortKey("desc");
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            // Events for neither sheet, events with the wrong code, and a missing filter array all
            // return before refresh is reached.
            if (!event.matches("request_code_product_filter_sheet", 8801) || event.getBundle().getInt("request_code_product_filter_sheet") != ((FundListState) this.state).getFundTypes().hashCode() + 1) {
                return;
            }
            String[] stringArray = event.getBundle().getStringArray("key_selected_filter");
            if (stringArray == null) {
                return;
            }
            List list = kotlin.collections.ArraysKt.toList(stringArray);
            FundListState fundListState2 = (FundListState) this.state;
            Objects.requireNonNull(fundListState2);
            fundListState2.setSelectedTags(list);
        }
        // Both accepted results call refresh with false, which launches a fetch whenever the list
        // is not already Idle.
        refresh(false);
    }

    /** The list state changed: keep it and render (setState), as the fetches report a new page. */
    public final void notifyStateChanged(FundListState state) {
        setState(state);
    }

    public SortFilterPresenter(final FundListState state, final ProductListUseCase productRepository, final WalletApiTag filterRepository) {
        super(state);
        this.productRepository = productRepository;
        this.filterRepository = filterRepository;
    }

    /**
     * Idle marks a fetch in progress: when funds is already Idle nothing is launched, so repeated
     * calls during a load are ignored. With z false, any other state starts a fetch. With z true,
     * a fetch starts only when needsMoreItems is false, for example a Success holding 12 funds.
     * The state is set Idle and published before the coroutine launches, and z is passed on to it.
     */
    public final void refresh(boolean z) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(((FundListState) this.state).getType(), "top_performance")) {
            DataState<List<FundInfo>> funds = ((FundListState) this.state).getFunds();
            if ((!(funds instanceof DataState.Idle) && !z) || (!(funds instanceof DataState.Idle) && z && !needsMoreItems())) {
                ((FundListState) this.state).setFunds(new DataState.Idle<>());
                notifyStateChanged(this.state);
                kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchTopProductListCoroutine(z, this, null));
            }
        } else {
            DataState<List<FundInfo>> funds2 = ((FundListState) this.state).getFunds();
            if ((!(funds2 instanceof DataState.Idle) && !z) || (!(funds2 instanceof DataState.Idle) && z && !needsMoreItems())) {
                ((FundListState) this.state).setFunds(new DataState.Idle<>());
                notifyStateChanged(this.state);
                kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchProductListingCoroutine(z, this, null));
            }
        }
    }

    /**
     * Returns true for Initial. For a Success, the size of its list decides: 7 funds gives true,
     * and 10 or more gives false. Any other state, or a Success with a null list, leaves size at
     * Integer.MAX_VALUE and so gives false.
     */
    public final boolean needsMoreItems() {
        DataState<List<FundInfo>> funds = ((FundListState) this.state).getFunds();
        if (!(funds instanceof DataState.Initial)) {
            DataState.Success success;
            if (funds instanceof DataState.Success) {
                success = (DataState.Success) funds;
            } else {
                success = null;
            }
            int size = Integer.MAX_VALUE;
            if (success != null) {
                List list = (List) success.data;
                if (list != null) {
                    size = list.size();
                }
            }
            if (size >= 10L) {
                return false;
            }
        }
        return true;
    }
}
