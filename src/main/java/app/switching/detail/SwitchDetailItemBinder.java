/*
 * Fills a SwitchingProductView state with the outgoing and incoming product of a switching
 * transaction. For each side it sets the fund name, fund type text, investment manager icon,
 * switch label, unit label and unit text, a NAV label that embeds the NAV date, and the NAV value.
 * Values come from the summary, and labels are string resources resolved through the fragment.
 */
package app.switching.detail;

import app.transaction.detail.SwitchingDetailViewData;
import app.transaction.timeline.SwitchingProductView;
import app.util.AppUtils;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import com.rensavan.android.lib.core.util.SimpleDate;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchDetailItemBinder extends Lambda implements Function1 {

    public final SwitchingDetailViewData summary;
    public final SwitchDetailFragment screen;

    public SwitchDetailItemBinder(final SwitchingDetailViewData summary, final SwitchDetailFragment screen) {
        super(1);
        this.summary = summary;
        this.screen = screen;
    }

    @Override
    public Object invoke(final Object o) {
        final SwitchingProductView.State state = (SwitchingProductView.State) o;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        // Each value is written through AppUtils.setDelegateValue with the property descriptor at
        // the matching PROPERTIES index. The outgoing side uses indices 0 to 7 and the incoming
        // side 8 to 15, with the image at the first index of each range (0 and 8) and the name and
        // type text right after it.
        AppUtils.setDelegateValue(state.outProductNameProperty, SwitchingProductView.State.PROPERTIES[1], this.summary.switchingOutProduct.getFundName());
        AppUtils.setDelegateValue(state.outProductTypeNameProperty, SwitchingProductView.State.PROPERTIES[2], this.summary.switchingOutProduct.getFundTypeText());
        AppUtils.setDelegateValue(state.outProductImageProperty, SwitchingProductView.State.PROPERTIES[0], new DrawableWrapper(this.summary.switchingOutProduct.getInvestmentManager().getIconUrl()));
        AppUtils.setDelegateValue(state.switchOutTextProperty, SwitchingProductView.State.PROPERTIES[3], this.screen.getString(R.string.switchDetailScreen_switch_out_label));
        AppUtils.setDelegateValue(state.outLabelTextProperty, SwitchingProductView.State.PROPERTIES[4], this.screen.getString(R.string.switchDetailScreen_switch_out_unit_label));
        AppUtils.setDelegateValue(state.outUnitTextProperty, SwitchingProductView.State.PROPERTIES[5], this.summary.switchingOutUnitText);
        // The NAV date is parsed with SimpleDate.toDate and formatted with
        // IndonesianDateFormats.dateFormat, and the result is passed as the format argument of the
        // nav label string.
        AppUtils.setDelegateValue(state.outNavLabelTextProperty, SwitchingProductView.State.PROPERTIES[6], this.screen.getString(R.string.switchDetailScreen_switch_out_nav_label, IndonesianDateFormats.format(SimpleDate.toDate(this.summary.switchingOutProduct.getNav().getDate(), null, 1), IndonesianDateFormats.dateFormat)));
        // The same CurrencyFormatter instance and the same second argument, 3, are used for both
        // NAV values, so the two sides are formatted alike.
        final CurrencyFormatter format = CurrencyFormatter.instance;
        AppUtils.setDelegateValue(state.outNavValueTextProperty, SwitchingProductView.State.PROPERTIES[7], format.formatRupiahDecimal(this.summary.switchingOutProduct.getNav().getValue(), 3));
        // The incoming side mirrors the outgoing one step for step, reading from
        // switchingInProduct and the in-side string resources.
        AppUtils.setDelegateValue(state.inProductNameProperty, SwitchingProductView.State.PROPERTIES[9], this.summary.switchingInProduct.getFundName());
        AppUtils.setDelegateValue(state.inProductTypeNameProperty, SwitchingProductView.State.PROPERTIES[10], this.summary.switchingInProduct.getFundTypeText());
        AppUtils.setDelegateValue(state.inProductImageProperty, SwitchingProductView.State.PROPERTIES[8], new DrawableWrapper(this.summary.switchingInProduct.getInvestmentManager().getIconUrl()));
        AppUtils.setDelegateValue(state.switchInTextProperty, SwitchingProductView.State.PROPERTIES[11], this.screen.getString(R.string.switchDetailScreen_switch_in_label));
        AppUtils.setDelegateValue(state.inLabelTextProperty, SwitchingProductView.State.PROPERTIES[12], this.screen.getString(R.string.switchDetailScreen_switch_in_unit_label));
        AppUtils.setDelegateValue(state.inUnitTextProperty, SwitchingProductView.State.PROPERTIES[13], this.summary.switchingInUnitText);
        AppUtils.setDelegateValue(state.inNavLabelTextProperty, SwitchingProductView.State.PROPERTIES[14], this.screen.getString(R.string.switchDetailScreen_switch_in_nav_label, IndonesianDateFormats.format(SimpleDate.toDate(this.summary.switchingInProduct.getNav().getDate(), null, 1), IndonesianDateFormats.dateFormat)));
        AppUtils.setDelegateValue(state.inNavValueTextProperty, SwitchingProductView.State.PROPERTIES[15], format.formatRupiahDecimal(this.summary.switchingInProduct.getNav().getValue(), 3));
        return Unit.INSTANCE;
    }
}
