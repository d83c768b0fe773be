/*
 * Opens the preferences file behind DanaPref.prefLazy, asking the PreferencesHolder configurator
 * for it first.
 */
package dana;

import android.content.Context;
import android.content.SharedPreferences;

import app.gson.NonBlockingPreferences;
import app.gson.PreferencesHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DanaPrefLoader extends Lambda implements Function0 {

  public static final DanaPrefLoader INSTANCE = new DanaPrefLoader();

  public DanaPrefLoader() {
    super(0);
  }

  @Override
  public final Object invoke() {
    String name = "com.rensavan.android.dana.preference";
    SharedPreferences sharedPreferences = PreferencesHolder.getConfigurator().getSharedPreferences(name, 0);
    // When the configurator returns null, the file is opened from the configurator's context in
    // private mode (0) and wrapped in NonBlockingPreferences under the same name; either result
    // becomes DanaPref's preferences.
    if (sharedPreferences == null) {
      Context context = PreferencesHolder.getConfigurator().getContext();
      SharedPreferences contextPreferences = context.getSharedPreferences(name, 0);
      sharedPreferences = new NonBlockingPreferences(name, contextPreferences);
    }
    return sharedPreferences;
  }
}
