/*
 * Holds the three preference objects in final fields, set once by the constructor. userPref and
 * appsPref share a type, so only the argument order decides which is which.
 */
package app.startup;

import analytics.UserPreferences;
import app.user.session.UserManager;

/**
 * The application's preferences together (BMoneyApplication.preferencesManager): the user-token
 * preferences, the apps-token preferences and the session manager over them.
 */
public final class AppPreferences {
    public final UserPreferences userPref;
    public final UserPreferences appsPref;
    public final UserManager userManager;

    public AppPreferences(UserPreferences userPref, UserPreferences appsPref, UserManager userManager) {
        this.userPref = userPref;
        this.appsPref = appsPref;
        this.userManager = userManager;
    }
}
