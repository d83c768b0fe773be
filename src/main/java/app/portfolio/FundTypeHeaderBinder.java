/*
 * Copies one PortfolioItemData and a type label into a fund-type header state and formats its two
 * value rows through the host fragment. It also wires the header icon to a ToggleSwitchHandler.
 * The expanded flag comes from the item's selected field, which that handler flips in the
 * presenter state, so the next bind shows the reversed value.
 */
package app.portfolio;

import app.drawable.DrawableWrapper;
import app.icon.IconResource;
import app.portfolio3.FundTypePortfolioHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FundTypeHeaderBinder extends Lambda implements Function1 {

    public final FundTypePortfolioFragment host;
    public final PortfolioItemData item;
    public final String label;

    public FundTypeHeaderBinder(FundTypePortfolioFragment host, PortfolioItemData item, String label) {
        super(1);
        this.host = host;
        this.item = item;
        this.label = label;
    }

    @Override
    public Object invoke(Object o) {
        FundTypePortfolioHeader.State $this$newItem = (FundTypePortfolioHeader.State) o;
        IconResource icon = this.host.imageByType.get(this.item.type);
        // A type with no entry in imageByType leaves the image property as it was rather than
        // clearing it.
        if (icon != null) {
            $this$newItem.imageProperty.set(new DrawableWrapper(icon));
        }

        $this$newItem.typeLabelTextProperty.set(this.label);
        $this$newItem.totalTextProperty.set(this.item.title);
        $this$newItem.profitValueProperty.set(this.item.growth);
        $this$newItem.typeProperty.set(this.item.returnType);
        $this$newItem.returnValueProperty.set(this.item.returnValue);
        $this$newItem.expandedProperty.set(this.item.selected);
        $this$newItem.showChevronProperty.set(this.item.flagged);
        // Each row combines a current amount, a growth percentage and one more item string through
        // the fragment's shared formatter.
        $this$newItem.bukareksaValueProperty.set(FundTypePortfolioFragment.formatAmountWithPercentage(this.host, this.item.bukareksaCurrent, this.item.bukareksaGrowthPercentage, this.item.description));
        $this$newItem.bMoneyValueProperty.set(FundTypePortfolioFragment.formatAmountWithPercentage(this.host, this.item.bmoneyCurrent, this.item.bMoneyGrowthPercentage, this.item.subtitle));
        $this$newItem.iconOnClickListenerProperty.set(new ToggleSwitchHandler(this.host));
        return Unit.INSTANCE;
    }
}
