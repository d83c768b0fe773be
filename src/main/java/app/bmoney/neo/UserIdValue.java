/*
 * Supplies the "user-id" variable by returning the owner's UserPreferences.getUserId result as
 * read at the time of each call.
 */
package app.bmoney.neo;

public final class UserIdValue extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final NeoVariableProvider owner;

    public UserIdValue(NeoVariableProvider neoVariableProvider) {
        super(0);
        this.owner = neoVariableProvider;
    }

    @Override
    public final Object invoke() {
        return this.owner.userPref.getUserId();
    }
}
