/*
 * A function-reference wrapper around the CheckboxLabelView(Context) constructor, shared through
 * INSTANCE, that returns a new checkbox label view for each Context passed in.
 */
package redemption;

import android.content.Context;
import app.dropdown.CheckboxLabelView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContextViewFactoryRef extends FunctionReferenceImpl implements Function1 {

  public ContextViewFactoryRef() {
    // Arity one, owner class, name and JVM signature identify the referenced constructor for
    // Kotlin reflection and reference equality.
    super(1, CheckboxLabelView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public final Object invoke(Object obj1) {
    Context p0 = (Context) obj1;
    Intrinsics.checkNotNullParameter(p0, "p0");
    return new CheckboxLabelView(p0);
  }

  public static final ContextViewFactoryRef INSTANCE = new ContextViewFactoryRef();
}
