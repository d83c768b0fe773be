/*
 * Installs a ViewTypeSetter as a model's binder through an ActionConfigurer, replacing any binder
 * set before.
 */
package app.product.list;

import ui.recycler.MoleculeItemModel;

public final class ViewTypeBinder {
  public static final void bindViewType(final ViewTypeSetter viewTypeSetter, final MoleculeItemModel bindViewType) {
    bindViewType.binder = new ActionConfigurer(viewTypeSetter);
  }
}
