/*
 * Fills a plain text item with a localized last-update line for a fund and applies the shared
 * last-update text colour.
 */
package app.product2;

import app.sticky.ActionKeys;
import app.image.PlainTextWidget;
import app.portfolio.FundDetails;
import com.quadenex.android.R;
import kotlin.Unit;

public final class LastUpdateItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ ProductInfoFragment host;
    public final /* synthetic */ FundDetails info;

    public LastUpdateItemBinder(ProductInfoFragment productInfoFragment, FundDetails fundDetails) {
        super(1);
        this.host = productInfoFragment;
        this.info = fundDetails;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PlainTextWidget.PlainTextState) obj, "$this$newItem");
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        // getString inserts the fund's lastUpdate value into the text_nav_last_update format. The
        // value is used exactly as stored, with no parsing or date formatting here.
        plainTextState.text = this.host.getString(R.string.text_nav_last_update, (String) this.info.lastUpdate);
        plainTextState.textColor = ActionKeys.lastUpdateTextColor;
        return Unit.INSTANCE;
    }
}
