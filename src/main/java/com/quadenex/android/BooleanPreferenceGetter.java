package com.quadenex.android;

import analytics.UserPreferences;
import lk.a_2;
import app.coroutines.i_2;

public final class BooleanPreferenceGetter extends i_2 implements a_2 {
    public final BMoneyApplication application;

    public BooleanPreferenceGetter(BMoneyApplication application) {
        super(0);
        this.application = application;
    }

    @Override // lk.a_2
    public final Object invoke() {
        UserPreferences userPreferences = (UserPreferences) this.application.getAppsPref().get();

        // Index 11 must remain the strict crash handling flag; unboxing throws if it is stored as
        // null.
        return ((Boolean) userPreferences.strictCrashHandling.getValue(userPreferences, UserPreferences.properties[11])).booleanValue();
    }
}
