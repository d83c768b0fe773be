/*
 * A two-argument Kotlin function object bound to one sheet; it reads only the text argument.
 */
package app.information;

import app.ui.Component;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The radio selector's search field listener: the typed text becomes the state's query
 * (emptyText, the field's text) and the options are shown again narrowed to it.
 */
public final class SearchTextChangeListener extends Lambda implements Function2 {
    public final ProductRiskFragment sheet;

    public SearchTextChangeListener(ProductRiskFragment productRiskFragment) {
        super(2);
        sheet = productRiskFragment;
    }

    @Override
    public Object invoke(Object component, Object text) {
        InformationViewModel presenter = sheet.getPresenter();
        InformationViewState state = presenter.state;
        // A null text clears the query, so every option shows again; a text that is not a String
        // fails the cast.
        state.emptyText = text == null ? "" : (String) text;
        // The same state object is changed in place and then handed to the presenter's setState.
        presenter.setState(state);
        return Unit.INSTANCE;
    }
}
