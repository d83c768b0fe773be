package com.quadenex.android;

import analytics.UserPreferences;
import lk.a_2;
import app.coroutines.i_2;

public final class StringPreferenceGetter extends i_2 implements a_2 {
    public final BMoneyApplication application;

    public StringPreferenceGetter(BMoneyApplication application) {
        super(0);
        this.application = application;
    }

    @Override // lk.a_2
    public final Object invoke() {
        UserPreferences userPreferences = (UserPreferences) this.application.getAppsPref().get();

        // Index 10 of the properties array must stay the unique pseudo ID property, matching the
        // setter.
        return (String) userPreferences.uniquePseudoID.getValue(userPreferences, UserPreferences.properties[10]);
    }
}
