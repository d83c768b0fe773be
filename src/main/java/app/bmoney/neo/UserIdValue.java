package app.bmoney.neo;

/**
 * Value source for "user-id", taken from preferences on each call.
 */
public final class UserIdValue extends mk.i_2<Object> implements lk.a_2<Object> {
    public final NeoVariableProvider owner;

    public UserIdValue(NeoVariableProvider neoVariableProvider) {
        super(0);
        this.owner = neoVariableProvider;
    }

    @Override
    public final Object invoke() {
        return this.owner.userPref.getUserId2();
    }
}
