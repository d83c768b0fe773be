/*
 * Lazily holds one nav bar item. getOrCreate builds it once from the factory with a Context and
 * returns the same instance afterwards, while get only returns an item that has already been
 * built. getOrCreate must therefore run before get or getInstanceOrThrow.
 */
package app.navbar;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public class NavBarHolder<M extends NavBarItem> {
    public M instance;
    public Function1<? super Context, ? extends M> factory;

    public final M get() {
        M m = this.instance;
        if (m != null) {
            return m;
        }
        // get never calls the factory, so it throws until getOrCreate has succeeded once.
        throw new IllegalStateException("Please use get(Context) instead");
    }

    public final M getInstanceOrThrow() {
        return get();
    }

    public final M getOrCreate(Context context) {
        M m = this.instance;
        if (m != null) {
            return m;
        }
        if (this.instance == null) {
            Function1<? super Context, ? extends M> function1 = this.factory;
            // With no factory, instance stays null and the exception below is thrown. A factory
            // that returns null has the same effect, and it is called again on the next attempt.
            this.instance = function1 != null ? function1.invoke(context) : null;
            M created = this.instance;
            if (created != null) {
                return created;
            }
        }
        throw new IllegalStateException("NavBar still not initialized, make sure to call initialize(Context) first.");
    }

    /** getOrCreate under the name the account screen calls it by. */
    public final M obtain(Context context) {
        return getOrCreate(context);
    }

    public NavBarHolder(Function1<? super Context, ? extends M> function1) {
        this.factory = function1;
    }
}
