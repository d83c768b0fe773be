/*
 * Supplies the "is-login" variable. Each call asks the owner's UserPreferences for isLogin and
 * boxes the answer as a Boolean.
 */
package app.bmoney.neo;

public final class IsLoginValue extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final NeoVariableProvider owner;

    public IsLoginValue(NeoVariableProvider neoVariableProvider) {
        super(0);
        this.owner = neoVariableProvider;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.owner.userPref.isLogin());
    }
}
