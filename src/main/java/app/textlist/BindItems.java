/*
 * Binding callback that configures the list's RecyclerComponent state as a single-column,
 * fixed-size, top-to-bottom layout with one item binder. That binder creates rows through
 * ItemViewFactory, copies each ListItem into its row state with ItemStatePatcher, and keys rows
 * with ItemKeyOf.
 */
package app.textlist;

import java.util.List;

import adapter.ItemBinder;
import adapter.StatePatch;
import adapter.ViewCreator;
import adapter.ViewFactory;
import kotlin.jvm.internal.Lambda;
import carousel.base.RecyclerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import recycler.BinderRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class BindItems extends Lambda implements Function1 {
  public final TextListMv.TextListMvState state;

  public final TextListMv viewModel;

  public final List<ListItemView.ListItem> items;

  @Override
  public Object invoke(Object obj) {
    RecyclerComponent.State recyclerState = (RecyclerComponent.State) obj;
    Intrinsics.checkNotNullParameter(recyclerState, "$this$bind");
    recyclerState.spanCount = 1;
    recyclerState.hasFixedSize = true;
    recyclerState.reverseLayout = false;
    // A fresh registry is built on each invoke, so the binder reflects the items list and state
    // captured by this callback.
    BinderRegistry binderRegistry = new BinderRegistry();
    ItemViewFactory itemViewFactory = new ItemViewFactory(this.viewModel);
    // The view type comes from ListItemView's class hash, so every row in this list shares a
    // single view type.
    ViewFactory viewFactory = new ViewFactory<>(itemViewFactory, ListItemView.class.hashCode());
    ItemStatePatcher statePatcher = new ItemStatePatcher(state);
    ItemBinder itemBinder = new ItemBinder<>(items);
    itemBinder.viewType = viewFactory.viewType;
    itemBinder.viewCreator = new ViewCreator(viewFactory);
    itemBinder.statePatch = new StatePatch((Function2) statePatcher);
    itemBinder.idProvider = ItemKeyOf.INSTANCE;
    binderRegistry.add(itemBinder);
    recyclerState.setBinders(binderRegistry);
    return Unit.INSTANCE;
  }

  public BindItems(
      List<ListItemView.ListItem> list,
      TextListMv textListMV,
      TextListMv.TextListMvState textListMVState) {
    super(1);
    items = list;
    viewModel = textListMV;
    state = textListMVState;
  }
}
