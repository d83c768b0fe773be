/*
 * Builds the rows for a performance summary and installs them as the items of the carousel state
 * held by the hint state it receives. The first row is a chart molecule whose binder forwards to a
 * ReturnRowBinder over the captured fragment and summary. After it come product type, risk level
 * and total AUM rows, each preceded by a divider, all added through the fragment's helpers. Rows
 * are added in the order they appear here, and the finished list is handed over in a single
 * setItems call.
 */
package app.product2;

import kotlin.jvm.internal.Lambda;
import app.dialog.StackedInfoView;
import carousel.base.CarouselView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import app.dropdown.HintComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kyc.PerformanceSummary;
import ui.recycler.MoleculeItemModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class PerformanceItemsBuilder extends Lambda implements Function1 {
    public final ProductPerformanceFragment fragment;
    public final PerformanceSummary summary;

    public PerformanceItemsBuilder(ProductPerformanceFragment fragment, PerformanceSummary summary) {
        super(1);
        this.fragment = fragment;
        this.summary = summary;
    }

    @Override
    public Object invoke(Object obj) {
        HintComponent.HintState $this$newItem = (HintComponent.HintState) obj;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        CarouselView.CarouselState carouselState = $this$newItem.hintModel;
        ProductPerformanceFragment productPerformanceFragment = this.fragment;
        PerformanceSummary performanceSummary = this.summary;
        int defaultIndex = ProductPerformanceFragment.DEFAULT_INDEX;
        // Fails fast with NullPointerException if no fragment was captured, before any row is
        // built.
        Objects.requireNonNull(productPerformanceFragment);
        ArrayList items = new ArrayList<>();
        ReturnRowBinder performanceRowFactory = new ReturnRowBinder(productPerformanceFragment, performanceSummary);
        // The molecule's type id is taken from the hash code of the StackedInfoView class rather
        // than from a fixed constant.
        int hashCode = StackedInfoView.class.hashCode();
        MoleculeItemModel moleculeItemModel = new MoleculeItemModel<>(hashCode, new ChartFactory());
        // Binding goes through ForwardClickAction3 to the ReturnRowBinder, and unbinding uses the
        // shared ClearActionAlt singleton.
        moleculeItemModel.withBinder(new ForwardClickAction3(performanceRowFactory));
        moleculeItemModel.withUnbinder(ClearActionAlt.INSTANCE);
        items.add(moleculeItemModel);
        // Each labelled row below is preceded by a divider, so the list alternates divider and row
        // after the chart.
        productPerformanceFragment.addDivider(items);
        String string = productPerformanceFragment.getString(R.string.productDetailPerformanceScreen_label_product_type);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.productDetailPerformanceScreen_label_product_type)");
        productPerformanceFragment.addLabelValueRow(items, string, (String) performanceSummary.productType);
        productPerformanceFragment.addDivider(items);
        String string2 = productPerformanceFragment.getString(R.string.productDetailPerformanceScreen_label_risk_level);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.productDetailPerformanceScreen_label_risk_level)");
        // The risk label is looked up in the fragment's riskOptions map by the summary's risk key.
        // A key missing from the map gives null as the row value.
        productPerformanceFragment.addLabelValueRow(items, string2, (String) ((Map) productPerformanceFragment.riskOptions.getValue()).get((String) performanceSummary.riskKey));
        productPerformanceFragment.addDivider(items);
        String string3 = productPerformanceFragment.getString(R.string.productDetailPerformanceScreen_label_total_aum);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.productDetailPerformanceScreen_label_total_aum)");
        productPerformanceFragment.addLabelValueRow(items, string3, (String) performanceSummary.totalAum);
        // The list is passed to setItems only once every row has been added.
        carouselState.setItems(items);
        return Unit.INSTANCE;
    }
}
