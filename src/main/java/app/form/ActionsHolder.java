/*
 * Wraps a RadioSelectorResultHandler: it hands the handler to the ErrorFragment superclass and
 * also keeps it in the public actions field.
 */
package app.form;

import app.ui2.ErrorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionsHolder<S extends KycInvestorState> extends ErrorFragment<S> {
    public final RadioSelectorResultHandler<S> actions;

    public ActionsHolder(RadioSelectorResultHandler<S> radioSelectorResultHandler) {
        super(radioSelectorResultHandler);
        // The null check runs only after super has already received the handler.
        Intrinsics.checkNotNullParameter(radioSelectorResultHandler, "actions");
        this.actions = radioSelectorResultHandler;
    }
}
