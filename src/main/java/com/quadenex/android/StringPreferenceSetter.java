/*
 * Stores a non-null string into the uniquePseudoID property of the application's UserPreferences,
 * the same delegate and property index 10 that StringPreferenceGetter reads, then returns Unit.
 */
package com.quadenex.android;

import analytics.UserPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class StringPreferenceSetter extends Lambda implements Function1 {
    public final BMoneyApplication application;

    public StringPreferenceSetter(BMoneyApplication application) {
        super(1);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        UserPreferences userPreferences = (UserPreferences) this.application.getAppsPref().get();

        // A null preferences object from the lazy holder fails here with NullPointerException
        // before the delegate is touched.
        Objects.requireNonNull(userPreferences);

        // Repeats the non-null check under the setter's parameter name; it was already checked
        // above, so it cannot fail at this point.
        Intrinsics.checkNotNullParameter(it, "<set-?>");

        userPreferences.uniquePseudoID.setValue(userPreferences, UserPreferences.properties[10], it);

        return Unit.INSTANCE;
    }
}
