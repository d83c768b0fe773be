/*
 * Reads the strictCrashHandling flag from the application's UserPreferences on each call, so a
 * changed preference is seen without rebuilding this function.
 */
package com.quadenex.android;

import analytics.UserPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanPreferenceGetter extends Lambda implements Function0 {
    public final BMoneyApplication application;

    public BooleanPreferenceGetter(BMoneyApplication application) {
        super(0);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UserPreferences userPreferences = (UserPreferences) this.application.getAppsPref().get();

        // The delegate is read with the property metadata at index 11 of
        // UserPreferences.properties; unboxing a null value here would throw NullPointerException.
        return ((Boolean) userPreferences.strictCrashHandling.getValue(userPreferences, UserPreferences.properties[11])).booleanValue();
    }
}
