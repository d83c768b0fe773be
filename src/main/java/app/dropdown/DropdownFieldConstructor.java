/*
 * Kotlin function reference used as the root-view factory: invoke casts its single argument to a
 * Context and returns a new SelectableConstraintLayout, and DropdownLayout hands the shared
 * INSTANCE to its superclass.
 */
package app.dropdown;

import android.content.Context;

import app.selectable.SelectableConstraintLayout;
import ui.screens.ViewFactory;

public final class DropdownFieldConstructor extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  public static final DropdownFieldConstructor INSTANCE = new DropdownFieldConstructor();

  public DropdownFieldConstructor() {
    super(1, SelectableConstraintLayout.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public Object invoke(Object o) {
    Context context = (Context) o;
    return new SelectableConstraintLayout(context);
  }
}
