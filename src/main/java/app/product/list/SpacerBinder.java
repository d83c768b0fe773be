/*
 * Installs a SpaceSetter as a model's binder by wrapping it in an ActionForwarder, replacing any
 * earlier binder.
 */
package app.product.list;

import ui.recycler.MoleculeItemModel;

public final class SpacerBinder {
  public static final void bindSpacer(final SpaceSetter spaceSetter, final MoleculeItemModel bindSpacer) {
    bindSpacer.binder = new ActionForwarder(spaceSetter);
  }
}
