/*
 * View factory for the support row. It stops on a null context and returns a new
 * RichTextWithLeftIconBlock, the class whose hash addSupportItem uses as the item type.
 */
package app.product.list;

import android.content.Context;
import app.ui.block.RichTextWithLeftIconBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportViewFactory extends Lambda<RichTextWithLeftIconBlock> implements Function1<Context, RichTextWithLeftIconBlock> {
  public SupportViewFactory() {
    super(1);
  }

  @Override
  public final RichTextWithLeftIconBlock invoke(final Context it) {
    Intrinsics.checkNotNullParameter(it, "context");
    final RichTextWithLeftIconBlock richTextWithLeftIconBlock = new RichTextWithLeftIconBlock(it);
    return richTextWithLeftIconBlock;
  }
}
