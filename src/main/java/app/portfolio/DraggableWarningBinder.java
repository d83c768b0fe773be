/*
 * Fills a message config for the draggable linking warning, using HIGH callout severity colours
 * and text read from the host fragment's resources.
 */
package app.portfolio;

import app.feedback.CalloutView;
import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DraggableWarningBinder extends Lambda implements Function1 {

    public final FundTypePortfolioFragment2 host;

    public DraggableWarningBinder(FundTypePortfolioFragment2 host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        MessageView.MessageConfig $this$newItem = (MessageView.MessageConfig) o;
        $this$newItem.setColors(CalloutView.CalloutSeverity.HIGH);
        // The string lookup needs the host fragment to be attached when the config is built.
        $this$newItem.text = this.host.getString(R.string.portfolio_linking_draggable_warning);
        return Unit.INSTANCE;
    }
}
