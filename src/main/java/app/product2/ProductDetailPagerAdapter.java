/*
 * Supplies a three-page pager for one product. Position 0 is a performance page, 1 is an info page
 * and any other position is an asset-allocation page. Each call creates a new fragment and seeds
 * its presenter from the single BmoneyProductDetail given at construction before returning it. The
 * performance page gets the product and an initial key from its return infos. The info page gets a
 * FeeSummaryBinder run on the fragment. The asset page gets an AssetSummary built from AUM,
 * allocation date, instrument percentages and institution names.
 */
package app.product2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mvi.BaseMviFragment;
import app.mvi.MviActions;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import com.quadenex.android.lib.tungku.data.BmoneyProductAssetAllocation;
import com.quadenex.android.lib.tungku.data.BmoneyProductAssetAllocationInstitution;
import com.quadenex.android.lib.tungku.data.BmoneyProductAssetAllocationInstrument;
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProductReturnInfo;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringTemplates;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProductDetailPagerAdapter extends FragmentStateAdapter {
    public final BmoneyProductDetail product;

    public ProductDetailPagerAdapter(ProductDetailFragment fragment, BmoneyProductDetail product2) {
        super(fragment);
        this.product = product2;
    }

    @Override
    public int getItemCount() {
        // A fixed count: createFragment maps 0, 1 and every other index (2 within this count) to
        // the three pages.
        return 3;
    }

    @Override
    public Fragment createFragment(int i) {
        // instrumentItems stays null unless the asset branch finds instruments, and found stays
        // null if no return info has non-blank graph text.
        ArrayList<AssetSummary.AllocationItem> instrumentItems = null;
        Object found = null;
        BaseMviFragment fragment;
        if (i == 0) {
            fragment = new ProductPerformanceFragment();
            MviActions presenter = (ProductDetailPerformanceActions) fragment.getPresenter();
            BmoneyProductDetail product = this.product;
            Intrinsics.checkNotNullParameter(product, "product");
            ProductDetailState state = (ProductDetailState) presenter.state;
            Objects.requireNonNull(state);
            Intrinsics.checkNotNullParameter(product, "<set-?>");
            // The product is stored before it is read back, so the search below scans this
            // adapter's product.
            state.product = product;
            ProductDetailState performanceState = (ProductDetailState) presenter.state;
            // preselect the first return entry that has a non-blank value
            Iterator<BmoneyProductReturnInfo> iterator = performanceState.product.getReturnInfos().iterator();
            while (iterator.hasNext()) {
                BmoneyProductReturnInfo candidate = iterator.next();
                if (!StringsKt.isBlank(candidate.getGraphText())) {
                    found = candidate;
                    break;
                }
            }
            BmoneyProductReturnInfo info = (BmoneyProductReturnInfo) found;
            String key;
            // If no entry has non-blank graph text, or the matching entry's name is null, the key
            // falls back to the empty string before setSortOrder.
            if (info == null || (key = info.getName()) == null) {
                key = "";
            }
            performanceState.setSortOrder(key);
            return fragment;
        } else if (i != 1) {
            fragment = new AssetOverviewScreen();
            MviActions presenter = (ProductBinding) fragment.getPresenter();
            long totalValue = this.product.getAssetUnderManagement();
            BmoneyProductAssetAllocation allocation = this.product.getAssetAllocation();
            Intrinsics.checkNotNullParameter(allocation, "assetAllocation");
            String title = allocation.getInstitutionTitle();
            List<BmoneyProductAssetAllocationInstitution> institutions = allocation.getInstitutions();
            // An empty institution list is treated like null, so it also prevents the manager info
            // below from being built.
            if (institutions == null || institutions.isEmpty()) {
                institutions = null;
            }
            AssetSummary.BreakdownInfo managerInfo;
            // only built when both the title and a non-empty institution list are present
            if (!ArraysKt.contains(new Object[]{title, institutions}, null)) {
                // These checks only narrow the types after the contains test above, so they cannot
                // fail here.
                Intrinsics.checkNotNull(title);
                Intrinsics.checkNotNull(institutions);
                boolean hasInstruments = !allocation.getInstruments().isEmpty();
                // The list size becomes the initial capacity, with 10 used only when the argument
                // is not a Collection.
                int institutionCount = CollectionsKt.collectionSizeOrDefault(institutions, 10);
                ArrayList<String> institutionNames = new ArrayList<>(institutionCount);
                Iterator<BmoneyProductAssetAllocationInstitution> iterator = institutions.iterator();
                while (iterator.hasNext()) {
                    institutionNames.add(iterator.next().getName());
                }
                // hasInstruments records whether the allocation lists any instruments alongside
                // the institution names.
                managerInfo = new AssetSummary.BreakdownInfo(hasInstruments, title, institutionNames);
            } else {
                managerInfo = null;
            }
            ScreenState state = (ScreenState) presenter.state;
            // Total AUM is formatted as a rupiah string for the summary header.
            String formattedValue = CurrencyFormatter.instance.formatRupiah(totalValue);
            String lastUpdate = IndonesianDateFormats.format(allocation.getUpdatedAt(),
                    IndonesianDateFormats.dateFormat);
            // A null formatted date is shown as "-".
            if (lastUpdate == null) {
                lastUpdate = "-";
            }
            List<BmoneyProductAssetAllocationInstrument> instruments = allocation.getInstruments();
            // An empty instrument list becomes null, so the AssetSummary receives null rather than
            // an empty list.
            if (instruments.isEmpty()) {
                instruments = null;
            }
            if (instruments != null) {
                int instrumentCount = CollectionsKt.collectionSizeOrDefault(instruments, 10);
                instrumentItems = new ArrayList<>(instrumentCount);
                for (BmoneyProductAssetAllocationInstrument instrument : instruments) {
                    double weight = instrument.getPercentage();
                    double percentScale = 100;
                    NumberFormat numberFormat = CurrencyFormatter.integerFormat;
                    // This sets FLOOR on the shared integerFormat instance, so the rounding mode
                    // stays set for every other user of that formatter.
                    numberFormat.setRoundingMode(RoundingMode.FLOOR);
                    // The percentage is treated as a fraction and scaled with BigDecimal built
                    // from its decimal text: 0.29 becomes exactly 29.00 and shows as "29%". Plain
                    // double multiplication gives 28.999999999999996, which FLOOR would turn into
                    // 28.
                    BigDecimal scaled = BigDecimal.valueOf(weight).multiply(BigDecimal.valueOf(percentScale));
                    String percentText = StringTemplates.concat(numberFormat.format(scaled), "%");
                    // intValue truncates the scaled value, so for example 12.34 gives 12, the same
                    // as the text for non-negative values.
                    int percent = scaled.intValue();
                    String name = instrument.getName();
                    instrumentItems.add(new AssetSummary.AllocationItem(percentText, percent, name));
                }
            }
            AssetSummary model = new AssetSummary(formattedValue, lastUpdate, instrumentItems, managerInfo);
            // The summary is stored after the fragment is created but before it is returned to the
            // pager.
            Objects.requireNonNull(state);
            Intrinsics.checkNotNullParameter(model, "<set-?>");
            state.summary = model;
        } else {
            fragment = new ProductInfoFragment();
            ScreenPresenter presenter = (ScreenPresenter) fragment.getPresenter();
            BmoneyProductDetail product = this.product;
            Intrinsics.checkNotNullParameter(product, "product");
            // Here the product goes to a FeeSummaryBinder run through runOnFragment instead of
            // being written into state directly.
            presenter.runOnFragment(new FeeSummaryBinder(presenter, product));
        }
        // Reached only from the info and asset branches, because the performance branch returns
        // early.
        return fragment;
    }
}
