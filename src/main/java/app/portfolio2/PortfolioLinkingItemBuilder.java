/*
 * Sets up the centred description line of the portfolio linking sheet, embedding an amount that is
 * fixed when the builder is made.
 */
package app.portfolio2;

import app.image.TextWidget;
import app.theme.TextStyle;
import app.textlist.TextListView;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PortfolioLinkingItemBuilder extends Lambda implements Function1 {
    public final PortfolioLinkingFragment fragment;
    public final double amount;

    public PortfolioLinkingItemBuilder(PortfolioLinkingFragment portfolioLinkingFragment, double d) {
        super(1);
        this.fragment = portfolioLinkingFragment;
        this.amount = d;
    }

    @Override
    public final Object invoke(Object obj) {
        TextWidget.TextState newItem = (TextListView.TextListItemState)obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // 17 is Gravity.CENTER
        newItem.gravity = 17;
        newItem.setFont(TextStyle.body14);
        // The amount goes through CurrencyFormatter.formatDecimal with 0 as its second argument,
        // and the result fills the portfolio_linking_draggable_desc format string. The text
        // therefore shows the amount given at construction, not any later value.
        newItem.text = this.fragment.getString(R.string.portfolio_linking_draggable_desc, CurrencyFormatter.instance.formatDecimal(this.amount, 0));
        return Unit.INSTANCE;
    }
}
