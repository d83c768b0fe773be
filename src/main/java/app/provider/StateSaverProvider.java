/*
 * Lets callers reach the shared screen-state store through one interface.
 */
package app.provider;

import app.state.StateSaver;

/**
 * Hands out the store that keeps screen states across process death (app.config3.ModuleProvider).
 */
public interface StateSaverProvider {
    StateSaver getStateSaver();
}
