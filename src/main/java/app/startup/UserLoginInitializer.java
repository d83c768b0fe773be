/*
 * Holds the preferences and application given at construction; refresh() passes the work to
 * preferences.clearAuth() with no other step, so what gets cleared is decided there.
 */
package app.startup;

import android.app.Application;

import analytics.UserPreferences;
import config.DataConfigurator;

/**
 * What the API client calls when a stored user id has no valid session left
 * (ConfigHolder.dataConfigurator, from AuthenticationManager): the stale login is forgotten, so
 * the app starts over signed out.
 */
public final class UserLoginInitializer implements DataConfigurator {
    public final UserPreferences preferences;
    public final Application application;

    public UserLoginInitializer(UserPreferences preferences, Application application) {
        this.preferences = preferences;
        this.application = application;
    }

    @Override
    public void refresh() {
        preferences.clearAuth();
    }
}
