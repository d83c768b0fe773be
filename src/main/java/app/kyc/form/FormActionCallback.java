/*
 * A one-argument Kotlin function that, given a StatefulContainerComponent, installs the wrapped
 * callback on it with setCallback and returns Unit.
 */
package app.kyc.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.StatefulContainerComponent;

public final class FormActionCallback
  extends Lambda
  implements Function1
{
  public final Function1 callback;
  
  public FormActionCallback(Function1 callback)
  {
    super(1);
    this.callback = callback;
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    // Any argument of another type makes this cast throw ClassCastException.
    StatefulContainerComponent component = (StatefulContainerComponent) paramObject;
    component.setCallback(callback);
    return Unit.INSTANCE;
  }
}
