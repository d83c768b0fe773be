/*
 * Fills a rich-text block with a tinted help icon followed by a sentence that ends in a tappable
 * link. Tapping the link runs ShareLinkClickHandler, which opens the stored link through the host
 * fragment's browser launcher, using the activity.
 */
package app.detail.items;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.quadenex.android.R;

import androidx.fragment.app.FragmentActivity;

import app.cache.ui.ViewStateHelper;
import app.sticky.ActionKeys;
import app.ui.block.RichTextWithLeftIconBlock.RichTextWithLeftIconState;
import app.drawable.DrawableWrapper;
import app.drawable.DrawableProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import widgets.PrefixView;

public final class RedemptionHelpBinder extends Lambda implements Function1 {
    public final FragmentActivity fragment;
    public final RedemptionDetailFragment host;
    /**
     * Not shown to the user; it is only handed to ShareLinkClickHandler as the address opened on
     * tap.
     */
    public final String link;

    public RedemptionHelpBinder(FragmentActivity fragment, RedemptionDetailFragment host, String link) {
        super(1);
        this.fragment = fragment;
        this.host = host;
        this.link = link;
    }

    @Override
    public Object invoke(Object p1) {
        RichTextWithLeftIconState newItem = (RichTextWithLeftIconState) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
        Drawable drawable = ViewStateHelper.getDrawable(R.drawable.ico_help_minor);
        // The wrapper carries the tint value together with the icon drawable.
        DrawableWrapper drawableWrapper = new DrawableWrapper(drawable);
        drawableWrapper.tint = ActionKeys.R;
        newItem.iconProperty.set(drawableWrapper);
        // The first string is plain text and the second is appended as a link span, so only the
        // second part reacts to taps.
        SpannableStringBuilder builder = new SpannableStringBuilder(this.fragment.getString(R.string.trx_detail_redemption_bukabantuan_1));
        String linkText = this.fragment.getString(R.string.trx_detail_redemption_bukabantuan_2);
        Intrinsics.checkNotNullExpressionValue(linkText, "activity.getString(R.string.trx_detail_redemption_bukabantuan_2)");
        // As with the mask in ShareLinkClickHandler, 14 marks the three arguments after the link
        // text as defaulted, while the click handler is passed explicitly.
        SpannableStringBuilder append = builder.append(PrefixView.Link.create$default(PrefixView.defaultLink, linkText, null, 0, 0, new ShareLinkClickHandler(this.host, this.link, this.fragment), 14));
        newItem.richTextProperty.set(append);
        return Unit.INSTANCE;
    }
}
