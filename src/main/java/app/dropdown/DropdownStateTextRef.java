/*
 * Bound Kotlin property reference to a TextState's text field: get reads it and set writes it
 * directly, casting the receiver to TextState.
 */
package app.dropdown;

import app.widget.TextItemView.TextState;

public final class DropdownStateTextRef extends kotlin.jvm.internal.MutablePropertyReference0Impl {
  public DropdownStateTextRef(Object receiver) {
    super(receiver, TextState.class, "text", "getText()Ljava/lang/String;", 0);
  }

  @Override
  public Object get() {
    return ((TextState) receiver).text;
  }

  @Override
  public void set(Object value) {
    ((TextState) receiver).text = (String) value;
  }
}
