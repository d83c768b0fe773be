/*
 * Fills a transaction card's State for one fund switch, showing the fund switched out next to the
 * fund switched in. Invoked on the State being built, it copies names, types, icons, date, unit
 * amount and status text from a TransactionItem, and reads fixed labels from the fragment's string
 * resources. It also asks the fragment for a status derived from the item's timestamp. The
 * position, the first and last flags and lastIndex, captured at construction, decide the edge
 * spacing.
 */
package app.switching;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.transaction.card.TransactionItemCard;
import app.transaction.card.TransactionItemCard2;
import app.ui.Spacing;
import app.util.AppUtils;
import com.quadenex.android.R;
import kotlin.Unit;

public final class SwitchingOutDetailItem extends Lambda implements Function1 {
    public final TransactionItem screenConfig;
    public final SwitchingListFragment resourceHost;
    public final int position;
    public final boolean isFirstItem;
    public final int lastIndex;
    public final boolean isLastItem;

    @Override
    public Object invoke(Object item) {
        TransactionItemCard.State newItem = (TransactionItemCard.State) item;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        String fundName = this.screenConfig.fundName;
        // Each setPropertyValue call below pairs a State holder with the entry at a fixed index of
        // properties, 0 through 14. Every index must stay with the holder it is written next to.
        KProperty[] kProperties = TransactionItemCard.State.properties;
        AppUtils.setPropertyValue(newItem.outProductName, kProperties[0], fundName);
        // Both product names are limited to one line, here for the out-product and at index 6 for
        // the in-product.
        AppUtils.setPropertyValue(newItem.outProductNameMaxLines, kProperties[1], 1);
        String fundTypeText = this.screenConfig.fundTypeText;
        AppUtils.setPropertyValue(newItem.outProductType, kProperties[2], fundTypeText);
        // Icon URLs are wrapped in a DrawableWrapper before being stored, for both the out and the
        // in image.
        DrawableWrapper iconUrl = new DrawableWrapper(this.screenConfig.iconUrl);
        AppUtils.setPropertyValue(newItem.outImage, kProperties[3], iconUrl);
        String string = this.resourceHost.getString(R.string.switchDetailScreen_switch_out_label);
        AppUtils.setPropertyValue(newItem.switchOutText, kProperties[4], string);
        String switchingInFundName = this.screenConfig.switchingInFundName;
        AppUtils.setPropertyValue(newItem.inProductName, kProperties[5], switchingInFundName);
        AppUtils.setPropertyValue(newItem.inProductNameMaxLines, kProperties[6], 1);
        String switchingInFundTypeText = this.screenConfig.switchingInFundTypeText;
        AppUtils.setPropertyValue(newItem.inProductType, kProperties[7], switchingInFundTypeText);
        DrawableWrapper switchingInIconUrl = new DrawableWrapper(this.screenConfig.switchingInIconUrl);
        AppUtils.setPropertyValue(newItem.inImage, kProperties[8], switchingInIconUrl);
        String string1 = this.resourceHost.getString(R.string.switchDetailScreen_switch_in_label);
        AppUtils.setPropertyValue(newItem.switchInText, kProperties[9], string1);
        String string2 = this.resourceHost.getString(R.string.trx_list_transaction_date_label);
        AppUtils.setPropertyValue(newItem.dateLabel, kProperties[10], string2);
        String transactionDate = this.screenConfig.transactionDate;
        AppUtils.setPropertyValue(newItem.dateText, kProperties[11], transactionDate);
        String switchingNominalUnitLabel = this.resourceHost.getString(R.string.trx_list_switching_nominal_unit_label);
        Intrinsics.checkNotNullExpressionValue(switchingNominalUnitLabel, "getString(R.string.trx_list_switching_nominal_unit_label)");
        AppUtils.setPropertyValue(newItem.nominalLabel, kProperties[12], switchingNominalUnitLabel);
        String switchingInNominalUnit = this.screenConfig.switchingInNominalUnit;
        AppUtils.setPropertyValue(newItem.nominalText, kProperties[13], switchingInNominalUnit);
        String stateDesc = this.screenConfig.stateDesc;
        AppUtils.setPropertyValue(newItem.textTag, kProperties[14], stateDesc);
        // The status is computed by the fragment from the item's timestamp. It is assigned
        // directly to loadState rather than through the property table.
        TransactionItemCard2.TransactionStatus status = this.resourceHost.getTransactionStatus(this.screenConfig.timestamp);

        Intrinsics.checkNotNullParameter(status, "<set-?>");
        newItem.loadState = status;
        // rightAnchor is x16 only at position 0 when isFirstItem is false. For example, position 0
        // with isFirstItem false gives x16, while position 0 with isFirstItem true, or any later
        // position, gives x0.
        newItem.rightAnchor = this.position == 0 && !this.isFirstItem ? Spacing.x16 : Spacing.x0;
        // inRightAnchor is x0 only at lastIndex when isLastItem is false. For example, lastIndex
        // 4, position 4 and isLastItem false give x0, and every other combination gives x16.
        newItem.inRightAnchor = this.position == this.lastIndex && !this.isLastItem ? Spacing.x0 : Spacing.x16;
        return Unit.INSTANCE;
    }

    /**
     * invoke compares position with both 0 and lastIndex. With a one-row list, where lastIndex is
     * 0, both edge rules apply to the same row.
     */
    public SwitchingOutDetailItem(TransactionItem screenConfig, SwitchingListFragment resourceHost, int position, boolean isFirstItem, int lastIndex, boolean isLastItem) {
        super(1);
        this.screenConfig = screenConfig;
        this.resourceHost = resourceHost;
        this.position = position;
        this.isFirstItem = isFirstItem;
        this.lastIndex = lastIndex;
        this.isLastItem = isLastItem;
    }
}
