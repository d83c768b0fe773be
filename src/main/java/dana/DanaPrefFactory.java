/*
 * Supplies the value for DanaPref.instanceLazy: it resolves the shared preferences lazy, which
 * loads the file on first use, and wraps the result in a new DanaPref that the lazy then keeps.
 */
package dana;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DanaPrefFactory extends Lambda implements Function0 {

  public static final DanaPrefFactory INSTANCE = new DanaPrefFactory();

  public DanaPrefFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    Lazy<SharedPreferences> prefLazy = DanaPref.prefLazy;
    return new DanaPref(prefLazy.getValue());
  }
}
