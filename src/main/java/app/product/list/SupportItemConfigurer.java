/*
 * Fills the support row's state with a headset icon tagged by the support icon key, plus rich text
 * made of a lead-in string followed by a clickable link string. Clicking the link runs
 * HelpLinkClickListener, which opens the help page through the stored browser launcher and
 * activity.
 */
package app.product.list;

import android.text.SpannableStringBuilder;
import androidx.fragment.app.FragmentActivity;
import app.browser.launch.BrowserLauncher;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import resource.ResourceHelper;
import app.sticky.ActionKeys;
import app.ui.block.RichTextWithLeftIconBlock;
import widgets.PrefixView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportItemConfigurer extends Lambda<Unit> implements Function1<RichTextWithLeftIconBlock.RichTextWithLeftIconState, Unit> {
  public final FragmentActivity activity;

  public final BrowserLauncher browserHelper;

  public SupportItemConfigurer(final FragmentActivity activity,
      final BrowserLauncher browserHelper) {
    super(1);
    this.activity = activity;
    this.browserHelper = browserHelper;
  }

  @Override
  public final Unit invoke(final RichTextWithLeftIconBlock.RichTextWithLeftIconState $this$newItem) {
    Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
    DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
    final DrawableWrapper dw = new DrawableWrapper(ResourceHelper.getDrawable(R.drawable.ico_headset));
    // The key is set before the wrapper goes into the icon property, so the state receives a
    // drawable that is already tagged.
    dw.key = ActionKeys.SUPPORT_ICON;
    $this$newItem.iconProperty.set(dw);
    // The builder starts with the first string and the link is appended after it, so the link
    // always comes after the lead-in text.
    final SpannableStringBuilder builder = new SpannableStringBuilder(this.activity.getString(R.string.trx_detail_bukabantuan_1));
    final PrefixView.Link defaults = PrefixView.defaultLink;
    final String string = this.activity.getString(R.string.trx_detail_bukabantuan_2);
    Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.trx_detail_bukabantuan_2)");
    final CharSequence build = PrefixView.Link.create$default(defaults, string, null, 0, 0, new HelpLinkClickListener(this.browserHelper, this.activity), 14);
    // append returns the same builder, so appended and builder are one object that holds both
    // parts.
    final SpannableStringBuilder appended = builder.append(build);
    $this$newItem.richTextProperty.set(appended);
    return Unit.INSTANCE;
  }
}
