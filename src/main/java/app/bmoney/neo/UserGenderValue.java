/*
 * Supplies the "user-gender" variable. Each call reads the gender property from the owner's
 * UserPreferences through its delegate, passing the matching KProperty, and returns it as a
 * String.
 */
package app.bmoney.neo;

import analytics.UserPreferences;

public final class UserGenderValue extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final NeoVariableProvider owner;

    public UserGenderValue(NeoVariableProvider neoVariableProvider) {
        super(0);
        this.owner = neoVariableProvider;
    }

    @Override
    public final Object invoke() {
        UserPreferences userPref = this.owner.userPref;
        return (String) userPref.gender$delegate.getValue(userPref, UserPreferences.$$delegatedProperties[17]);
    }
}
