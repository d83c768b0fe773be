/*
 * Wraps an AddressFormPresenter as an ErrorFragment. It passes the presenter to the superclass and
 * also keeps it in actions after a non-null check.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.ErrorFragment;

public final class ActionStateHolder<S extends AddressFormState> extends ErrorFragment<S> {

    public final AddressFormPresenter<S> actions;

    public ActionStateHolder(AddressFormPresenter<S> actions) {
        super(actions);

        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }

}
