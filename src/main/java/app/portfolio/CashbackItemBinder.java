/*
 * Configures a rich-text row with icons on both sides for the direct cashback entry. It places a
 * tinted primary drawable on the left, the cashback title in subheading18, a tinted secondary
 * drawable on the right, and a click handler bound to the host fragment.
 */
package app.portfolio;

import android.graphics.drawable.Drawable;

import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.sticky.ActionKeys;
import app.theme.TextStyle;
import app.ui.block.RichTextWithRightIconBlock;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CashbackItemBinder extends Lambda implements Function1 {

    public final FundTypePortfolioFragment host;

    public CashbackItemBinder(FundTypePortfolioFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        RichTextWithRightIconBlock.RichTextWithRightIconState $this$newItem = (RichTextWithRightIconBlock.RichTextWithRightIconState) o;
        Drawable leftDrawable = DrawableProvider.getPrimaryDrawable();
        DrawableWrapper leftIcon = new DrawableWrapper(leftDrawable);
        // Each drawable gets its own wrapper, so the two icons carry different tints: E on the
        // left and V on the right.
        leftIcon.tint = ActionKeys.E;
        $this$newItem.leftIconProperty.set(leftIcon);
        String cashbackTitle = this.host.getString(R.string.portfolio_direct_cashback_title);
        $this$newItem.richTextProperty.set(cashbackTitle);
        $this$newItem.typographyProperty.set(TextStyle.subheading18);
        Drawable rightDrawable = DrawableProvider.getSecondaryDrawable();
        DrawableWrapper rightIcon = new DrawableWrapper(rightDrawable);
        rightIcon.tint = ActionKeys.V;
        $this$newItem.rightIconProperty.set(rightIcon);
        // A new InfoClickListener is built each time this runs, tied to this host fragment.
        $this$newItem.onClick = new InfoClickListener(this.host);
        return Unit.INSTANCE;
    }
}
