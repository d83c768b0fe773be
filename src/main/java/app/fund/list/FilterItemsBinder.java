/*
 * Fills a HintComponent.HintState with a two-item row of TagWithIconView models and then sets
 * Spacing.x12 as its spacing mode. The first model is created by PaddedModelFactory and bound
 * through FilterTagConfigForwarder, which wraps a FilterItemBuilder over the presenter and the
 * categories. The second model is created by ToolbarFactory and bound through ToolbarApply, which
 * wraps SortItemBuilder2 over the presenter and the asset class. Each model also gets a singleton
 * unbinder.
 */
package app.fund.list;

import app.dropdown.HintComponent;
import app.ui.Spacing;
import app.ui.block.TagWithIconView;
import java.util.List;
import kotlin.Unit;
import ui.recycler.MoleculeItemModel;

public final class FilterItemsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListFragment $presenter;
    public final List<String> $categories;
    public final String $assetClass;

    public FilterItemsBinder(ProductListFragment productListFragment, List<String> list, String str) {
        super(1);
        this.$presenter = productListFragment;
        this.$categories = list;
        this.$assetClass = str;
    }

    @Override
    public final Object invoke(Object obj) {
        HintComponent.HintState hintState = (HintComponent.HintState) obj;
        MoleculeItemModel[] moleculeItemModelArr = new MoleculeItemModel[2];
        FilterTagConfigForwarder configForwarderB = new FilterTagConfigForwarder(new FilterItemBuilder(this.$presenter, this.$categories));
        // Both models pass the same TagWithIconView.class.hashCode() as their first argument and
        // differ only in factory, binder and unbinder.
        MoleculeItemModel moleculeItemModel = new MoleculeItemModel<>(TagWithIconView.class.hashCode(), new PaddedModelFactory());
        moleculeItemModel.withBinder(configForwarderB);
        moleculeItemModel.withUnbinder(FilterTagConfigReset.instance);
        moleculeItemModelArr[0] = moleculeItemModel;
        ToolbarApply toolbarApply = new ToolbarApply(new SortItemBuilder2(this.$presenter, this.$assetClass));
        MoleculeItemModel moleculeItemModel2 = new MoleculeItemModel<>(TagWithIconView.class.hashCode(), new ToolbarFactory());
        moleculeItemModel2.withBinder(toolbarApply);
        moleculeItemModel2.withUnbinder(ToolbarBuild.instance);
        moleculeItemModelArr[1] = moleculeItemModel2;
        // listOf keeps array order, so the padded filter model is item 0 and the toolbar model is
        // item 1.
        hintState.hintModel.setItems((java.util.List) kotlin.collections.CollectionsKt.listOf(moleculeItemModelArr));
        hintState.hintModel.setSpacingMode(Spacing.x12);
        return Unit.INSTANCE;
    }
}
