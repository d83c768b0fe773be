/*
 * View model for dope item state that keeps the tracking actions and user preferences. The base
 * class also receives the actions.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;
import analytics.UserPreferences;
import app.ui2.ErrorFragment;

public final class UserPrefViewModel<S extends DopeItemState> extends ErrorFragment<S> {
    public final TrackingPresenter<S> actions;
    public final UserPreferences userPref;

    public UserPrefViewModel(TrackingPresenter<S> actions, UserPreferences userPref) {
        // The base constructor runs before the null checks below, so it receives actions before
        // they are validated.
        super(actions);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(userPref, "userPref");
        this.actions = actions;
        this.userPref = userPref;
    }
}
