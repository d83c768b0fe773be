/*
 * Sets the title text of the portfolio linking sheet, centred and capped at three lines. The state
 * and fragment are captured when the builder is made, but source is read on each invoke.
 */
package app.portfolio2;

import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleItemBuilder extends Lambda implements Function1 {
    public final PortfolioState state;
    public final PortfolioLinkingFragment fragment;

    public TitleItemBuilder(PortfolioState portfolioState, PortfolioLinkingFragment portfolioLinkingFragment) {
        super(1);
        this.state = portfolioState;
        this.fragment = portfolioLinkingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PlainTextWidget.PlainTextState newItem = (LoadingTextContainer.LoadingTextState)obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // Only the exact string sourcePortfolioSummaryScreen selects the connect title. Any other
        // value, including the default empty string, selects the plain title.
        newItem.text = Intrinsics.areEqual(this.state.source, "sourcePortfolioSummaryScreen") ? this.fragment.getString(R.string.portfolio_linking_draggable_title_connect) : this.fragment.getString(R.string.portfolio_linking_draggable_title);
        // 17 is Gravity.CENTER
        newItem.gravity = 17;
        newItem.maxLines = 3;
        return Unit.INSTANCE;
    }
}
