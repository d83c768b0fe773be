/*
 * Supplies the "is-confirmed" variable. Each call reads the confirmed flag from the owner's
 * UserPreferences through its property delegate, passing the matching KProperty, and then unboxes
 * the stored Boolean.
 */
package app.bmoney.neo;

import analytics.UserPreferences;

public final class ConfirmedFlagValue extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final NeoVariableProvider owner;

    public ConfirmedFlagValue(NeoVariableProvider neoVariableProvider) {
        super(0);
        this.owner = neoVariableProvider;
    }

    @Override
    public final Object invoke() {
        UserPreferences userPref = this.owner.userPref;
        return ((Boolean) userPref.isConfirmed$delegate.getValue(userPref, UserPreferences.$$delegatedProperties[21])).booleanValue();
    }
}
