/*
 * Configures the warning message of the portfolio linking sheet. It applies the colours for the
 * HIGH callout severity and sets the portfolio_linking_draggable_warning text, resolved through
 * the fragment.
 */
package app.portfolio2;

import app.feedback.CalloutView;
import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WarningItemBuilder extends Lambda implements Function1 {
    public final PortfolioLinkingFragment fragment;

    public WarningItemBuilder(PortfolioLinkingFragment portfolioLinkingFragment) {
        super(1);
        this.fragment = portfolioLinkingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageView.MessageConfig newItem = (MessageView.MessageConfig)obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.setColors(CalloutView.CalloutSeverity.HIGH);
        newItem.text = this.fragment.getString(R.string.portfolio_linking_draggable_warning);
        return Unit.INSTANCE;
    }
}
