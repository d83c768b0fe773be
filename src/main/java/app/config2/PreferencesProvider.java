/*
 * Returns the app's SharedPreferences when invoked, opened from the stored Context under a fixed
 * file name, which fits PreferenceHolder.preferencesProvider.
 */
package app.config2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesProvider extends Lambda implements Function0 {
   public final Context context;

   public PreferencesProvider(Context context, String prefName) {
      super(0);
      this.context = context;
   }

   @Override
   public Object invoke() {
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences preferences = this.context.getSharedPreferences("com.rensavan.android_preferences", 0);
      Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPreferences(prefName, Context.MODE_PRIVATE)");
      return preferences;
   }
}
