/*
 * Zero-argument action that turns off the stored coach-mark switch flag by writing false to that
 * delegated preference on the host fragment's screen provider.
 */
package app.portfolio;

import analytics.UserPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda implements Function0 {

    public final FundTypePortfolioFragment host;

    public ResetFlagAction(FundTypePortfolioFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        // The preferences object is cast to UserPreferences; any other type there fails with
        // ClassCastException.
        UserPreferences preferences = (UserPreferences) this.host.getScreenProvider().preferences;
        preferences.isShowCoachMarkSwitch$delegate.setValue(preferences, UserPreferences.$$delegatedProperties[30], Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
