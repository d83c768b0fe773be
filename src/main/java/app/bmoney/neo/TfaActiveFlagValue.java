/*
 * Supplies the "is-tfa-active" variable. After requiring the owning provider to be non-null, it
 * returns Boolean false without reading the user preferences.
 */
package app.bmoney.neo;

import java.util.Objects;

public final class TfaActiveFlagValue extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final NeoVariableProvider owner;

    public TfaActiveFlagValue(NeoVariableProvider neoVariableProvider) {
        super(0);
        this.owner = neoVariableProvider;
    }

    @Override
    public final Object invoke() {
        Objects.requireNonNull(this.owner);
        return false;
    }
}
