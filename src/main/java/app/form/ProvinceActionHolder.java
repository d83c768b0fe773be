/*
 * Wraps a RadioSelectorPresenter as an ErrorFragment. It passes the presenter to the superclass
 * and also keeps it in actions after a non-null check.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.ErrorFragment;

public final class ProvinceActionHolder<S extends RdnAccountState> extends ErrorFragment<S> {

    public final RadioSelectorPresenter<S> actions;

    public ProvinceActionHolder(RadioSelectorPresenter<S> actions) {
        super(actions);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }

}
