/*
 * Builds list item models and appends them, in order, to a list the caller owns.
 * addItemsWithSpacing adds an optional leading item and then a spacer; each is an EmptyStateView
 * model with a configure action as binder and a clear action as unbinder. addSupportItem adds one
 * rich-text-with-icon row whose text carries a help link.
 */
package app.product.list;

import androidx.fragment.app.FragmentActivity;
import app.browser.launch.BrowserLauncher;
import app.emptystate.EmptyStateView;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.block.RichTextWithLeftIconBlock;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.IItem;
import ui.recycler.MoleculeItemModel;

public final class ProductListItems {
  public static final ProductListItems INSTANCE = new ProductListItems();

  /**
   * Bits 0x2, 0x4 and 0x8 of mask replace viewType, separatorSpace and withLeadingSpacer with
   * their defaults; other bits are ignored. Example: mask 0xE gives DEFAULT_TYPE, Spacing.x4 and a
   * leading item, so two models are appended.
   */
  public static void addItemsWithSpacing(final ProductListItems productListItems,
      final List items, int viewType, Spacing separatorSpace,
      boolean withLeadingSpacer, final int mask) {
    if ((mask & 0x2) != 0)
      viewType = ActionKeys.DEFAULT_TYPE;
    if ((mask & 0x4) != 0)
      separatorSpace = Spacing.x4;
    if ((mask & 0x8) != 0)
      withLeadingSpacer = true;
    Intrinsics.checkNotNullParameter(items, "items");
    // Defaults are applied before this check, so a null separatorSpace still passes when bit 0x4
    // is set.
    Intrinsics.checkNotNullParameter(separatorSpace, "separatorSpace");
    if (withLeadingSpacer) {
      final ViewTypeSetter viewTypeSetter$iv = new ViewTypeSetter(viewType);
      // Both models use EmptyStateView's class hash as their view type, so they share one type and
      // differ only in what their binders set.
      final int type$iv = EmptyStateView.class.hashCode();
      final MoleculeItemModel<EmptyStateView> bindViewType$iv = new MoleculeItemModel<EmptyStateView>(type$iv, new SkeletonViewFactory());
      bindViewType$iv.binder = new ActionConfigurer(viewTypeSetter$iv);
      bindViewType$iv.withUnbinder(ClearCardAction.INSTANCE);
      items.add(bindViewType$iv);
    }
    final SpaceSetter spaceSetter$iv = new SpaceSetter(separatorSpace);
    final int type$iv2 = EmptyStateView.class.hashCode();
    final MoleculeItemModel<EmptyStateView> bindSpacer$iv = new MoleculeItemModel<EmptyStateView>(type$iv2, new ShimmerViewFactory());
    bindSpacer$iv.binder = new ActionForwarder(spaceSetter$iv);
    bindSpacer$iv.withUnbinder(ClearSpacerAction.INSTANCE);
    items.add(bindSpacer$iv);
  }

  public final void addSupportItem(final List<IItem<?, ?>> items, final FragmentActivity activity,
      final BrowserLauncher browserHelper) {
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(browserHelper, "browserHelper");
    final SupportItemConfigurer supportItemConfigurer = new SupportItemConfigurer(activity, browserHelper);
    final SupportItemBinder supportItemBinder = new SupportItemBinder(supportItemConfigurer);
    final Class<RichTextWithLeftIconBlock> viewClass = RichTextWithLeftIconBlock.class;
    final MoleculeItemModel supportItemModel = new MoleculeItemModel(viewClass.hashCode(), new SupportViewFactory());
    supportItemModel.binder = supportItemBinder;
    supportItemModel.withUnbinder(SupportItemReset.INSTANCE);
    // Every support item gets this same fixed id, whichever list it is added to.
    supportItemModel.setId(61005L);
    items.add(supportItemModel);
  }
}
