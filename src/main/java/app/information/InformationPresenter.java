/*
 * Adds the selection listener slot, and an initData that only calls updateState, so both names
 * change the view state the same way.
 */
package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The selection sheet's view model (InformationViewModel) under the name its callers cast it to;
 * callers fill it through updateState or initData before the sheet shows.
 */
public class InformationPresenter extends InformationViewModel implements InformationSheetState {
    /**
     * Null until set; setting it again replaces the listener rather than adding a second one.
     */
    public Function1<? super String, Unit> onItemSelected;

    public InformationPresenter(InformationViewState state) {
        super(state);
    }

    @Override
    public void initData(Function1<? super InformationViewState, Unit> block) {
        updateState(block);
    }

    @Override
    public void setOnItemSelected(Function1<? super String, Unit> listener) {
        this.onItemSelected = listener;
    }
}
