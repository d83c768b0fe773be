/*
 * Satisfies StateSaverProvider by returning the shared InstanceStateSaver.instance on every
 * getStateSaver call.
 */
package app.config3;

import app.actions.InstanceStateSaver;

import app.provider.StateSaverProvider;

import app.state.StateSaver;

public final class ModuleProvider implements StateSaverProvider {
    @Override // app.provider.StateSaverProvider
    public StateSaver getStateSaver() {
        return InstanceStateSaver.instance;
    }
}
