/*
 * Subclass of ErrorFragment that keeps a typed reference to its draggable selector presenter, the
 * same object it hands to the superclass.
 */
package app.details;

import app.ui2.ErrorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoActionsHolder<S extends FormState> extends ErrorFragment<S> {
    public final DraggableSelectorPresenter<S> actions;

    public PersonalInfoActionsHolder(DraggableSelectorPresenter<S> draggableSelectorPresenter) {
        super(draggableSelectorPresenter);
        // The superclass constructor has already received the presenter when this null check runs.
        Intrinsics.checkNotNullParameter(draggableSelectorPresenter, "actions");
        this.actions = draggableSelectorPresenter;
    }
}
