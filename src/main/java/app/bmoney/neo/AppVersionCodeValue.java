/*
 * Supplies the "android-bmoney-app-version-code" variable. Each call boxes the owning
 * NeoVariableProvider's current index, which stays -1 until setIndex is called.
 */
package app.bmoney.neo;

public final class AppVersionCodeValue extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final NeoVariableProvider owner;

    public AppVersionCodeValue(NeoVariableProvider neoVariableProvider) {
        super(0);
        this.owner = neoVariableProvider;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.owner.index);
    }
}
