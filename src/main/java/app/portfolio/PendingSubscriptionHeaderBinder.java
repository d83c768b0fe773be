/*
 * Fills the state of a rich-text row that has a left icon, making it the header of the
 * pending-subscription section. Each call wraps the primary drawable in a new DrawableWrapper and
 * tints it. It then sets the icon, the title read from the host fragment's resources, and the
 * subheading18 style on the state it is given. It returns Unit because it runs as a one-argument
 * Kotlin lambda.
 */
package app.portfolio;

import android.graphics.drawable.Drawable;

import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.sticky.ActionKeys;
import app.theme.TextStyle;
import app.ui.block.RichTextWithLeftIconBlock;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the subscription-in-process row: a tinted left icon, the title string and subheading18
 * typography.
 */
public final class PendingSubscriptionHeaderBinder extends Lambda implements Function1 {

    public final FundTypePortfolioFragment host;

    public PendingSubscriptionHeaderBinder(FundTypePortfolioFragment host) {
        // Passes arity 1 to Lambda because invoke takes the row state as its only argument.
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        RichTextWithLeftIconBlock.RichTextWithLeftIconState $this$newItem = (RichTextWithLeftIconBlock.RichTextWithLeftIconState) o;
        Drawable drawable = DrawableProvider.getPrimaryDrawable();
        DrawableWrapper icon = new DrawableWrapper(drawable);
        // The same icon as the redemption header (RedemptionItemBinder).
        icon.tint = ActionKeys.E;
        $this$newItem.iconProperty.set(icon);
        // Fragment.getString reads the host's resources, so the host must be attached when a row
        // is bound.
        String subscriptionTitle = this.host.getString(R.string.portfolio_label_subscription_on_process);
        $this$newItem.richTextProperty.set(subscriptionTitle);
        $this$newItem.setTypography(TextStyle.subheading18);
        return Unit.INSTANCE;
    }
}
