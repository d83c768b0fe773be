/*
 * Builds the rows of a HintComponent from a ProductListState. A fixed filter tag comes first;
 * then, only when recommendation tags exist, a separator follows, then one tag row per entry. Each
 * row is a MoleculeItemModel that pairs a view factory with a binder, wrapped in a forwarder that
 * applies it to the component, plus an unbinder that calls clearState. The finished list and
 * Spacing.x8 are then pushed into the hint model.
 */
package app.product.screen;

import app.dialog.SeparatorView;
import app.dropdown.HintComponent;
import app.ui.Spacing;
import app.ui.block.TagWithIconView;
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterRecommendationTag;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.recycler.MoleculeItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductListBuilder extends Lambda<Unit> implements Function1<HintComponent.HintState, Unit> {
    public final ProductSearchFragment screen;
    /**
     * Read on each call for its tags only; products and productsState are not used here.
     */
    public final ProductListState $state;

    public ProductListBuilder(ProductSearchFragment productSearchFragment, ProductListState productListState) {
        super(1);
        this.screen = productSearchFragment;
        this.$state = productListState;
    }


    @Override
    public Unit invoke(HintComponent.HintState hintState) {
        invoke2(hintState);
        return Unit.INSTANCE;
    }


    public void invoke2(HintComponent.HintState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        List $this$invoke_u24lambda_u2d10 = new ArrayList();
        ProductSearchFragment $this$filterItem_u24lambda_u2d0 = this.screen;
        ProductSearchFragment $this$renew_u24lambda_u2d9 = $this$filterItem_u24lambda_u2d0;
        FilterItemBinder binder = new FilterItemBinder($this$renew_u24lambda_u2d9);
        // The filter row and the tag rows share TagWithIconView's class hash as their first
        // argument. Both of their factories build a TagWithIconView sized with the same 32 dp.
        MoleculeItemModel itemModel = new MoleculeItemModel(TagWithIconView.class.hashCode(), new TitleViewFactory());
        itemModel.withBinder(new ActionForwarderSecond(binder));
        itemModel.withUnbinder(ReloadActionHandler.INSTANCE);
        $this$invoke_u24lambda_u2d10.add(itemModel);
        // With no tags, the list holds just the filter row. With three tags, it holds 1 + 1 + 3 =
        // 5 rows.
        if (!this.$state.tags.isEmpty()) {
            VerticalLayoutBinder binder2 = VerticalLayoutBinder.INSTANCE;
            MoleculeItemModel itemModel2 = new MoleculeItemModel(SeparatorView.class.hashCode(), new DefaultContentFactory());
            itemModel2.withBinder(new ListActionForwarder(binder2));
            itemModel2.withUnbinder(ClearActionHandler.INSTANCE);
            $this$invoke_u24lambda_u2d10.add(itemModel2);
            List<BmoneyProductFilterRecommendationTag> list = this.$state.tags;
            Iterable<BmoneyProductFilterRecommendationTag> $this$map$iv = list;
            // collectionSizeOrDefault uses the list's size as the initial capacity and falls back
            // to 10 only for non-collections.
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (BmoneyProductFilterRecommendationTag tag : $this$map$iv) {
                String $this$invoke_u24lambda_u2d12_u24lambda_u2d11 = tag.getName();
                ProductSearchFragment ourselves = this.screen;
                ProductSearchFragment $this$renew_u24lambda_u2d1 = ourselves;
                // The tag's deeplink is what TagItemBinder keeps as $tagId and what
                // TagSearchOpener later opens.
                TagItemBinder binder3 = new TagItemBinder($this$invoke_u24lambda_u2d12_u24lambda_u2d11, $this$renew_u24lambda_u2d1, tag.getDeeplink());
                MoleculeItemModel itemModel3 = new MoleculeItemModel(TagWithIconView.class.hashCode(), new ProductFilterFactory());
                itemModel3.withBinder(new TagActionForwarder(binder3));
                itemModel3.withUnbinder(TagClearActionHandler.INSTANCE);
                destination$iv$iv.add(itemModel3);
            }
            $this$invoke_u24lambda_u2d10.addAll((List) destination$iv$iv);
        }
        // The complete list, including the filter row, is handed over in a single setItems call.
        $this$newItem.hintModel.setItems($this$invoke_u24lambda_u2d10);
        $this$newItem.hintModel.setSpacingMode(Spacing.x8);
    }
}
