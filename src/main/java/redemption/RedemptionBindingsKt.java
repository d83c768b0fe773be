/*
 * Wires a listener holder to a view model by storing a new ActionBinder around that view model in
 * the holder's listener field, replacing any earlier value.
 */
package redemption;

import app.actions.ScopedViewModel;
import checkout.subscription.ActionBinder;
import checkout.subscription.DefaultStyleAction;

public final class RedemptionBindingsKt {

  public static void bindListener(DefaultStyleAction viewModel, ScopedViewModel listener) {
    listener.listener = new ActionBinder(viewModel);
  }
}
