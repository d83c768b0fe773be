/*
 * Reads the uniquePseudoID string from the application's UserPreferences on each call, using
 * property index 10, the same slot that StringPreferenceSetter writes.
 */
package com.quadenex.android;

import analytics.UserPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringPreferenceGetter extends Lambda implements Function0 {
    public final BMoneyApplication application;

    public StringPreferenceGetter(BMoneyApplication application) {
        super(0);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UserPreferences userPreferences = (UserPreferences) this.application.getAppsPref().get();

        // The delegate receives the preferences object and its property metadata; the cast to
        // String fails if another type is stored.
        return (String) userPreferences.uniquePseudoID.getValue(userPreferences, UserPreferences.properties[10]);
    }
}
