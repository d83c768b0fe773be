/*
 * Binder for the support row. Invoked with the row's stateful container, it passes the stored
 * configurer to the container's configure call; addSupportItem supplies a SupportItemConfigurer
 * here.
 */
package app.product.list;

import app.ui.StatefulContainerComponent;
import app.ui.block.RichTextWithLeftIconBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportItemBinder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  /**
   * Typed to the rich-text-with-icon state, unlike the raw Function1 fields of the generic action
   * wrappers.
   */
  public final Function1<? super RichTextWithLeftIconBlock.RichTextWithLeftIconState, Unit> configurer;

  public SupportItemBinder(final Function1<? super RichTextWithLeftIconBlock.RichTextWithLeftIconState, Unit> configurer) {
    super(1);
    this.configurer = configurer;
  }

  @Override
  public final Unit invoke(final StatefulContainerComponent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.configure(this.configurer);
    return Unit.INSTANCE;
  }
}
