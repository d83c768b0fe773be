/*
 * Adds a second piece of state to the presenter: the text content, kept apart from the view state
 * and changed in place by initializers.
 */
package app.information;

import kotlin.jvm.functions.Function1;

/**
 * The presenter that an InformationSheet holds, under the name some callers cast it to.
 */
public class InformationComponent extends InformationPresenter implements InformationStateHolder, InformationSheetStore {
    /** The text content of a terms or disclaimer sheet, as the checkout's initializers fill it. */
    public final InformationState information = new InformationState();

    public InformationComponent(InformationViewState state) {
        super(state);
    }

    public InformationComponent() {
        // Starts from an empty view state, which InformationFragment's field initializer relies
        // on.
        this(new InformationViewState());
    }

    /** Applies an initializer to the sheet's text content (the checkout calls it by both names). */
    public void setInitializer(Function1<? super InformationState, ?> initializer) {
        // The initializer runs at once on the same object, so repeated calls stack their changes;
        // its return value is dropped.
        initializer.invoke(information);
    }

    public void initialize(Function1<? super InformationState, ?> initializer) {
        setInitializer(initializer);
    }
}
