/*
 * Callback built on each render: when invoked it ignores its argument, applies the captured
 * state's loadingStyle to the layout's loading view, and returns Unit.
 */
package app.dropdown;

import kotlin.Unit;

public final class DropdownStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final DropdownLayout layout;
  public final DropdownLayout.DropdownState state;

  public DropdownStateAction(DropdownLayout layout, DropdownLayout.DropdownState state) {
    super(1);
    this.layout = layout;
    this.state = state;
  }

  @Override
  public Object invoke(Object o) {
    layout.loadingView.setState(state.loadingStyle);
    return Unit.INSTANCE;
  }
}
