/*
 * Fills a single-button coach dialog config for the empty-state acknowledgment. The title,
 * description and action text come from the host fragment's string resources, and the button
 * dismisses the dialog.
 */
package app.portfolio;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AcknowledgmentBinder extends Lambda implements Function1 {

    public final FundTypePortfolioFragment host;

    public AcknowledgmentBinder(FundTypePortfolioFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        CoachDialog.SingleButtonConfig $this$acknowledgment = (CoachDialog.SingleButtonConfig) o;
        // Strings are read through the host fragment, so this must run while the fragment is
        // attached to a context.
        String title = this.host.getString(R.string.portfolio_acknowledgement_title_empty_bmoney);
        $this$acknowledgment.setTitle(title);
        String description = this.host.getString(R.string.portfolio_acknowledgement_desc_empty_bmoney);
        $this$acknowledgment.setDescription(description);
        String actionText = this.host.getString(R.string.portfolio_acknowledgement_action_empty_bmoney);
        DismissDialogAction dismissAction = DismissDialogAction.INSTANCE;
        $this$acknowledgment.title = actionText;
        // Uses the shared DismissDialogAction, which dismisses the dialog when the button is
        // pressed.
        $this$acknowledgment.positiveListener = dismissAction;
        return Unit.INSTANCE;
    }
}
