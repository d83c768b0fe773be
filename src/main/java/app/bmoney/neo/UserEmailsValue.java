/*
 * Supplies the "user-emails" variable. Each call reads the email property from the owner's
 * UserPreferences through its delegate, passing the matching KProperty, and returns it as a
 * String.
 */
package app.bmoney.neo;

import analytics.UserPreferences;

public final class UserEmailsValue extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final NeoVariableProvider owner;

    public UserEmailsValue(NeoVariableProvider neoVariableProvider) {
        super(0);
        this.owner = neoVariableProvider;
    }

    @Override
    public final Object invoke() {
        UserPreferences userPref = this.owner.userPref;
        return (String) userPref.email$delegate.getValue(userPref, UserPreferences.$$delegatedProperties[13]);
    }
}
