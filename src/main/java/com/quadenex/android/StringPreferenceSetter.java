package com.quadenex.android;

import analytics.UserPreferences;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

import java.util.Objects;

public final class StringPreferenceSetter extends i_2 implements l_2 {
    public final BMoneyApplication application;

    public StringPreferenceSetter(BMoneyApplication application) {
        super(1);
        this.application = application;
    }

    @Override // lk.l_2
    public final Object k(Object obj) {
        String it = (String) obj;
        // Rejects a null ID before touching preferences.
        f_2.k(it, "it");
        UserPreferences userPreferences = (UserPreferences) this.application.getAppsPref().get();

        Objects.requireNonNull(userPreferences);

        f_2.k(it, "<set-?>");

        // Uses the same property index 10 as StringPreferenceGetter so reads see what was written.
        userPreferences.uniquePseudoID.setValue(userPreferences, UserPreferences.properties[10], it);

        return Unit.INSTANCE;
    }
}
